/*
 * Network calls behind the car-boss registration screens, each sent through the inherited execute
 * with an IResult callback. Results reach the screen through setValue under a string key equal to
 * the receiving handler's name, as onQueryUserInfoByMobileSuccess in
 * RegisterCarOwnerAddMobileActivity shows. Some methods validate the request and return without
 * any call when a required field is empty. Some forward the whole response for the screen to
 * inspect, while others forward only successful data and show failures with showDialogToast. The
 * face-check calls send failures back under their own keys instead.
 */
package com.zalravo.user.carownerregister.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.zalravo.certificate.carowner.model.CarOwnerModel;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.certificate.pickverification.req.ReqFaceRecognitionForRelation;
import com.zalravo.certification.carrier.req.ReqAgreeCarrierRelationNew;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.ReqFaceInfo;
import com.zalravo.user.carownerlist.bean.BossRelationBean;
import com.zalravo.user.carownerlist.bean.EmploymentContractInfoBean;
import com.zalravo.user.carownerlist.req.ReqIsCarrierFinalPass;
import com.zalravo.user.carownerlist.req.RspIsCarrierFinalPass;
import com.zalravo.user.carownerregister.bean.AddCarOwnerbean;
import com.zalravo.user.carownerregister.bean.ContractBean;
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean;
import com.zalravo.user.carownerregister.req.ReqAddCarBossContractDetail;
import com.zalravo.user.carownerregister.req.ReqAddCarrierBoss;
import com.zalravo.user.carownerregister.req.ReqAddExitCarrierBoss;
import com.zalravo.user.carownerregister.req.ReqCarrierVehicle;
import com.zalravo.user.carownerregister.req.ReqNoRelationAddCarBossContractDetail;
import com.zalravo.user.carownerregister.req.ReqQueryEmploymentContractInfo;
import com.zalravo.user.carownerregister.req.ReqQueryInfo;
import com.zalravo.user.drivermanager.carowner.req.ReqUpdateRelationByRelationId;

public class AddCarOwnerModel extends CarOwnerModel {

    /**
     * An empty mobile shows a toast and sends nothing. Otherwise the whole BaseRsp is forwarded,
     * success or not, so the receiving handler has to check success() itself.
     */
    public void queryUserInfoByMobile(ReqQueryInfo reqQueryInfo) {
        if (TextUtils.isEmpty(reqQueryInfo.getMobile())) {
            showToast("请输入车老板注册手机号!");
            return;
        }
        execute(false, reqQueryInfo, new IResult<BaseRsp<AddCarOwnerbean>>() {
            @Override
            public void onSuccess(BaseRsp<AddCarOwnerbean> result) throws Exception {
                setValue("onQueryUserInfoByMobileSuccess", result);
            }

            @Override
            public void onFail(HandleException e) {
                // Exceptions end here with a dialog toast and no setValue, so the activity's
                // handler and its dialogs never run.
                showDialogToast(e.getMessage());
            }
        });
    }

    /**
     * Builds the request from the carrier id alone and forwards the page of vehicles without
     * checking success().
     */
    public void getCarrierVehicleList(String carrierId) {
        ReqCarrierVehicle reqData = new ReqCarrierVehicle(carrierId);
        execute(false, reqData, new IResult<BaseRsp<PageList<VehicleBean>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<VehicleBean>> result) throws Exception {
                setValue("onVehicleListSuccess", result);
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    /**
     * Checks in a fixed order: mobile present, mobile exactly 11 characters, ID card present, then
     * name present. The first failure shows its message and stops, so a 10-character mobile with
     * no name reports only the mobile error.
     */
    public void addCarrierBossRelationNew(ReqAddCarrierBoss reqAddCarrierBoss) {
        String carrierBossMobile = reqAddCarrierBoss.getCarrierBossMobile();
        if (TextUtils.isEmpty(carrierBossMobile)) {
            showDialogToast("手机号码不能为空!");
            return;
        }
        if (carrierBossMobile.length() != 11) {
            showDialogToast("你输入手机号码有误,请确认后重新输入!");
            return;
        }
        if (TextUtils.isEmpty(reqAddCarrierBoss.getCarrierBossIdCard())) {
            showDialogToast("请输入车老板身份证号码");
            return;
        }
        if (TextUtils.isEmpty(reqAddCarrierBoss.getCarrierBossName())) {
            showDialogToast("请输入车老板姓名");
            return;
        }

        execute(false, reqAddCarrierBoss, new IResult<BaseRsp<BossRelationBean>>() {
            @Override
            public void onSuccess(BaseRsp<BossRelationBean> result) throws Exception {
                setValue("addCarrierBossSuccess", result);
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    public void queryEmploymentContractInfo(ReqQueryEmploymentContractInfo reqData) {
        execute(false, reqData, new IResult<BaseRsp<EmploymentContractInfoBean>>() {
            @Override
            public void onSuccess(BaseRsp<EmploymentContractInfoBean> result) throws Exception {
                setValue("queryEmploymentContractInfoSuccess", result);
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    /**
     * Checks only that the name and the mobile are present, name first, with no length rule on the
     * mobile, and forwards the whole response under addExitCarrierBossSuccess.
     */
    public void addCarrierBossRelation(ReqAddExitCarrierBoss reqAddCarrierBoss) {
        if (TextUtils.isEmpty(reqAddCarrierBoss.getCarrierBossName())) {
            showDialogToast("车老板姓名不能为空!");
            return;
        }
        if (TextUtils.isEmpty(reqAddCarrierBoss.getCarrierBossMobile())) {
            showDialogToast("车老板注册号不能为空!");
            return;
        }


        execute(false, reqAddCarrierBoss, new IResult<BaseRsp<BossRelationBean>>() {
            @Override
            public void onSuccess(BaseRsp<BossRelationBean> result) throws Exception {
                setValue("addExitCarrierBossSuccess", result);
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    /**
     * Both overloads differ only in request type and use the same key, so a single handler serves
     * both. Only successful data is forwarded, and a failure shows the ContractBean's resultMsg.
     */
    public void getContractDetail(ReqAddCarBossContractDetail reqData) {
        execute(true, reqData, new IResult<BaseRsp<ContractBean>>() {
            @Override
            public void onSuccess(BaseRsp<ContractBean> result) throws Exception {
                if (result.success()) {
                    setValue("OnContractDetailSuccess", result.getData());
                } else {
                    showDialogToast(result.getData().getResultMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    public void getContractDetail(ReqNoRelationAddCarBossContractDetail reqData) {
        execute(true, reqData, new IResult<BaseRsp<ContractBean>>() {
            @Override
            public void onSuccess(BaseRsp<ContractBean> result) throws Exception {
                if (result.success()) {
                    setValue("OnContractDetailSuccess", result.getData());
                } else {
                    showDialogToast(result.getData().getResultMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    /**
     * On success, forwards only the result message string rather than the data object.
     */
    public void queryRelationByRelationId(ReqUpdateRelationByRelationId reqData) {
        execute(true, reqData, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> result) throws Exception {
                if (result.success()) {
                    setValue("onRelationByRelationId", result.getData().getResultMsg());
                } else {
                    showDialogToast(result.getData().getResultMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    /**
     * The request is built with no fields set here. relationId travels only as a second setValue
     * argument, so onAuthSuccess receives it alongside the face info. Every failure goes to
     * onAuthFailed as a string: the data's resultMsg when data is present, otherwise the response
     * message, or the exception message.
     */
    public void getFaceInfo(String relationId) {
        ReqFaceInfo reqFaceInfo = new ReqFaceInfo();
        execute(false, reqFaceInfo, new IResult<BaseRsp<FaceInfo>>() {
            @Override
            public void onSuccess(BaseRsp<FaceInfo> result) throws Exception {
                if (result.success()) {
                    setValue("onAuthSuccess", result.getData(),relationId);
                } else {
                    FaceInfo data = result.getData();
                    setValue("onAuthFailed", data != null ? data.getResultMsg() : result.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onAuthFailed", e.getMessage());
            }
        });
    }


    /**
     * Forwards the whole response together with the request's relation id. Exceptions go to
     * faceRecognitionFailed as a message instead of a toast, which leaves the screen to decide how
     * to show them.
     */
    public void faceRecognitionV2(ReqFaceRecognitionForRelation req) {
        execute(false, req, new IResult<BaseRsp<FaceRegionBean>>() {
            @Override
            public void onSuccess(BaseRsp<FaceRegionBean> result) throws Exception {
                setValue("faceRecognitionSuccess",result,req.getRelationId());
            }

            @Override
            public void onFail(HandleException e) {
                setValue("faceRecognitionFailed",e.getMessage());
            }
        });
    }


    /**
     * Forwards the whole response only when it succeeded; a server failure shows the response's
     * msg.
     */
    public void getAgreeCarrierRelation(ReqAgreeCarrierRelationNew req) {
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> result) throws Exception {
                if (result.success()) {
                    setValue("onAgreeCarrierRelation", result);
                }else {
                    showDialogToast(result.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    /**
     * Forwards the unwrapped RspIsCarrierFinalPass, whose true or false value decides whether the
     * activity shows its notice before signCheck. Server failures and exceptions stop the chain
     * with a toast.
     */
    public void isCarrierFinalPass(ReqIsCarrierFinalPass reqData) {
        execute(false, reqData, new IResult<BaseRsp<RspIsCarrierFinalPass>>() {
            @Override
            public void onSuccess(BaseRsp<RspIsCarrierFinalPass> result) throws Exception {
                if (result.success()) {
                    setValue("onIsCarrierFinalPassSuccess", result.getData());
                }else {
                    showDialogToast(result.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }
        });
    }

}
