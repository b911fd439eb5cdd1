package com.zalravo.lib_zstatistics.sdk.base;

/**
 * 事件类型
 */
public enum EventType {
    /**
     * The OnVPA events put these constants directly as the event value.
     */
    ON_CLICK, ON_VIEW, ON_EXPOSURE, ON_DURATION, ON_START, ON_QUIT
}
