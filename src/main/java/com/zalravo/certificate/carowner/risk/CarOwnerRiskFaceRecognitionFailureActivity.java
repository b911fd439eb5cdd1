/*
 * Shows the screen for a failed face-to-face signing check and lets the user either go back and
 * redo face recognition or resubmit the application. The two ID card image URLs come in as intent
 * extras and are only used after a resubmission succeeds, when they are sent on in a member-info
 * update. The handlers marked LiveDataMatch chain the requests in order:
 * submitExamingForFaceFailed, then updateSeniorMemberInfo if that response succeeded, then the
 * submission-success screen. A failed first response opens the submit-failed screen instead. The
 * contact buttons open the plugin server's phone dialog only when a plugin server exists.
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
 * @des 车主加运营给平台员工负责面签认证部分，面签认证失败
 */

public class CarOwnerRiskFaceRecognitionFailureActivity extends AbstractLifecycleActivity<CarOwnerModel> {


    /**
     * Front ID card image URL from the launching intent, null if the caller supplied none, and
     * passed unchanged into the member-info update.
     */
    private String idcardFrontUrl;
    private String idcardReverseUrl;

    /**
     * Started for a result so the caller can learn, through RESULT_OK, that the user chose to redo
     * face recognition; resid is the request code handed back to the caller.
     */
    public static void start(Activity activity, int resid, String idcardFrontUrl, String idcardReverseUrl) {
        Intent intent = new Intent(activity, CarOwnerRiskFaceRecognitionFailureActivity.class);
        intent.putExtra("idcardFrontUrl", idcardFrontUrl);
        intent.putExtra("idcardReverseUrl", idcardReverseUrl);
        activity.startActivityForResult(intent, resid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carowner_risk_facerecognition_failed_activity);
        UtilStatus.initStatus(this, -1);
        initView();
        // These extras can be read after initView because the click handlers only use them later,
        // when a response arrives.
        idcardFrontUrl = getIntent().getStringExtra("idcardFrontUrl");
        idcardReverseUrl = getIntent().getStringExtra("idcardReverseUrl");
    }

    private void initView() {
        AppToolber appToolber = findViewById(R.id.appToolber);
        TextView tvSubmit = findViewById(R.id.tv_carowner_resubmit);
        TextView tvReface = findViewById(R.id.tv_carowner_reface);
        tvReface.setOnClickListener(v -> {
            // RESULT_OK tells the activity that called start(...) to run the face step again.
            setResult(RESULT_OK);
            finish();
        });
        // The response is delivered to submitExamingForFaceFailedSuccess, matched by the
        // LiveDataMatch annotation.
        tvSubmit.setOnClickListener(v -> getViewModel().submitExamingForFaceFailed());
        // 立即联系
        appToolber.setRightOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            // With no plugin server the tap does nothing.
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(CarOwnerRiskFaceRecognitionFailureActivity.this);
            }
        });

        findViewById(R.id.tv_online_service).setOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(CarOwnerRiskFaceRecognitionFailureActivity.this);
            }
        });
        // Appending the current time in milliseconds makes each tap build a distinct URL.
        findViewById(R.id.tv_account_problem).setOnClickListener(v -> X5WebActivity.start(
                CarOwnerRiskFaceRecognitionFailureActivity.this,
                HttpURLConfig.getWebUrl("/form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/idAuthentication?type=2"),
                "认证帮助"));
    }

    /**
     * 认证提交-面签-失败
     */
    @LiveDataMatch
    public void submitExamingForFaceFailedSuccess(BaseRsp<ResultData> baseRsp) {
        // On success the stored ID card URLs go into a second request. On any other response the
        // submit-failed screen opens and this screen stays open underneath.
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
     * 认证提交-面签-失败, model 返回
     */
    @LiveDataMatch
    public void updateSeniorMemberInfoSuccess() {
        // Runs when the view model reports that the member-info update succeeded, and opens the
        // success screen without finishing this one.
        CarOwnerRiskCertificationSubmitSuccessActivity.start(CarOwnerRiskFaceRecognitionFailureActivity.this);
    }

}
