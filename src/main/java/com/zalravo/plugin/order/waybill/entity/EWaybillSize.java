/*
 * Holds order counts per waybill state on top of ResultData and derives two display checks from
 * them. Any count not filled stays at the int default of 0.
 */
package com.zalravo.plugin.order.waybill.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EWaybillSize extends ResultData{
    int unSettlyOrderNum;//待结算订单数量
    int loadingNum;//装货中订单数量
    int unloadingNum;//卸货中订单数量
    int bargainingNum;//协商中订单数量
    int delistingNum;//摘牌中订单数量
    int quotationNum;//报价中订单数量
    int completedNum;//已完成订单数量

    public int getUnSettlyOrderNum() {
        return unSettlyOrderNum;
    }

    public int getLoadingNum() {
        return loadingNum;
    }

    public int getUnloadingNum() {
        return unloadingNum;
    }

    public int getBargainingNum() {
        return bargainingNum;
    }

    public int getDelistingNum() {
        return delistingNum;
    }


    public int getQuotationNum() {
        return quotationNum;
    }

    public int getCompletedNum() {
        return completedNum;
    }

    /**
     * Looks only at unSettlyOrderNum and ignores completedNum; for example, unSettlyOrderNum 0
     * with completedNum 5 gives false.
     */
    public boolean isShowCompleted(){
        return this.unSettlyOrderNum > 0;
    }

    /**
     * True when any in-progress count is above zero. For example, all counts 0 except quotationNum
     * 2 gives true, and a negative count is treated like zero.
     */
    public boolean isShowProcess(){
        return this.loadingNum > 0
                || this.unloadingNum > 0
                || this.bargainingNum > 0
                || this.delistingNum > 0
                || this.quotationNum > 0;
    }
}
