/*
 * Runs face-related requests and publishes each outcome under a key. The two face-info fetches
 * send the same ReqFaceInfo and differ only in their keys. The ForUpgrate fetch also carries the
 * caller's faceReason alongside the data. The two recognition calls likewise differ only in their
 * keys.
 */
package com.zalravo.user.login.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.ReqFaceInfo;
import com.zalravo.user.login.req.ReqFaceRecognitionForVideo;

public class LoginAccountModel extends LoginModel {

    public void getFaceInfo() {
        execute(false, new ReqFaceInfo(), new IResult<BaseRsp<FaceInfo>>() {
            @Override
            public void onFail(HandleException ex) {
                // A transport failure and an unsuccessful response both land on onAuthFailed, so
                // the receiver sees one failure key carrying a message.
                setValue("onAuthFailed", ex.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceInfo> faceInfoBaseRsp) throws Exception {
                if (faceInfoBaseRsp.success()) {
                    setValue("onAuthSuccess", faceInfoBaseRsp.getData());
                } else {
                    setValue("onAuthFailed", faceInfoBaseRsp.getData().getResultMsg());
                }
            }
        });

    }


    public void getFaceInfoForUpgrate(String faceReason) {
        execute(false, new ReqFaceInfo(), new IResult<BaseRsp<FaceInfo>>() {
            @Override
            public void onFail(HandleException ex) {
                setValue("onAuthFailedForUpgrate", ex.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceInfo> faceInfoBaseRsp) throws Exception {
                if (faceInfoBaseRsp.success()) {
                    // faceReason is captured from the call and published with the data, so the
                    // receiver gets back the same value it passed in.
                    setValue("onAuthSuccessForUpgrate", faceInfoBaseRsp.getData(), faceReason);
                } else {
                    setValue("onAuthFailedForUpgrate", faceInfoBaseRsp.getData().getResultMsg());
                }
            }
        });

    }

    public void faceRecognitionV2(ReqFaceRecognitionForVideo req) {
        execute(false, req, new IResult<BaseRsp<FaceRegionBean>>() {
            @Override
            public void onFail(HandleException ex) {
                setValue("faceRecognitionFailed", ex.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceRegionBean> baseRsp) throws Exception {
                // The whole response is published without checking success(), so the receiver must
                // test it; only a transport failure reaches faceRecognitionFailed.
                setValue("faceRecognitionSuccess", baseRsp);
            }
        });
    }

    public void faceRecognitionV2ForUpgrate(ReqFaceRecognitionForVideo req) {
        execute(false, req, new IResult<BaseRsp<FaceRegionBean>>() {
            @Override
            public void onFail(HandleException ex) {
                setValue("faceRecognitionFailedForUpgrate", ex.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceRegionBean> baseRsp) throws Exception {
                // Same rule as faceRecognitionV2: unsuccessful responses also arrive under this
                // success key.
                setValue("faceRecognitionSuccessForUpgrate", baseRsp);
            }
        });
    }
}
