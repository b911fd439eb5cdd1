package com.calvidor.lib.router;

/**
 * Result of a page opened with ZCRouter: its result code and the returned Intent.
 */
public interface RouterCallback {

    /**
     * ZCRouter passes the returned Intent, which may be null. The default ignores the result.
     */
    default <T> void onActivityForResult(int resultCode, T data) {
    }
}
