/*
 * Reply to the batch drawback-way lookup. It holds a list of DrawbackWayItem, and each item pairs
 * an earnest number with its drawback way.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.resp;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class RspAcquireDrawbackWayBatch extends ResultData {

    /**
     * Nothing in this class initializes the list, so it is null unless it has been set; callers
     * iterating it must allow for that.
     */
    private List<DrawbackWayItem> drawbackWayList;

    public List<DrawbackWayItem> getDrawbackWayList() {
        return drawbackWayList;
    }

    public void setDrawbackWayList(List<DrawbackWayItem> drawbackWayList) {
        this.drawbackWayList = drawbackWayList;
    }

    public static class DrawbackWayItem {

        /**
         * Earnest number that this item's drawback way belongs to.
         */
        private String earnestNo;
        /** 退款到哪里 */
        private String drawbackWay;

        public String getEarnestNo() {
            return earnestNo;
        }

        public void setEarnestNo(String earnestNo) {
            this.earnestNo = earnestNo;
        }

        public String getDrawbackWay() {
            return drawbackWay;
        }

        public void setDrawbackWay(String drawbackWay) {
            this.drawbackWay = drawbackWay;
        }
    }
}
