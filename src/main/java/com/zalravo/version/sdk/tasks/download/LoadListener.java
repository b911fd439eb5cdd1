package com.zalravo.version.sdk.tasks.download;

import java.io.File;

/**
 * Both callbacks do nothing by default, so callers override only what they use.
 */
public interface LoadListener {

    default void onProgress(long progress, float readed, float all) {
    }

    default void onComplete(boolean isSuccess, String msg, File file) {
    }
}
