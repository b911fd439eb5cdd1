/*
 * Handles login responses and what follows them: device verification by SMS, caching the session,
 * fetching two upload switches, switching user type and Wx authorization. The class is itself the
 * result handler for login(). Its onSuccess decides between finishing login, sending a
 * device-check SMS, or publishing one of several error keys. A device-checked login is not cached
 * until checkAuthenticationCode confirms the code; then it goes through onLoginSuccess like any
 * other. Subclasses can override publishing hooks such as onSendAuthenticationCodeSuccess.
 */
package com.zalravo.user.login.model;

import android.app.Activity;
import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.SMSCodeModel;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.monitor.SentryHelper;
import com.zalravo.comm.monitor.ZczyTrack;
import com.zalravo.home.allmenu.model.Config;
import com.zalravo.home.allmenu.model.ReqQuerySingleDictConfig;
import com.zalravo.user.login.entity.WxAuthSession;
import com.zalravo.user.login.req.ReqSwitchUserType;
import com.zalravo.user.login.req.ReqUpdateUserSpecialBackUp1;
import com.zalravo.user.login.req.ReqWxAuthSession;

import io.reactivex.Observable;

import java.util.Arrays;

public class LoginModel extends SMSCodeModel implements IResultSuccess<BaseRsp<ELogin>> {

    public void onLoginSuccess(ELogin login) {
        // The login is cached first, before either key below is published.
        CommServer.getUserServer().putCache(login);
        // Tracking errors are swallowed so they cannot stop the login from completing.
        try {
            ZczyTrack.loginSuccess(!TextUtils.isEmpty(login.getMobile()) ? "sms" : "account");
            SentryHelper.setUser(login.getUserId(), null, null, login.getMobile());
        } catch (Exception ex) {

        }
        // A login with an empty user type and notUserType "1" is sent to the type switch instead.
        // postEvent and onLoginSuccess are skipped for it; switchUserType posts the event later.
        if (TextUtils.isEmpty(login.getUserType()) && TextUtils.equals("1", login.getNotUserType())) {
            setValue("onGoSwitchUserType", login);
        } else {
            postEvent(login);
            setValue("onLoginSuccess", login);
        }

        // Both switch lookups run whichever branch was taken above. Each caches its config value
        // under its own key, and only when the response succeeds.
        execute(new ReqQuerySingleDictConfig("LICENSE_LOCAL_UPLOAD_SWITCH"), new IResultSuccessNoFail<BaseRsp<Config>>() {
            @Override
            public void onSuccess(BaseRsp<Config> configBaseRsp) throws Exception {
                if (configBaseRsp.success()) {
                    AppCacheManager.putCache("LICENSE_LOCAL_UPLOAD_SWITCH", configBaseRsp.getData().getValue());
                }
            }
        });

        execute(new ReqQuerySingleDictConfig("AUTH_IDCARD_UPLOAD_SWITCH"), new IResultSuccessNoFail<BaseRsp<Config>>() {
            @Override
            public void onSuccess(BaseRsp<Config> configBaseRsp) throws Exception {
                if (configBaseRsp.success()) {
                    AppCacheManager.putCache("AUTH_IDCARD_UPLOAD_SWITCH", configBaseRsp.getData().getValue());
                }
            }
        });
    }

    public void onRegiester() {
        setValue("onRegiester");
    }

    public void onSendAuthenticationCodeSuccess(ELogin login) {
        setValue("onSendAuthenticationCodeSuccess", login);
    }

    public void login(final ReqLogin login) {
        // Building the Observable defers sendRequest until execute subscribes, and passing this
        // routes the response to onSuccess below.
        execute(false, Observable.create(e -> {
            e.onNext(login.sendRequest());
            e.onComplete();
        }), this);
    }

    @Override
    public void onSuccess(BaseRsp<ELogin> eLoginBaseRsp) throws Exception {
        ELogin eLogin = eLoginBaseRsp.getData();
        if (eLoginBaseRsp.success()) {
            // A successful login with deviceFlag "1" is not finished yet: an SMS goes to the
            // login's mobile, and onLoginSuccess waits for checkAuthenticationCode.
            if (TextUtils.equals("1", eLoginBaseRsp.getData().getDeviceFlag())) {
                sendAuthenticationSMS(eLoginBaseRsp.getData());
            } else {
                onLoginSuccess(eLoginBaseRsp.getData());
            }
        } else {
            try {
                ZczyTrack.loginFail("account", eLoginBaseRsp.getMsg());
            } catch (Exception ex) {

            }
            // Null data is tested first because every later branch reads the result code from it.
            if (eLogin == null) {
                setValue("loginError", eLoginBaseRsp.getMsg());
            } else if (TextUtils.equals(eLogin.getResultCode(), "MC200001")) {
                setValue("loginError", eLoginBaseRsp.getMsg());
            } else if (TextUtils.equals(eLogin.getResultCode(), "MC300001")) {//账户不存在
                setValue("loginNoAccountError", eLoginBaseRsp.getMsg());
            } else if (TextUtils.equals(eLogin.getResultCode(), "MP300006")) {//账号锁定
                setValue("loginLockError", eLoginBaseRsp.getMsg());
            } else if (eLogin.isExitsAndDel() || TextUtils.equals("MP900001", eLogin.getResultCode())) {//账号未注册或被注销
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setMessage(eLoginBaseRsp.getMsg());
                dialogBuilder.setOKTextListener("确认", (dialog, witch) -> {
                    dialog.dismiss();
                    onRegiester();
                });
                showDialog(dialogBuilder);
            } else if (Arrays.asList("MC300356", "MC300307", "MC300308", "MC300309", "MC300311", "MC300312", "MC300313", "MC300306").contains(eLogin.getResultCode())) {
                setValue("onOpenotherApp", eLogin.getResultCode());
            } else if (TextUtils.equals("MC200085", eLogin.getResultCode()) || TextUtils.equals("MP200001", eLogin.getResultCode()) || TextUtils.equals("MP300007", eLogin.getResultCode())) {//需要用短信登陆
                setValue("gotoLoginSMS", eLoginBaseRsp.getMsg());
            } else if (TextUtils.equals("100", eLogin.getResultCode()) || TextUtils.equals("MP200120", eLogin.getResultCode())) {//短信验证码错误
                setValue("gotoSMSCodeError", eLoginBaseRsp.getMsg());
            } else {
                showDialogToast(eLoginBaseRsp.getMsg());
            }
        }
    }

    public void sendAuthenticationSMS(ELogin login) {
        ReqSendCode reqSendCode = new ReqSendCode();
        // The type and module values are fixed for the device check; the phone comes from the
        // login being verified.
        reqSendCode.setType("1");
        reqSendCode.setModuleType("12");
        reqSendCode.setMobile(login.getMobile());
        execute(false, reqSendCode, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    // Goes through the hook method rather than calling setValue directly, so a
                    // subclass override takes effect.
                    onSendAuthenticationCodeSuccess(login);
                } else {
                    // An unsuccessful send shows a plain toast and leaves the login unfinished.
                    showToast(rsp.getMsg());
                }
            }
        });

    }

    public void checkAuthenticationCode(ELogin login, String code) {
        // The request carries the mobile and ssoTokenId of the login from the first step plus the
        // typed code. This matches the login and code pair the dialog's commit callback supplies.
        execute(false, new ReqAuthenticaton(login.getMobile(), code, login.getSsoTokenId()), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    // A device-checked login reaches onLoginSuccess here, with the same ELogin
                    // object received before the SMS.
                    onLoginSuccess(login);
                } else {
                    showToast(rsp.getMsg());
                }
            }
        });
    }

    public void updateUserSpecialBackUp1() {
        // Sent without a result handler, so its outcome is not reported.
        execute(new ReqUpdateUserSpecialBackUp1());
    }

    public void switchUserType(String userType) {
        execute(false, new ReqSwitchUserType(userType), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    // The event posts the login read from the user server's cache, not anything in
                    // this response.
                    ELogin eLogin = CommServer.getUserServer().getLogin();
                    postEvent(eLogin);
                    showToast(rsp.getMsg());
                    setValue("onSwitchUserTypeSuccess", userType);
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    public void weChatLogin(Activity context) {
        // The app id is registered before the installed check and before any auth request is sent.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID"); //自己的appid
        iwxapi.registerApp("YOUR_WX_APP_ID"); //将应用的appid注册到微信
        if (!iwxapi.isWXAppInstalled()) {
            showDialogToast("请先安装微信!");
        } else {
            SendAuth.Req request = new SendAuth.Req();
            request.scope = "snsapi_userinfo";
            request.state = "wechat_sdk_demo_test";
            // Nothing here waits for the reply; getWxOauthSession takes the code that the reply
            // carries.
            iwxapi.sendReq(request);
        }
    }

    public void getWxOauthSession(String code) {
        execute(true, new ReqWxAuthSession(code), new IResult<BaseRsp<WxAuthSession>>() {
            @Override
            public void onFail(HandleException ex) {
                // Any transport failure shows the same retry message.
                showDialogToast("等待微信结果返回，请稍候重试");
            }

            @Override
            public void onSuccess(BaseRsp<WxAuthSession> rsp) throws Exception {
                if (rsp.success()) {
                    // A successLogin of "1" finishes login directly through onLoginSuccess,
                    // skipping the device-flag check that onSuccess applies. Any other value
                    // publishes the session data under onReqWxAuthSession.
                    if (TextUtils.equals(rsp.getData().getSuccessLogin(), "1")) {//直接微信登录成功
                        ELogin eLogin = rsp.getData().getLoginInfo();
                        onLoginSuccess(eLogin);
                    } else {
                        setValue("onReqWxAuthSession", rsp.getData());
                    }
                } else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }
}
