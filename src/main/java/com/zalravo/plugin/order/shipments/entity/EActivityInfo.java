/*
 * Holds an activity's id, advert URL and name behind plain getters and setters; EAdvanceInfo
 * carries one as its activityInfo.
 */
package com.zalravo.plugin.order.shipments.entity;

public class EActivityInfo {
    String activityId;
    String advertUrl;
    String activityName;

    public String getActivityId() {
        return activityId;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
