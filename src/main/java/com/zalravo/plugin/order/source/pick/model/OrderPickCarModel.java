/*
 * Loads the vehicles the logged-in user may pick for an order and checks whether a chosen vehicle
 * can be assigned to transport. The login's relation role decides which request is sent. isCys
 * uses the big-carrier query, and convertEResListToEVehiclePageList reshapes its EResList reply
 * into a one-page EVehiclePageList, so every branch hands the view the same shape. Boss logins,
 * and in the second overload carriers linked to a boss, go through a delist-state check before
 * ReqQueryVehicle. The class holds no state, and each call's result goes to the view through
 * setValue keys.
 */
package com.zalravo.plugin.order.source.pick.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.designation.req.ReqAssignVehicleTransportCheck;
import com.zalravo.plugin.order.designation.req.RspAssignVehicleTransportCheck;
import com.zalravo.plugin.order.source.pick.entity.EResList;
import com.zalravo.plugin.order.source.pick.entity.EVehicle;
import com.zalravo.plugin.order.source.pick.entity.EVehiclePageList;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckAnQingOrderBossCarrierDelist;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryBigCarrierVehicle;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryVehicle;
import com.zalravo.plugin.order.source.pick.model.request.RespBossCarrierDelist;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class OrderPickCarModel extends BaseViewModel {

    /**
     * 初始化选择车辆界面
     */
    public void queryVehicle(String orderId, int page, String plateNumber) {
        // The role lookup and all sendRequest calls sit inside the emitter, so they run when
        // execute subscribes, not when queryVehicle is called.
        execute(true, Observable.create(emitter -> {
            IRelation relation = CommServer.getUserServer().getLogin().getRelation();
            if (relation.isCys()) {
                // page and plateNumber are used only on this path and by the boss plate filter.
                // orderId is ignored for isCys logins.
                emitter.onNext(convertEResListToEVehiclePageList((BaseRsp) new ReqQueryBigCarrierVehicle(page, plateNumber).sendRequest()));
            } else {
                if (relation.isBoss()) {
                    emitter.onNext((BaseRsp) new ReqQueryVehicle(orderId).setPlateNumber(plateNumber).sendRequest());
                } else {
                    // Logins that are neither isCys nor boss query by orderId alone, without the
                    // plate filter.
                    emitter.onNext((BaseRsp) new ReqQueryVehicle(orderId).sendRequest());
                }
            }
            emitter.onComplete();
        }), new IResult<BaseRsp<EVehiclePageList<EVehicle>>>() {
            @Override
            public void onFail(HandleException e) {
                showToast(e.getMessage());
                setValue("onQueryVehicleSuccess");
            }

            @Override
            public void onSuccess(BaseRsp<EVehiclePageList<EVehicle>> eVehicleBaseRsp) throws Exception {
                if (eVehicleBaseRsp.success()) {
                    setValue("onQueryVehicleSuccess", eVehicleBaseRsp.getData());
                } else {
                    setValue("onQueryVehicleSuccess");
                }
            }
        });
    }

    /**
     * 初始化选择车辆界面
     * 优化的车源接口
     */
    public void queryVehicle(String orderId, boolean showSelectView) {
        execute(true, Observable.just(TextUtils.isEmpty(orderId) ? "" : orderId)
                .map(new Function<String, BaseRsp<ResultData>>() {
                    @Override
                    public BaseRsp<ResultData> apply(String s) throws Exception {
                        BaseRsp baseRsp;
                        ELogin eLogin = CommServer.getUserServer().getLogin();
                        IRelation relation = eLogin.getRelation();
                        if (relation.isCys()) {
                            // This overload always asks the big carrier for page 1 with an empty
                            // plate filter.
                            BaseRsp<EResList> tempBaseRsp = (BaseRsp) new ReqQueryBigCarrierVehicle(1, "").sendRequest();
                            baseRsp = convertEResListToEVehiclePageList(tempBaseRsp);
                        } else if (relation.isBoss()
                                || (relation.isCarrier() && eLogin.relevanceBoss())) {
                            // The delist-state check comes first. Its response stays in baseRsp
                            // and is returned unchanged when the state is "2".
                            baseRsp = (BaseRsp) new ReqCheckAnQingOrderBossCarrierDelist(orderId).sendRequest();
                            String bossCarrierDelistState = "";
                            if (baseRsp.success() && baseRsp.getData() != null) {
                                bossCarrierDelistState = ((RespBossCarrierDelist) baseRsp.getData()).getBossCarrierDelistState();
                            }
                            if (!TextUtils.equals("2", bossCarrierDelistState)) {
                                baseRsp = (BaseRsp) new ReqQueryVehicle(orderId).sendRequest();
                                if (baseRsp.getData() != null) {
                                    ((EVehiclePageList) baseRsp.getData()).setBossCarrierDelistState(bossCarrierDelistState);
                                }
                            }
                        } else {
                            baseRsp = (BaseRsp) new ReqQueryVehicle(orderId).sendRequest();
                        }
                        return baseRsp;
                    }
                }), new IResultSuccess<BaseRsp<ResultData>>() {

                    @Override
                    public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                        if (baseRsp.success()) {
                            ResultData resultData = baseRsp.getData();
                            if (resultData instanceof RespBossCarrierDelist) {
                                showDialogToast(baseRsp.getMsg());
                            } else {
                                // showSelectView is passed through untouched alongside the list,
                                // whatever branch produced it.
                                setValue("onQueryVehicleSuccess", showSelectView, baseRsp.getData());
                            }
                        } else {
                            showDialogToast(baseRsp.getMsg());
                        }
                    }
                });
    }

    /**
     * 指定车辆运输校验
     */
    public void assignVehicleTransportCheck(ReqAssignVehicleTransportCheck req, EVehicle data) {
        // Both outcomes forward the response together with the vehicle that was checked, so the
        // listener knows which vehicle the result belongs to.
        execute(true, req, new IResultSuccess<BaseRsp<RspAssignVehicleTransportCheck>>() {
            @Override
            public void onSuccess(BaseRsp<RspAssignVehicleTransportCheck> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onAssignVehicleTransportCheckSuccess", baseRsp, data);
                } else {
                    setValue("onAssignVehicleTransportCheckFail", baseRsp, data);
                }
            }
        });
    }

    /**
     * 指定车辆运输校验
     */
    public void assignVehicleTransportCheckV1(ReqAssignVehicleTransportCheck req, boolean postEvent, EVehicle data) {
        // Same as assignVehicleTransportCheck, except postEvent is passed through unchanged
        // between the response and the vehicle.
        execute(true, req, new IResultSuccess<BaseRsp<RspAssignVehicleTransportCheck>>() {
            @Override
            public void onSuccess(BaseRsp<RspAssignVehicleTransportCheck> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onAssignVehicleTransportCheckSuccess", baseRsp, postEvent, data);
                } else {
                    setValue("onAssignVehicleTransportCheckFail", baseRsp, postEvent, data);
                }
            }
        });
    }

    private BaseRsp<EVehiclePageList<EVehicle>> convertEResListToEVehiclePageList(BaseRsp<EResList> baseRsp) {
        BaseRsp<EVehiclePageList<EVehicle>> rsp = new BaseRsp<>();
        // A big-carrier code of "0000" is rewritten to "200", and any other code is copied as is.
        // rsp.success() on the rewritten code then picks which branch builds the data.
        rsp.setCode(baseRsp.getCode().equals("0000") ? "200" : baseRsp.getCode());
        rsp.setMsg(baseRsp.getMsg());
        if (rsp.success() && baseRsp.getData() != null) {
            EResList eResList = baseRsp.getData();
            EVehiclePageList<EVehicle> eVehicleEVehiclePageList = new EVehiclePageList<>();
            // The vehicles are merged as rootArray1 first, then rootArray2, and a null array is
            // skipped. For example, 3 + 2 vehicles give totalSize 5, pageSize 5, nowPage 1 and
            // totalPage 1.
            List<EVehicle> urls1 = new ArrayList<>();
            if (eResList.getRootArray1() != null) {
                urls1.addAll(eResList.getRootArray1());
            }
            if (eResList.getRootArray2() != null) {
                urls1.addAll(eResList.getRootArray2());
            }
            eVehicleEVehiclePageList.setRootArray(urls1);
            int size = urls1.size();
            eVehicleEVehiclePageList.setTotalSize(size);
            eVehicleEVehiclePageList.setNowPage(1);
            // pageSize never drops below 1, so an empty merged list reports pageSize 1 with
            // totalSize 0.
            eVehicleEVehiclePageList.setPageSize(size <= 0 ? 1 : size);
            eVehicleEVehiclePageList.setTotalPage(1);
            eVehicleEVehiclePageList.setResultCode(eResList.getResultCode());
            eVehicleEVehiclePageList.setResultMsg(eResList.getResultMsg());
            //取首条车辆的限制提现标识
            if (!urls1.isEmpty()) {
                eVehicleEVehiclePageList.isFreezeScrap = urls1.get(0).getIsFreezeScrap();
            }
            rsp.setData(eVehicleEVehiclePageList);
        } else {
            // An unsuccessful reply or missing data still yields an empty, non-null page list.
            // Here totalPage is 0, whereas an empty successful list reports 1.
            EVehiclePageList<EVehicle> eVehicleEVehiclePageList = new EVehiclePageList<>();
            eVehicleEVehiclePageList.setRootArray(new ArrayList<>());
            eVehicleEVehiclePageList.setTotalSize(0);
            eVehicleEVehiclePageList.setNowPage(1);
            eVehicleEVehiclePageList.setPageSize(1);
            eVehicleEVehiclePageList.setTotalPage(0);
            rsp.setData(eVehicleEVehiclePageList);
        }
        return rsp;
    }

}
