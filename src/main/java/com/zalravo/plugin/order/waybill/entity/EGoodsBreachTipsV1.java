/*
 * Tip payload with a state string and message text, both settable. It extends ResultData and is
 * nested as the result of EGoodsBreachTips.
 */
package com.zalravo.plugin.order.waybill.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EGoodsBreachTipsV1 extends ResultData {


    String tipState;
    String tipMsg;

    public String getTipState() {
        return tipState;
    }

    public void setTipState(String tipState) {
        this.tipState = tipState;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }
}
