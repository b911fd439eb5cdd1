/*
 * Request for the negativeRechargeShut statement path, typed with BaseRsp<ResultData> as its
 * response; its only extra field is tradeImei, which is filled through the setter.
 */
package com.zalravo.plugin.wisdom.reconciliation.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

public class ReqNegativeRechargeShut extends BaseWisdomRequest<BaseRsp<ResultData>> {
    public ReqNegativeRechargeShut() {
        super("ams-app/statement/negativeRechargeShut");
    }

    private String tradeImei;

    public void setTradeImei(String tradeImei) {
        this.tradeImei = tradeImei;
    }
}
