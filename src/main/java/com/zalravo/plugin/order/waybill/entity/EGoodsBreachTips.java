/*
 * Wrapper result extending ResultData whose result field holds an EGoodsBreachTipsV1 with the tip
 * state and message.
 */
package com.zalravo.plugin.order.waybill.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EGoodsBreachTips extends ResultData {


    EGoodsBreachTipsV1 result;


    public EGoodsBreachTipsV1 getResult() {
        return result;
    }

    public void setResult(EGoodsBreachTipsV1 result) {
        this.result = result;
    }


}
