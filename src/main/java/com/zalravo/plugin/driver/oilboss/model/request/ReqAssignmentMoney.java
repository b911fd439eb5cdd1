/*
 * Builds the request that allots an amount from a hosted parent card to one child card, sending
 * the parent card id and number, the child card id and the amount, and expecting a BaseRsp
 * wrapping ResultData.
 */
package com.zalravo.plugin.driver.oilboss.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.driver.BaseDriverRequest;

public class ReqAssignmentMoney extends BaseDriverRequest<BaseRsp<ResultData>> {

    public ReqAssignmentMoney(String entityCardId, String entityCardNo, String threeCardId, String allotMoney) {
        super("oilcard-app/oilcard/threeEntity/oilcardThreeMoneyAllot");
        this.entityCardId = entityCardId;
        this.entityCardNo = entityCardNo;
        this.threeCardId = threeCardId;
        this.allotMoney = allotMoney;
    }

    String entityCardId;//  托管母卡Id

    String entityCardNo;//	托管母卡号

    String threeCardId;//  托管子卡Id

    /**
     * The amount is kept as the caller's string, with no parsing or range check here.
     */
    String allotMoney;//分配金额
}
