/*
 * Serves the insurance part of order picking. It covers policy state and quote, the premium check,
 * coupon paging, the total policy count, a dictionary lookup that decides whether the insurance
 * view is hidden, recharge-card validation and policy activities. Each method sends one request
 * through execute and reports by a setValue key, a toast or a caller-supplied callback. The only
 * chained call is queryCarrierPolicyMoney, which also fires the private expected-discount query
 * when the request has no set id. The class has no fields, so calls don't depend on each other's
 * order.
 */
package com.zalravo.plugin.order.source.pick.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.source.pick.entity.ECarrierPolicyMoney;
import com.zalravo.plugin.order.source.pick.entity.ECarrierPolicyState;
import com.zalravo.plugin.order.source.pick.entity.EPolicyCoupon;
import com.zalravo.plugin.order.source.pick.model.request.DictConfigBean;
import com.zalravo.plugin.order.source.pick.model.request.DictConfigRes;
import com.zalravo.plugin.order.source.pick.model.request.EDiscountCardInfo;
import com.zalravo.plugin.order.source.pick.model.request.ESmartTransportCard;
import com.zalravo.plugin.order.source.pick.model.request.PolicyActivity;
import com.zalravo.plugin.order.source.pick.model.request.PolicyyActivityCouponMoney;
import com.zalravo.plugin.order.source.pick.model.request.QueryMyPolicyActivity;
import com.zalravo.plugin.order.source.pick.model.request.ReqDictConfig;
import com.zalravo.plugin.order.source.pick.model.request.ReqInsuranceCouponPage;
import com.zalravo.plugin.order.source.pick.model.request.ReqPolicyCargoMoneyCheck;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryCarrierPolicyMoney;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryCarrierPolicyState;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryPolicyyActivityCouponMoney;
import com.zalravo.plugin.order.source.pick.model.request.ReqQuerySmartTransportCard;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryTotalPolicyCount;
import com.zalravo.plugin.order.source.pick.model.request.RspQueryTotalPolicyCount;

public class OrderPickInsuranceModel extends BaseViewModel {

    // 查询保险状态
    public void queryCarrierPolicyState(String orderId, String carrierId) {
        // An unsuccessful state reply only shows a toast, and onInsuranceFragment is set just for
        // success.
        execute(true, new ReqQueryCarrierPolicyState(orderId, carrierId), new IResultSuccess<BaseRsp<ECarrierPolicyState>>() {
            @Override
            public void onSuccess(BaseRsp<ECarrierPolicyState> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onInsuranceFragment", baseRsp.getData());
                } else {
                    showToast(baseRsp.getMsg());
                }
            }
        });
    }

    /**
     * 获取报价
     */
    public void queryCarrierPolicyMoney(ReqQueryCarrierPolicyMoney req) {
        execute(req, new IResultSuccessNoFail<BaseRsp<ECarrierPolicyMoney>>() {
            @Override
            public void onSuccess(BaseRsp<ECarrierPolicyMoney> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onMoney", baseRsp.getData());
                } else {
                    showToast(baseRsp.getMsg());
                }
            }
        });
        // This query is issued right after the quote request is handed to execute, not from its
        // callback, and only when getSetId() is empty. It reuses the quote request's orderId and
        // heavy.
        if (TextUtils.isEmpty(req.getSetId())) {
            //查询保险活动预计优惠金额
            queryPolicyyActivityCouponMoney(req.getOrderId(), req.getHeavy());
        }
    }

    /**
     * 保费校验
     */
    public void queryReqPolicyCargoMoneyCheck(ReqPolicyCargoMoneyCheck req) {
        // Only a failing check reaches the view. A passing premium check sends nothing.
        execute(req, (IResultSuccessNoFail<BaseRsp>) baseRsp -> {
            if (!baseRsp.success()) {
                setValue("onMoneyCheck", baseRsp);
            }
        });
    }

    /**
     * 分页查询保险优惠券
     */
    public void pageInsuranceCoupon(ReqInsuranceCouponPage req) {
        // On failure, onPageSuccess arrives with no data. On success the data is forwarded without
        // checking success().
        execute(req, new IResult<BaseRsp<EPolicyCoupon>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onPageSuccess");
            }

            @Override
            public void onSuccess(BaseRsp<EPolicyCoupon> insuranceCouponBaseRsp) throws Exception {
                setValue("onPageSuccess", insuranceCouponBaseRsp.getData());
            }
        });
    }

    /**
     * 分页查询保险优惠券
     */
    public void pageInsuranceCouponClear(ReqInsuranceCouponPage req) {
        execute(req, new IResult<BaseRsp<EPolicyCoupon>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onPageSuccess");
            }

            @Override
            public void onSuccess(BaseRsp<EPolicyCoupon> insuranceCouponBaseRsp) throws Exception {
                // On a successful reply, the selected coupon id, discount ratio, coupon money and
                // discount type are blanked to empty strings before forwarding. The data is still
                // forwarded when the reply is unsuccessful.
                if (insuranceCouponBaseRsp.success()) {
                    EPolicyCoupon policyCoupon = insuranceCouponBaseRsp.getData();
                    if (policyCoupon != null) {
                        policyCoupon.setUserCouponId("");
                        policyCoupon.setDiscountRatio("");
                        policyCoupon.setCouponMoney("");
                        policyCoupon.setDiscountType("");
                    }
                }
                setValue("onPageSuccess", insuranceCouponBaseRsp.getData());
            }
        });
    }

    /**
     * 分页查询保险优惠券
     */
    public void pageInsuranceCouponClear2(ReqInsuranceCouponPage req) {
        execute(req, new IResult<BaseRsp<EPolicyCoupon>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onPageSuccess");
            }

            @Override
            public void onSuccess(BaseRsp<EPolicyCoupon> insuranceCouponBaseRsp) throws Exception {
                if (insuranceCouponBaseRsp.success()) {
                    EPolicyCoupon policyCoupon = insuranceCouponBaseRsp.getData();
                    if (policyCoupon != null) {
                        policyCoupon.setUserCouponId("");
                        policyCoupon.setDiscountRatio("");
                        policyCoupon.setCouponMoney("");
                        policyCoupon.setDiscountType("");
                    }
                }
                // Identical to pageInsuranceCouponClear except that success reports under
                // onPageSuccess2, while failure still uses onPageSuccess.
                setValue("onPageSuccess2", insuranceCouponBaseRsp.getData());
            }
        });
    }


    /**
     * 查询保单总数
     */
    public void queryTotalPolicyCount(ReqQueryTotalPolicyCount req) {
        execute(req, new IResult<BaseRsp<RspQueryTotalPolicyCount>>() {
            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<RspQueryTotalPolicyCount> rspQueryTotalPolicyCountBaseRsp) throws Exception {
                // The count sits one level deeper, in getData().getData(). An unsuccessful reply
                // is dropped without any message.
                if (rspQueryTotalPolicyCountBaseRsp.success())
                    setValue("onQueryTotalPolicyCountSuccess", rspQueryTotalPolicyCountBaseRsp.getData().getData());
            }
        });
    }

    /**
     * 查询字典表配置
     */
    public void queruZDWhiteCar(String value) {
        execute(new ReqDictConfig(), new IResultSuccessNoFail<BaseRsp<DictConfigRes>>() {
            @Override
            public void onSuccess(BaseRsp<DictConfigRes> res) throws Exception {
                if (res.success() && res.getData() != null) {
                    DictConfigRes data = res.getData();
                    if (data != null && data.getRecords() != null) {
                        boolean isDate = false;
                        // isDate turns true when any record's value contains the argument as a
                        // substring. For example, value "ab" matches a record "xabc". An
                        // unsuccessful reply or null data sets nothing, while null records set
                        // false.
                        for (DictConfigBean bean : data.getRecords()) {
                            if (bean.getValue().contains(value)) {// 存在true
                                isDate = true;
                                break;
                            }
                        }
                        setValue("onHideInsuranceView", isDate);
                    } else {
                        setValue("onHideInsuranceView", false);
                    }
                }
            }
        });
    }

    /**
     * 校验充值卡
     */
    public void querySmartTransportCard(String rechargeNumber, IResultSuccess<ESmartTransportCard> success) {
        // The callback gets the nested discount-card info, or null on a transport failure, an
        // unsuccessful reply or null data.
        execute(new ReqQuerySmartTransportCard(rechargeNumber), new IResult<BaseRsp<EDiscountCardInfo>>() {
            @Override
            public void onFail(HandleException e) {
                // Anything the caller's callback throws on this failure path is discarded.
                try {
                    success.onSuccess(null);
                } catch (Exception i) {
                }
            }

            @Override
            public void onSuccess(BaseRsp<EDiscountCardInfo> res) throws Exception {
                if (res.success() && res.getData() != null) {
                    success.onSuccess(res.getData().getDiscountCardInfo());
                } else {
                    success.onSuccess(null);
                }
            }
        });
    }

    /**
     * 查询保险活动
     */
    public void queryMyPolicyActivity(String orderId, String id, String userId) {
        // Only a successful reply reaches onQueryMyPolicyActivity, and failures are silent.
        execute(new QueryMyPolicyActivity(orderId, id,userId), new IResultSuccessNoFail<BaseRsp<PolicyActivity>>() {

            @Override
            public void onSuccess(BaseRsp<PolicyActivity> res) throws Exception {
                if (res.success()) {
                    setValue("onQueryMyPolicyActivity", res.getData());
                }
            }
        });
    }

    /**
     * 查询保险活动优惠券 预计优惠金额
     */
    private void queryPolicyyActivityCouponMoney(String orderId, String heavy) {
        execute(new ReqQueryPolicyyActivityCouponMoney(orderId, heavy), new IResultSuccessNoFail<BaseRsp<PolicyyActivityCouponMoney>>() {
            @Override
            public void onSuccess(BaseRsp<PolicyyActivityCouponMoney> res) throws Exception {
                if (res.success()) {
                    // Only the advance coupon reminder from the reply is passed on, not the whole
                    // object.
                    setValue("onQueryPolicyyActivityCouponMoney", res.getData().getAdvanceCouponReminder());
                }
            }
        });
    }
}
