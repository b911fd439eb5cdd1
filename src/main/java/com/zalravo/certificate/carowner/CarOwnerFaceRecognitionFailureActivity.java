/*
 * Shows the outcome of a failed car-owner face recognition and offers ways to continue. The screen
 * is started for a result: choosing to redo face capture returns RESULT_OK and closes it, while
 * resubmitting opens the video application screen. Other buttons open a tutorial page, the service
 * phone line or a help page. A submit result delivered to this screen opens the submit success or
 * submit failed page, depending on its success flag.
 */
package com.zalravo.certificate.carowner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.CommVidioApplyActivity;
import com.zalravo.certificate.R;
import com.zalravo.certificate.carowner.model.CarOwnerModel;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;

public class CarOwnerFaceRecognitionFailureActivity extends AbstractLifecycleActivity<CarOwnerModel> {

    public static void start(Activity activity, int requestCode) {
        // The caller gets RESULT_OK under its requestCode only when the user chooses to redo face
        // capture. Leaving any other way returns the default cancelled result.
        activity.startActivityForResult(new Intent(activity, CarOwnerFaceRecognitionFailureActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carowner_facerecognition_failed_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        initView();
    }

    private void initView() {
        AppToolber appToolber = findViewById(R.id.appToolber);
        TextView tvCarownerResubmit = findViewById(R.id.tv_carowner_resubmit);
        TextView tvCarownerReface = findViewById(R.id.tv_carowner_reface);
        TextView tvTeachService = findViewById(R.id.tv_teach_service);
        tvCarownerReface.setOnClickListener(v->{
            // 重新刷脸，返回上一页
            setResult(Activity.RESULT_OK);
            finish();
            ZStatistics.onViewClick(CarOwnerFaceRecognitionFailureActivity.this, "auth_2&Doagain");
        });
        tvCarownerResubmit.setOnClickListener(v->{
            // 重新提交
            CommVidioApplyActivity.start(this, "1", "6", "2", "");
            ZStatistics.onViewClick(CarOwnerFaceRecognitionFailureActivity.this, "auth_2&next");
        });

        tvTeachService.setOnClickListener(v -> {
            AMainServer amsc = AMainServer.getPluginServer();
            if(amsc != null) {
                // Here the path is appended to getWebUrl() instead of being passed to it. The
                // timestamp fills the first %s and "12" fills contentType.
                String url = HttpURLConfig.getWebUrl()
                        + String.format("/form_h5/h5_mobile/index.html?_t=%s#/tutorialDisplay?contentType=%s", System.currentTimeMillis(), "12");
                // The tutorial page opens through the plugin server's H5 screen, so it is skipped
                // when no server is available.
                amsc.openActionH5Activity(CarOwnerFaceRecognitionFailureActivity.this, url);
            }
        });

        appToolber.setRightOnClickListener(v->{
            AMainServer amsc = AMainServer.getPluginServer();
            if(amsc != null) {
                amsc.showLineServerPhone(CarOwnerFaceRecognitionFailureActivity.this);
            }
        });
        appToolber.setLeftOnClickListener(v->{
            // Replaces the toolbar's back action so the click is recorded before closing. No
            // result is set, so the caller sees the default result.
            ZStatistics.onViewClick(CarOwnerFaceRecognitionFailureActivity.this, "auth_2&back");
            finish();
        });
        findViewById(R.id.tv_online_service).setOnClickListener( v -> {
            AMainServer amsc = AMainServer.getPluginServer();
            if(amsc != null) {
                amsc.showLineServerPhone(CarOwnerFaceRecognitionFailureActivity.this);
            }
        });

        findViewById(R.id.tv_account_problem).setOnClickListener(v ->{
            X5WebActivity.start(this,
                    HttpURLConfig.getWebUrl("/form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/idAuthentication?type=2"),
                    "认证帮助");
        });
    }

    @LiveDataMatch
    public void submitExamingForFaceFailedSuccess(BaseRsp<ResultData> eReason) {
        // success() alone decides which page opens, and this screen stays open beneath it either
        // way. The success page is started with the "update" extra set to false.
        if (eReason.success()){
            // 成功，跳转到提交成功页
            CarOwnerCertificationSubmitSuccessActivity.start(this, false);
        } else {
            // 失败，跳转到提交失败页
            CarOwnerCertificationSubmitFailedActivity.start(this);
        }
    }
}
