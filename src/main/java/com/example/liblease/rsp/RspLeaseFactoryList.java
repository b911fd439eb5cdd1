/*
 * Holds one factory-list entry as four String fields, a manufacturer id and name alongside a
 * series id and name, each with a plain getter and setter.
 */
package com.example.liblease.rsp;

/**
 *Des:  工厂列表
 *
 */
public class RspLeaseFactoryList {
    /**
     * Names and ids are set separately, so nothing keeps manufacturerNm matching manufacturerId or
     * seriesNm matching seriesId.
     */
    private String manufacturerNm;//工厂名字
    private String seriesId;//系列id
    private String seriesNm;//系列名
    private String manufacturerId;//制造商id

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesNm() {
        return seriesNm;
    }

    public void setSeriesNm(String seriesNm) {
        this.seriesNm = seriesNm;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getManufacturerNm() {
        return manufacturerNm;
    }

    public void setManufacturerNm(String manufacturerNm) {
        this.manufacturerNm = manufacturerNm;
    }
}
