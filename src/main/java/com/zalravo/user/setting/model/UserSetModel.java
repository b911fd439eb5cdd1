/*
 * View model for the user settings screen. Each method sends one request through execute and
 * reports the outcome either as a named event via setValue or as a dialog toast, and the screen
 * observes these. init starts four queries in turn: pick-order relation, location flag when a
 * login exists, carrier push switch and order recommendation switch. Several update methods report
 * only failures, so the screen keeps its own state on success. weChatLogin opens WeChat
 * authorization, and getWxOauthSession exchanges an auth code for a session.
 */
package com.zalravo.user.setting.model;

import android.app.Activity;
import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.user.login.entity.WxAuthSession;
import com.zalravo.user.login.req.ReqWxAuthSession;
import com.zalravo.user.model.ReqQueryLbsLocationFlag;
import com.zalravo.user.model.ReqUpdateLbsLocationFlag;
import com.zalravo.user.model.entity.PickOrderRelation;
import com.zalravo.user.model.entity.ReqQueryPickOrderRelation;
import com.zalravo.user.model.entity.ReqUpdatePickOrderRelation;
import com.zalravo.user.model.entity.queryLbsLocationFlag;
import com.zalravo.user.model.request.ReqUpdateOrderRecommendSwitch;

public class UserSetModel extends BaseViewModel {

    public void init() {
        queryPickOrderRelation();
        ELogin eLogin = CommServer.getUserServer().getLogin();
        // The location-flag query is skipped when no login is cached; the other three queries run
        // regardless.
        if (eLogin != null){
            queryLbsLocationFlag(eLogin.getIdCardNo());
        }
        // Uses the default config type. A null or empty switch value counts as on, so the event
        // sends true; an unsuccessful reply sends no event.
        execute(new ReqQueryCarrierPushSwitch(), new IResultSuccessNoFail<BaseRsp<ECarrierPushSwitch>>() {
            @Override
            public void onSuccess(BaseRsp<ECarrierPushSwitch> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onOpenClosePushSuccess", baseRsp.getData().open());
                }
            }
        });
        // Runs the same query with config type 89 and reports on a separate event.
        queryOrderRecommendSwitch();
    }

    /**
     * 查询司机提单配置
     */
    public void queryPickOrderRelation() {
        execute(new ReqQueryPickOrderRelation(), new IResultSuccess<BaseRsp<PickOrderRelation>>() {
            @Override
            public void onSuccess(BaseRsp<PickOrderRelation> baseRsp) throws Exception {
                // Only a successful reply emits onQueryPickOrderRelation; otherwise nothing is
                // sent from here.
                if (baseRsp.success()) {
                    setValue("onQueryPickOrderRelation", baseRsp.getData());
                }
            }
        });
    }

    /**
     * 司机提单配置 0-允许发车后运单司机提单，允许司机到点提单，不允许司机预约装货
     * 1-允许发车后运单司机提单，允许司机到点提单，也允许司机预约装货
     * 3-允许发车后运单司机提单，不允许司机到点提单，也不允许司机预约装货
     */
    public void updatePickOrderRelation(ReqUpdatePickOrderRelation req) {
        execute(true, req, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                // On success the event echoes the value taken from the request rather than one
                // read back from the server. On a refusal the event carries the server's result
                // message instead.
                if (baseRsp.success()) {
                    setValue("onUpdatePickOrderRelationSuccess", req.getPickOrderRelation());
                } else {
                    setValue("onUpdatePickOrderRelationFailed", baseRsp.getData().getResultMsg());
                }
            }
        });
    }

    /**
     * 是否允许业务员查看车辆位置
     */
    public void queryLbsLocationFlag(String userName) {
        execute(new ReqQueryLbsLocationFlag(),  new IResultSuccess<BaseRsp<queryLbsLocationFlag>>() {
            @Override
            public void onSuccess(BaseRsp<queryLbsLocationFlag> baseRsp) throws Exception {
                // Sends the location flag from the reply data; unsuccessful replies produce no
                // event.
                if(baseRsp.success()) {
                    setValue("onLbsLocationFlagSuccess", baseRsp.getData().getLocationFlag());
                }
            }
        });
    }

    /**
     * 是否允许业务员查看车辆位置
     */
    public void updateLbsLocationFlag(ReqUpdateLbsLocationFlag req) {
        execute(true, req, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                // Shows the server message whether or not the update succeeded, and no event is
                // emitted.
                showDialogToast(baseRsp.getMsg());
            }
        });
    }

    public void openCloseCarrierPushSwitch(final boolean status) {
        execute(true, new ReqOpenCloseCarrierPushSwitch(status), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                // Success sends nothing. On a refusal the event carries the opposite of the
                // requested state, so asking to open (true) and failing sends false; the message
                // is then toasted.
                if (!baseRsp.success()) {
                    setValue("onOpenClosePushSuccess", !status);
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    public void getWxLogoutStatus() {
        execute(true, new ReqWxLogoutStatus(), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                // The success event carries no value. A refusal toasts the result message from the
                // reply data, and a failed call toasts the exception message.
                if (baseRsp.success()) {
                    setValue("onWxLogoutStatus");
                } else {
                    showDialogToast(baseRsp.getData().getResultMsg());
                }
            }
        });
    }


    public void onLogoutAccount() {
        execute(true, new ReqLogoutAccount(), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onLogoutAccountError", e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                // Both a failed call and an unsuccessful reply land on onLogoutAccountError, so
                // the screen handles a single error event that carries a message.
                if (baseRsp.success()) {
                    setValue("onLogoutAccountSuccess");
                } else {
                    setValue("onLogoutAccountError",baseRsp.getMsg());
                }
            }
        });
    }


    public void getVideoPath(ReqGetVideoPath req) {
        execute(true, req, new IResult<BaseRsp<RespGetVideoPath>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<RespGetVideoPath> baseRsp) throws Exception {
                // Emits the whole RespGetVideoPath, whose data holds the VideoPath; observers must
                // use the exact name ongetVideoPathSuccess.
                if (baseRsp.success()) {
                    setValue("ongetVideoPathSuccess",baseRsp.getData());
                } else {
                    showDialogToast(baseRsp.getData().getResultMsg());
                }
            }
        });
    }

    public void queryUserInfo(){
        // The call goes through the user server rather than execute, so its disposable is
        // registered with putDisposable. Failures are ignored and send no event.
        putDisposable(CommServer.getUserServer().queryUserInfo(new IResult<EUser>() {
            @Override
            public void onSuccess(EUser eUser) throws Exception {
                setValue("onQueryUserInfo", eUser);
            }

            @Override
            public void onFail(HandleException e) {

            }
        }));
    }

    // 微信登录
    public void weChatLogin(Activity activity){
        // The API is created and registered with the same app ID before the install check; if
        // WeChat is not installed, only a toast is shown.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {   //判断是否安装了微信客户端
            showDialogToast("请先安装微信!");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo requests the user-info scope; the state string is sent as given.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    // 用微信授权返回的 code 获取会话
    public void getWxOauthSession(String code, String mobile){
        // The auth code and mobile are sent together. Any failed call shows a fixed message asking
        // the user to retry, not the exception text.
        ReqWxAuthSession req = new ReqWxAuthSession(code);
        req.setMobile(mobile);
        execute(true, req, new IResult<BaseRsp<WxAuthSession>>() {
            @Override
            public void onFail(HandleException e) {
            showDialogToast("等待微信结果返回，请稍候重试");
            }

            @Override
            public void onSuccess(BaseRsp<WxAuthSession> data) throws Exception {
                if (data.success()) {
                    setValue("onReqWxAuthSession", data.getData());
                } else {
                    showDialogToast(data.getData().getResultMsg());
                }
            }
        });
    }

    public void updateOrderRecommendSwitch(boolean isChecked){
        // The switch is sent as "1" or "0". On success the MIND_ORDER_PUSH cache entry is updated
        // to the new value, and a refusal leaves the cache unchanged.
        ReqUpdateOrderRecommendSwitch req = new ReqUpdateOrderRecommendSwitch(isChecked ? "1" : "0");
        execute(req, new IResultSuccessNoFail<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> data) throws Exception {
                if (data.success()) {
                    AppCacheManager.putCache("MIND_ORDER_PUSH",isChecked);
                }
            }
        });

    }

    private void queryOrderRecommendSwitch() {
        // Reuses ReqQueryCarrierPushSwitch with config type 89. Every path emits
        // onOrderRecommendSwitch: a failed call or an unsuccessful reply reports true, the same
        // default that openOrderRecommendSwitch gives for an empty value.
        ReqQueryCarrierPushSwitch req = new ReqQueryCarrierPushSwitch("89");
        execute(req, new IResult<BaseRsp<ECarrierPushSwitch>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onOrderRecommendSwitch", true);
            }

            @Override
            public void onSuccess(BaseRsp<ECarrierPushSwitch> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onOrderRecommendSwitch",  baseRsp.getData().openOrderRecommendSwitch());
                } else {
                    setValue("onOrderRecommendSwitch", true);
                }
            }
        });
    }

    public void displayDeleteUserButton(ReqDisplayDeleteUserButton req){
        execute(req, new IResult<BaseRsp<RspDisplayDeleteUserButton>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<RspDisplayDeleteUserButton> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    // The event carries the inner data of RspDisplayDeleteUserButton, not the
                    // response object itself.
                    setValue("onDisplayDeleteUserButtonSuccess", baseRsp.getData().getData());
                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    /**
     * 删除高级承运人身份
     */
    public void deleteSeniorCarrier(ReqDeleteSeniorCarrier req) {
        execute(req, new IResult<BaseRsp<RspDeleteSeniorCarrier>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<RspDeleteSeniorCarrier> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onDeleteSeniorCarrierSuccess", baseRsp.getMsg());
                } else {
                    // Code 9999 is the one refusal sent to the screen as an event carrying the
                    // reply data; other refusals only toast the server message.
                    if (TextUtils.equals("9999", baseRsp.getCode())) {
                        setValue("onDeleteSeniorCarrierFail", baseRsp.getData());
                    } else {
                        showDialogToast(baseRsp.getMsg());
                    }
                }
            }
        });
    }

    public void queryEmpowerStatusByUserId(){
        execute(new ReqQueryEmpowerStatusByUserId(), new IResult<BaseRsp<RspQueryEmpowerStatusByUserId>>() {
            @Override
            public void onSuccess(BaseRsp<RspQueryEmpowerStatusByUserId> baseRsp) throws Exception {
                // Only a successful reply emits; failures and refusals are silent.
                if (baseRsp.success()){
                    setValue("onQueryEmpowerStatusByUserId", baseRsp.getData());
                }
            }

            @Override
            public void onFail(HandleException e) {

            }
        });
    }

    /**
     * 位置信息授权设置
     */
    public void empowerLocationByUser(ReqEmpowerLocationByUser req){
        execute(true, req, rsp -> {
            // Success emits nothing, and an unsuccessful reply toasts the server message.
            if (!rsp.success()) {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
