/*
 * Paged request for a carrier's usable advance coupons on
 * ims-app/coupon/carrierUserAdvanceCouponService. Callers pick a constructor, and then buildParam
 * adds the user id and user types from the current login before the base class builds the
 * parameters.
 */
package com.zalravo.plugin.order.shipments.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

/**
 * 分页获取承运商可用墊支代金券列表
 */
public class ReqQueryCarrierAdvanceCouponList extends BaseOrderRequest<BaseRsp<PageList<EPickUserCoupon>>> {

    public static final String TYPE_A = "0";
    public static final String TYPE_B = "1";
    public static final String TYPE_C = "2";
    public static final String TYPE_D = "3";

    /**
     * Short form: current stays 0, and couponIds and forcePayFlag stay null; pbCarrierMoney comes
     * before money in the argument order.
     */
    public ReqQueryCarrierAdvanceCouponList(String type, String pbCarrierMoney, String money) {
        super("ims-app/coupon/carrierUserAdvanceCouponService");
        this.type = type;
        this.money = money;
        this.pbCarrierMoney = pbCarrierMoney;
    }
    String money;
    String userId;
    String userTypes;
    /**
     * Defaults that neither constructor changes: 100 items per page and usedTypes "2".
     */
    int size = 100;
    String usedTypes = "2";
    int current;

    String couponIds;
    private String forcePayFlag;

    public ReqQueryCarrierAdvanceCouponList(int current, String type, String pbCarrierMoney, String money, String couponIds, String forcePayFlag) {
        super("ims-app/coupon/carrierUserAdvanceCouponService");
        this.current = current;
        this.type = type;
        this.money = money;
        this.couponIds = couponIds;
        this.pbCarrierMoney = pbCarrierMoney;
        this.forcePayFlag = forcePayFlag;
    }

    String type;
    String pbCarrierMoney;

    @Override
    public Object buildParam() {
        // Reads the login without a null check, so a user must be logged in before the parameters
        // are built.
        ELogin login = CommServer.getUserServer().getLogin();
        userId = login.getUserId();
        userTypes = login.getUserType();
        return super.buildParam();
    }
}
