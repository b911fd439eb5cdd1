/*
 * Lets a user review a driver's identity and vehicle details and then agree to or reject the
 * employment relation. The screen is started from a Fragment for a result and loads the details
 * the same way as the read-only screen. Agreeing needs both consent boxes to be ticked and then
 * queries the employment contract state. State "1" leads to contract generation, through a video
 * screen when riskSubmit is "1" and a contract web page otherwise; any other state sends the agree
 * request directly. Every outcome sets a "Confrim" boolean in the result Intent and then finishes.
 */
package com.zalravo.user.drivermanager.carowner;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CommVidioDetailActivity;
import com.zalravo.certificate.pickverification.req.ReqFaceRecognitionForRelation;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.FaceVerifyManager;
import com.zalravo.user.carownerlist.bean.EmploymentContractInfoBean;
import com.zalravo.user.carownerregister.EmploymentContractWebActivity;
import com.zalravo.user.carownerregister.bean.ContractBean;
import com.zalravo.user.carownerregister.req.ReqQueryEmploymentContractInfo;
import com.zalravo.user.drivermanager.carowner.bean.DriverDetails;
import com.zalravo.user.drivermanager.carowner.model.DriverManagerModel;
import com.zalravo.user.drivermanager.carowner.req.ReqAgreeCarrierRelation;
import com.zalravo.user.drivermanager.carowner.req.ReqDriverDetails;
import com.zalravo.user.drivermanager.carowner.req.ReqRejectRelation;
import com.zalravo.utils.Mobileutils;

public class DriverEmploymentConfrimActivity extends AbstractLifecycleActivity<DriverManagerModel> implements View.OnClickListener {


    /**
     * relationId and fromActivity are read from the launching Intent in onCreate and reused by
     * every request built afterwards.
     */
    private String relationId;
    private InputViewClick mEtName;
    private InputViewClick mEtIdcardNumber;
    private InputViewClick mEtMobile;
    private InputViewClick mEtPlatphoneNumber;
    private InputViewClick mEtCarlenght;
    private InputViewClick mEtCarwight;
    private InputViewClick mEtCarheight;
    private InputViewClick mEtCarload;
    private CheckBox radioCar;
    private CheckBox radioCarBg;
    /**
     * When this is "1", reject sends a server request. Any other value, null included, makes
     * reject cancel locally without a request.
     */
    private String fromActivity;
    /**
     * faceId, orderNo, sign, nonce and userId are set together in onAuthSuccess and read by the
     * verifier builder in liveImage.
     */
    private String faceId;
    private String orderNo;
    private String sign;
    private String nonce;
    private String userId;
    /**
     * queryEmploymentCheck reads the user id from this field, so the agree path needs a non-null
     * login.
     */
    private ELogin login;
    private RelativeLayout rlAdvance;
    private CheckBox rbAdvance;

    /**
     * Because startActivityForResult is called on the Fragment, the result and requestCode return
     * to that fragment.
     */
    public static void start(Fragment context, String relationId, int requestCode, String fromActivity) {
        Intent intent = new Intent(context.getContext(), DriverEmploymentConfrimActivity.class);
        intent.putExtra("relationId", relationId);
        intent.putExtra("fromActivity", fromActivity);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_employment_confirm_activity);
        UtilStatus.initStatus(this, -0x1);
        initView();
        relationId = getIntent().getStringExtra("relationId");
        fromActivity = getIntent().getStringExtra("fromActivity");
        ReqDriverDetails details = new ReqDriverDetails();
        details.setRelationId(relationId);
        login = CommServer.getUserServer().getLogin();
        // With no login, the token is simply left unset and the details query is still sent.
        if (login != null) {
            details.setSsoTokenId(login.getSsoTokenId());
        }

        getViewModel().queryCarrierBossDriver(details);

    }

    private void initView() {
        mEtName = findViewById(R.id.et_name);
        mEtIdcardNumber = findViewById(R.id.et_idcard_number);
        mEtMobile = findViewById(R.id.et_mobile);
        TextView contractNeed = findViewById(R.id.contract_need);
        mEtPlatphoneNumber = findViewById(R.id.et_platphoneNumber);
        mEtCarlenght = findViewById(R.id.et_carlenght);
        mEtCarwight = findViewById(R.id.et_carwight);
        mEtCarheight = findViewById(R.id.et_carheight);
        mEtCarload = findViewById(R.id.et_carload);
        TextView rejectRelation = findViewById(R.id.tv_reject_relation);
        TextView agreeRelation = findViewById(R.id.tv_agree_relation);
        TextView textView = findViewById(R.id.tv_contact_details);

        rlAdvance = findViewById(R.id.rl_advance);
        rbAdvance = findViewById(R.id.rbAdvance);

        radioCar = findViewById(com.example.liblease.R.id.radioCar);
        radioCarBg = findViewById(com.example.liblease.R.id.radioCarBg);
        textView.setOnClickListener(this);

        contractNeed.setOnClickListener(this);
        agreeRelation.setOnClickListener(this);
        rejectRelation.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contract_need:
                X5WebActivity.startContentUI(this, HttpURLConfig.getWebUrl() + "mms-app/contract/contractNotice");
                break;
            case R.id.tv_contact_details:
                EmploymentContractWebActivity.startLook(this, "1");
                break;
            case R.id.tv_reject_relation:
                // Example: with fromActivity "1" and the advance box ticked, the request carries
                // prePayType "1" and its success reaches rejectRelationSuccess. With any other
                // fromActivity, the screen returns RESULT_CANCELED with Confrim false and sends no
                // request.
                if (TextUtils.equals(fromActivity, "1")) {
                    ReqRejectRelation reqRejectRelation = new ReqRejectRelation();
                    reqRejectRelation.setRelationId(relationId);
                    if (rbAdvance.isChecked()) {
                        reqRejectRelation.setPrePayType("1");
                    } else {
                        reqRejectRelation.setPrePayType("0");
                    }
                    getViewModel().rejectRelation(reqRejectRelation);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("Confrim", false);
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
                break;
            case R.id.tv_agree_relation:
                // The boxes are checked in order, e-contract consent first and contract notice
                // second. Each failure shows its own toast, and the contract state is queried only
                // when both boxes are ticked.
                if (!radioCar.isChecked()) {
                    showToast("请勾选同意生成电子合同！");
                } else if (!radioCarBg.isChecked()) {
                    showToast("请勾选《合同须知》！");
                } else {
                    queryEmploymentCheck(relationId);
                }
                break;
        }
    }

    @LiveDataMatch
    public void rejectRelationSuccess(BaseRsp<ResultData> rejectRelationRsp) {
        Intent intent = new Intent();
        intent.putExtra("Confrim", false);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 查询雇佣合同信息
     */
    public void queryEmploymentCheck(String relationId) {
        // The result of this query is handled by queryEmploymentContractInfoSuccess.
        ReqQueryEmploymentContractInfo employmentContractInfo = new ReqQueryEmploymentContractInfo();
        employmentContractInfo.setRelationId(relationId);
        employmentContractInfo.setUserId(login.getUserId());
        getViewModel().queryEmploymentContractInfo(employmentContractInfo);
    }

    @LiveDataMatch
    public void queryEmploymentContractInfoSuccess(BaseRsp<EmploymentContractInfoBean> idCardGetInfo) {
        // Trace: state "1" with riskSubmit "1" opens CommVidioDetailActivity. State "1" with any
        // other riskSubmit opens the contract web page. Any other state, including null, sends the
        // agree request at once. In every branch the ticked advance box maps to prePayType "1",
        // and an unticked box maps to "0".
        if (TextUtils.equals("1", idCardGetInfo.getData().getEmploymentContractState())) {//为 1 时去生成合同
            String prePayType;
            if (rbAdvance.isChecked()) {
                prePayType = "1";
            } else {
                prePayType = "0";
            }
            if (TextUtils.equals("1", idCardGetInfo.getData().getRiskSubmit())) {
                CommVidioDetailActivity.startAddBossNew(this, "9", "9", "0", relationId, "0", prePayType);
            } else {
                EmploymentContractWebActivity.start(this, "9", relationId, "2", prePayType);
            }
        } else {
            ReqAgreeCarrierRelation agreeCarrierRelation = new ReqAgreeCarrierRelation();
            agreeCarrierRelation.setRelationId(relationId);
            if (rbAdvance.isChecked()) {
                agreeCarrierRelation.setPrePayType("1");
            } else {
                agreeCarrierRelation.setPrePayType("0");
            }
            // On this direct path the result arrives in onAgreeCarrierRelation.
            getViewModel().getAgreeCarrierRelation(agreeCarrierRelation);
        }


    }


    @LiveDataMatch
    public void onAuthSuccess(FaceInfo faceInfo, String relationId) {
        // The five FaceInfo values are stored first because the permission callback in liveImage
        // runs later and reads them from the fields.
        this.faceId = faceInfo.getFaceId();
        this.orderNo = faceInfo.getOrderNo();
        this.sign = faceInfo.getSign();
        this.nonce = faceInfo.getNonceStr();
        this.userId = faceInfo.getUserId();
        liveImage(relationId);
    }

    private void liveImage(final String relationId) {
        // The camera and both storage permissions are requested. Face verification starts only
        // inside onHasPermission.
        PermissionUtil.checkPermissions(this, "请允许访问您的摄像头和存储空间", new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                FaceVerifyManager faceVerifyManager = new FaceVerifyManager();
                faceVerifyManager
                        .setFaceId(faceId)
                        .setUserId(userId)
                        .setNonce(nonce)
                        .setSign(sign)
                        .setOrderNo(orderNo)
                        .startOcrDemo(DriverEmploymentConfrimActivity.this, new FaceVerifyManager.FaceVerifyListener() {
                            @Override
                            public void onLoginSuccess(WbFaceVerifyResult result) {
                                //人脸识别成功
                                getViewModel().faceRecognitionV2(new ReqFaceRecognitionForRelation(orderNo, relationId));
                            }

                            @Override
                            public void onLoginFailed(String error, String msg) {
                                //人脸识别失败
                                getViewModel().faceRecognitionV2(new ReqFaceRecognitionForRelation(orderNo, relationId));
                            }
                        });
            }
        });
    }

    @LiveDataMatch
    public void onAgreeCarrierRelation(BaseRsp<ResultData> callerIdRsp) {
        Intent intent = new Intent();
        // Only the agree path puts Confrim true in the result, so the caller can tell an accepted
        // relation from a rejected one.
        intent.putExtra("Confrim", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @LiveDataMatch
    public void queryCarrierBossDriverSuccess(DriverDetails rsp) {
        mEtName.setContent(rsp.getCarrierName());
        mEtIdcardNumber.setContent(rsp.getCarrierIdCardNo());
        String carrierMobile = rsp.getCarrierMobile();
        // The mobile number passes through hideMobile before display, unlike the read-only details
        // screen.
        mEtMobile.setContent(Mobileutils.Companion.hideMobile(carrierMobile));
        mEtPlatphoneNumber.setContent(rsp.getPlateNumber());
        mEtCarlenght.setContent(rsp.getVehicleLength());
        mEtCarwight.setContent(rsp.getVehicleWidth());
        mEtCarheight.setContent(rsp.getVehicleHeight());
        mEtCarload.setContent(rsp.getVehicleLoad());
        rsp.getCtePrepaySwitch();
        rsp.getPrePayType();
    }

    @LiveDataMatch
    public void OnContractDetailSuccess(ContractBean rsp) {
        X5WebActivity.startContentUI(this, rsp.contractPageUrl());
    }

    /**
     * This carries the same LiveDataMatch annotation as the other callbacks, but the body only
     * delegates to the Activity implementation.
     */
    @Override
    @LiveDataMatch
    public void finish() {
        super.finish();
    }
}
