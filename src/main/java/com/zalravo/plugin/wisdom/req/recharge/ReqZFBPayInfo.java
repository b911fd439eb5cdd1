/*
 * Request to pps-app/account/recharge/getAlipayReturninfo, typed to answer with BaseRsp of
 * ResultData.
 */
package com.zalravo.plugin.wisdom.req.recharge;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

import java.util.Map;

public class ReqZFBPayInfo extends BaseWisdomRequest<BaseRsp<ResultData>> {

    public ReqZFBPayInfo() {
        super("pps-app/account/recharge/getAlipayReturninfo");
    }


    /*支付宝返回的支付信息*/
    private String zfbResultPay;

    /**
     * Stores the map as one JSON string through the inherited getGson(), so later changes to the
     * map are not reflected in the field.
     */
    public void setZfbResult(Map<String,String> zfbResult) {
        this.zfbResultPay = getGson().toJson(zfbResult);
    }
}
