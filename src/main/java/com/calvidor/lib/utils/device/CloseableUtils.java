package com.calvidor.lib.utils.device;

import java.io.Closeable;

public final class CloseableUtils {

    private CloseableUtils() {
    }

    /**
     * Null is ignored and any failure on close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
