/*
 * Runs the requests behind changing a phone number: sending SMS codes (with an optional image code
 * first), checking a code and then submitting the new number, fetching face info, submitting a
 * face check, and deleting a primary member after verification. Every request goes through the
 * inherited execute, and results reach the screen only as setValue event keys or dialog toasts, so
 * the observing screen must handle each key. Sending a code starts in showImageVerifyCode, which
 * either asks for an image code through onShowImageVerifyCode or sends the SMS at once and reports
 * through onSendCode.
 */
package com.zalravo.user.info.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.data.SMSCodeModel;
import com.zalravo.comm.data.entity.EShowVerifyCode;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.data.request.ReqShowVerifyCode;
import com.zalravo.comm.data.request.ReqUserBriefInfo;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.ReqFaceInfo;
import com.zalravo.user.info.req.ReqDelPrimaryMemberWithCalibration;
import com.zalravo.user.info.req.ReqUserEditFaceRegion;
import com.zalravo.user.model.entity.ReqUpdateUseInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class UserEditPhoneModel extends SMSCodeModel {


    @Override
    public void onCheckSuccess() {
        // The same key is posted when faceRegionV2 succeeds, so the screen follows one path
        // whether the SMS code check or the face check passed.
        setValue("onCheckSuccess");
    }


    @Override
    public void onSendCode(boolean preSend, String mobile) {
        // preSend is true after a send the server accepted and false after any rejected or failed
        // send; sendVerifyCode and showImageVerifyCode both report through this.
        setValue("onSendCode", preSend, mobile);
    }

    @Override
    public void onShowImageVerifyCode(ReqSendCode req) {
        setValue("onShowImageVerifyCode", req);
    }

    public void queryUserBriefInfo(ReqUserBriefInfo reqUserBriefInfo) {
        // Failure posts only the exception message, while success posts the whole response, so the
        // observer must check rsp.success() itself.
        execute(false, reqUserBriefInfo, new IResult<BaseRsp<EUser>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onUserBriefInfoFail", e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<EUser> rsp) throws Exception {
                setValue("onUserBriefInfoSuccess", rsp);
            }
        });
    }

    public void saveNewPhone(final String userMobile, final String verifyCode, final String verifyCodeType, String moduleType, String userNewMobile, ReqCheckCode req, String userIdFindAccount) {
        // Chains the check and the update: the update request is built and sent only after
        // getCheckVerifyCode succeeds, so an unchecked code never reaches the update call.
        execute(false, Observable.just(req)
                .flatMap(new Function<ReqCheckCode, ObservableSource<BaseRsp<ResultData>>>() {
                    @Override
                    public ObservableSource<BaseRsp<ResultData>> apply(ReqCheckCode reqCheckCodeBean) throws Exception {
                        return getCheckVerifyCode(reqCheckCodeBean);
                    }
                })
                .flatMap(new Function<BaseRsp<ResultData>, ObservableSource<BaseRsp<ResultData>>>() {
                    @Override
                    public ObservableSource<BaseRsp<ResultData>> apply(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                        if (resultDataBaseRsp.success()) {
                            // The update carries both code sets: the first three parameters, and
                            // the code, code type and module type taken from the checked req.
                            return new ReqUpdateUseInfo()
                                    .buildPhone(userMobile, verifyCode, verifyCodeType, moduleType, userNewMobile, req.getVerifyCode(), req.getVerifyCodeType(), req.getModuleType(), userIdFindAccount)
                                    .getTask();
                        }
                        // A failed check is passed on unchanged, so onSuccess below sees success()
                        // false and shows the check's own message.
                        return Observable.just(resultDataBaseRsp);
                    }
                }), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> data) throws Exception {
                if (data.success()) {
                    // userIdFindAccount is handed back as given, so the screen receives the same
                    // value the caller passed in.
                    setValue("onEditSuccess", userIdFindAccount);
                } else {
                    showDialogToast(data.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }
        });
    }

    public void getFaceInfo() {
        execute(false, new ReqFaceInfo(), new IResult<BaseRsp<FaceInfo>>() {

            @Override
            public void onSuccess(BaseRsp<FaceInfo> faceInfoBaseRsp) throws Exception {
                if (faceInfoBaseRsp.success()) {
                    // Only the FaceInfo payload is posted, not the response wrapper.
                    setValue("onAuthSuccess", faceInfoBaseRsp.getData());
                } else {
                    showDialogToast(faceInfoBaseRsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    public void faceRegionV2(String verifyID) {
        execute(true, new ReqUserEditFaceRegion(verifyID), new IResult<BaseRsp<ResultData>>() {

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if (resultDataBaseRsp.success()) {
                    setValue("onCheckSuccess");
                } else {
                    showDialogToast(resultDataBaseRsp.getMsg());
                }
            }
        });
    }

    /****
     *
     * 校验后删除主账号成员
     *
     * @param userMobile
     * @param verifyCode
     * @param verifyCodeType
     */
    public void delPrimaryMemberWithCalibration(String userMobile, String verifyCode, String verifyCodeType) {

        // The handler is a lambda that handles only responses; the error key is posted for
        // responses whose success() is false and carries the server message.
        execute(true, new ReqDelPrimaryMemberWithCalibration(userMobile, verifyCode, verifyCodeType), baseRsp -> {

            if (baseRsp.success()) {

                setValue("onDelPrimaryMemberWithCalibrationSuccess");

            } else {
                setValue("onDelPrimaryMemberWithCalibrationError", baseRsp.getMsg());
            }


        });
    }

    @Override
    public void sendVerifyCode(ReqSendCode req) {
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> data) throws Exception {
                if (data.success()) {
                    onSendCode(true, req.getType());
                } else {
                    // Two result codes get their own keys with the server's result message instead
                    // of a toast: MI300066 posts goCancelMember and MI300067 posts goLogin.
                    if (TextUtils.equals(data.getData().getResultCode(), "MI300066")) {
                        setValue("goCancelMember", data.getData().getResultMsg());
                    } else if (TextUtils.equals(data.getData().getResultCode(), "MI300067")) {
                        setValue("goLogin", data.getData().getResultMsg());
                    } else {
                        showDialogToast(data.getMsg());
                    }
                    // Runs after every rejected response, whichever branch above was taken, so the
                    // screen always hears preSend false.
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

    @Override
    public void showImageVerifyCode(ReqSendCode req) {
        execute(false, Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ResultData>> emitter) throws Exception {
                // The raw casts let one stream carry either the show-verify response or the SMS
                // send response; both requests run inside subscribe, so the SMS request starts
                // only after the show-verify result is in hand.
                BaseRsp<EShowVerifyCode> baseRsp = (BaseRsp) new ReqShowVerifyCode(req.getMobile()).sendRequest();
                // no image code needed: send the SMS code right away
                emitter.onNext(baseRsp.success() && baseRsp.getData().noShow() ? (BaseRsp) req.sendRequest() : (BaseRsp) baseRsp);
                emitter.onComplete();
            }
        }), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if (resultDataBaseRsp.success()) {
                    ResultData data = resultDataBaseRsp.getData();
                    // The payload type shows which request produced the result: EShowVerifyCode
                    // means the show-verify call answered, and the image code is asked for only
                    // when show() is true; any other type came from req.sendRequest, meaning the
                    // SMS was sent.
                    if (data instanceof EShowVerifyCode) {
                        if (((EShowVerifyCode) data).show()) {
                            onShowImageVerifyCode(req);
                        }
                    } else {
                        onSendCode(true, req.getType());
                    }
                } else {
                    // The result-code routing matches sendVerifyCode, but no onSendCode(false)
                    // follows on this path.
                    if (TextUtils.equals(resultDataBaseRsp.getData().getResultCode(), "MI300066")) {
                        setValue("goCancelMember", resultDataBaseRsp.getData().getResultMsg());
                    } else if (TextUtils.equals(resultDataBaseRsp.getData().getResultCode(), "MI300067")) {
                        setValue("goLogin", resultDataBaseRsp.getData().getResultMsg());
                    } else {
                        showDialogToast(resultDataBaseRsp.getMsg());
                    }
                }
            }
        });
    }


}
