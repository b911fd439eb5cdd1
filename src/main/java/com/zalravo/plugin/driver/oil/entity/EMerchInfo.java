/*
 * Read-only result holding a gas station's id and name and its merchant's id and name, on top of
 * the shared ResultData fields; it exposes getters only.
 */
package com.zalravo.plugin.driver.oil.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 商户信息实体
 */
public class EMerchInfo extends ResultData {

    /**
     * 加油站编号
     */
    String stationId;
    /**
     * 加油站名字
     */
    String stationName;

    /**
     * 商户编号
     */
    String merchantId;
    /**
     * 商户名字
     */
    String merchantName;

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
