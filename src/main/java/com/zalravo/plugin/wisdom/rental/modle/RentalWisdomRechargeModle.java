/*
 * Drives a recharge. Three select methods submit the same kind of application and publish the
 * result under a key for each channel. For Alipay, initAliPay runs the SDK payment and passes any
 * result other than a cancel to queryZFBPayInfo for server confirmation. For WeChat, weChatPay
 * sends a PayReq built from the application response, and the outcome comes back through the bus
 * handler onWxPaySuccess. queryWXPayInfo asks the server about a WeChat trade number.
 */
package com.zalravo.plugin.wisdom.rental.modle;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.postdata.RxWXResultData;
import com.zalravo.plugin.wisdom.rental.req.ReqRentalZFBPayInfo;
import com.zalravo.plugin.wisdom.req.recharge.ReqAppRecharge;
import com.zalravo.plugin.wisdom.req.recharge.ReqWXPayInfo;
import com.zalravo.plugin.wisdom.req.recharge.RspApplyRecharge;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Map;

public class RentalWisdomRechargeModle extends BaseViewModel {

    /**
     * All three select methods send the same request type and differ only in the key prefix, which
     * tells the page which channel's application came back.
     */
    public void selectZFB(ReqAppRecharge reqAppRecharge) {
        showLoading(false);
        execute(reqAppRecharge, new IResult<BaseRsp<RspApplyRecharge>>() {
            @Override
            public void onSuccess(BaseRsp<RspApplyRecharge> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onSelectZFBSuccess", rsp.getData());
                } else {
                    setValue("onSelectZFBError", rsp.getMsg());
                }
            }

            // Transport failures publish on the same error key as a rejected response, with the
            // exception's message.
            @Override
            public void onFail(HandleException e) {
                hideLoading();
                setValue("onSelectZFBError", e.getMsg());
            }
        });
    }

    /**
     * Same flow as selectZFB, published under the onSelectBank keys.
     */
    public void selectBank(ReqAppRecharge reqAppRecharge) {
        showLoading(false);
        execute(reqAppRecharge, new IResult<BaseRsp<RspApplyRecharge>>() {
            @Override
            public void onSuccess(BaseRsp<RspApplyRecharge> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onSelectBankSuccess", rsp.getData());
                } else {
                    setValue("onSelectBankError", rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                hideLoading();
                setValue("onSelectBankError", e.getMsg());
            }
        });
    }

    /**
     * Same flow as selectZFB, published under the onSelectWX keys; its success data is the kind of
     * object weChatPay expects.
     */
    public void selectWX(ReqAppRecharge reqAppRecharge) {
        showLoading(false);
        execute(reqAppRecharge, new IResult<BaseRsp<RspApplyRecharge>>() {
            @Override
            public void onSuccess(BaseRsp<RspApplyRecharge> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onSelectWXSuccess", rsp.getData());
                } else {
                    setValue("onSelectWXError", rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                hideLoading();
                setValue("onSelectWXError", e.getMsg());
            }
        });
    }

    public void queryWXPayInfo(String outer_trade_no) {
        showLoading(true);
        ReqWXPayInfo reqZFBPayInfo = new ReqWXPayInfo();
        // The trade number is sent as out_trade_no; response data goes to onWXPaySuccess, and a
        // rejection or transport failure sends a message to onWXPayError.
        reqZFBPayInfo.setOut_trade_no(outer_trade_no);
        execute(reqZFBPayInfo, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onWXPaySuccess", rsp.getData());
                } else {
                    setValue("onWXPayError", rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                hideLoading();
                setValue("onWXPayError", e.getMsg());
            }
        });
    }

    public void queryZFBPayInfo(Map<String, String> value) {
        showLoading(true);
        Gson gson = new Gson();
        String resp = gson.toJson(value);
        ReqRentalZFBPayInfo reqZFBPayInfo = new ReqRentalZFBPayInfo();
        // The raw Alipay result map is sent as is; the success key carries no data, so the page
        // learns only that the server accepted the payment.
        reqZFBPayInfo.setZfbResult(value);
        execute(reqZFBPayInfo, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onZFBPaySuccess");
                } else {
                    setValue("onZFBPayError", rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                hideLoading();
                setValue("onZFBPayError", e.getMsg());
            }
        });
    }

    /**
     * 调起支付宝支付，用户取消(6001)以外的结果提交服务端查询
     */
    public void initAliPay(final String orderInfo, Activity activity) {

        Observable<PayTask> observable = Observable.just(new PayTask(activity));
        // payV2 runs inside map, so the SDK call starts only when executeSigin subscribes, not
        // when this chain is built.
        Observable<Map<String, String>> map = observable.map(new Function<PayTask, Map<String, String>>() {
            @Override
            public Map<String, String> apply(PayTask payTask) throws Exception {
                // The true argument is the SDK's flag for showing its own loading view during
                // payment.
                return payTask.payV2(orderInfo, true);
            }
        });
        // The subscription is handed to putDisposable so the base model holds it.
        putDisposable(RetrofitManager.executeSigin(map, new IResult<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> value) throws Exception {
                String resultStatus = value.get("resultStatus");
                // Only 6001 returns silently with no key; any other value is posted, including a
                // missing resultStatus, since TextUtils.equals gives false for null against
                // "6001".
                if (!TextUtils.equals("6001", resultStatus)) {
                    queryZFBPayInfo(value);
                }
            }

            @Override
            public void onFail(HandleException e) {
                // A failed SDK call publishes a key with no message, and nothing is posted to the
                // server.
                setValue("onInitAipayError");
            }
        }));
    }

    /**
     * 根据充值申请返回的参数调起微信支付
     */
    public void weChatPay(RspApplyRecharge payReq, Activity activity, IWXAPI wxApi) {
        // A null application result returns silently, with no toast or key.
        if (payReq == null) {
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID"); // 初始化一个WXAPI实例
        iwxapi.registerApp("YOUR_WECHAT_APP_ID"); // 将该app注册到微信
        // When WeChat is not installed, the method stops before any PayReq is built.
        if (!iwxapi.isWXAppInstalled()) {
            //提醒用户没有安装微信
            showDialogToast("请先安装微信!");
            return;
        }
        PayReq request = new PayReq(); //调起微信
        request.appId = "YOUR_WECHAT_APP_ID";
        // Each PayReq field except appId is copied from the application response; getPackaged
        // fills packageValue.
        request.partnerId = payReq.getPartnerid();
        request.prepayId = payReq.getPrepayid();
        request.packageValue = payReq.getPackaged();
        request.nonceStr = payReq.getNoncestr();
        request.timeStamp = payReq.getTimestamp();
        request.sign = payReq.getSign();
        wxApi.sendReq(request);
    }

    /**
     * Handles bus events tagged 微信支付; only a result whose query flag is set publishes
     * onWxPayActionSuccess, and any other result is ignored.
     */
    @RxBusEvent(from = "微信支付")
    public void onWxPaySuccess(RxWXResultData postData) {
        if (postData.query) {
            setValue("onWxPayActionSuccess");
        }
    }

    /**
     * Returns true for every instance; onWxPaySuccess is this class's only bus-annotated method.
     */
    @Override
    public boolean eventOnOff() {
        return true;
    }
}
