package com.tencent.cloud.apisign.core.ui;

/**
 * Converts 1-based state values to 0-based indexes.
 */
public abstract class OrdinalUtils {

    /**
     * @param value 1-based value; 0 throws {@link NullPointerException}.
     * @return {@code value - 1}.
     */
    public static int toIndex(int value) {
        if (value == 0) {
            // Only 0 is rejected; negative values pass and give negative indexes.
            throw null;
        }
        return value - 1;
    }

}
