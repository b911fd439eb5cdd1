package com.zalravo.certificate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.model.RoleChangeModel;
import com.zalravo.certificate.request.ReqRoleChange;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;

/**
 * 认证前切换角色：个体司机（7）、车老板（12）、物流企业（11），切换成功后重新登录
 */
public class CertificateRoleChangeActivity extends AbstractLifecycleActivity<RoleChangeModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CertificateRoleChangeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certificate_role_change_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        findViewById(R.id.ivCar).setOnClickListener(v -> confirm("个体司机", "7"));
        findViewById(R.id.ivBoss).setOnClickListener(v -> confirm("车老板", "12"));
        findViewById(R.id.ivCompany).setOnClickListener(v -> confirm("物流企业", "11"));
        findViewById(R.id.iv_guide_delete).setOnClickListener(v -> findViewById(R.id.rl_guide).setVisibility(android.view.View.GONE));
    }

    private void confirm(String roleName, String userType) {
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("提示");
        builder.setMessage("确定将角色切换为" + roleName + "吗？");
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            getViewModel().memberRoleChange(new ReqRoleChange(userType));
        });
        showDialog(builder);
    }

    @LiveDataMatch
    public void onMemberRoleChangeSuccess(String changeUserType) {
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("提示");
        builder.setMessage("角色切换成功，请重新登录");
        builder.setHideCancel(true);
        builder.setCancelable(false);
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.openLogin(this);
            }
            finish();
        });
        showDialog(builder);
    }
}
