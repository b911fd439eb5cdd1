package com.zalravo.certificate.enterprises;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.certification.carrier.model.SilentProtocolModel;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.x5.X5WebActivity;

/**
 * 物流企业认证中心：提交后显示审核中或已通过，审核不通过回到认证入口；可刷新状态、绑定银行卡
 */
public class EnterpriseCertificationActivity extends AbstractLifecycleActivity<SilentProtocolModel> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EnterpriseCertificationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_certification_audit_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        // Tapping the status area queries user info again and redraws the audit state.
        findViewById(R.id.ll_check_status).setOnClickListener(v -> getViewModel().queryUserInfo());
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.jumpToHome(this);
            }
            finish();
        });
        findViewById(R.id.ll_bind_bank_click).setOnClickListener(v -> {
            AWisdomServer.getPluginServer().startWisdomBankListActivity(this);
            // This screen closes once the bank card list has been opened.
            finish();
        });
        findViewById(R.id.tv_wt).setOnClickListener(v -> X5WebActivity.start(this,
                HttpURLConfig.getWebUrl("/form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/idAuthentication?type=3"), "认证帮助"));
        // This is the first query. Row visibility is set only after the result arrives.
        getViewModel().queryUserInfo();
    }

    @LiveDataMatch
    public void onQueryUserInfoSuccess(EUser eUser) {
        // The status comes from the stored login, not from the eUser argument. A missing login
        // counts as "" and shows the auditing rows.
        ELogin login = CommServer.getUserServer().getLogin();
        String examineType = login == null ? "" : login.getExamineType();
        // Type "2" returns to the authentication entry and closes this screen, so none of the rows
        // below are set.
        if (TextUtils.equals("2", examineType)) {
            UserAuthentActivity.start(this);
            finish();
            return;
        }
        // "1" shows the passed and bank-binding rows. Any other value shows the auditing and
        // progress rows.
        boolean passed = TextUtils.equals("1", examineType);
        findViewById(R.id.ll_auditing_status).setVisibility(passed ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_passed_status).setVisibility(passed ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_progress_area).setVisibility(passed ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_member_auditing).setVisibility(passed ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_member_passed).setVisibility(passed ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_bank_auditing).setVisibility(passed ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_bank_bind).setVisibility(passed ? View.VISIBLE : View.GONE);
    }
}
