package com.zalravo.location;

/**
 * 待上传的一条定位
 */
public class PostELocation {
    private String deviceId;
    /**
     * Stored as an integer column. No values are defined here.
     */
    private int type;
    private String userId;
    /**
     * Coordinates are held as strings and stored in text columns, so they come back exactly as
     * they were set.
     */
    private String longitude;
    private String latitude;
    /**
     * Together with userId, this is the key LocationManager.post uses to drop duplicates.
     */
    private String createdTime;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
}
