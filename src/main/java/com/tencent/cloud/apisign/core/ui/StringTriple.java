package com.tencent.cloud.apisign.core.ui;

/** Helper class to store a triple of strings */

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    /**
     * All three values are stored exactly as given, with no null checks.
     */
    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
