package com.zalravo.connectedcarservices.model.req;

/**
 * 轨迹上的一次停车
 */
public class StopList {

    /**
     * All values are strings, including coordinates and times, and callers convert them.
     */
    private String lat;
    private String lon;
    private String startTime;
    private String endTime;
    /**
     * 停留时长
     */
    private String stopTime;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStopTime() {
        return stopTime;
    }
}
