/*
 * Batch drawback request: callers build one DrawbackEarnestItem per record and pass the list. The
 * constructor keeps the list reference rather than a copy, so later changes to that list are
 * visible through this request.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspDrawbackEarnestBatch;

import java.util.List;

public class ReqDrawbackEarnestBatch extends BaseWisdomRequest<BaseRsp<RspDrawbackEarnestBatch>> {

    List<DrawbackEarnestItem> drawbackList;

    public ReqDrawbackEarnestBatch(List<DrawbackEarnestItem> drawbackList) {
        super("pps-app/earnestManage/drawbackEarnestBatch");
        this.drawbackList = drawbackList;
    }

    /**
     * Constructor order here is earnestNo, cardId, drawbackWay, unlike ReqDrawbackEarnest, where
     * the way comes before the card id.
     */
    public static class DrawbackEarnestItem {
        public String earnestNo;
        public String cardId;
        public String drawbackWay;

        public DrawbackEarnestItem(String earnestNo, String cardId, String drawbackWay) {
            this.earnestNo = earnestNo;
            this.cardId = cardId;
            this.drawbackWay = drawbackWay;
        }
    }

}
