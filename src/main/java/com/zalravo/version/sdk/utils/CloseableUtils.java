package com.zalravo.version.sdk.utils;

import java.io.Closeable;

public class CloseableUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            // A null argument is ignored, and any exception from close, including runtime ones, is
            // swallowed.
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
