/*
 * Wraps three independent requests: face-recognition authorization info, the face check made when
 * grabbing an order, and the order settlement details queried before delisting. Each method passes
 * its request to the inherited execute and turns the reply into either a setValue under a named
 * key for the view or a toast.
 */
package com.zalravo.plugin.order.source.pick.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.ReqFaceInfo;
import com.zalravo.plugin.order.source.pick.entity.SettleBean;
import com.zalravo.plugin.order.source.pick.model.request.ReqOrderInfoBFDelist;

public class CyrOfferModel extends BaseViewModel {

    /**
     * 获取人脸识别授权信息
     */
    public void getFaceInfo() {
        // Only a response that reports success() reaches onAuthSuccess. Transport failures and
        // unsuccessful responses both end at onAuthFailed, so the view gets exactly one of the two
        // keys.
        execute(false, new ReqFaceInfo(), new IResult<BaseRsp<FaceInfo>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onAuthFailed", e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceInfo> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onAuthSuccess", baseRsp.getData());
                } else {
                    // A failed response may carry no data; fall back to the response message.
                    FaceInfo data = baseRsp.getData();
                    setValue("onAuthFailed", data != null ? data.getResultMsg() : baseRsp.getMsg());
                }
            }
        });
    }

    /**
     * 抢单人脸识别校验
     */
    public void faceRecognitionV2(ReqFaceRecognitionForVideoPick req) {
        execute(false, req, new IResult<BaseRsp<FaceRegionBean>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("faceRecognitionFailed", e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceRegionBean> baseRsp) throws Exception {
                // Unlike getFaceInfo, the whole response is forwarded without checking success(),
                // so the faceRecognitionSuccess listener has to inspect the result itself.
                setValue("faceRecognitionSuccess", baseRsp);
            }
        });
    }

    /**
     * 摘单前查询订单信息（结算依据）
     */
    public void queryOrderInfoBFDelist(ReqOrderInfoBFDelist req) {
        execute(false, req, new IResult<BaseRsp<SettleBean>>() {
            @Override
            public void onFail(HandleException e) {
                // Both failure paths only show a toast and set no value, so
                // onQueryOrderInfoBFDelistSuccess fires only for a successful reply.
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<SettleBean> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onQueryOrderInfoBFDelistSuccess", baseRsp.getData());
                } else {
                    showToast(baseRsp.getMsg());
                }
            }
        });
    }
}
