/*
 * Runs the server requests behind enterprise certification and reports each result to observers
 * through setValue under a string key. Two loaders fetch license details and member details, and
 * both publish under "onMemberDetailSuccess". upLoadPic sends a local image through the shared
 * file server and offers a retry dialog when it fails. enterPriseUserPromote checks required
 * fields, clears the identity-image URLs that do not match the chosen registration mode, and then
 * submits. memberPassUpdate sends a phone number, and loadFile downloads a template document and
 * publishes the paths of two local copies.
 */
package com.zalravo.certificate.enterprises.model;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.http.down.HttpDownHelper;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.driver.bean.MemberDetails;
import com.zalravo.certificate.driver.bean.UserLicenseDetails;
import com.zalravo.certificate.driver.req.ReqMemberDetail;
import com.zalravo.certificate.driver.req.ReqQueryUserLicenseEnterPrises;
import com.zalravo.certificate.enterprises.req.ReqEnterPriseCertification;
import com.zalravo.certificate.enterprises.req.ReqMemberPassUpdate;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.FileOpenUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

public class EnterPriseModel extends BaseViewModel {
    /**
     * 查询企业用户证照信息
     */
    public void getMemberDetail() {
        ReqQueryUserLicenseEnterPrises req = new ReqQueryUserLicenseEnterPrises();
        // On success the license details are published; otherwise the server message or the
        // exception message is shown in a dialog toast and no value is set.
        execute(false, req, new IResult<BaseRsp<UserLicenseDetails>>() {
            @Override
            public void onSuccess(BaseRsp<UserLicenseDetails> userLicenseDetailsBaseRsp) throws Exception {
                if (userLicenseDetailsBaseRsp.success()) {
                    setValue("onMemberDetailSuccess", userLicenseDetailsBaseRsp.getData());
                } else {
                    showDialogToast(userLicenseDetailsBaseRsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }
        });
    }

    /**
     * 获取会员详情
     */
    public void getMemberDetailInfo() {
        ReqMemberDetail req = new ReqMemberDetail();
        execute(true, req, new IResult<BaseRsp<MemberDetails>>() {
            @Override
            public void onSuccess(BaseRsp<MemberDetails> memberDetailsBaseRsp) throws Exception {
                if (memberDetailsBaseRsp.success()) {
                    // This uses the same key as getMemberDetail but carries MemberDetails instead
                    // of UserLicenseDetails, so an observer of that key gets whichever call
                    // finished.
                    setValue("onMemberDetailSuccess", memberDetailsBaseRsp.getData());
                } else {
                    showDialogToast(memberDetailsBaseRsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }
        });
    }


    public void upLoadPic(String path) {
        // Loading is shown only for an existing file; a missing file fires no callback.
        final IFileServer server = CommServer.getFileServer();
        File file = new File(path);
        if (file.exists()) {
            showLoading(false);
            putDisposable(server.update(file, new IFileServer.OnFileUploaderListener() {
                        @Override
                        public void onSuccess(File file, String url) {
                            hideLoading();
                            // Observers receive the remote URL of the uploaded image, not the
                            // local path.
                            setValue("upLoadPicSuccess", url);
                        }

                        @Override
                        public void onFailure(File file, String message) {
                            hideLoading();
                            showToast(message);
                            // The retry dialog keeps the original path, so a failing upload can be
                            // retried again and again until it succeeds or the user leaves the
                            // dialog.
                            showUploadPicDialog(path);
                        }
                    }
                    , true));
        }
    }

    private void showUploadPicDialog(String path) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage("图片上传失败，请重新上传！");
        dialogBuilder.setOkListener(
                (dialog ,which) ->{
                    // The retry calls upLoadPic again, so the file-exists check and the loading
                    // indicator repeat for each attempt.
                    upLoadPic(path);
                    dialog.dismiss();
                });
        showDialog(dialogBuilder);
    }

    /**
     * 企业认证申请
     */
    public void enterPriseUserPromote(ReqEnterPriseCertification request, String isLong) {

        String isEntrustRegister = request.getIsEntrustRegister();//是否委托注册人办理
        String busiLicUrl = request.getBusiLicUrl();//营业执照
        String transportUrl = request.getTransportUrl();//道路运输经营许可证
        String nonLegalAuthUrl = request.getNonLegalAuthUrl();//授权委托书
        String nonLegalIdCardUrl = request.getNonLegalIdCardUrl();//被授权人身份证正面
        String legalIdCardUrl = request.getLegalIdCardUrl();//法人身份证正面
        String transportNo = request.getTransportNo();//道路经营许可证号
        // The checks run in a fixed order and only the first empty field is reported, e.g. an
        // empty contact name hides a missing company name.
        if (TextUtils.isEmpty(request.getContacter())) {
            showToast("注册人不能为空！");
            return;
        }
        if (TextUtils.isEmpty(request.getContacterPhone())) {
            showToast("紧急联系号码不能为空！");
            return;
        }
        if (TextUtils.isEmpty(request.getCompanyName())) {
            showToast("企业名称不能为空！");
            return;
        }
        if (TextUtils.isEmpty(request.getTaxId())) {
            showToast("统一社会信用代码不能为空！");
            return;
        }
        // Like the checks above, this one stops after the message, so the request is not sent.
        if (TextUtils.isEmpty(request.getTransportNo())) {
            showToast("道路运输经营许可证号不能为空！");
            return;
        }
        // Only the exact value "1" selects the entrusted branch; null or any other value clears
        // the authorization letter and authorized-person ID URLs instead. Either way only one set
        // of identity images is sent.
        if (TextUtils.equals(isEntrustRegister, "1")) {
            request.setLegalIdCardUrl("");
            request.setLegalIdCardBackUrl("");
        } else {
            request.setNonLegalAuthUrl("");
            request.setNonLegalIdCardUrl("");
            request.setNonLegalIdCardBackUrl("");
        }
        execute(false, request, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                // The whole response is published without checking success(), so the observer has
                // to look at its result.
                setValue("enterPriseUserPromoteSuccess", resultDataBaseRsp);
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
                // Failure is reported twice, once in a dialog toast and once to observers under
                // its own key with the same message.
                setValue("enterPriseUserPromoteFailed", e.getMessage());
            }
        });
    }


    public void memberPassUpdate(String phone) {
        ReqMemberPassUpdate request = new ReqMemberPassUpdate();
        request.setContacterPhone(phone);
        execute(request, rsp -> {
            if (rsp.success()) {
                // The success signal carries no payload; a response that is not successful only
                // shows its message.
                setValue("memberPassUpdateSuccess");
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    public void loadFile(String url) {
        // The download and both copies happen inside the map step, so they run as part of the
        // observable that execute subscribes to, not on the caller's line.
        execute(true, Observable.just(url).map(new Function<String, Pair<String, String>>() {
            @Override
            public Pair<String, String> apply(String s) throws Exception {
                // The target file sits in the app file cache under a fixed .docx name, so a later
                // download of the same template reuses that name.
                File downFile = new File(AppCacheManager.getFileCache(), Uri.decode("授权委托书模板") + ".docx");

                // The helper returns the file it wrote, which replaces the planned target before
                // the copies are made.
                downFile = new HttpDownHelper.Builder(s).setTagFile(downFile).start();
                File copyFile = FileOpenUtils.copeFile(downFile, Uri.decode("授权委托书模板") + ".docx");
                // A second copy of the same download is made under a fixed file name, and the pair
                // holds the first copy's path first and this one's second.
                File downFile1 = FileOpenUtils.copeFile(downFile, "202107081028458112615.docx");
                return (Pair.create(copyFile.getAbsolutePath(), downFile1.getAbsolutePath()));
            }
        }), new IResultSuccess<Pair<String, String>>() {
            @Override
            public void onSuccess(Pair<String, String> stringStringPair) throws Exception {
                // Both absolute paths are published as two separate values under
                // "downLoadSuccess".
                setValue("downLoadSuccess", stringStringPair.first, stringStringPair.second);
            }
        });
    }
}
