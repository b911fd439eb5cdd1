/*
 * Sends a trade device number to the rechargeShut path. RspApplyEarenst carries a field of the
 * same name, tradeImei.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

public class ReqRechargeShut extends BaseWisdomRequest<BaseRsp<ResultData>> {

    public String tradeImei;

    public ReqRechargeShut(String tradeImei) {
        super("pps-app/earnestManage/rechargeShut");
        this.tradeImei = tradeImei;
    }
}
