/*
 * Builds the bond money coupon query used for paging and for choosing a coupon. It also defines
 * the reply type ECoupon, which adds default-coupon details to a page list. Callers set the order,
 * set, weight and bond amount, pick a page with setNowPage, and state why the list is loading by
 * passing one of the TYPE constants to setType.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

import java.util.List;

public class ReqQueryBoundMoneyCoupon extends BaseOrderRequest<BaseRsp<ReqQueryBoundMoneyCoupon.ECoupon<EPickUserCoupon>>> {

    /**
     * 首次
     */
    public static final String TYPE_A = "0";// 首次
    /**
     * 下拉刷新
     */
    public static final String TYPE_B = "1"; // 下拉刷新
    /**
     * 上拉加载更多
     */
    public static final String TYPE_C = "2";// 上拉加载更多
    /**
     * 选择优惠券
     */
    public static final String TYPE_D = "3";// 选择优惠券

    String setId;
    int nowPage;
    /**
     * Ten per page unless setPageSize changes it; nothing here checks the value, so zero or
     * negative sizes pass through.
     */
    int pageSize=10;
    String orderId;
    /**
     * Takes any string from setType; the TYPE constants are the only values the class itself
     * defines for it.
     */
    String type;
    String carrierBondMoney;//金额
    String heavy;
    public ReqQueryBoundMoneyCoupon() {
        super("oms-app/carrier/common/queryMyBondMoneyCouponApp");
    }


    public void setSetId(String setId) {
        this.setId = setId;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCarrierBondMoney(String carrierBondMoney) {
        this.carrierBondMoney = carrierBondMoney;
    }

    public void setHeavy(String heavy) {
        this.heavy = heavy;
    }

    /**
     * Extends PageList with the default coupon the server proposes, that coupon split into a list,
     * and its amounts. It also holds the counts of applicable and non-applicable coupons, which
     * start at 0 as int fields.
     */
    public static class ECoupon<E> extends PageList<E> {

        /**
         * 默认优惠券
         */
        public String defaultUserCouponId;

        /**
         * 默认优惠券拆分
         */
        public List<String> defaultCouponList;
        /**
         * 默认优惠券面额
         */
        public String defaultCouponMoney;
        /**
         * 单位面额
         */
        public String defaultCouponUnitMoney;

        /**
         * 可用优惠券
         */
        public int applicable;
        /**
         * 不可用优惠券
         */
        public int notApplicable;

    }
}
