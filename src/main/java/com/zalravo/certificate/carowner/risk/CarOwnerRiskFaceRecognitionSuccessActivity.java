/*
 * Shows that face-to-face signing passed and lets the user submit the application for review. A
 * tap on submit calls the view model's submitExaming. Its response arrives in
 * submitExamingSuccess, which on success sends the ID card URLs from the launching intent in a
 * member-info update, and opens the submission-success screen once that update reports success. A
 * failed submission opens the submit-failed screen. Pressing back first asks the plugin server to
 * change the menu, then lets the default back handling run.
 */
package com.zalravo.certificate.carowner.risk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.certificate.carowner.model.CarOwnerModel;
import com.zalravo.certificate.driver.req.ReqUpdateMemberInfo;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;

/**
 * @des 车主加运营给平台员工负责面签认证部分，面签认证成功
 */

public class CarOwnerRiskFaceRecognitionSuccessActivity extends AbstractLifecycleActivity<CarOwnerModel> {


    private String idcardFrontUrl;
    private String idcardReverseUrl;

    /**
     * Uses plain startActivity, so no result is delivered back to the caller.
     */
    public static void start(Activity activity, String idcardFrontUrl, String idcardReverseUrl) {
        Intent intent = new Intent(activity, CarOwnerRiskFaceRecognitionSuccessActivity.class);
        intent.putExtra("idcardFrontUrl", idcardFrontUrl);
        intent.putExtra("idcardReverseUrl", idcardReverseUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carowner_risk_face_recognition_success_activity);
        UtilStatus.initStatus(this, -1);
        initView();
        // These are read after initView, which is safe because they are only used once the submit
        // response comes back.
        idcardFrontUrl = getIntent().getStringExtra("idcardFrontUrl");
        idcardReverseUrl = getIntent().getStringExtra("idcardReverseUrl");
    }

    private void initView() {
        AppToolber appToolber = findViewById(R.id.appToolber);
        // The view with the reface id acts as the submit button on this screen.
        TextView tvSubmit = findViewById(R.id.tv_carowner_reface);
        tvSubmit.setOnClickListener(v -> {
            getViewModel().submitExaming();
        });
        // 立即联系
        appToolber.setRightOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(CarOwnerRiskFaceRecognitionSuccessActivity.this);
            }
        });
    }

    /**
     * 认证提交-面签-成功
     */
    @LiveDataMatch
    public void submitExamingSuccess(BaseRsp<ResultData> baseRsp) {
        // The member-info update is sent only when the submission succeeded. Otherwise the
        // submit-failed screen opens and this screen stays open.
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
     * 认证提交-面签-成功, model 返回
     */
    @LiveDataMatch
    public void updateSeniorMemberInfoSuccess() {
        // Called when the member-info update succeeds; opens the success screen without finishing
        // this one.
        CarOwnerRiskCertificationSubmitSuccessActivity.start(CarOwnerRiskFaceRecognitionSuccessActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers the menu change, with 5 passed to changeMenu. Every key, back
        // included, still falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.changeMenu(CarOwnerRiskFaceRecognitionSuccessActivity.this, 5);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
