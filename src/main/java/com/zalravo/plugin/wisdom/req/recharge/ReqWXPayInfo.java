/*
 * Request to pps-app/account/recharge/orderQueryForWXPay holding one out_trade_no set through its
 * setter, typed to answer with BaseRsp of ResultData.
 */
package com.zalravo.plugin.wisdom.req.recharge;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

public class ReqWXPayInfo extends BaseWisdomRequest<BaseRsp<ResultData>> {

    public ReqWXPayInfo() {
        super("pps-app/account/recharge/orderQueryForWXPay");
    }

    private String out_trade_no;

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

}
