/*
 * Drives identity and face-recognition steps: it uploads local images, sends ID-card, face,
 * appeal, relation and member requests, and publishes each outcome to observers under a named key
 * through setValue, or shows the error as a dialog toast. Most methods hand a prepared request to
 * execute with an IResult callback. The two upload methods instead go through the file server,
 * register the returned disposable, and on failure offer a dialog that retries the same upload.
 * memberAuthAddIdCard chains two requests in one Observable, so the face-info lookup runs only
 * after the ID-card request succeeds or returns MC300175.
 */
package com.zalravo.certificate.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.driver.bean.EAppealDetailV1;
import com.zalravo.certificate.driver.bean.MemberDetails;
import com.zalravo.certificate.driver.req.ReqAuthIdCard;
import com.zalravo.certificate.driver.req.ReqFaceRecognitionAppeal;
import com.zalravo.certificate.driver.req.ReqFaceRecognitionAppealCancel;
import com.zalravo.certificate.driver.req.ReqFaceRecognitionAppealDetailV1;
import com.zalravo.certificate.driver.req.ReqMemberDetail;
import com.zalravo.certificate.driver.req.ReqSubmitExamingForFaceFailed;
import com.zalravo.certificate.driver.req.ReqUpdateMemberInfo;
import com.zalravo.certificate.driver.req.carrierBossSubmit2Examing;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.certificate.request.ReqFaceRecognitionForVideoV1;
import com.zalravo.certification.carrier.req.ReqAgreeCarrierRelationNew;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.request.ReqUserBriefInfo;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.ReqFaceInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public class VideoModel extends BaseViewModel {
    /**
     * Passes true as the last argument to fileServer.update, unlike upLoadPicNoZip, which passes
     * false; otherwise the two methods behave the same.
     */
    public void upLoadPic(final String localFile) {
        showLoading(false);
        IFileServer fileServer = CommServer.getFileServer();
        File file = new File(localFile);
        // A missing file ends quietly: the loading indicator is hidden, and no success key, toast
        // or retry dialog follows.
        if (file.exists()) {
            putDisposable(fileServer.update(file, new IFileServer.OnFileUploaderListener() {
                @Override
                public void onSuccess(File file, String url) {
                    hideLoading();
                    setValue("upLoadPicSuccess", file, url);
                }

                @Override
                public void onFailure(File file, String msg) {
                    hideLoading();
                    showToast(msg);
                    // Retry tag "1" makes the dialog call upLoadPic again, so each failure can
                    // start another full upload round with a fresh loading indicator.
                    showUploadPicDialog(localFile, "1");
                }
            },true));
        } else {
            hideLoading();
        }
    }

    /**
     * A transport failure and a non-success response both end in a dialog toast; only a successful
     * response is published under onAgreeCarrierRelation.
     */
    public void getAgreeCarrierRelation(ReqAgreeCarrierRelationNew request) {
        execute(false, request, new IResult<BaseRsp<ResultData>>() {

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onAgreeCarrierRelation", rsp);
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * Transport failures and non-success responses both end on onAuthFailed with a message string,
     * while success publishes only the FaceInfo payload.
     */
    public void getFaceInfo(String idCardName, String idCardNo) {
        ReqFaceInfo fileInfo = new ReqFaceInfo();
        fileInfo.setIdCardName(idCardName);
        fileInfo.setIdCardNo(idCardNo);
        execute(false, fileInfo, new IResult<BaseRsp<FaceInfo>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onAuthFailed",e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceInfo> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onAuthSuccess",rsp.getData());
                } else {
                    setValue("onAuthFailed",rsp.getData().getResultMsg());
                }
            }
        });
    }

    public void faceRecognitionV2(ReqFaceRecognitionForVideoV1 req,String orderType) {
        // Only orderType "12" selects the getBackAccount face endpoint; any other value, including
        // null, falls to the relation endpoint, since TextUtils.equals handles null without
        // throwing.
        if (TextUtils.equals("12",orderType)) {
            req.setPath("mms-app/getBackAccount/faceRecognitionV2");
        }else {
            req.setPath("mms-app/relation/faceRecognitionForRelation");
        }
        execute(false, req, new IResult<BaseRsp<FaceRegionBean>>() {

            @Override
            public void onFail(HandleException e) {
                setValue("faceRecognitionFailed",e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceRegionBean> rsp) throws Exception {
                // The whole response is published whatever its success flag, so observers have to
                // check rsp.success() themselves.
                setValue("faceRecognitionSuccess",rsp);
            }
        });
    }

    public void queryUserBriefInfo(ReqUserBriefInfo request){
        execute(false, request, new IResult<BaseRsp<EUser>>() {

            @Override
            public void onFail(HandleException e) {
                setValue("onUserBriefInfoFail",e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<EUser> eUserBaseRsp) throws Exception {
                setValue("onUserBriefInfoSuccess",eUserBaseRsp);
            }
        });
    }

    public void upLoadPicNoZip(final String localFile) {
        showLoading(false);
        IFileServer fileServer = CommServer.getFileServer();
        File file = new File(localFile);
        if (file.exists()) {
            putDisposable(fileServer.update(file, new IFileServer.OnFileUploaderListener() {
                @Override
                public void onSuccess(File file, String url) {
                    hideLoading();
                    // Shares the upLoadPicSuccess key with upLoadPic, so observers cannot tell
                    // from the key which upload method produced the URL.
                    setValue("upLoadPicSuccess", file, url);
                }

                @Override
                public void onFailure(File file, String msg) {
                    hideLoading();
                    showToast(msg);
                    showUploadPicDialog(localFile, "2");
                }
            },false));
        } else {
            hideLoading();
        }
    }

    private void showUploadPicDialog(final String localFile,final String type) {
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("提示");
        builder.setMessage("图片上传失败，请重新上传！");
        // Dispatches on the tag passed by the failed upload: "1" retries with upLoadPic and "2"
        // with upLoadPicNoZip, while any other tag only closes the dialog.
        builder.setOkListener((di, i) -> {
            if (TextUtils.equals(type,"1")) {
                upLoadPic(localFile);
            }else if (TextUtils.equals(type,"2")) {
                upLoadPicNoZip(localFile);
            }
            di.dismiss();
        });
        showDialog(builder);
    }

    public void memberAuthAddIdCard(ReqAuthIdCard req){
        // Both requests run one after the other inside the subscribe body, so the second is sent
        // only once the first has answered. The raw BaseRsp casts let the FaceInfo response reuse
        // the same variable and be emitted as the single item.
        execute(true, Observable.create((ObservableOnSubscribe<BaseRsp<ResultData>>) e -> {
            BaseRsp<ResultData> rsp = (BaseRsp) req.sendRequest();
            // Result code MC300175 is treated like success for the purpose of going on to the face
            // lookup; any other failure is emitted as it is, without a second request.
            if (rsp.success() || TextUtils.equals(rsp.getData().getResultCode(),"MC300175")){
                //获取身份信息 人脸识别
                ReqFaceInfo faceInfo = new ReqFaceInfo();
                faceInfo.setIdCardName(req.getIdCardName());
                faceInfo.setIdCardNo(req.getIdCardNo());
                rsp = (BaseRsp) faceInfo.sendRequest();
            }
            e.onNext(rsp);
            e.onComplete();
        }), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()){
                    ResultData resultData = rsp.getData();
                    // A successful response whose data is not a FaceInfo is dropped without any
                    // key or toast.
                    if (resultData instanceof FaceInfo){
                        setValue("onAuthAddIdCardSuccess",resultData);
                    }
                }else{
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    public void faceRecognitionAppeal(ReqFaceRecognitionAppeal request){
        execute(true, request, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                setValue("faceRecognitionAppealSuccess",rsp);
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    public void faceRecognitionAppealCancel(ReqFaceRecognitionAppealCancel request){
        execute(true, request, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                setValue("faceRecognitionAppealCancelSuccess",rsp);
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    public void faceRecognitionAppealDetail(ReqFaceRecognitionAppealDetailV1 request){
        execute(true, request, new IResult<BaseRsp<EAppealDetailV1>>() {
            @Override
            public void onSuccess(BaseRsp<EAppealDetailV1> rsp) throws Exception {
                // Publishes only the inner result field of the detail payload rather than the
                // whole response wrapper.
                setValue("faceRecognitionAppealDetailSuccess",rsp.getData().result);
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    /**
     * Builds its own request, with no caller input, and publishes only the MemberDetails payload
     * when the response reports success.
     */
    public void getMemberDetail() {
        ReqMemberDetail request = new ReqMemberDetail();
        execute(false, request, new IResult<BaseRsp<MemberDetails>>() {
            @Override
            public void onSuccess(BaseRsp<MemberDetails> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onMemberDetailSuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }
        });
    }

    /**
     * Takes no input and publishes the whole response under submitExamingSuccess, leaving the
     * success check to observers; submitExamingForFaceFailed below follows the same pattern with
     * its own key.
     */
    public void submitExaming(){
        carrierBossSubmit2Examing request = new carrierBossSubmit2Examing();
        execute(true, request, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                setValue("submitExamingSuccess", rsp);
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }
    public void submitExamingForFaceFailed(){
        ReqSubmitExamingForFaceFailed request = new ReqSubmitExamingForFaceFailed();
        execute(true, request, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                setValue("submitExamingForFaceFailedSuccess", rsp);
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    public void updateSeniorMemberInfo(ReqUpdateMemberInfo req) {
        execute(false, req, new IResult<BaseRsp<ResultData>>() {

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                // On success only the key is published, with no payload; on failure the message is
                // taken from the response data and shown as a dialog toast.
                if (rsp.success()) {
                    setValue("updateSeniorMemberInfoSuccess");
                } else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }
}
