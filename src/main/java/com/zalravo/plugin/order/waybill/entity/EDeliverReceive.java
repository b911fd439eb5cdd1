/*
 * Read-only result payload extending ResultData that carries order and dispatch identifiers, plate
 * numbers and a distance warning flag, all as strings.
 */
package com.zalravo.plugin.order.waybill.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EDeliverReceive extends ResultData {

    String reqNo;
    String orderId;
    /**
     * Held as a raw string with no check in this class, so callers decide what its values mean.
     */
    String distanceWarningFlag;
    String dispatchOrderNumber;
    String plateNumber;
    String tractorPlateNumber;

    public String getReqNo() {
        return reqNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDistanceWarningFlag() {
        return distanceWarningFlag;
    }

    public String getDispatchOrderNumber() {
        return dispatchOrderNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getTractorPlateNumber() {
        return tractorPlateNumber;
    }
}
