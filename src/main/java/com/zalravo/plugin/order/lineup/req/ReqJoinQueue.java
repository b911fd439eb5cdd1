/*
 * Join-queue request for the queueManagement/joinQueue path, typed to answer with a BaseRsp of
 * ResultData. The no-argument constructor sets only the path, so all ten fields start null and are
 * filled one by one through setters. The fields cover phone longitude and latitude, plate number,
 * carrier id, and delivery and receive region codes down to district level.
 */
package com.zalravo.plugin.order.lineup.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqJoinQueue extends LineUpBaseReq<BaseRsp<ResultData>> {

    /**
     * Longitude and latitude are kept as strings, so no range or format check happens here;
     * whatever text the caller sets is stored as given.
     */
    String mobileLon;

    String mobileLat;

    String plateNumber;

    String carrierId;

    /**
     * Unlike ReqCarList, which copies five region codes from a queue entry, this request also has
     * receiveDistrictCode, and all six codes must be set separately.
     */
    String deliveryProvinceCode;

    String deliveryCityCode;

    String deliveryDistrictCode;

    String receiveProvinceCode;

    String receiveCityCode;

    String receiveDistrictCode;

    public String getMobileLon() {
        return mobileLon;
    }

    public void setMobileLon(String mobileLon) {
        this.mobileLon = mobileLon;
    }

    public String getMobileLat() {
        return mobileLat;
    }

    public void setMobileLat(String mobileLat) {
        this.mobileLat = mobileLat;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getDeliveryProvinceCode() {
        return deliveryProvinceCode;
    }

    public void setDeliveryProvinceCode(String deliveryProvinceCode) {
        this.deliveryProvinceCode = deliveryProvinceCode;
    }

    public String getDeliveryCityCode() {
        return deliveryCityCode;
    }

    public void setDeliveryCityCode(String deliveryCityCode) {
        this.deliveryCityCode = deliveryCityCode;
    }

    public String getDeliveryDistrictCode() {
        return deliveryDistrictCode;
    }

    public void setDeliveryDistrictCode(String deliveryDistrictCode) {
        this.deliveryDistrictCode = deliveryDistrictCode;
    }

    public String getReceiveProvinceCode() {
        return receiveProvinceCode;
    }

    public void setReceiveProvinceCode(String receiveProvinceCode) {
        this.receiveProvinceCode = receiveProvinceCode;
    }

    public String getReceiveCityCode() {
        return receiveCityCode;
    }

    public void setReceiveCityCode(String receiveCityCode) {
        this.receiveCityCode = receiveCityCode;
    }

    public String getReceiveDistrictCode() {
        return receiveDistrictCode;
    }

    public void setReceiveDistrictCode(String receiveDistrictCode) {
        this.receiveDistrictCode = receiveDistrictCode;
    }

    /**
     * A field whose setter is never called stays null.
     */
    public ReqJoinQueue() {
        super("/vteam-mms/vteam-task-api/queueManagement/joinQueue");
    }
}
