package com.zalravo.certificate.carowner.risk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.zalravo.certificate.Constant;
import com.zalravo.certificate.R;
import com.zalravo.certificate.carowner.model.CarOwnerModel;
import com.zalravo.certificate.driver.bean.MemberDetails;
import com.zalravo.certificate.driver.req.ReqFaceRegoin;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.FaceVerifyManager;

import java.io.File;

/**
 * 车老板风控认证：上传身份证正反面，再刷脸；刷脸通过或未通过分别进入对应页面，
 * 未通过页选择重新刷脸时回到这里再刷一次
 */
public class CarOwnerRiskCertificationActivity extends AbstractLifecycleActivity<CarOwnerModel> {

    private static final int REQUEST_CODE_FRONT = 0x61;
    private static final int REQUEST_CODE_DELETE_FRONT = 0x62;
    private static final int REQUEST_CODE_BACK = 0x63;
    private static final int REQUEST_CODE_DELETE_BACK = 0x64;
    private static final int REQUEST_CODE_FACE_FAILED = 0x65;

    private ComCertificationUploadImgView idCardView;
    private String idcardFrontUrl = "";
    private String idcardReverseUrl = "";
    private String idCardName = "";
    private String idCardNo = "";
    private String orderNo = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, CarOwnerRiskCertificationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carowner_risk_certification_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        AppToolber appToolber = findViewById(R.id.appToolber);
        appToolber.setRightOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(this);
            }
        });
        idCardView = findViewById(R.id.comCertificationUploadImgView1);
        idCardView.setTvTitle1("身份证照片").setTvTitle2("")
                .setTakePhoto(Constant.INSTANCE.isTakePhote())
                .setStencilImg2Visible(true)
                .setDescV1("拍摄身份证正反面，避免反光，确认文字内容清晰可见")
                .setDescV2("身份证人像面")
                .setDescV3("身份证国徽面")
                .setStencilImg(R.drawable.certification_driver_license_template_diagram_4)
                .setStencilImg2(R.drawable.certification_driver_license_template_diagram_5)
                .setImgRequestCode(REQUEST_CODE_FRONT)
                .setImgDeleteRequestCode(REQUEST_CODE_DELETE_FRONT)
                .setImgRequestCode2(REQUEST_CODE_BACK)
                .setImgDeleteRequestCode2(REQUEST_CODE_DELETE_BACK);
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            if (TextUtils.isEmpty(idcardFrontUrl)) {
                showDialogToast("请上传身份证人像面");
                return;
            }
            if (TextUtils.isEmpty(idcardReverseUrl)) {
                showDialogToast("请上传身份证国徽面");
                return;
            }
            getViewModel().getFaceInfo(idCardName, idCardNo);
        });
        getViewModel().getMemberDetail();
    }

    @LiveDataMatch
    public void onMemberDetailSuccess(MemberDetails memberDetails) {
        if (memberDetails == null) {
            return;
        }
        idCardName = memberDetails.getCustomerName();
        idCardNo = memberDetails.getIdCardNo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_FRONT) {
            idCardView.onActivityResult_2(requestCode, resultCode, data);
            getViewModel().upLoadPic(idCardView.getEImg().getPath());
        } else if (requestCode == REQUEST_CODE_BACK) {
            idCardView.onActivityResult2(requestCode, resultCode, data);
            getViewModel().upLoadPic(idCardView.getEImg2().getPath());
        } else if (requestCode == REQUEST_CODE_DELETE_FRONT) {
            idCardView.setStencilImg();
            idcardFrontUrl = "";
        } else if (requestCode == REQUEST_CODE_DELETE_BACK) {
            idCardView.setStencilImg2();
            idcardReverseUrl = "";
        } else if (requestCode == REQUEST_CODE_FACE_FAILED) {
            getViewModel().getFaceInfo(idCardName, idCardNo);
        }
    }

    @LiveDataMatch
    public void upLoadPicSuccess(File file, String url) {
        String path = file == null ? "" : file.getAbsolutePath();
        if (TextUtils.equals(path, idCardView.getEImg2().getPath())) {
            idcardReverseUrl = url;
        } else {
            idcardFrontUrl = url;
        }
    }

    @LiveDataMatch
    public void onAuthSuccess(FaceInfo faceInfo) {
        orderNo = faceInfo.getOrderNo();
        PermissionUtil.checkPermissions(this, PermissionUtil.getOpenalbum_txt(), new String[]{Manifest.permission.CAMERA},
                new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        new FaceVerifyManager()
                                .setFaceId(faceInfo.getFaceId())
                                .setUserId(faceInfo.getUserId())
                                .setNonce(faceInfo.getNonceStr())
                                .setSign(faceInfo.getSign())
                                .setOrderNo(faceInfo.getOrderNo())
                                .startOcrDemo(CarOwnerRiskCertificationActivity.this, new FaceVerifyManager.FaceVerifyListener() {
                                    @Override
                                    public void onLoginSuccess(WbFaceVerifyResult result) {
                                        checkFace();
                                    }

                                    @Override
                                    public void onLoginFailed(String error, String msg) {
                                        checkFace();
                                    }
                                });
                    }
                });
    }

    @LiveDataMatch
    public void onAuthFailed(String msg) {
        showDialogToast(msg);
    }

    /**
     * 刷脸结果以服务端校验为准
     */
    private void checkFace() {
        getViewModel().execute(true, new ReqFaceRegoin(orderNo, idCardName, idCardNo), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    CarOwnerRiskFaceRecognitionSuccessActivity.start(CarOwnerRiskCertificationActivity.this, idcardFrontUrl, idcardReverseUrl);
                } else {
                    CarOwnerRiskFaceRecognitionFailureActivity.start(CarOwnerRiskCertificationActivity.this, REQUEST_CODE_FACE_FAILED, idcardFrontUrl, idcardReverseUrl);
                }
            }
        });
    }
}
