/*
 * Wraps each driver-management server call used by the car-owner screens. Every public method
 * takes or builds a request object and runs it through the inherited execute. It then turns the
 * callback result into a string-keyed setValue event, a toast or a dialog. The methods share no
 * fields and connect to their observers only through those event keys, which must match exactly,
 * including where two methods reuse one key. Most success handlers check baseRsp.success() first
 * and take the failure text from either getMsg() or the data's getResultMsg(), so the key and
 * payload an observer gets depend on which branch ran. Image upload takes a separate path through
 * the common file server.
 */
package com.zalravo.user.drivermanager.carowner.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.certificate.pickverification.req.ReqFaceRecognitionForRelation;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.ReqFaceInfo;
import com.zalravo.user.carownerlist.bean.EmploymentContractInfoBean;
import com.zalravo.user.carownerlist.req.ReqHandleCarrierBossRelation;
import com.zalravo.user.carownerlist.req.ReqIsCarrierFinalPass;
import com.zalravo.user.carownerlist.req.RspIsCarrierFinalPass;
import com.zalravo.user.carownerregister.bean.ContractBean;
import com.zalravo.user.carownerregister.req.ReqContractDetail;
import com.zalravo.user.carownerregister.req.ReqQueryEmploymentContractInfo;
import com.zalravo.user.drivermanager.carowner.bean.AddDriverBean;
import com.zalravo.user.drivermanager.carowner.bean.AllRealtionNumber;
import com.zalravo.user.drivermanager.carowner.bean.CarOwnerVehicleBean;
import com.zalravo.user.drivermanager.carowner.bean.DriverDetails;
import com.zalravo.user.drivermanager.carowner.bean.DriverListBean;
import com.zalravo.user.drivermanager.carowner.bean.PrePaySwitch;
import com.zalravo.user.drivermanager.carowner.bean.RelationUserInfo;
import com.zalravo.user.drivermanager.carowner.req.ReqAddDriver;
import com.zalravo.user.drivermanager.carowner.req.ReqAgreeCarrierRelation;
import com.zalravo.user.drivermanager.carowner.req.ReqCancelApply;
import com.zalravo.user.drivermanager.carowner.req.ReqCarOwnerVehicleList;
import com.zalravo.user.drivermanager.carowner.req.ReqDriverDetails;
import com.zalravo.user.drivermanager.carowner.req.ReqDriverManager;
import com.zalravo.user.drivermanager.carowner.req.ReqHandleInform;
import com.zalravo.user.drivermanager.carowner.req.ReqPrepaySwitch;
import com.zalravo.user.drivermanager.carowner.req.ReqQueryRelationNumber;
import com.zalravo.user.drivermanager.carowner.req.ReqRejectRelation;
import com.zalravo.user.drivermanager.carowner.req.ReqRelationUserInfo;
import com.zalravo.user.drivermanager.carowner.req.ReqRelieveDriver;
import com.zalravo.user.drivermanager.carowner.req.ReqRemoveCteRelation;
import com.zalravo.user.drivermanager.carowner.req.ReqUpdateCteRelation;

import java.io.File;

//司机管理model
public class DriverManagerModel extends BaseViewModel {


    //承运司机查询
    public void queryCarrierBossDriverList(ReqDriverManager request) {
        // Both the transport failure and a non-success response emit onQueryDriverListSuccess with
        // no payload, so the observer sees the same key in every outcome and must treat a missing
        // page as the failure case.
        execute(true, request, new IResult<BaseRsp<PageList<DriverListBean>>>() {
            @Override
            public void onFail(HandleException handleException) {
                setValue("onQueryDriverListSuccess");
            }

            @Override
            public void onSuccess(BaseRsp<PageList<DriverListBean>> baseRsp) throws Exception {
                if(baseRsp.success()){
                    // Only a successful response carries data, and the whole PageList is passed
                    // rather than a bare list.
                    setValue("onQueryDriverListSuccess", baseRsp.getData());
                }else{
                    setValue("onQueryDriverListSuccess");
                }
            }
        });
    }

    /**
     * 查看劳务合同概要
     */
    public void queryEmploymentContractInfo(ReqQueryEmploymentContractInfo reqQueryEmploymentContractInfo) {
        execute(false, reqQueryEmploymentContractInfo, new IResult<BaseRsp<EmploymentContractInfoBean>>() {
            @Override
            public void onFail(HandleException e) {
                // A failure shows the exception message as a dialog toast and emits no event, so
                // the observer gets nothing to reset on.
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<EmploymentContractInfoBean> baseRsp) throws Exception {
                // Success forwards the whole BaseRsp without checking success(), so the observer
                // must read the code and message itself.
                setValue("queryEmploymentContractInfoSuccess", baseRsp);
            }
        });
    }


    //承运车辆列表
    public void getCarrierVehicleList() {
        // The request is built here rather than passed in, so callers cannot change its filter;
        // examineType is fixed to "1" on every call.
        ReqCarOwnerVehicleList request = new ReqCarOwnerVehicleList();
        request.setExamineType("1");
        execute(false, request, new IResult<BaseRsp<PageList<CarOwnerVehicleBean>>>() {
            @Override
            public void onFail(HandleException handleException) {
                // A failure emits the key with no payload, while success passes the unchecked
                // BaseRsp, so observers must handle both shapes under one key.
                setValue("onVehicleListSuccess");
            }

            @Override
            public void onSuccess(BaseRsp<PageList<CarOwnerVehicleBean>> baseRsp) throws Exception {
                setValue("onVehicleListSuccess", baseRsp);
            }
        });
    }

    //添加司机
    public void addDriver(ReqAddDriver request) {
        execute(false, request, new IResult<BaseRsp<AddDriverBean>>() {

            @Override
            public void onFail(HandleException handleException) {
                // A transport failure and a non-success response both end in a dialog toast and
                // emit no event.
                showDialogToast(handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<AddDriverBean> baseRsp) throws Exception {
                if(baseRsp.success()) {
                    // Only the relation id from the AddDriverBean is forwarded, so the observer
                    // gets a single value instead of the bean.
                    setValue("addDriverSuccess",baseRsp.getData().getRelationId());
                }else{
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    //查看司机详情
    public void queryCarrierBossDriver(ReqDriverDetails request) {
        execute(false, request, new IResult<BaseRsp<DriverDetails>>() {

            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<DriverDetails> baseRsp) throws Exception {
                if(baseRsp.success()) {
                    setValue("queryCarrierBossDriverSuccess",baseRsp.getData());
                }else{
                    // Code "100" gets a dialog with its cancel button hidden, so OK is the only
                    // way out, and OK emits finish for the view to act on. Any other failure code
                    // only shows a toast.
                    if (TextUtils.equals("100", baseRsp.getCode())) {
                        DialogBuilder dialogBuilder = new DialogBuilder().setHideCancel(true)
                                .setMessage(baseRsp.getMsg())
                                .setOkListener((dialog, which) -> setValue("finish"));
                        showDialog(dialogBuilder);
                    } else {
                        showDialogToast(baseRsp.getMsg());
                    }
                }
            }
        });
    }

    //解除司机关联关系
    public void releaseCteRelation(ReqRelieveDriver request) {
        execute(false, request, new IResult<BaseRsp<ResultData>>() {

            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if(baseRsp.success()) {
                    // The full response, not just its data, is sent under
                    // releaseCteRelationSuccess.
                    setValue("releaseCteRelationSuccess", baseRsp);
                }else{
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }


    //拒绝关联申请
    public void rejectRelation(ReqRejectRelation request) {
        execute(false, request, new IResult<BaseRsp<ResultData>>() {

            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if(baseRsp.success()) {
                    // cancelRelation also emits rejectRelationSuccess, but with no payload, so
                    // this key's observer must accept both a BaseRsp and no argument.
                    setValue("rejectRelationSuccess", baseRsp);
                }else{
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    //查看详情提交接口
    /**
     * 承运车主审核车辆关系
     */
    public void handleCarrierBossRelation(ReqHandleCarrierBossRelation request) {
        execute(false, request, new IResult<BaseRsp<ResultData>>() {

            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    // The whole response is forwarded, so the observer can read its message as
                    // well as its data.
                    setValue("onHandleCarrierBossRelationSuccess",baseRsp);
                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    //查询各类关联关系数量
    public void getEveryRelationNum() {
        // This call uses the execute overload without the boolean flag that every other request in
        // this class passes.
        execute( new ReqQueryRelationNumber(), new IResult<BaseRsp<AllRealtionNumber>>() {
            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<AllRealtionNumber> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    // The key is spelled onQueryRelationNumberSuucess here. An observer registered
                    // under any other spelling never fires.
                    setValue("onQueryRelationNumberSuucess",baseRsp.getData());
                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    //承运车主同意关联关系请求
    public void getAgreeCarrierRelation(ReqAgreeCarrierRelation request) {
        execute(false, request, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    // Only a successful response emits onAgreeCarrierRelation; every failure path
                    // ends in a toast.
                    setValue("onAgreeCarrierRelation",baseRsp);
                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    //合同详情请求
    public void getContractDetail(ReqContractDetail reqContractDetail) {
        execute(true, reqContractDetail, new IResult<BaseRsp<ContractBean>>() {

            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }


            @Override
            public void onSuccess(BaseRsp<ContractBean> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("OnContractDetailSuccess",baseRsp.getData());
                } else {
                    // The failure text comes from the data's getResultMsg() rather than
                    // baseRsp.getMsg(), so the response must carry a ContractBean body even when
                    // the call fails.
                    showDialogToast(baseRsp.getData().getResultMsg());
                }
            }
        });
    }
    //图片上传
    public void upLoadPic(String imgPath) {
        // Loading is shown before the file check, and each upload callback hides it before
        // reporting its result.
        showLoading(true);
        IFileServer server = CommServer.getFileServer();
        File file = new File(imgPath);
        // The upload starts only when a file exists at imgPath.
        if(file.exists()) {
            // The disposable returned by update is passed to putDisposable rather than dropped.
            putDisposable(server.update(file,  new IFileServer.OnFileUploaderListener() {
                @Override
                public void onSuccess(File fileSource, String url) {
                    hideLoading();
                    // Success emits only the uploaded URL; the File argument is not used.
                    setValue("upLoadPicSuccess", url);
                }

                @Override
                public void onFailure(File fileSource, String error) {
                    hideLoading();
                    // Upload failure uses a plain toast, not the dialog toast the request methods
                    // use.
                    showToast(error);
                }
            }, true));
        }
    }

    //司机通知电签
    public void getHandleInform(ReqHandleInform request) {
        execute(true, request, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException handleException) {
                // A failure both shows the toast and emits OnHandleInformFaile with the same
                // message, so the view can undo any state it set before the call.
                showDialogToast(handleException.getMessage());
                setValue("OnHandleInformFaile",handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    // Success carries no payload; the observer learns only that the notice went
                    // through.
                    setValue("OnHandleInformSuccess");
                } else {
                    // A non-success response emits the failure key with the data's result message
                    // but shows no toast, so the observer is the only place that text appears.
                    setValue("OnHandleInformFaile",baseRsp.getData().getResultMsg());
                }
            }
        });
    }

    //关联申请的司机详情
    public void queryRelationUserInfo(ReqRelationUserInfo pRequest) {
        execute(true, pRequest, new IResult<BaseRsp<RelationUserInfo>>() {

            @Override
            public void onFail(HandleException handleException) {
                // A transport failure only shows a toast; no event reaches the observer.
                showDialogToast(handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<RelationUserInfo> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onQueryRelationUserInfo",baseRsp.getData());
                } else {
                    // As with the contract call, the message is read from the data, so a failed
                    // response still needs a RelationUserInfo body.
                    showDialogToast(baseRsp.getData().getResultMsg());
                }
            }
        });
    }

    //更新关联关系
    public void updateCteRelation(ReqUpdateCteRelation request) {
        execute(true, request, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }


            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if(baseRsp.success()) {
                    // The complete response is forwarded under updateCteRelationSuccess.
                    setValue("updateCteRelationSuccess",baseRsp);
                }else{
                    // The failure message again comes from the ResultData body rather than the
                    // envelope's getMsg().
                    showDialogToast(baseRsp.getData().getResultMsg());
                }
            }
        });
    }

    //删除关联关系
    public void removeCteRelation(ReqRemoveCteRelation request) {
        execute(true, request, new IResult<BaseRsp<ResultData>>() {

            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    // Only a successful removal emits removeCteRelationSuccess; every other
                    // outcome ends in a dialog toast.
                    setValue("removeCteRelationSuccess",baseRsp);
                } else {
                    showDialogToast(baseRsp.getData().getResultMsg());
                }
            }
        });
    }

    //查看预付款开通状态
    public void queryCtePrepaySwitch(ReqPrepaySwitch pRequest) {
        execute(true, pRequest, new IResult<BaseRsp<PrePaySwitch>>() {

            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<PrePaySwitch> baseRsp) throws Exception {
                if(baseRsp.success()) {
                    // The PrePaySwitch data alone is emitted, not the envelope.
                    setValue("OnQueryCtePrepaySwitchSuccess",baseRsp.getData());
                }else{
                    // A non-success reply takes its message from the PrePaySwitch body.
                    showDialogToast(baseRsp.getData().getResultMsg());
                }
            }
        });
    }

    /**
     * 司机取消审批
     */
    public void cancelRelation(DriverListBean driverListBean) {
        // The request needs only the relation id taken from the list row.
        ReqCancelApply request = new ReqCancelApply(driverListBean.getRelationId());
        // IResultSuccess supplies only onSuccess here, so this method defines no failure handling
        // of its own.
        execute(false, request, new IResultSuccess<BaseRsp<ResultData>>() {

            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    // The server message is shown as a plain toast. The reused
                    // rejectRelationSuccess key, sent with no payload, then triggers the same
                    // observer as a rejection.
                    showToast(baseRsp.getMsg());
                    setValue("rejectRelationSuccess");
                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

    /**
     * 获取人脸识别参数
     */
    public void getFaceInfo() {
        // This method and getFaceInfoNew send the same empty ReqFaceInfo and share the
        // onAuthSuccess and onAuthFailed keys.
        execute(false, new ReqFaceInfo(), new IResult<BaseRsp<FaceInfo>>() {
            @Override
            public void onFail(HandleException e) {
                // Transport failures and non-success replies both surface as onAuthFailed with a
                // message string, so the observer handles one failure shape.
                setValue("onAuthFailed", e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceInfo> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onAuthSuccess", baseRsp.getData());
                } else {
                    // The failure text is read with getResultMsg() on the FaceInfo body, so a
                    // failed reply must still include that body.
                    setValue("onAuthFailed", baseRsp.getData().getResultMsg());
                }
            }
        });
    }

    /**
     * 获取人脸识别参数
     */
    public void getFaceInfoNew(final String relationId) {
        execute(false, new ReqFaceInfo(), new IResult<BaseRsp<FaceInfo>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onAuthFailed", e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceInfo> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    // The relationId captured from the parameter goes out as an extra setValue
                    // argument, so the onAuthSuccess observer sees a second value only when this
                    // variant ran.
                    setValue("onAuthSuccess", baseRsp.getData(),relationId);
                } else {
                    setValue("onAuthFailed", baseRsp.getData().getResultMsg());
                }
            }
        });
    }

    /**
     * 查询人脸匹配结果
     */
    public void faceRecognitionV2(ReqFaceRecognitionForRelation reqFaceRecognition) {
        execute(false, reqFaceRecognition, new IResult<BaseRsp<FaceRegionBean>>() {
            @Override
            public void onFail(HandleException e) {
                // Only a transport failure reaches faceRecognitionFailed.
                setValue("faceRecognitionFailed", e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceRegionBean> baseRsp) throws Exception {
                // The whole response is passed unchecked, so faceRecognitionSuccess fires even for
                // a non-success code, and the observer must check success() before using the match
                // data.
                setValue("faceRecognitionSuccess", baseRsp);
            }
        });
    }


    /**
     * 是否最终审核通过(车主)
     */
    public void isCarrierFinalPass(ReqIsCarrierFinalPass reqIsCarrierFinalPass) {
        execute(false, reqIsCarrierFinalPass, new IResult<BaseRsp<RspIsCarrierFinalPass>>() {
            @Override
            public void onFail(HandleException e) {
                // This handler reads the exception text with getMsg(), while the other handlers in
                // this class use getMessage().
                showDialogToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<RspIsCarrierFinalPass> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    // Only the RspIsCarrierFinalPass data is emitted, and only when success()
                    // holds; otherwise the server message appears as a dialog toast.
                    setValue("onIsCarrierFinalPassSuccess", baseRsp.getData());
                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }

}
