package com.zalravo.connectedcarservices.model.req;

/**
 * 轨迹上的一次预警
 */
public class AlarmList {

    /**
     * Coordinates and time are strings, so callers parse them before use.
     */
    private String lat;
    private String lon;
    /**
     * 预警类型
     */
    private String warnType;
    private String startTime;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getWarnType() {
        return warnType;
    }

    public String getStartTime() {
        return startTime;
    }
}
