/*
 * Holds the values for one call to the addCheckRecords path as strings and declares a BaseRsp of
 * ResultData as the reply. Callers create it empty and use the write-only setters; any field they
 * skip stays null.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqAddCheckRecords extends BaseOrderRequest<BaseRsp<ResultData>> {

    String userId;
    String checkId;
    String vehicleId;
    String checkItems;
    String heavyItemsFlag;
    String checkOut;
    String remark;
    String plateNumber;

    /**
     * The constructor only passes the endpoint path to BaseOrderRequest and gives no field a
     * default, so every value must come from a setter.
     */
    public ReqAddCheckRecords() {
        super("oms-app/carrier/common/addCheckRecords");
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setCheckItems(String checkItems) {
        this.checkItems = checkItems;
    }

    public void setHeavyItemsFlag(String heavyItemsFlag) {
        this.heavyItemsFlag = heavyItemsFlag;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
