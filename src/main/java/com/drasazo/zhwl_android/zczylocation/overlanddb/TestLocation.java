package com.drasazo.zhwl_android.zczylocation.overlanddb;

import com.amap.api.location.AMapLocation;

/**
 * 本地保存的一条定位：地名、经纬度、定位时间。
 */
public class TestLocation {

    /**
     * Null until inserted; the DAO then sets it from the new row id.
     */
    private Long id;
    private String name;
    private double longitude;
    private double latitude;
    private long time;

    public TestLocation() {
    }

    public TestLocation(Long id, String name, double longitude, double latitude, long time) {
        this.id = id;
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
        this.time = time;
    }

    /**
     * Leaves id null so inserting assigns a new _id. The address may be null or empty; NAME is the
     * only column that accepts null.
     */
    public TestLocation(AMapLocation location) {
        this.name = location.getAddress();
        this.longitude = location.getLongitude();
        this.latitude = location.getLatitude();
        // Milliseconds since the epoch, as android.location.Location.getTime returns.
        this.time = location.getTime();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "TestLocation{id=" + id + ", name='" + name + "', longitude=" + longitude
                + ", latitude=" + latitude + ", time=" + time + "}";
    }
}
