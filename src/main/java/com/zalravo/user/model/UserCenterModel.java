/*
 * Backs the user center screen by sending many independent queries and posting each result to
 * observers under a string key through setValue. refresh() is the main entry and fires its queries
 * with no order between them, so results arrive in any order. initData() reads the login relation,
 * checks signing for senior carriers, and subscribes to pushed AvatarBorder events. Some values
 * come from the shared popup store (UriMatcherType.POPUP) instead of HTTP: a websocket message is
 * sent, and entries are read from the store either directly or through a content observer that
 * onCleared unregisters. Dialog prompts run one at a time through a task queue that each task must
 * advance.
 */
package com.zalravo.user.model;

import android.database.ContentObserver;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.example.liblease.req.ReqCarRental;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.cache.UILifecycleCache;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.request.ReqSwitchUserBoss;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.req.ReqQueryAuditTimeConfig;
import com.zalravo.comm.req.RspPendingTask;
import com.zalravo.comm.req.RspQueryAuditTimeConfig;
import com.zalravo.comm.socket.ContentObserverListener;
import com.zalravo.comm.socket.UriMatcherType;
import com.zalravo.comm.socket.ZczyWebSocketModel;
import com.zalravo.comm.sse.base.SseKtx;
import com.zalravo.comm.sse.model.RspQueryAvatarBorder;
import com.zalravo.comm.utils.DialogQueueTasks;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.home.main.driverstudy.req.DriverTrainDetailListReq;
import com.zalravo.home.main.driverstudy.req.DriverTrainListReq;
import com.zalravo.home.main.driverstudy.resp.DetailPage;
import com.zalravo.home.main.driverstudy.resp.DriverTrainDetailListResp;
import com.zalravo.home.main.driverstudy.resp.DriverTrainListResp;
import com.zalravo.home.main.fragment.UserCenterPartyMemberStateReq;
import com.zalravo.home.main.fragment.UserCenterPartyMemberStateResp;
import com.zalravo.home.main.fragment.querySilentSignInfoBean;
import com.zalravo.home.main.fragment.querySilentSignInfoBeanResp;
import com.zalravo.home.main.model.entity.ECouponTimeOut;
import com.zalravo.home.main.model.rsp.QueryUnionMemberPopFlagReq;
import com.zalravo.home.main.model.rsp.ReqActivityCredit;
import com.zalravo.home.main.model.rsp.ReqCouponTimeOut;
import com.zalravo.home.main.model.rsp.ReqUniqueHealthStation;
import com.zalravo.home.main.model.rsp.RspActivityCredit;
import com.zalravo.home.main.model.rsp.RspUniqueHealthStation;
import com.zalravo.home.main.model.rsp.ShareLink;
import com.zalravo.home.main.req.ReqCountEvaluation;
import com.zalravo.home.main.req.ReqGetPendingIntegral;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.ReqFaceInfo;
import com.zalravo.plugin.driver.oilboss.entity.OilBossHaveEntityOilcard;
import com.zalravo.plugin.driver.oilboss.model.request.ReqQueryIsHaveEntityOilCard;
import com.zalravo.plugin.order.source.pick.model.request.DictConfigRes;
import com.zalravo.plugin.order.source.pick.model.request.ReqDictConfig;
import com.zalravo.plugin.order.waybill.model.request.ReqQuerySeniorCarrierListCount;
import com.zalravo.user.credit.req.ReqQueryUserCreditScore;
import com.zalravo.user.emptytruck.model.req.ReqQueryEmptyTruckList;
import com.zalravo.user.emptytruck.model.resp.EmptyTruckListItemBean;
import com.zalravo.user.login.req.ReqFaceRecognitionForVideo;
import com.zalravo.user.model.entity.EMarkerCarrier;
import com.zalravo.user.model.entity.EQualificateLicenseState;
import com.zalravo.user.model.entity.EQualificateLicenseUrgeCount;
import com.zalravo.user.model.entity.RespMedalCountData;
import com.zalravo.user.model.request.GetUserStarsForTakeNumInfo;
import com.zalravo.user.model.request.ReleaseManageCount;
import com.zalravo.user.model.request.ReqAddQualificateLicenseUrgeCount;
import com.zalravo.user.model.request.ReqHasSigned;
import com.zalravo.user.model.request.ReqHastenAudit;
import com.zalravo.user.model.request.ReqQualificateLicenseState;
import com.zalravo.user.model.request.ReqQueryCarrierBossInfo;
import com.zalravo.user.model.request.ReqQueryLicensePendingNum;
import com.zalravo.user.model.request.ReqQueryNoReleaseManage;
import com.zalravo.user.model.request.ReqQueryOrderCornerMarker;
import com.zalravo.user.model.request.ReqQueryReportPrivacyPhoneCount;
import com.zalravo.user.model.request.ReqQuerySelfCenterMarkerCarrier;
import com.zalravo.user.model.request.ReqQuerySelfCenterMarkerNotCarrier;
import com.zalravo.user.model.request.ReqQuerySelfListMarker;
import com.zalravo.user.model.request.ReqQueryVipContractState;
import com.zalravo.user.model.request.RspHastenAudit;
import com.zalravo.user.volunteer.req.ReqQueryMemberRiskStateCollect;
import com.zalravo.user.volunteer.req.ReqVolunteerMedalInfo;
import com.zalravo.user.volunteer.req.RspMemberRiskStateCollect;
import com.zalravo.user.volunteer.req.RspVolunteerMedalInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class UserCenterModel extends BaseViewModel {

    /**
     * Set by initData from the current login. It stays null until a login with a relation is
     * found, and it is not reset when a later call finds no login.
     */
    IRelation iRelation;
    /**
     * Makes querryMedalCount register the content observer at most once for each model instance.
     */
    private boolean isRegisterContentObserver = false;
    /**
     * Makes queryShareLink send its websocket message only once per model, even though every
     * refresh() calls it.
     */
    private boolean shareLinkRequested = false;

    /**
     * Returns the relation of the current login, or the field's earlier value (null on a first
     * call) when nobody is logged in. The AvatarBorder subscription is added on every call, with
     * this model as its owner.
     */
    public IRelation initData() {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            iRelation = eLogin.getRelation();
            if (iRelation != null && iRelation.isSeniorCarrier()) {
                // Collapses the response to a boolean: true only when the call succeeded and the
                // data says signed. A successful but unsigned reply gives false.
                execute(new ReqHasSigned().getTask()
                        .map(eSiginBaseRsp -> {
                            if (eSiginBaseRsp.success() && eSiginBaseRsp.getData().isSign()) {
                                return true;
                            } else {
                                return false;
                            }
                        }), (IResultSuccessNoFail<Boolean>) eSiginBaseRsp -> {
                    setValue("onHasSigned", eSiginBaseRsp);
                });
            }
        }

        // Each AvatarBorder event pushed from the server is posted as onQueryAvatarBorder for as
        // long as this model is the owner.
        SseKtx.INSTANCE.observe("AvatarBorder", RspQueryAvatarBorder.class, this, new Consumer<RspQueryAvatarBorder>() {
            @Override
            public void accept(RspQueryAvatarBorder rspQueryAvatarBorder) {
                setValue("onQueryAvatarBorder", rspQueryAvatarBorder);
            }
        });

        return iRelation;
    }

    /**
     * Starts all user-center queries at once. Each posts its own key, so one failure does not
     * block the rest, and nothing here waits for any result.
     */
    public void refresh() {
        execute(CommServer.getUserServer().queryUserInfo(), new IResult<EUser>() {
            @Override
            public void onFail(HandleException e) {
                // Posts the key without a value on failure, so observers still learn that the
                // user-info query has finished.
                setValue("onUserInfoSuccess");
            }

            @Override
            public void onSuccess(EUser eUser) throws Exception {
                setValue("onUserInfoSuccess", eUser);
            }
        });
        execute(new ReqQueryOrderCornerMarker(), (IResultSuccessNoFail<BaseRsp>) eOrderCornerMarkerBaseRsp -> {
            if (eOrderCornerMarkerBaseRsp.success()) {
                setValue("onOrderCornerMarker", eOrderCornerMarkerBaseRsp.getData());
            }
        });
        querySize();
        // The filter lets the oil-card request run only for a logged-in boss with a non-empty user
        // id. Otherwise the stream completes empty, the callback never runs, and onBossOilMenuShow
        // is not posted at all.
        execute(Observable.just(1)
                .filter(integer -> {
                    ELogin eLogin = CommServer.getUserServer().getLogin();
                    if (eLogin != null && !TextUtils.isEmpty(eLogin.getUserId())) {
                        return eLogin.getRelation().isBoss();
                    } else {
                        return false;
                    }
                })
                .flatMap(integer -> new ReqQueryIsHaveEntityOilCard().getTask()), (IResultSuccessNoFail<BaseRsp<OilBossHaveEntityOilcard>>) eOilBossHaveEntityOilcardBaseRsp -> {
            // Both outcomes post a value: an unsuccessful reply hides the menu just as a negative
            // answer does.
            if (eOilBossHaveEntityOilcardBaseRsp.success() && eOilBossHaveEntityOilcardBaseRsp.getData().showMenu()) {
                setValue("onBossOilMenuShow", true);
            } else {
                setValue("onBossOilMenuShow", false);
            }
        });
        execute(new ReqQuerySelfListMarker(), (IResultSuccessNoFail<BaseRsp<Integer>>) integerBaseRsp -> {
            if (integerBaseRsp.success()) {
                setValue("onMenuShowSize", integerBaseRsp.getData());
            }
        });
        // Sends its websocket message only on the first refresh of this model.
        queryShareLink();
        // Any failed or unsuccessful reply posts the key with no value, so the observer can clear
        // the medal display.
        execute(new ReqVolunteerMedalInfo(), new IResult<BaseRsp<RspVolunteerMedalInfo>>() {
            @Override
            public void onSuccess(BaseRsp<RspVolunteerMedalInfo> rspVolunteerMedalInfoBaseRsp) {
                if (rspVolunteerMedalInfoBaseRsp.success()) {
                    setValue("onReqVolunteerMedalInfo", rspVolunteerMedalInfoBaseRsp.getData());
                } else {
                    setValue("onReqVolunteerMedalInfo");
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onReqVolunteerMedalInfo");
            }
        });
        queryCreditScore();

        queryUserStarsForTakeNum();

        queryPublicWelfare();

        querySilentSignInfo();

        // This and the next three count queries post only on a successful reply. On failure
        // nothing is posted and observers keep the previous value.
        execute(new ReqQueryLicensePendingNum(), (IResultSuccessNoFail<BaseRsp<Integer>>) integerBaseRsp -> {
            if (integerBaseRsp.success()) {
                setValue("onQueryLicensePendingNum", integerBaseRsp.getData());
            }
        });

        execute(new ReqQuerySeniorCarrierListCount(), (IResultSuccessNoFail<BaseRsp<Integer>>) integerBaseRsp -> {
            if (integerBaseRsp.success()) {
                setValue("onOrderDJSCornerMarker", integerBaseRsp.getData());
            }
        });

        execute(new ReqCountEvaluation(), (IResultSuccessNoFail<BaseRsp<Integer>>) integerBaseRsp -> {
            if (integerBaseRsp.success()) {
                setValue("onCountEvaluation", integerBaseRsp.getData());
            }
        });

        execute(new ReqGetPendingIntegral(), (IResultSuccessNoFail<BaseRsp<Integer>>) integerBaseRsp -> {
            if (integerBaseRsp.success()){
                setValue("onGetPendingIntegra", integerBaseRsp.getData());
            }
        });

        //获取VIP运力合同申请状态
        queryVipContractState();
        // A successful reply posts the count read from the nested JSON object. Any other reply
        // posts an empty string, so the observer always receives a value.
        execute(new ReqQueryNoReleaseManage(), (IResultSuccessNoFail<BaseRsp<ReleaseManageCount>>) releaseManageCountBaseRsp -> {
            if (releaseManageCountBaseRsp.success()){
                setValue("refReleaseManage", releaseManageCountBaseRsp.getData().getJsonObject().getNoFfTotal());
            }else {
                setValue("refReleaseManage","");
            }
        });


        // Asks for page 1 with 10 items and posts the raw response without checking success, so
        // the observer must check it.
        execute(new ReqQueryEmptyTruckList(1, 10), new IResultSuccessNoFail<BaseRsp<PageList<EmptyTruckListItemBean>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<EmptyTruckListItemBean>> rsp) throws Exception {
                setValue("queryHasEmptyVechiles",rsp);
            }
        });
    }

    /**
     * 查询用户的风控状态汇总
     */
    public void queryMemberRiskStateCollect(boolean autoRefresh) {
        // The request runs only when the logged-in user is a senior carrier or a senior boss. In
        // every other case the stream completes empty and nothing is posted.
        execute(Observable.just(1)
                .filter(integer -> {
                    ELogin eLogin = CommServer.getUserServer().getLogin();
                    if (eLogin != null) {
                        IRelation relation = eLogin.getRelation();
                        if (relation.isSeniorCarrier() || relation.isSeniorBoss()) {
                            return true;
                        }
                    }
                    return false;
                })
                .map(integer -> new ReqQueryMemberRiskStateCollect("2", "0").sendRequest())
                , new IResultSuccess<BaseRsp<RspMemberRiskStateCollect>>() {
                    @Override
                    public void onSuccess(BaseRsp<RspMemberRiskStateCollect> rspMemberRiskStateCollectBaseRsp) throws Exception {
                        if (rspMemberRiskStateCollectBaseRsp.success()) {
                            // The flag chooses the key. querySilentSignInfo passes true and gets
                            // onQueryMemberRiskStateCollectSuccess, while false posts the separate
                            // key, so observers can tell the two kinds of caller apart.
                            if (autoRefresh)
                                setValue("onQueryMemberRiskStateCollectSuccess", rspMemberRiskStateCollectBaseRsp.getData());
                            else
                                setValue("onQueryMemberRiskStateCollectSuccessTwo", rspMemberRiskStateCollectBaseRsp.getData());
                        } else {
                            // An unsuccessful reply shows the server message instead of posting
                            // anything.
                            showDialogToast(rspMemberRiskStateCollectBaseRsp.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询唯一卫生站信息
     */
    public void queryUniqueHealthStation() {
        // Every successful call posts the data as it is, possibly null, whatever the success flag,
        // result code or step URL. The observer has to make those checks itself; a failure posts
        // the key with no value.
        execute(new ReqUniqueHealthStation(), new IResult<BaseRsp<RspUniqueHealthStation>>() {
            @Override
            public void onSuccess(BaseRsp<RspUniqueHealthStation> rspUniqueHealthStationBaseRsp) throws Exception {
                RspUniqueHealthStation data = rspUniqueHealthStationBaseRsp.getData();
                if (!rspUniqueHealthStationBaseRsp.success() || data == null || !TextUtils.equals("0000", data.getResultCode()) || TextUtils.isEmpty(data.getStepUrl())) {
                    setValue("onUniqueHealthStation", data);
                } else {
                    setValue("onUniqueHealthStation", data);
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onUniqueHealthStation");
            }
        });
    }

    /**
     * Sends the stars flag and user id (an empty string when not logged in) over the websocket, if
     * a socket instance exists. It then reads whatever task 534 is already in the popup store at
     * this moment.
     */
    private void queryUserStarsForTakeNum() {
        ZczyWebSocketModel webSocketModel = ZczyWebSocketModel.getInstance();
        if (webSocketModel != null) {
            ELogin eLogin = CommServer.getUserServer().getLogin();
            webSocketModel.sendMsg("{\"userStarsNumFlag\":\"1\",\"userId\":\"" + (eLogin != null ? eLogin.getUserId() : "") + "\"}");
        }
        List<RspPendingTask> dataList = UriMatcherType.POPUP.getDataList(AppCacheManager.getApplication(), RspPendingTask.class);
        if (dataList != null && !dataList.isEmpty()) {
            for (RspPendingTask pendingTask : dataList) {
                // Only the first task of type 534 that is marked shown and has a non-empty value
                // is used. The first element of its JSON array is posted; for example, a
                // one-element array posts that element.
                if (TextUtils.equals("534", pendingTask.getTaskType()) && pendingTask.getTaskShow() && !TextUtils.isEmpty(pendingTask.getTaskValue())) {
                    // A parse error, or an empty array that makes get(0) throw, is swallowed. The
                    // task is still cleared below and the loop stops.
                    try {
                        List<GetUserStarsForTakeNumInfo> jsonArray = JsonUtil.toJsonArray(pendingTask.getTaskValue(), GetUserStarsForTakeNumInfo.class);
                        if (jsonArray != null)
                            setValue("queryUserStarsForTakeNum", jsonArray.get(0));
                    } catch (Exception e) {
                    }
                    // Clears the 534 entry so the same value is not posted again on the next
                    // refresh.
                    UriMatcherType.POPUP.clearNoNotifyChange(AppCacheManager.getApplication(), "534");
                    break;
                }

            }

        }
    }

    /**
     * Posts the credit score only on a successful reply; a failed reply posts nothing.
     */
    private void queryCreditScore() {
        execute(new ReqQueryUserCreditScore(), rspUserCreditScoreBaseRsp -> {
            if (rspUserCreditScoreBaseRsp.success()) {
                setValue("queryCreditScoreSuccess", rspUserCreditScoreBaseRsp.getData());
            }
        });
    }

    /**
     * Builds the list of bosses the user can switch to, with an entry for the user at index 0.
     * That entry is EBoss.EMPTY itself, filled with the login's name and mobile and examine type
     * "1". For example, two bosses from the server give a list of three.
     */
    public void selectBoss() {
        execute(true, new ReqQueryCarrierBossInfo(), rspBaseRsp -> {
            if (rspBaseRsp.success()) {
                List<EBoss> rootArray = rspBaseRsp.getData().getRootArray();
                // A null list from the server becomes an empty one, so the entry for the user is
                // still added.
                if (rootArray == null) {
                    rootArray = new ArrayList<>(1);
                }
                EBoss eBoss = EBoss.EMPTY;
                ELogin eLogin = CommServer.getUserServer().getLogin();
                eBoss.setCarrierBossName(eLogin.getMemberName());
                eBoss.setCarrierBossMobile(eLogin.getMobile());
                eBoss.setExamineType("1");
                rootArray.add(0, eBoss);
                setValue("onShowSelectBoss", rootArray);
            } else {
                showDialogToast(rspBaseRsp.getMsg());
            }
        });
    }

    /**
     * On success it shows a toast, posts the chosen boss, and also sends it through postEvent, so
     * parts of the app beyond this screen's observers can react to the switch.
     */
    public void switchUser(EBoss eBoss) {
        ReqSwitchUserBoss req = new ReqSwitchUserBoss(eBoss.getCarrierBossId());
        req.setDecheckcode(true);
        execute(true, req, rspBaseRsp -> {
            if (rspBaseRsp.success()) {
                showToast("切换模式成功");
                setValue("onChangeBossSuccess", eBoss);
                postEvent(eBoss);
            } else {
                showDialogToast(rspBaseRsp.getMsg());
            }
        });
    }

    /**
     * Fetches the marker data only for senior VIP users, choosing the carrier or non-carrier
     * request by relation. Data is emitted only on a successful reply, and the stream always
     * completes, so in every other case the callback never runs.
     */
    private void querySize() {
        execute(Observable.create(emitter -> {
                    ELogin eLogin = CommServer.getUserServer().getLogin();
                    if (eLogin != null && eLogin.getRelation().isSeniorVip()) {
                        BaseRsp<EMarkerCarrier> rsp;
                        if (eLogin.getRelation().isCarrier()) {
                            rsp = new ReqQuerySelfCenterMarkerCarrier().sendRequest();
                        } else {
                            rsp = new ReqQuerySelfCenterMarkerNotCarrier().sendRequest();
                        }
                        if (rsp.success()) {
                            emitter.onNext(rsp.getData());
                        }
                    }
                    emitter.onComplete();
                }),
                (IResultSuccessNoFail<EMarkerCarrier>) eMarkerCarrierBaseRsp -> {
                    if (eMarkerCarrierBaseRsp != null) {
                        setValue("onShowMarkerData", eMarkerCarrierBaseRsp);
                    }
                });
    }

    /**
     * Copies the flag that was sent back onto the returned data, so the observer knows which call
     * this result answers. hideLoading runs first on every reply, successful or not.
     */
    public void queryCredit(String localFlag) {
        ReqActivityCredit req = new ReqActivityCredit();
        req.setLoginFlag(localFlag);
        execute(true, req, rspActivityCreditBaseRsp -> {
            hideLoading();
            if (rspActivityCreditBaseRsp.success()) {
                RspActivityCredit data = rspActivityCreditBaseRsp.getData();
                data.setLocalFlag(req.getLoginFlag());
                setValue("onQueryActivityCreditSuccess", data);
            }
        });
    }

    public void queryCarRental() {
        execute(true, new ReqCarRental(), baseRsp -> {
            if (baseRsp.success()) {
                setValue("onCarRentalSuccess", baseRsp.getData());
            } else {
                showDialogToast(baseRsp.getMsg());
            }
        });
    }

    /**
     * Posts the response data without checking success, so the value may be null.
     */
    public void queryReportPrivacyPhoneCount() {
        execute(true, new ReqQueryReportPrivacyPhoneCount(), baseRsp -> setValue("onReportPrivacyPhoneCountSuccess", baseRsp.getData()));
    }


    /**
     * Reads the result code from the data without checking success. Codes "0002" and "0003" show
     * fixed messages, and any other code shows the server's resultMsg. A failed call shows the
     * exception message.
     */
    public void queryHastenAudit() {
        execute(true, new ReqHastenAudit(), new IResult<BaseRsp<RspHastenAudit>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<RspHastenAudit> rspHastenAuditBaseRsp) throws Exception {
                if (TextUtils.equals("0002", rspHastenAuditBaseRsp.getData().getResultCode())) {
                    showDialogToast("已催审核，请勿重复操作");
                } else if (TextUtils.equals("0003", rspHastenAuditBaseRsp.getData().getResultCode())) {
                    showDialogToast("未超时，请耐心等待");
                } else {
                    showDialogToast(rspHastenAuditBaseRsp.getData().getResultMsg());
                }
            }
        });
    }

    public void queryAuditTimeConfig() {
        // A value already held in the lifecycle cache under this key is posted at once and no
        // request is made. Only a cache miss queries the server.
        RspQueryAuditTimeConfig data = (RspQueryAuditTimeConfig) UILifecycleCache.get("sse_rspQueryAuditTimeConfig");
        if (data != null) {
            setValue("onQueryAuditTimeConfigSuccess", data);
        } else {
            execute(new ReqQueryAuditTimeConfig(), new IResultSuccessNoFail<BaseRsp<RspQueryAuditTimeConfig>>() {
                @Override
                public void onSuccess(BaseRsp<RspQueryAuditTimeConfig> rspQueryAuditTimeConfigBaseRsp) throws Exception {
                    if (rspQueryAuditTimeConfigBaseRsp.success() && rspQueryAuditTimeConfigBaseRsp.getData() != null) {
                        setValue("onQueryAuditTimeConfigSuccess", rspQueryAuditTimeConfigBaseRsp.getData());
                    }
                }
            });
        }
    }

    /**
     * Posts the data without checking success, so the observer may receive null.
     */
    public void queryUserCenterPartyMemberState() {
        execute(new UserCenterPartyMemberStateReq(), new IResultSuccessNoFail<BaseRsp<UserCenterPartyMemberStateResp>>() {
            @Override
            public void onSuccess(BaseRsp<UserCenterPartyMemberStateResp> userCenterPartyMemberStateRespBaseRsp) throws Exception {
                setValue("queryUserCenterPartyMenberStateSuccess", userCenterPartyMemberStateRespBaseRsp.getData());
            }
        });

    }

    /**
     * Always posts the sign info. When the silent-sign state is anything but "1", it chains a
     * risk-state query with autoRefresh true, so each refresh() can trigger that query too.
     */
    public void querySilentSignInfo() {
        execute(new querySilentSignInfoBean(), new IResultSuccessNoFail<BaseRsp<querySilentSignInfoBeanResp>>() {
            @Override
            public void onSuccess(BaseRsp<querySilentSignInfoBeanResp> resultBaseRsp) throws Exception {
                setValue("querySilentSignInfoBeanRespSuccess", resultBaseRsp.getData());
                if (!TextUtils.equals("1", resultBaseRsp.getData().getSilentSignState())) {
                    queryMemberRiskStateCollect(true);
                }
            }
        });

    }


    /**
     * Posts the license state only on a successful reply; a failed reply posts nothing.
     */
    public void queryQualificateLicenseState() {
        execute(new ReqQualificateLicenseState(), new IResultSuccessNoFail<BaseRsp<EQualificateLicenseState>>() {
            @Override
            public void onSuccess(BaseRsp<EQualificateLicenseState> eQualificateLicenseStateBaseRsp) throws Exception {
                if (eQualificateLicenseStateBaseRsp.success()) {
                    setValue("onQualificateLicenseState", eQualificateLicenseStateBaseRsp.getData());
                }
            }
        });
    }

    /**
     * Unlike queryHastenAudit, this method checks the codes "0002" and "0003" on the response
     * itself, not on its data. A successful reply shows its own success toast, and other codes
     * show the server message.
     */
    public void examineQualificateLicenseState() {
        execute(false, new ReqAddQualificateLicenseUrgeCount(), new IResultSuccess<BaseRsp<EQualificateLicenseUrgeCount>>() {
            @Override
            public void onSuccess(BaseRsp<EQualificateLicenseUrgeCount> eQualificateLicenseUrgeCountBaseRsp) throws Exception {
                if (eQualificateLicenseUrgeCountBaseRsp.success()) {
                    showDialogToast("催审核成功！");
                } else if (TextUtils.equals("0002", eQualificateLicenseUrgeCountBaseRsp.getCode())) {
                    showDialogToast("已催审核，请勿重复操作!");
                } else if (TextUtils.equals("0003", eQualificateLicenseUrgeCountBaseRsp.getCode())) {
                    showDialogToast("未超时，请耐心等待!");
                } else {
                    showDialogToast(eQualificateLicenseUrgeCountBaseRsp.getMsg());
                }
            }
        });
    }

    //查询勋章统计
    public void querryMedalCount() {
        // Registration happens only once. After that, the observer handles every later change in
        // the popup store until onCleared unregisters it.
        if (isRegisterContentObserver)
            return;
        isRegisterContentObserver = true;
        UriMatcherType.POPUP.registerContentObserverByQuery(AppCacheManager.getApplication(), observer);
    }

    /**
     * Runs dialog tasks one at a time. A task runs only after the one before it calls
     * onNextDialogTask.
     */
    private DialogQueueTasks mQueueTasks = new DialogQueueTasks();

    /**
     * On each change it scans the popup list. A shown task 526 whose array is not empty posts its
     * first medal count, is cleared, and stops the scan. A shown task 533 posts the first share
     * link URL, or the key with no value on a parse error or null result. That entry is not
     * cleared, and the scan goes on.
     */
    private ContentObserver observer = new ContentObserverListener() {
        @Override
        public void onChangeNew(boolean onReceiveBefore) {
            List<RspPendingTask> dataList = UriMatcherType.POPUP.getDataList(AppCacheManager.getApplication(), RspPendingTask.class);
            if (dataList != null && !dataList.isEmpty()) {
                for (RspPendingTask pendingTask : dataList) {
                    if (TextUtils.equals("526", pendingTask.getTaskType()) && pendingTask.getTaskShow() && !TextUtils.isEmpty(pendingTask.getTaskValue())) {
                        List<RespMedalCountData> jsonArray = JsonUtil.toJsonArray(pendingTask.getTaskValue(), RespMedalCountData.class);
                        if (jsonArray != null && jsonArray.size() > 0) {
                            setValue("querryMedalCountSuccess", jsonArray.get(0));
                            UriMatcherType.POPUP.clearNoNotifyChange(AppCacheManager.getApplication(), pendingTask.getTaskType());
                            break;
                        }
                    } else if (TextUtils.equals("533", pendingTask.getTaskType()) && pendingTask.getTaskShow() && !TextUtils.isEmpty(pendingTask.getTaskValue())) {
                        try {
                            List<ShareLink> jsonArray = JsonUtil.toJsonArray(pendingTask.getTaskValue(), ShareLink.class);
                            if (jsonArray != null) {
                                setValue("onQueryShareLinkSuccess", jsonArray.get(0).getShowH5Url());
                            } else {
                                setValue("onQueryShareLinkSuccess");
                            }
                        } catch (Exception e) {
                            setValue("onQueryShareLinkSuccess");
                        }
                    }
                }
            }
        }
    };

    /**
     * Sends the share-link flag and user id over the websocket only once per model. The websocket
     * reply is not read here; this method only sends the message.
     */
    private void queryShareLink() {
        if (shareLinkRequested)
            return;
        shareLinkRequested = true;
        ZczyWebSocketModel webSocketModel = ZczyWebSocketModel.getInstance();
        if (webSocketModel != null) {
            ELogin eLogin = CommServer.getUserServer().getLogin();
            webSocketModel.sendMsg("{\"queryActShareLinkFlag\":\"1\",\"userId\":\"" + (eLogin != null ? eLogin.getUserId() : "") + "\"}");
        }
    }

    /**
     * Posts the page only on a successful reply; an unsuccessful reply posts nothing.
     */
    public void getDriverTrainListData(DriverTrainListReq req) {
        execute(req, new IResultSuccess<BaseRsp<PageList<DriverTrainListResp>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<DriverTrainListResp>> resultPageListBaseRsp) throws Exception {
                if (!resultPageListBaseRsp.success())
                    return;
                setValue("getDriverTrainListDataSuccess", resultPageListBaseRsp.getData());
            }
        });
    }

    /**
     * Same rule as the list query: nothing is posted unless the reply succeeded.
     */
    public void getDriverTrainDetailListData(DriverTrainDetailListReq req) {
        execute(req, new IResultSuccess<BaseRsp<DetailPage<DriverTrainDetailListResp>>>() {
            @Override
            public void onSuccess(BaseRsp<DetailPage<DriverTrainDetailListResp>> detailPageBaseRsp) throws Exception {
                if (!detailPageBaseRsp.success())
                    return;
                setValue("getDriverTrainDetailListDataSuccess", detailPageBaseRsp.getData());
            }
        });
    }


    /**
     * Every queued task has to call this on each of its exit paths. Otherwise the tasks after it
     * never run.
     */
    public void onNextDialogTask() {
        mQueueTasks.next();
    }

    /**
     * Queues the coupon-expiry check and calls next() to start the queue. A failure, or a reply
     * that should not be shown, advances the queue at once. Otherwise the queue advances only
     * after the user presses the dialog's OK button, which also posts onGotoCouponUI.
     */
    public void createQurueTask() {
        mQueueTasks.addTask(() -> {
            execute(new ReqCouponTimeOut(), new IResult<BaseRsp<ECouponTimeOut>>() {
                @Override
                public void onFail(HandleException e) {
                    onNextDialogTask();
                }

                @Override
                public void onSuccess(BaseRsp<ECouponTimeOut> ECouponTimeOutBaseRsp) throws Exception {
                    if (ECouponTimeOutBaseRsp.success() && ECouponTimeOutBaseRsp.getData().isShow()) {
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("温馨提示");
                        dialogBuilder.setMessage(ECouponTimeOutBaseRsp.getData().getContentMessage());
                        dialogBuilder.setOKTextListener("去查看", (di, i) -> {
                            di.dismiss();
                            setValue("onGotoCouponUI");
                            onNextDialogTask();
                        });
                        showDialog(dialogBuilder);
                    } else {
                        onNextDialogTask();
                    }
                }
            });
        });
        mQueueTasks.next();

    }

    /**
     * 查询工会会员弹窗标识
     */
    public void queryUnionMemberPopFlag() {
        // Posts the flag only on a successful reply; a failed reply posts nothing.
        execute(new QueryUnionMemberPopFlagReq(), rspQueryUnionMemberPopFlagBaseRsp -> {
            if (rspQueryUnionMemberPopFlagBaseRsp.success()) {
                setValue("queryUnionMemberPopFlagSuccess", rspQueryUnionMemberPopFlagBaseRsp.getData());
            }
        });
    }

    /**
     * 获取开启公益的开关
     */
    private void queryPublicWelfare() {
        // Reads the ACTIVITY_SHARE_SWITCH dictionary entry and posts true only when the first
        // record's value is "1". For example, "1" gives true and "0" gives false.
        execute(new ReqDictConfig("ACTIVITY_SHARE_SWITCH"), new IResultSuccessNoFail<BaseRsp<DictConfigRes>>() {
            @Override
            public void onSuccess(BaseRsp<DictConfigRes> dictConfigResBaseRsp) throws Exception {
                if (dictConfigResBaseRsp.success()) {
                    setValue("onOpenPublicWelfare", TextUtils.equals("1", dictConfigResBaseRsp.getData().getRecords().get(0).getValue()));
                }
            }
        });
    }

    /**
     * 获取刷脸信息
     *
     * @param faceReason 刷脸原因
     * @param signType 签署类型
     */
    public void getFaceInfoForUpgrate(String faceReason, String signType) {
        // On success it posts the face info together with the reason and sign type given by the
        // caller, so the observer can continue the same upgrade flow. A failed call posts the
        // exception message.
        execute(false, new ReqFaceInfo(), new IResult<BaseRsp<FaceInfo>>() {
            @Override
            public void onFail(HandleException e) {

                setValue("onAuthFailedForUpgrate", e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceInfo> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onAuthSuccessForUpgrate", baseRsp.getData(),faceReason,signType);
                } else {
                    // A server rejection may carry no data; the response message is used then.
                    FaceInfo data = baseRsp.getData();
                    setValue("onAuthFailedForUpgrate", data != null ? data.getResultMsg() : baseRsp.getMsg());
                }
            }
        });
    }

    /**
     * 刷脸识别
     *
     * @param reqFaceRecognitionForVideo 刷脸的必要信息
     * @param signType 签署类型
     */
    public void faceRecognitionV2ForUpgrate(ReqFaceRecognitionForVideo reqFaceRecognitionForVideo,String signType) {
        // Posts the whole response without checking success, together with the request's face
        // reason and the sign type, so the observer has to judge the result itself. A failed call
        // posts the exception message.
        execute(false, reqFaceRecognitionForVideo, new IResult<BaseRsp<FaceRegionBean>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("faceRecognitionFailedForUpgrate", e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceRegionBean> faceRegionBeanBaseRsp) throws Exception {
                setValue("faceRecognitionSuccessForUpgrate",faceRegionBeanBaseRsp,reqFaceRecognitionForVideo.getFaceReason(),signType);
            }
        });
    }


    /**
     * 查询VIP运力合同申请状态
     */
    public void queryVipContractState(){
        // Reads the login again instead of using the field, so the check reflects the current
        // relation. Only isCys users are queried; anyone else returns without a request.
        ELogin login = CommServer.getUserServer().getLogin();
        IRelation iRelation=login == null ? null: login.getRelation();
        if (iRelation==null|| !iRelation.isCys())
            return;
        execute(new ReqQueryVipContractState(),(IResultSuccessNoFail<BaseRsp>)rsp->{
            if (rsp.success()){
                setValue("onQueryVipContractState",rsp.getData());
            }
        });
    }

    /**
     * Unregisters the popup observer that querryMedalCount may have registered, so the store no
     * longer calls back into a cleared model.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        UriMatcherType.POPUP.unregisterContentObserver(AppCacheManager.getApplication(), observer);
    }
}
