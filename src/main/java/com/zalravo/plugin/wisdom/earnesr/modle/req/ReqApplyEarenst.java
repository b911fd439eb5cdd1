/*
 * Builds the earnest top-up request from a pay channel, the recharge amount and the amount
 * actually paid. The reply type is RspApplyEarenst.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspApplyEarenst;

public class ReqApplyEarenst extends BaseWisdomRequest<BaseRsp<RspApplyEarenst>> {
    public ReqApplyEarenst(String payChannel, String paymentMoney, String payAmount) {
        super("pps-app/earnestManage/applyEarnest");
        this.payChannel = payChannel;
        this.paymentMoney = paymentMoney;
        this.payAmount = payAmount;
    }

    public String payChannel;
    //充值金额
    public String paymentMoney;
    /**
     * Field initializers run before the constructor body, so this is "1" on every new instance
     * unless a caller overwrites the public field.
     */
    public String earnestLimitFlag = "1";
    //实际支付金额
    public String payAmount;
}
