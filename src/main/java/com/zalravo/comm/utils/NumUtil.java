package com.zalravo.comm.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic through BigDecimal, so sums such as 0.1 + 0.2 come out as 0.3 and not as
 * 0.30000000000000004.
 */
public class NumUtil {

    /** Rounds to two decimals, half up: 1.005 gives 1.01. */
    public static double halfup(double value) {
        return round(value, 2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * roundingMode takes the BigDecimal.ROUND_* constants; scale is the number of decimals kept.
     */
    public static double round(double value, int scale, int roundingMode) {
        // Double.toString, not new BigDecimal(double): the double 1.005 lies just below 1.005, and
        // only its shortest text rounds up to 1.01.
        return new BigDecimal(Double.toString(value)).setScale(scale, roundingMode).doubleValue();
    }

    public static double sum(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /** Divides to scale decimals, half up. */
    public static double div(double v1, double v2, int scale) {
        // A zero v2 throws ArithmeticException.
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** Like sub, a null value counting as 0. */
    public static double subEgnorNull(Double v1, Double v2) {
        return sub(v1 == null ? 0 : v1, v2 == null ? 0 : v2);
    }

    /** Like mul, a null value counting as 0. */
    public static double mulEgnorNull(Double v1, Double v2) {
        return mul(v1 == null ? 0 : v1, v2 == null ? 0 : v2);
    }
}
