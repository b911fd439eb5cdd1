/*
 * Single-record drawback request carrying the earnest number, the drawback way and the card id.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspDrawbackEarnest;

public class ReqDrawbackEarnest extends BaseWisdomRequest<BaseRsp<RspDrawbackEarnest>> {

    String earnestNo;
    String drawbackWay;
    String cardId;

    /**
     * Arguments come in the order earnestNo, drawbackWay, cardId, which differs from
     * DrawbackEarnestItem in the batch request; mixing them up swaps the way and the card id.
     */
    public ReqDrawbackEarnest(String earnestNo, String drawbackWay, String cardId) {
        super("pps-app/earnestManage/drawbackEarnest");
        this.earnestNo = earnestNo;
        this.cardId = cardId;
        this.drawbackWay = drawbackWay;
    }
}
