/*
 * Backs the home screen with separate server calls, each publishing its own key. These load the
 * account summary, check whether a cash withdrawal may start, and show a notice that supplementary
 * data is under review. It also sends and checks an SMS code. The SMS and code-check calls close
 * the loading indicator in their callbacks but do not open it themselves.
 */
package com.zalravo.plugin.wisdom.rental.modle;

import android.view.Gravity;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.rental.req.ReqRentalQueryAccount;
import com.zalravo.plugin.wisdom.req.ReqCashCheck;
import com.zalravo.plugin.wisdom.req.ReqSendCodeWisdom;
import com.zalravo.plugin.wisdom.req.cash.ReqWisdomAuthenticaton;
import com.zalravo.plugin.wisdom.req.cash.ReqWisdomAuthenticatonMac;
import com.zalravo.plugin.wisdom.rsp.home.RspHomeCashState;

public class RentalWisdomHomeModle extends BaseViewModel {

    public void getHomeAccount() {
        // Only a successful response is published; a failed one is dropped with no toast and no
        // key, so the page keeps what it last showed.
        execute(new ReqRentalQueryAccount(), rsp -> {
            if (rsp.success()) {
                setValue("onQueryHomeSuccess", rsp.getData());
            }
        });
    }

    /**
     * 校验提现操作是否允许
     */
    public void checkCashOptEnable() {
        // The loading shown here is hidden in both callbacks, so it closes whether the request
        // succeeds, is rejected or fails in transport.
        showLoading(false);
        execute(new ReqCashCheck(), new IResult<BaseRsp<RspHomeCashState>>() {
            @Override
            public void onSuccess(BaseRsp<RspHomeCashState> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onCheckCashOptEnableSuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                // A transport failure only closes the loading; no toast or key is sent.
                hideLoading();
            }
        });
    }

    /**
     * 采集资料提醒：你的补录资料正在审核中，我们将尽快审核完毕，请耐心等待
     */
    public void collectionDataAlert() {
        // The cancel button is hidden, so the notice has a single confirm button and no callback.
        showDialog(new DialogBuilder()
                .setTitleColor("提示", R.color.color_333333)
                .setMessageGravity("你的补录资料正在审核中，我们将尽快审核完毕，请耐心等待", Gravity.CENTER)
                .setHideCancel(true).setOKTextColor("知道了", R.color.color_5086fc));
    }

    /**
     * 校验mac
     */
    public void checkAuthenticationMac() {
        execute(false, new ReqWisdomAuthenticatonMac(), rsp -> {
            // Hiding the loading before the branch closes the indicator on either outcome; both
            // keys carry no data.
            hideLoading();
            if (rsp.success()) {
                setValue("onCheckAuthenticationMacError");
            } else {
                setValue("onCheckAuthenticationMacSuccess");
            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendAuthenticationSMS(ELogin data) {
        ReqSendCodeWisdom sendCodeWisdom = new ReqSendCodeWisdom();
        // The request carries fixed type and module-type codes plus the mobile number from the
        // login data, so data must not be null.
        sendCodeWisdom.setType("1");
        sendCodeWisdom.setModuleType("13");
        sendCodeWisdom.setMobile(data.getMobile());
        execute(false, sendCodeWisdom, rsp -> {
            hideLoading();
            if (rsp.success()) {
                // The login data passed in, not the response body, is published, so the listener
                // gets back the same object and mobile number.
                setValue("onSendAuthenticationCodeSuccess", data);
            } else {
                showToast(rsp.getMsg());
            }
        });
    }

    /**
     * 校验验证码
     */
    public void checkAuthenticationCode(ReqWisdomAuthenticaton req) {
        execute(false, req, rsp -> {
            hideLoading();
            if (rsp.success()) {
                // On success the key is published first and then the server message is toasted; a
                // failure only toasts the message.
                setValue("onCheckAuthenticationCodeSuccess");
                showToast(rsp.getMsg());
            } else {
                showToast(rsp.getMsg());
            }
        });
    }
}
