/*
 * Shows the screen that appears after a face verification fails. The caller opens it for a result
 * and passes the ID number and name as extras. Its retry button finishes with RESULT_OK so the
 * caller can start verification again. The other actions close the screen without a result, open
 * service or tutorial pages through the plugin server, or pass the ID number and name on to the
 * video application flow.
 */
package com.zalravo.user.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CommVidioApplyActivity;
import com.zalravo.certificate.carowner.model.CarOwnerModel;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;

public class AccountFaceRecognitionFailureActivity extends AbstractLifecycleActivity<CarOwnerModel> {


    /**
     * Filled from the launch extras in onCreate. It is null when an extra is absent, and it is
     * only read when the video application screen is started.
     */
    String idCardNo;
    String idName;

    /**
     * The extras go in under these keys because onCreate reads them back by the same names. The
     * request code comes back to the caller's onActivityResult.
     */
    public static void start(Activity activity, int requestCode, String idCardNo, String idName){
        Intent intent = new Intent(activity, AccountFaceRecognitionFailureActivity.class);
        intent.putExtra("idCardNo", idCardNo);
        intent.putExtra("idName", idName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_facerecognition_failed_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        idCardNo = getIntent().getStringExtra("idCardNo");
        idName = getIntent().getStringExtra("idName");
        initView();
    }


    private void initView() {
        TextView tv_carowner_reface = findViewById(com.example.liblease.R.id.tv_carowner_reface);
        TextView onlineCallBtn = findViewById(R.id.online_call_btn);
        ImageView iv_delete = findViewById(com.zalravo.libtools.R.id.iv_delete);
        RelativeLayout rl_tips = findViewById(com.example.liblease.R.id.rl_tips);
        TextView tvTeachService = findViewById(com.example.liblease.R.id.tv_teach_service);

        // RESULT_OK tells the caller to request face verification again.
        tv_carowner_reface.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });

        AppToolber appToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        appToolber.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult returns RESULT_CANCELED, so the caller does nothing.
                finish();
            }
        });
        iv_delete.setOnClickListener(v -> rl_tips.setVisibility(View.GONE));
        LinearLayout llOnlineService = findViewById(R.id.ll_online_service);
        llOnlineService.setOnClickListener(v -> {
            AMainServer server = AMainServer.getPluginServer();
            // If no plugin server is registered, the click does nothing.
            if (null != server) {
                server.showLineServerPhone(this);
            }
        });
        tvTeachService.setOnClickListener(v -> {
            if (AMainServer.getPluginServer() != null) {
                // The current time in milliseconds goes into _t, so each click builds a different
                // URL.
                long touch = System.currentTimeMillis();
                String htmlLink = String.format("%s/form_h5/h5_mobile/index.html?_t=%s#/tutorialDisplay?contentType=%s", HttpURLConfig.getWebUrl(), touch, "12");
                AMainServer.getPluginServer().openActionH5Activity(this, htmlLink);
            }
        });

        onlineCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing right after the video screen starts sets no result, so the caller's
                // retry path does not run.
                CommVidioApplyActivity.startFindAccount(AccountFaceRecognitionFailureActivity.this,"12","12","2",idCardNo,idName);
                finish();
            }
        });


    }

}
