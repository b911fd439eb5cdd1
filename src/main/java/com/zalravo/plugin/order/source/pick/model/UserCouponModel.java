/*
 * Loads a page of the user's coupons, with the view model itself as the result callback, and
 * reports both outcomes under the single key onQueryUserCouponListSuccess.
 */
package com.zalravo.plugin.order.source.pick.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryMyCoupon;

public class UserCouponModel extends BaseViewModel implements IResult<BaseRsp<ReqQueryMyCoupon.ECoupon<EPickUserCoupon>>> {


    public void queryPageList(ReqQueryMyCoupon reqQueryMyCoupon) {
        execute(reqQueryMyCoupon, this);
    }


    /**
     * On failure the message is toasted and the same key as onSuccess is fired with no data
     * argument, so the observer of that key runs after a failure as well as after a success.
     */
    @Override
    public void onFail(HandleException handleException) {
        showToast(handleException.getMsg());
        setValue("onQueryUserCouponListSuccess");
    }

    @Override
    public void onSuccess(BaseRsp<ReqQueryMyCoupon.ECoupon<EPickUserCoupon>> response) throws Exception {
        setValue("onQueryUserCouponListSuccess", response.getData());
    }

    /**
     * Pairs a coupon id string with its deduction money; the constructor stores the single id it
     * receives into userCouponIds.
     */
    public static class SelectCoupon {
        public SelectCoupon(String userCouponId, String deductionMoney) {
            this.userCouponIds = userCouponId;
            this.money = deductionMoney;
        }

        public String userCouponIds;
        public String money;
    }
}
