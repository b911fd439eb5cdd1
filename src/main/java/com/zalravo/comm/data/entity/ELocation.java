package com.zalravo.comm.data.entity;

/**
 * A location fix kept on the device until it is uploaded.
 */
public class ELocation {

    private transient long id;
    private String userId;
    private String deviceId;
    private int type;
    private String longitude;
    private String latitude;
    private String createdTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    @Override
    public String toString() {
        return "ELocation{userId='" + userId + "', type=" + type + ", longitude='" + longitude
                + "', latitude='" + latitude + "', createdTime='" + createdTime + "'}";
    }
}
