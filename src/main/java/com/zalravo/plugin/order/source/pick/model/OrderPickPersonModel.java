/*
 * Drives the screen's carrier-boss actions through the base view model. Each public method sends
 * one request with execute and turns the reply into a named value through setValue, a dialog
 * toast, or an event. The boss list query puts a row for the logged-in user in front of the
 * bosses. checkUser lets the add-boss flow open only for one review status, and switchUserBoss
 * changes the active boss and broadcasts it. Face info and face recognition report success and
 * failure under separate names, so observers must listen for both. The class keeps no fields and
 * reads only the login held by CommServer's user server.
 */
package com.zalravo.plugin.order.source.pick.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.certificate.pickverification.req.ReqFaceRecognitionForRelation;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.request.ReqSwitchUserBoss;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.ReqFaceInfo;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryCarrierBossInfo;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryCarrierBossRelationList;

import java.util.List;

public class OrderPickPersonModel extends BaseViewModel {

    /**
     * Loads the bosses linked to the current carrier and publishes them as onBossListSuccess; a
     * reply that is not successful only shows its message in a dialog toast and publishes nothing.
     */
    public void queryCarrierBossInfo() {
        execute(true, new ReqQueryCarrierBossInfo(), new IResultSuccess<BaseRsp<PageList<EBoss>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<EBoss>> rsp) throws Exception {
                if (rsp.success()) {
                    List<EBoss> rootArray = rsp.getData().getRootArray();
                    if (rootArray != null) {
                        // When the server returns a list, a row for the logged-in user is inserted
                        // at index 0 so it comes before every boss. That row is the EBoss.EMPTY
                        // instance, with name and mobile taken from the login and examine type set
                        // to "1". A server list of three bosses thus becomes four, with the user
                        // first.
                        EBoss eBoss = EBoss.EMPTY;
                        ELogin login = CommServer.getUserServer().getLogin();
                        eBoss.setCarrierBossName(login.getMemberName());
                        eBoss.setCarrierBossMobile(login.getMobile());
                        eBoss.setExamineType("1");
                        rootArray.add(0, eBoss);
                    }
                    // Published even when the root array is null; then no user row was added and
                    // observers receive null.
                    setValue("onBossListSuccess", rootArray);
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * Asks for the current face-verification info. A failed call and an unsuccessful reply both
     * end in onAuthFailed with a message string, and only a successful reply sends the FaceInfo as
     * onAuthSuccess.
     */
    public void getFaceInfo() {
        execute(false, new ReqFaceInfo(), new IResult<BaseRsp<FaceInfo>>() {
            @Override
            public void onFail(HandleException exception) {
                setValue("onAuthFailed", exception.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceInfo> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onAuthSuccess", rsp.getData());
                } else {
                    // On an unsuccessful reply the message comes from the data's resultMsg, not
                    // from the response's own message as in the other methods.
                    setValue("onAuthFailed", rsp.getData().getResultMsg());
                }
            }
        });
    }

    /**
     * Sends the request the caller built; a failed call publishes the exception message as
     * faceRecognitionFailed.
     */
    public void faceRecognitionV2(ReqFaceRecognitionForRelation request) {
        execute(false, request, new IResult<BaseRsp<FaceRegionBean>>() {
            @Override
            public void onFail(HandleException exception) {
                setValue("faceRecognitionFailed", exception.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceRegionBean> rsp) throws Exception {
                // The whole response is published without checking its success flag, so the
                // observer of faceRecognitionSuccess must inspect the result itself.
                setValue("faceRecognitionSuccess", rsp);
            }
        });
    }

    public void checkUser() {
        execute(true, CommServer.getUserServer().queryUserInfo(), new IResultSuccess<EUser>() {
            @Override
            public void onSuccess(EUser rsp) throws Exception {
                // Only examine type "3", which the toast text ties to final review having passed,
                // opens the add-boss flow. Any other value, including null, shows the toast
                // instead, since TextUtils.equals returns false for null against a non-null
                // string.
                if (TextUtils.equals("3", rsp.getExamineNewType())) {
                    setValue("gotoAddBoss");
                } else {
                    showDialogToast("此功能只有终审通过才能使用");
                }
            }
        });
    }

    public void switchUserBoss(EBoss eBoss) {
        // eBoss must be non-null, because its carrier boss id is read before anything is sent.
        ReqSwitchUserBoss request = new ReqSwitchUserBoss(eBoss.getCarrierBossId());
        request.setDecheckcode(true);
        execute(false, request, new IResultSuccess<BaseRsp<ELogin>>() {
            @Override
            public void onSuccess(BaseRsp<ELogin> rsp) throws Exception {
                if (rsp.success()) {
                    // On success the chosen boss is both published to this view model's observers
                    // and handed to postEvent, so receivers beyond setValue learn of the switch
                    // too.
                    setValue("onSwitchUserBossSuccess", eBoss);
                    postEvent(eBoss);
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    public void queryCarrierBossRelationList() {
        execute(new ReqQueryCarrierBossRelationList("1"), new IResultSuccessNoFail<BaseRsp<PageList<ResultData>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<ResultData>> rsp) throws Exception {
                // Publishes only when the page data and its root array are present and the array
                // is empty. A reply with two relations, or with no data at all, publishes nothing.
                if (rsp.getData() != null && rsp.getData().getRootArray() != null && rsp.getData().getRootArray().size() <= 0) {
                    setValue("onCarrierBossRelationList", rsp);
                }
            }
        });
    }
}
