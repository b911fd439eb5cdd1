package com.tencent.cloud.apisign.core.ui;

/**
 * Exception carrying an error code and an error detail besides its message.
 */
public final class CaServiceException extends Exception {

    /** Error code string. */
    public final String errorCode;

    /** Error detail string. */
    public final String errorDetail;

    /**
     * Code and detail may be null; nothing here checks them.
     */
    public CaServiceException(String errorCode, String message, String errorDetail) {
        super(message);
        this.errorCode   = errorCode;
        this.errorDetail = errorDetail;
    }
}
