/*
 * Request to pps-app/account/recharge/queryCmbRechargeResult holding one out_trade_no set through
 * its setter, with a plain BaseRsp of ResultData as the declared response type.
 */
package com.zalravo.plugin.wisdom.req.recharge;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

public class ReqQueryCmbRechargeResult extends BaseWisdomRequest<BaseRsp<ResultData>> {

    public ReqQueryCmbRechargeResult() {
        super("pps-app/account/recharge/queryCmbRechargeResult");
    }

    private String out_trade_no;


    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

}
