/*
 * Shows a failed real-name face check and lets the user either go back and redo face recognition
 * or resubmit the application. The two ID card image URLs come in as intent extras and are held
 * until a resubmission succeeds. Responses reach the handlers marked LiveDataMatch in a fixed
 * chain: submitExamingForFaceFailed, then updateSeniorMemberInfo carrying the URLs if that
 * succeeded, then the submission-success screen. A failed submission opens the submit-failed
 * screen instead. The contact buttons open the plugin server's phone dialog when one is present,
 * and the account-problem link opens a help page in a web view.
 */
package com.zalravo.certificate.carowner.risk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.certificate.carowner.model.CarOwnerModel;
import com.zalravo.certificate.driver.req.ReqUpdateMemberInfo;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebActivity;

/**
 * @des 车主加运营给平台员工负责人名实名认证部分，人脸认证失败
 */

public class CarOwnerRiskRealNameCertificationFailedActivity extends AbstractLifecycleActivity<CarOwnerModel> {


    /**
     * Front ID card image URL from the intent, null when absent, and forwarded unchanged in the
     * member-info update.
     */
    private String idcardFrontUrl;
    private String idcardReverseUrl;

    /**
     * Started for a result so that a RESULT_OK return tells the caller to repeat face recognition;
     * resid is the request code.
     */
    public static void start(Activity activity, int resid, String idcardFrontUrl, String idcardReverseUrl) {
        Intent intent = new Intent(activity, CarOwnerRiskRealNameCertificationFailedActivity.class);
        intent.putExtra("idcardFrontUrl", idcardFrontUrl);
        intent.putExtra("idcardReverseUrl", idcardReverseUrl);
        activity.startActivityForResult(intent, resid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carowner_risk_realname_certification_failed_activity);
        UtilStatus.initStatus(this, -1);
        initView();
        // These extras can be read after initView because only the later response handler uses
        // them.
        idcardFrontUrl = getIntent().getStringExtra("idcardFrontUrl");
        idcardReverseUrl = getIntent().getStringExtra("idcardReverseUrl");
    }

    private void initView() {
        AppToolber appToolber = findViewById(R.id.appToolber);
        TextView tvSubmit = findViewById(R.id.tv_carowner_resubmit);
        TextView tvReface = findViewById(R.id.tv_carowner_reface);
        // The resubmission reuses the view model call for face failure, so its response lands in
        // submitExamingForFaceFailedSuccess below.
        tvSubmit.setOnClickListener(v -> getViewModel().submitExamingForFaceFailed());
        tvReface.setOnClickListener(v -> {
            // The caller sees RESULT_OK and can start the face step again.
            setResult(RESULT_OK);
            finish();
        });
        // 立即联系
        appToolber.setRightOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(CarOwnerRiskRealNameCertificationFailedActivity.this);
            }
        });

        findViewById(R.id.tv_online_service).setOnClickListener(v -> {
            // This is the same action as the toolbar's right button, and with no plugin server the
            // tap is ignored.
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(CarOwnerRiskRealNameCertificationFailedActivity.this);
            }
        });
        // The current time in milliseconds makes each generated help URL different.
        findViewById(R.id.tv_account_problem).setOnClickListener(v -> X5WebActivity.start(
                CarOwnerRiskRealNameCertificationFailedActivity.this,
                HttpURLConfig.getWebUrl("/form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/idAuthentication?type=2"),
                "认证帮助"));
    }


    /**
     * 实名认证提交-失败
     */
    @LiveDataMatch
    public void submitExamingForFaceFailedSuccess(BaseRsp<ResultData> baseRsp) {
        // The ID card URLs are sent only after a successful submission. On any other response the
        // submit-failed screen opens and this screen remains.
        if (baseRsp.success()) {
            ReqUpdateMemberInfo updateMemberInfo = new ReqUpdateMemberInfo();
            updateMemberInfo.setFrontIdCardUrl(idcardFrontUrl);
            updateMemberInfo.setNegativeIdCardUrl(idcardReverseUrl);
            getViewModel().updateSeniorMemberInfo(updateMemberInfo);
        } else {
            CarOwnerRiskCertificationSubmitFailedActivity.start(this);
        }
    }

    /**
     * 实名认证提交-失败, model 返回
     */
    @LiveDataMatch
    public void updateSeniorMemberInfoSuccess() {
        // Runs when the member-info update succeeds and opens the success screen without finishing
        // this one.
        CarOwnerRiskCertificationSubmitSuccessActivity.start(CarOwnerRiskRealNameCertificationFailedActivity.this);
    }
}
