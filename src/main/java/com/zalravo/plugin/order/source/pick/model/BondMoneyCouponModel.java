/*
 * Queries a page of bond-money coupons and hands the result to observers under the key
 * "onQueryUserCouponListSuccess". queryPageList passes the request to execute with this object as
 * the callback, so results arrive only through onSuccess or onFail.
 */
package com.zalravo.plugin.order.source.pick.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryBoundMoneyCoupon;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryBoundMoneyCoupon.ECoupon;

public class BondMoneyCouponModel extends BaseViewModel implements IResult<BaseRsp<ECoupon<EPickUserCoupon>>> {

    public static class SelectCoupon {
        public String userCouponIds;
        public String money;

        public SelectCoupon(String userCouponIds, String money) {
            this.userCouponIds = userCouponIds;
            this.money = money;
        }
    }


    /**
     * @describe 查询保证金券列表
     */
    public void queryPageList(ReqQueryBoundMoneyCoupon reqQueryBoundMoneyCoupon){
        execute(reqQueryBoundMoneyCoupon,this);
    }


    @Override
    public void onFail(HandleException e) {
        showToast(e.getMsg());
        // Fires the same key as success but with no data, so the observer hears back on failure
        // too and must handle a missing payload.
        setValue("onQueryUserCouponListSuccess");
    }

    @Override
    public void onSuccess(BaseRsp<ECoupon<EPickUserCoupon>> eECoupon) throws Exception {
        setValue("onQueryUserCouponListSuccess", eECoupon.getData());
    }
}
