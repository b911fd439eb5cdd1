/*
 * Builds the paged coupon query against the bid amount. It shares the TYPE constants, paging
 * fields and ECoupon reply shape of ReqQueryBoundMoneyCoupon, but uses its own endpoint and
 * carries carrierBidingMoney in place of the bond amount. Callers set order, set, weight and bid,
 * choose the page, and pass one of the TYPE values to setType.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

import java.util.List;

public class ReqQueryMyCoupon extends BaseOrderRequest<BaseRsp<ReqQueryMyCoupon.ECoupon<EPickUserCoupon>>> {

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
     * Defaults to 10 rows; setPageSize replaces it without any range check.
     */
    int pageSize=10;
    String orderId;
    /**
     * Holds whichever string setType receives; TYPE_A to TYPE_D are the values defined for it.
     */
    String type;
    String carrierBidingMoney;
    String heavy;
    public ReqQueryMyCoupon() {
        super("oms-app/carrier/common/queryMyCoupon");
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

    public void setCarrierBidingMoney(String carrierBidingMoney) {
        this.carrierBidingMoney = carrierBidingMoney;
    }

    public void setHeavy(String heavy) {
        this.heavy = heavy;
    }

    /**
     * Reply page extended with the proposed default coupon, its split list and its amounts, plus
     * counts of applicable and non-applicable coupons that default to 0.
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
