/*
 * Tells the user that a real-name check or a face-to-face signing has expired, and lets them
 * resubmit by sending the stored ID card URLs straight to the member-info update. The launching
 * intent carries a flag, which picks the icon to show, and the two ID card URLs. The flag must be
 * read before initView, which branches on it. When the view model reports that the update
 * succeeded, updateSeniorMemberInfoSuccess asks the plugin server to jump to the home screen. The
 * contact buttons open the plugin server's phone dialog, and the account-problem link opens a help
 * web page.
 */
package com.zalravo.certificate.carowner.risk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.certificate.carowner.model.CarOwnerModel;
import com.zalravo.certificate.driver.req.ReqUpdateMemberInfo;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebActivity;

/**
 * @des 车主加运营，平台人员风控，实名认证，面签有效时间过期
 */

public class CarOwnerRiskRealnameCertificateTimeOutActivity extends AbstractLifecycleActivity<CarOwnerModel> {

    // 1 是实名认证过期，2 是面签过期
    private int flag;
    private String idcardFrontUrl;
    private String idcardReverseUrl;

    /**
     * Takes any Context and uses plain startActivity, so nothing is returned to the caller.
     */
    public static void start(Context context, int type, String idcardFrontUrl, String idcardReverseUrl) {
        Intent intent = new Intent(context, CarOwnerRiskRealnameCertificateTimeOutActivity.class);
        intent.putExtra("flag", type);
        intent.putExtra("idcardFrontUrl", idcardFrontUrl);
        intent.putExtra("idcardReverseUrl", idcardReverseUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carowner_risk_realname_certificate_timeout_activity);
        UtilStatus.initStatus(this, -1);
        // Defaults to 0 when the extra is missing. Zero matches neither branch in initView, so the
        // layout's own icon stays.
        flag = getIntent().getIntExtra("flag", 0);
        initView();
        // The URLs can be read after initView because only the click handler uses them.
        idcardFrontUrl = getIntent().getStringExtra("idcardFrontUrl");
        idcardReverseUrl = getIntent().getStringExtra("idcardReverseUrl");
    }

    private void initView() {
        AppToolber appToolber = findViewById(R.id.appToolber);
        TextView tvSubmit = findViewById(R.id.tv_driver_submit);
        ImageView imageView = findViewById(R.id.iv_certification_icon);
        // Example: start(context, 2, front, back) stores flag 2, so the face-failure drawable is
        // set as the icon's background.
        if (flag == 1) {
            imageView.setBackgroundResource(R.drawable.certification_realname_faied);
        } else if (flag == 2) {
            imageView.setBackgroundResource(R.drawable.driver_certification_failureface);
        }
        tvSubmit.setOnClickListener(v -> {
            // No exam submission comes before this update, unlike the failure screens. Each tap
            // sends a new update request.
            ReqUpdateMemberInfo updateMemberInfo = new ReqUpdateMemberInfo();
            updateMemberInfo.setFrontIdCardUrl(idcardFrontUrl);
            updateMemberInfo.setNegativeIdCardUrl(idcardReverseUrl);
            getViewModel().updateSeniorMemberInfo(updateMemberInfo);
        });
        // 立即联系
        appToolber.setRightOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(CarOwnerRiskRealnameCertificateTimeOutActivity.this);
            }
        });

        // The online-service entry does the same as the toolbar's right button.
        findViewById(R.id.tv_online_service).setOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(CarOwnerRiskRealnameCertificateTimeOutActivity.this);
            }
        });
        // The millisecond timestamp in the query makes every tap build a distinct help URL.
        findViewById(R.id.tv_account_problem).setOnClickListener(v -> X5WebActivity.start(
                CarOwnerRiskRealnameCertificateTimeOutActivity.this,
                HttpURLConfig.getWebUrl("/form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/idAuthentication?type=2"),
                "认证帮助"));

    }

    /**
     * 会员信息更新成功, 返回首页
     */
    @LiveDataMatch
    public void updateSeniorMemberInfoSuccess() {
        // The only step after a successful update. This screen is not finished here.
        AMainServer pluginServer = AMainServer.getPluginServer();
        // With no plugin server nothing happens, and the user stays on this screen.
        if (pluginServer != null) {
            pluginServer.jumpToHome(CarOwnerRiskRealnameCertificateTimeOutActivity.this);
        }
    }
}
