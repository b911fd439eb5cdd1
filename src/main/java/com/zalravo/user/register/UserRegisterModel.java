/*
 * Drives the registration screen: it runs network requests through the inherited execute helpers
 * and reports outcomes to the UI by posting named events with setValue. Sending an SMS code first
 * asks whether an image captcha is needed, then either sends the code or asks the UI to show the
 * captcha. Failures whose message carries certain server codes become navigation events or a
 * choice dialog. The model is its own result callback for registration, while other requests use
 * anonymous handlers.
 */
package com.zalravo.user.register;

import android.content.Context;
import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.data.NowLocationHelper;
import com.zalravo.comm.data.SMSCodeModel;
import com.zalravo.comm.data.entity.EShowVerifyCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.data.request.ReqShowVerifyCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.user.model.entity.ELocationCity;
import com.zalravo.user.model.entity.ReqInvitation;
import com.zalravo.user.model.entity.ReqRegisterActivityEntry;
import com.zalravo.user.model.entity.ReqRegisterMember;
import com.zalravo.user.model.entity.RspInvitation;
import com.zalravo.user.model.entity.RspRegister;
import com.zalravo.user.model.entity.RspRegisterActivityEntry;
import com.zalravo.user.model.request.ReqLocationCity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class UserRegisterModel extends SMSCodeModel implements IResult<BaseRsp<RspRegister>> {

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void initLocation(Context context) {
    }

    private void onLocationChanged(NowLocationHelper.ELocation location) {
        ReqLocationCity reqLocationCity = new ReqLocationCity();
        // Address parts are joined with "@", e.g. province P, city C and district D give "P@C@D".
        reqLocationCity.setAddressTxt(location.province + "@" + location.city + "@" + location.district);
        execute(reqLocationCity, new IResultSuccess<BaseRsp<ELocationCity>>() {
            @Override
            public void onSuccess(BaseRsp<ELocationCity> rspELocationCityBaseRsp) throws Exception {
                // A failed reply or null data posts nothing, so the area-code event fires only on
                // a usable result.
                if (rspELocationCityBaseRsp.success() && rspELocationCityBaseRsp.getData() != null) {
                    ELocationCity data = rspELocationCityBaseRsp.getData();
                    // Coordinates come from the device fix, not the server reply, and are written
                    // onto the returned city before it is posted.
                    data.setLatitude(location.latitude);
                    data.setLongitude(location.longitude);
                    setValue("onAreaCodeByAddressSuccess", rspELocationCityBaseRsp.getData());
                }
            }
        });
    }

    @Override
    public void showImageVerifyCode(ReqSendCode req) {
        // Both requests run in sequence inside one subscription, so the SMS is sent only after the
        // captcha check has answered.
        execute(false, Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ResultData>> emitter) throws Exception {
                ReqShowVerifyCode reqShowVerifyCode = new ReqShowVerifyCode(req.getMobile());
                BaseRsp<EShowVerifyCode> rsp = reqShowVerifyCode.sendRequest();
                // only send the SMS directly when no image verification is required
                if (rsp.success() && rsp.getData().noShow()) {
                    // Raw casts let either reply type pass through the same emitter; the success
                    // handler tells them apart by the type of the data.
                    emitter.onNext((BaseRsp) req.sendRequest());
                } else {
                    emitter.onNext((BaseRsp) rsp);
                }
                emitter.onComplete();
            }
        }), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rspELocationCityBaseRsp) throws Exception {
                if (rspELocationCityBaseRsp.success()) {
                    ResultData data = rspELocationCityBaseRsp.getData();
                    // EShowVerifyCode data means the captcha check's own reply came back, so the
                    // captcha is shown when it asks for it; any other data is the SMS reply, and
                    // the code counts as sent.
                    if (data instanceof EShowVerifyCode) {
                        if (((EShowVerifyCode) data).show()) {
                            onShowImageVerifyCode(req);
                        }
                    } else {
                        onSendCode(true, req.getType());
                    }
                } else {
                    // MI300045 offers password recovery or direct login for this mobile, MI300066
                    // posts goHomeZhuXiao with the message, and any other failure is shown as a
                    // dialog toast; unlike sendVerifyCode, no false send result is posted here.
                    if (rspELocationCityBaseRsp.getMsg().contains("MI300045")) {
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("提示");
                        dialogBuilder.setMessage(rspELocationCityBaseRsp.getMsg());
                        dialogBuilder.setCancelTextListener("找回密码", (dialog, which) -> {
                            dialog.dismiss();
                            setValue("goUserForgetActivity", req.getMobile());
                        });
                        dialogBuilder.setOKTextListener("直接登录", (dialog, which) -> {
                            dialog.dismiss();
                            setValue("goUserLoginAccountActivity", req.getMobile());
                        });
                        showDialog(dialogBuilder);
                    }else if (rspELocationCityBaseRsp.getMsg().contains("MI300066")){
                        setValue("goHomeZhuXiao", rspELocationCityBaseRsp.getMsg());
                    }else {
                        showDialogToast(rspELocationCityBaseRsp.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void sendVerifyCode(ReqSendCode req) {
        // Sends the SMS code with no captcha check first; server failures and transport failures
        // both end by posting a false send result.
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rspLoginHomeBaseRsp) throws Exception {
                if (rspLoginHomeBaseRsp.success()) {
                    onSendCode(true, req.getType());
                } else {
                    if (rspLoginHomeBaseRsp.getMsg().contains("MI300045")) {
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("提示");
                        dialogBuilder.setMessage(rspLoginHomeBaseRsp.getMsg());
                        dialogBuilder.setCancelTextListener("找回密码", (dialog, which) -> {
                            dialog.dismiss();
                            setValue("goUserForgetActivity", req.getMobile());
                        });
                        dialogBuilder.setOKTextListener("直接登录", (dialog, which) -> {
                            dialog.dismiss();
                            setValue("goUserLoginAccountActivity", req.getMobile());
                        });
                        showDialog(dialogBuilder);
                    } else if (rspLoginHomeBaseRsp.getMsg().contains("MI300066")){
                        setValue("goHomeZhuXiao", rspLoginHomeBaseRsp.getMsg());
                    }else {
                        showDialogToast(rspLoginHomeBaseRsp.getMsg());
                    }
                    // Runs after whichever message handling above, so every failed reply posts a
                    // false result as well.
                    onSendCode(false, req.getType());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
                onSendCode(false, req.getType());
            }
        });
    }

    public void queryInvitation(String code) {
        ReqInvitation reqInvitation = new ReqInvitation(code);
        // Success posts the invitation data as it came back; a failed reply shows a short toast
        // instead of the dialog toast used elsewhere.
        execute(reqInvitation, new IResultSuccess<BaseRsp<RspInvitation>>() {
            @Override
            public void onSuccess(BaseRsp<RspInvitation> rspInvitationBaseRsp) throws Exception {
                if (rspInvitationBaseRsp.success()) {
                    setValue("onInvitationInfoSuccess", rspInvitationBaseRsp.getData());
                } else {
                    showToast(rspInvitationBaseRsp.getMsg());
                }
            }
        });
    }

    public void queryRegisterActivityEntry() {
        ReqRegisterActivityEntry reqInvitation = new ReqRegisterActivityEntry();
        execute(reqInvitation, new IResultSuccess<BaseRsp<RspRegisterActivityEntry>>() {
            @Override
            public void onSuccess(BaseRsp<RspRegisterActivityEntry> reqInvitationBaseRsp) throws Exception {
                // A failed reply is ignored, and neither an event nor a message is posted.
                if (reqInvitationBaseRsp.success()) {
                    setValue("onRegisterActivityEntrySuccess", reqInvitationBaseRsp.getData());
                }
            }
        });
    }

    public void register(ReqRegisterMember reqRegisterMember) {
        // Passes this model as the callback, so its own onSuccess and onFail below handle the
        // registration reply.
        execute(false, reqRegisterMember, this);
    }

    @Override
    public void onSuccess(BaseRsp<RspRegister> rspRegisterBaseRsp) throws Exception {
        // Success needs both the response flag and dealSuccess equal to "1"; TextUtils.equals
        // treats a null dealSuccess as unequal, so that case shows the server message instead.
        if (rspRegisterBaseRsp.success() && TextUtils.equals("1", rspRegisterBaseRsp.getData().getDealSuccess())) {
            setValue("onRegisterSuccess");
        } else {
            showDialogToast(rspRegisterBaseRsp.getMsg());
        }
    }

    @Override
    public void onFail(HandleException e) {
        showDialogToast(e.getMsg());
    }

    @Override
    public void onSendCode(boolean result, String actionType) {
        // Posts two values, the result and the action type from the request; observers must match
        // the key exactly as written.
        setValue("onSendCodeRelust", result, actionType);
    }

    @Override
    public void onShowImageVerifyCode(ReqSendCode req) {
        // The original request is passed along, so its mobile and type stay available to whoever
        // observes the event.
        setValue("onShowImageVerifyCode", req);
    }

    public void checkVerifyCode(ReqRegisterCheckCode req) {
        execute(false,req, new IResultSuccess<BaseRsp<ERegisterCheckCode>>() {
            @Override
            public void onSuccess(BaseRsp<ERegisterCheckCode> eRegisterCheckCodeBaseRsp) throws Exception {
                if (eRegisterCheckCodeBaseRsp.success()){
                    // A true isSaas flag leads to onPhoneExist with the mobile instead of the
                    // success event; a failed reply shows the server message.
                    if (eRegisterCheckCodeBaseRsp.getData().isSaas){
                        setValue("onPhoneExist",req.getMobile());
                    }else {
                        setValue("onCheckVerifyCodeSuccess");
                    }
                }else {
                    showDialogToast(eRegisterCheckCodeBaseRsp.getMsg());
                }
            }
        });
    }

    @Override
    public void onCheckSuccess() {
        // Posts the same event as a verify-code check that succeeds with isSaas false, so both
        // paths reach one observer.
        setValue("onCheckVerifyCodeSuccess");
    }
}
