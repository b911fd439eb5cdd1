/*
 * Holds an optional start and end, each a Long that may be null.
 */
package com.tencent.cloud.apisign.core.ui;

public final class TimestampRange {
    public Long start;
    public Long end;

}
