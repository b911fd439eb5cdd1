package com.tencent.cloud.apisign.core.ui;

import java.util.HashSet;

/**
 * Counter with a fixed positive total and a set of already seen entries.
 */
public final class TotalCounter {

    /** Current count; starts at 0. */
    public int count;

    /** Entries already counted. */
    public final HashSet<Integer> seen = new HashSet<>();

    /** Upper bound; must be positive. */
    public final int total;

    /**
     * @param total per-session cap. Must be positive.
     */
    public TotalCounter(int total) {
        // Zero or negative totals are rejected here, so count can be compared against a positive
        // cap.
        if (total <= 0) {
            throw new IllegalArgumentException("total must be positive, got " + total);
        }
        this.total = total;
        this.count = 0;
    }

}
