/*
 * A view model that sends server requests through the inherited execute helper and reports each
 * outcome to observers by posting named events with setValue, or by showing a toast or dialog
 * toast. It covers loading the user profile, updating the avatar and city, web login, fuel coupon
 * and merchant QR checks, face verification, and phone number updates checked against a name and
 * ID card number. Some flows chain into others: saveHead and saveCity reload the profile through
 * queryInfo on success, and queryPetroChinaAccount leads to querryDirector, which may go on to
 * queryMemberRiskState. The event name strings are the contract with observers, so renaming one
 * silently cuts off whatever listens for it.
 */
package com.zalravo.user.info.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.ReqFaceInfo;
import com.zalravo.plugin.driver.oil.entity.EMerchInfo;
import com.zalravo.plugin.driver.oil.model.request.ReqMerchCode;
import com.zalravo.user.info.req.ReqBindYQUser;
import com.zalravo.user.info.req.ReqCheckHugeOrderDetailQrcode;
import com.zalravo.user.info.req.ReqCheckSeniorOrderDetailQrcode;
import com.zalravo.user.info.req.ReqGetOilCoupon;
import com.zalravo.user.info.req.ReqQueryPetroChinaAccount;
import com.zalravo.user.info.req.ReqReceiveCouponByScan;
import com.zalravo.user.info.req.ReqReceiveCouponByScanData;
import com.zalravo.user.info.req.ReqSendOilCoupon;
import com.zalravo.user.info.req.ReqUpdateThreeElementsCommonUseMobile;
import com.zalravo.user.info.req.ReqUpdateThreeElementsSelfMobile;
import com.zalravo.user.info.req.ReqWebLogin;
import com.zalravo.user.info.req.RespGetOilCoupon;
import com.zalravo.user.info.req.RespSendOilCoupon;
import com.zalravo.user.login.req.ReqFaceRecognitionForVideo;
import com.zalravo.user.model.ReqQueryDictConfigUserInfo;
import com.zalravo.user.model.RspQueryDictConfigInfoV3;
import com.zalravo.user.model.RspQueryDictConfigInfoV4;
import com.zalravo.user.model.entity.ReqUpdateUseInfo;
import com.zalravo.user.volunteer.req.ReqQueryMemberRiskState;
import com.zalravo.user.volunteer.req.ReqQueryMemberRiskStateCollect;
import com.zalravo.user.volunteer.req.ReqVolunteerMedalInfo;
import com.zalravo.user.volunteer.req.RspMemberRiskStateCollect;
import com.zalravo.user.volunteer.req.RspQueryMemberRiskState;
import com.zalravo.user.volunteer.req.RspVolunteerMedalInfo;

import io.reactivex.Observable;

import java.io.File;

/**
 * Declares no fields, so every result leaves only through setValue events or toasts, never through
 * stored state.
 */
public class UserInfoModel extends BaseViewModel {

    /**
     * Starts two independent requests and does not order them, so observers of onUserInfoSuccess
     * and onReqVolunteerMedalInfo must not assume either arrives first.
     */
    public void queryInfo() {
        execute(CommServer.getUserServer().queryUserInfo(), new IResult<EUser>() {
            @Override
            public void onSuccess(EUser result) throws Exception {
                setValue("onUserInfoSuccess", result);
            }

            @Override
            public void onFail(HandleException error) {
                // A profile load failure posts no event; the only signal is the dialog toast.
                showDialogToast(error.getMsg());
            }
        });

        execute(new ReqVolunteerMedalInfo(), new IResult<BaseRsp<RspVolunteerMedalInfo>>() {
            @Override
            public void onSuccess(BaseRsp<RspVolunteerMedalInfo> rsp) {
                // Both a rejected response and a request error post the medal event with no
                // payload, so observers can treat a missing payload as "no medal info" whatever
                // the cause.
                if (rsp.success()) {
                    setValue("onReqVolunteerMedalInfo", rsp.getData());
                } else {
                    setValue("onReqVolunteerMedalInfo");
                }
            }

            @Override
            public void onFail(HandleException error) {
                setValue("onReqVolunteerMedalInfo");
            }
        });

    }

    /**
     * Loads dictionary config records and decides whether the insurance area is shown: any record
     * whose value is "1" leads to the member risk query, otherwise onHideInsuranceView is posted.
     */
    public void querryDirector() {
        execute(true, new ReqQueryDictConfigUserInfo(), new IResult<BaseRsp<RspQueryDictConfigInfoV3>>() {
            @Override
            public void onFail(HandleException error) {
                setValue("onHideInsuranceView");
            }

            @Override
            public void onSuccess(BaseRsp<RspQueryDictConfigInfoV3> rsp) throws Exception {
                if (rsp.success() && rsp.getData() != null) {
                    RspQueryDictConfigInfoV3 data = rsp.getData();
                    if (data.getRecords() != null) {
                        boolean hasOpenMemberRiskState = false;
                        for (RspQueryDictConfigInfoV4 record : data.getRecords()) {
                            // TextUtils.equals treats a null value as no match. For example,
                            // records with values "0" then "1" stop at the second and call
                            // queryMemberRiskState once; an empty list never enters the loop, so
                            // the flag stays false and the view is hidden.
                            if (TextUtils.equals("1", record.getValue())) {
                                hasOpenMemberRiskState = true;
                                break;
                            }
                        }
                        if (hasOpenMemberRiskState) {
                            queryMemberRiskState();
                        } else {
                            setValue("onHideInsuranceView");
                        }
                    } else {
                        setValue("onHideInsuranceView");
                    }
                }

            }
        });
    }

    /**
     * An empty or null path sends buildHead("") straight away. Any other path is wrapped in an
     * Observable, uploaded as a File, and only then is the returned URL sent as the new head.
     */
    public void saveHead(String head) {
        execute(true, TextUtils.isEmpty(head) ? new ReqUpdateUseInfo().buildHead("").getTask()
                : Observable.just(head).flatMap(s -> CommServer.getFileServer().update(new File(s)))
                .flatMap(fileDataBaseRsp -> {
                    if (fileDataBaseRsp.success()) {
                        String url = fileDataBaseRsp.getData().getUrl();
                        return new ReqUpdateUseInfo().buildHead(url).getTask();
                    } else {
                        // On upload failure a new BaseRsp copies the upload's code, data and
                        // message, so both branches emit the same response type and one callback
                        // shows the upload's message.
                        BaseRsp rsp = new BaseRsp<>();
                        rsp.setCode(fileDataBaseRsp.getCode());
                        rsp.setData(fileDataBaseRsp.getData());
                        rsp.setMsg(fileDataBaseRsp.getMsg());
                        return Observable.<BaseRsp<ResultData>>just(rsp);
                    }
                }), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                // The message is toasted whether or not the update succeeded; only a success
                // reloads the profile through queryInfo.
                showToast(rsp.getMsg());
                if (rsp.success()) {
                    queryInfo();
                }
            }
        });
    }

    /**
     * Builds the city update from the caller's req. Unlike saveHead, the result is shown as a
     * dialog toast, and success again refreshes the profile.
     */
    public void saveCity(ReqUpdateUseInfo req) {
        execute(true, req.buildCity(), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                showDialogToast(rsp.getMsg());
                if (rsp.success()) {
                    queryInfo();
                }
            }
        });
    }

    /**
     * onLoginWeb with no argument means success; with a string argument it carries the failure
     * text, taken from the exception on error or from the response message on rejection.
     */
    public void webLogin(String loginPlatformUserId) {
        execute(true, new ReqWebLogin(loginPlatformUserId), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException error) {
                setValue("onLoginWeb", error.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if (resultDataBaseRsp.success()) {
                    setValue("onLoginWeb");
                } else {
                    setValue("onLoginWeb", resultDataBaseRsp.getMsg());
                }
            }
        });
    }


    /**
     * Both failure paths post sendOilCouponDataFailed. A request error shows a plain toast, while
     * a server rejection shows the server message as a dialog toast.
     */
    public void sendOilCouponData(String sinopecAuthCode) {
        execute(true, new ReqSendOilCoupon(sinopecAuthCode), new IResult<BaseRsp<RespSendOilCoupon>>() {
            @Override
            public void onFail(HandleException error) {
                setValue("sendOilCouponDataFailed");
                showToast(error.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<RespSendOilCoupon> resultDataBaseRsp) throws Exception {
                if (resultDataBaseRsp.success()) {
                    setValue("sendOilCouponDataSuccess", resultDataBaseRsp.getData());
                } else {
                    setValue("sendOilCouponDataFailed");
                    showDialogToast(resultDataBaseRsp.getMsg());
                }
            }
        });
    }

    /**
     * 扫码领取优惠券
     *
     * @param sinopecAuthCode 授权码
     * @param receiveType     领取类型
     */
    public void getBySelfCoupon(String sinopecAuthCode, String receiveType) {
        // Success and server rejection both post scanBySelfCouponData with a string, either the
        // fixed success text or the server message. Only a request error posts it with no payload.
        execute(true, new ReqReceiveCouponByScan(sinopecAuthCode, receiveType), new IResult<BaseRsp<ReqReceiveCouponByScanData>>() {
            @Override
            public void onSuccess(BaseRsp<ReqReceiveCouponByScanData> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("scanBySelfCouponData", "成功领取优惠券");
                } else {
                    setValue("scanBySelfCouponData", rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException error) {
                // The event is posted before the toast, so observers learn of the failure even
                // though the message only appears in the toast.
                setValue("scanBySelfCouponData");
                showToast(error.getMessage());
            }
        });
    }

    /**
     * 领取油品优惠券
     *
     * @param sinopecAuthCode 授权码
     */
    public void getOilCouponData(String sinopecAuthCode) {
        // Follows the same pattern as sendOilCouponData: two distinct failure displays and one
        // shared failure event.
        execute(true, new ReqGetOilCoupon(sinopecAuthCode), new IResult<BaseRsp<RespGetOilCoupon>>() {
            @Override
            public void onFail(HandleException error) {
                setValue("getOilCouponDataFailed");
                showToast(error.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<RespGetOilCoupon> resultDataBaseRsp) throws Exception {
                if (resultDataBaseRsp.success()) {
                    setValue("getOilCouponDataSuccess", resultDataBaseRsp.getData());
                } else {
                    setValue("getOilCouponDataFailed");
                    showDialogToast(resultDataBaseRsp.getMsg());
                }
            }
        });
    }

    /**
     * Validates a scanned merchant code. On success onOilInput carries both the original qrCode
     * and the merchant info.
     */
    public void checkOilCode(final String qrCode) {
        execute(true, new ReqMerchCode(qrCode), new IResult<BaseRsp<EMerchInfo>>() {
            @Override
            public void onSuccess(BaseRsp<EMerchInfo> resultDataBaseRsp) throws Exception {
                if (resultDataBaseRsp.success()) {
                    setValue("onOilInput", qrCode, resultDataBaseRsp.getData());
                } else {
                    // Failures reuse the onLoginWeb event with a message, so any observer of
                    // onLoginWeb also receives merchant code failures from here.
                    setValue("onLoginWeb", resultDataBaseRsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException error) {
                setValue("onLoginWeb", error.getMessage());
            }
        });
    }

    /**
     * Only huge goes into the request; detailNo is passed back untouched with huge on success. The
     * lambda handles only the response, and a rejection surfaces only as a dialog toast.
     */
    public void checkHugeOrderDetailQrcode(String huge, String detailNo) {
        execute(true, new ReqCheckHugeOrderDetailQrcode(huge), rsp -> {
            if (rsp.success()) {
                setValue("onCheckHugeOrderDetailQrcode", huge, detailNo);
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * Same shape as checkHugeOrderDetailQrcode, but with its own request type and event name.
     */
    public void checkSeniorOrderDetailQrcode(String huge, String detailNo) {
        execute(true, new ReqCheckSeniorOrderDetailQrcode(huge), rsp -> {
            if (rsp.success()) {
                setValue("onCheckSeniorOrderDetailQrcode", huge, detailNo);
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * Reached from querryDirector once a config record is "1", and always queries with the fixed
     * type "3". Every failure posts the event with no data, the same as a rejected response.
     */
    private void queryMemberRiskState() {
        execute(false, new ReqQueryMemberRiskState("3"), new IResult<BaseRsp<RspQueryMemberRiskState>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onQueryMemberRiskState");
            }

            @Override
            public void onSuccess(BaseRsp<RspQueryMemberRiskState> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onQueryMemberRiskState", rsp.getData());
                } else {
                    setValue("onQueryMemberRiskState");
                }
            }
        });
    }

    /**
     * On a rejected response the failure text is read from getData().getResultMsg() rather than
     * getMsg(), so that message comes from the response payload.
     */
    public void getFaceInfo() {
        execute(false, new ReqFaceInfo(), new IResult<BaseRsp<FaceInfo>>() {
            @Override
            public void onFail(HandleException error) {
                setValue("onAuthFailed", error.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceInfo> rspBaseRsp) throws Exception {
                if (rspBaseRsp.success()) {
                    setValue("onAuthSuccess", rspBaseRsp.getData());
                } else {
                    setValue("onAuthFailed", rspBaseRsp.getData().getResultMsg());
                }
            }
        });
    }

    /**
     * 视频人脸识别
     */
    public void faceRecognitionV2(ReqFaceRecognitionForVideo req) {
        // The whole BaseRsp is posted on success without checking success(), so the observer of
        // faceRecognitionSuccess must check the response code itself.
        execute(false, req, new IResult<BaseRsp<FaceRegionBean>>() {
            @Override
            public void onFail(HandleException error) {
                setValue("faceRecognitionFailed", error.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceRegionBean> resultDataBaseRsp) throws Exception {
                setValue("faceRecognitionSuccess", resultDataBaseRsp);
            }
        });

    }

    /**
     * 视频人脸识别（升级）
     */
    public void faceRecognitionV2ForUpgrate(ReqFaceRecognitionForVideo req) {
        // Sends the same kind of request as faceRecognitionV2 but posts under separate event
        // names, so the two flows can be observed apart. The response is likewise passed on
        // unchecked.
        execute(false, req, new IResult<BaseRsp<FaceRegionBean>>() {
            @Override
            public void onFail(HandleException error) {
                setValue("faceRecognitionFailedForUpgrate", error.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceRegionBean> resultDataBaseRsp) throws Exception {
                setValue("faceRecognitionSuccessForUpgrate", resultDataBaseRsp);
            }
        });

    }

    /**
     * A successful account query starts the chain into querryDirector and possibly the member risk
     * query. A rejection shows the payload's resultMsg in a dialog toast.
     */
    public void queryPetroChinaAccount(String userId) {
        execute(true, new ReqQueryPetroChinaAccount(userId), rsp -> {
            if (rsp.success()) {
                querryDirector();
            } else {
                showDialogToast(rsp.getData().getResultMsg());
            }
        });
    }

    /**
     * The caller supplies the callback, so the outcome goes straight to it rather than through an
     * event. The request's second argument is always an empty string here.
     */
    public void bindYQUser(String inputCode, IResultSuccess<BaseRsp<ResultData>> success) {
        execute(true, new ReqBindYQUser(inputCode, ""), success);
    }

    /**
     * The server message is posted on both outcomes, under a success or a fail event name chosen
     * by success().
     */
    public void updateThreeElementsCommonUseMobile(String verifyPersonName, String idCardNo) {
        execute(true, new ReqUpdateThreeElementsCommonUseMobile(verifyPersonName, idCardNo), rsp -> {
            if (rsp.success()) {
                setValue("onUpdateThreeElementsCommonUseMobileSuccess", rsp.getMsg());
            } else {
                setValue("onUpdateThreeElementsCommonUseMobileFail", rsp.getMsg());
            }
        });
    }

    /**
     * 三要素更新本人手机号，结果原样回传
     *
     * @param verifyPersonName 姓名
     * @param idCardNo         身份证号
     */
    public void updateThreeElementsSelfMobile(String verifyPersonName, String idCardNo) {
        // The whole response is posted under one event whatever its outcome, leaving success
        // checks to the observer.
        execute(true, new ReqUpdateThreeElementsSelfMobile(verifyPersonName, idCardNo), rsp -> {
            setValue("onThreeElementsSelfMobile", rsp);
        });

    }

    /**
     * Same request as getFaceInfo, with separate event names for this flow; a rejection again
     * reads resultMsg from the payload.
     */
    public void getFaceInfoForUpgrate() {
        execute(false, new ReqFaceInfo(), new IResult<BaseRsp<FaceInfo>>() {
            @Override
            public void onFail(HandleException error) {
                setValue("onAuthFailedForUpgrate", error.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceInfo> rspBaseRsp) throws Exception {
                if (rspBaseRsp.success()) {
                    setValue("onAuthSuccessForUpgrate", rspBaseRsp.getData());
                } else {
                    setValue("onAuthFailedForUpgrate", rspBaseRsp.getData().getResultMsg());
                }
            }
        });
    }


    //查询订单风险状态汇总，类型 = 1
    public void queryMemberRiskStateCollect(String orderNo) {
        // Unlike most calls here, no boolean is passed to execute. Both failure kinds post the
        // same fail event with a message, from the error's getMsg or from the response.
        execute(new ReqQueryMemberRiskStateCollect("1", orderNo), new IResult<BaseRsp<RspMemberRiskStateCollect>>() {
            @Override
            public void onFail(HandleException error) {
                setValue("onQueryMemberRiskStateCollectFail", error.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<RspMemberRiskStateCollect> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onQueryMemberRiskStateCollectSuccess", rsp.getData());
                } else {
                    setValue("onQueryMemberRiskStateCollectFail", rsp.getMsg());
                }
            }
        });
    }
}
