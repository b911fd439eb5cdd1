/*
 * Carries an order id and the app's longitude and latitude, all kept as strings, to the
 * save-delist-coordinate endpoint. The constructor sets all three together, and each can be
 * replaced through its setter before sending.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqSaveTJDelistCoordinate extends BaseNewRequest<BaseRsp<ResultData>> {
    String orderId;
    String appLongitude;
    String appLatitude;

    /**
     * All three values are stored as given, with no parsing or null check.
     */
    public ReqSaveTJDelistCoordinate(String orderId, String appLongitude, String appLatitude) {
        super("oms-app/order/carrier/saveTJDelistCoordinate");
        this.orderId = orderId;
        this.appLongitude = appLongitude;
        this.appLatitude = appLatitude;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAppLongitude() {
        return appLongitude;
    }

    public void setAppLongitude(String appLongitude) {
        this.appLongitude = appLongitude;
    }

    public String getAppLatitude() {
        return appLatitude;
    }

    public void setAppLatitude(String appLatitude) {
        this.appLatitude = appLatitude;
    }

    /**
     * Delegates unchanged to the superclass; the reply is a BaseRsp wrapping ResultData.
     */
    @Override
    public BaseRsp<ResultData> sendRequest() throws Exception {
        return super.sendRequest();
    }
}
