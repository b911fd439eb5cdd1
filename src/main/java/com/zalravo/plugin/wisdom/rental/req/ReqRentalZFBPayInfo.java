/*
 * Request that takes a payment result map and stores it as one JSON string in zfbResultPay,
 * answered with a bare ResultData.
 */
package com.zalravo.plugin.wisdom.rental.req;

import com.google.gson.Gson;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

import java.util.Map;

public class ReqRentalZFBPayInfo extends BaseWisdomRequest<BaseRsp<ResultData>> {

    //支付宝支付结果 Map 转成的 json
    private String zfbResultPay;

    public ReqRentalZFBPayInfo() {
        super("pps-app/account/recharge/getAlipayReturninfo");
    }

    /**
     * The setter's name differs from the field's; each call builds a new Gson and replaces any
     * earlier JSON.
     */
    public void setZfbResult(Map<String, String> map) {
        zfbResultPay = new Gson().toJson(map);
    }
}
