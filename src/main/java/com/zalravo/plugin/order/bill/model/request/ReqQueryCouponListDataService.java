/*
 * Describes a paged coupon query sent to the mms-app coupon service path, typed to return a page
 * of EPickUserCoupon entries. Callers set page, type, amount and coupon ids through a constructor.
 * buildParam then stamps the logged-in user's id and type into the request just before the base
 * class builds its parameters.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

public class ReqQueryCouponListDataService extends BaseOrderRequest<BaseRsp<PageList<EPickUserCoupon>>> {

    /**
     * 当前提货优惠券
     */
    public static final String TYPE_A = "0";
    /**
     * 所有有效提货优惠券
     */
    public static final String TYPE_B = "1";
    /**
     * 已使用提货优惠券
     */
    public static final String TYPE_C = "2";
    /**
     * 过期优惠券
     */
    public static final String TYPE_D = "3";

    /**
     * 提货金额
     */
    String money;

    /**
     * 用户id
     */
    String userId;
    /**
     * 优惠券id
     */
    String couponIds;
    /**
     * 用户类型（1承运商 2货主 0物流公司）
     */
    String userTypes;

    /**
     * 页码
     */
    int current;
    /**
     * 每页数量
     */
    int size = 10;
    /**
     * 服务标识（0：经济日志  1：提货专区）
     */
    String serviceFlag = "1";
    /**
     * 0：当前提货优惠券 1：所有有效提货优惠券信息（不包含过期，已使用） 2：已使用提货优惠券 3：过期优惠券
     */
    String type;
    /**
     * 无论怎么查询都展示 已使用提货优惠券 3：过期优惠券
     */
    String usedTypes = "3";


    public ReqQueryCouponListDataService(int current, String type, String money, String couponIds) {
        super("mms-app/coupon/carrierUserAdvanceCouponService");
        this.current = current;
        this.type = type;
        this.money = money;
        this.couponIds = couponIds;
    }


    /**
     * Leaves current at its int default of 0 and always queries TYPE_A. In both constructors size
     * stays 10, serviceFlag stays "1" and usedTypes stays "3".
     */
    public ReqQueryCouponListDataService(String money, String couponIds) {
        super("mms-app/coupon/carrierUserAdvanceCouponService");
        this.type = TYPE_A;
        this.money = money;
        this.couponIds = couponIds;
    }

    @Override
    public Object buildParam() {
        // User fields are read here rather than in a constructor, so they reflect whoever is
        // logged in when the parameters are built, not when the request was created.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        this.userId = eLogin.getUserId();
        this.userTypes = eLogin.getUserType();
        return super.buildParam();
    }
}
