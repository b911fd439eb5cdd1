/*
 * Result data with one extra read-only flag, selectedFlag, which has no setter here.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.ResultData;

public class RspCancelPremiumBid extends ResultData {

    String selectedFlag;

    public String getSelectedFlag() {
        return selectedFlag;
    }
}
