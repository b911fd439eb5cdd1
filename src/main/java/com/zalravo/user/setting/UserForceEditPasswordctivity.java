package com.zalravo.user.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.CommUtils;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.user.setting.model.ReqUpdatePasswordV2;
import com.zalravo.user.setting.model.RspPasswordGuardInfo;
import com.zalravo.user.setting.model.UserPasswordModel;

/**
 * 密码守护：初始密码、弱密码或密码过期时强制修改登录密码，改好之前不能返回
 */
public class UserForceEditPasswordctivity extends AbstractLifecycleActivity<UserPasswordModel> {

    private EditTextCloseView etPwd;
    private EditTextCloseView etPwd2;

    /**
     * Only the three flags are copied into the intent, and info must not be null.
     */
    public static void startUI(Context context, RspPasswordGuardInfo info) {
        Intent intent = new Intent(context, UserForceEditPasswordctivity.class);
        intent.putExtra("isDefaultPassword", info.isDefaultPassword());
        intent.putExtra("isWeakPassword", info.isWeakPassword());
        intent.putExtra("isTimeOutExpired", info.isTimeOutExpired());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_force_edit_password_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        etPwd = findViewById(R.id.et_pwd);
        etPwd2 = findViewById(R.id.et_pwd2);
        ImageView tvLook = findViewById(R.id.tv_look);
        ImageView tvLook2 = findViewById(R.id.tv_look2);
        Button btOK = findViewById(R.id.btOK);
        TextView tvNameNumber = findViewById(R.id.tv_name_number);

        ELogin login = CommServer.getUserServer().getLogin();
        // Falls back to "" when no login is stored; a null mobile is handled when the text is
        // formatted.
        String account = login == null ? "" : login.getMobile();
        String reason;
        // When several flags are set, the default password wins over weak, and weak wins over
        // expired. With none set, the generic text is used.
        if (getIntent().getBooleanExtra("isDefaultPassword", false)) {
            reason = "您的账号%s正在使用初始密码，为了账号安全，请修改密码";
        } else if (getIntent().getBooleanExtra("isWeakPassword", false)) {
            reason = "您的账号%s密码强度过低，为了账号安全，请修改密码";
        } else if (getIntent().getBooleanExtra("isTimeOutExpired", false)) {
            reason = "您的账号%s长时间未修改密码，为了账号安全，请修改密码";
        } else {
            reason = "为了账号%s的安全，请修改密码";
        }
        // Each reason text has exactly one %s for the account.
        tvNameNumber.setText(String.format(reason, account == null ? "" : account));

        // The icon follows the boolean returned by lookEditPassWord for that field.
        tvLook.setOnClickListener(v -> tvLook.setImageResource(CommUtils.lookEditPassWord(etPwd) ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no));
        tvLook2.setOnClickListener(v -> tvLook2.setImageResource(CommUtils.lookEditPassWord(etPwd2) ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no));

        putDisposable(UtilRxView.clicks(btOK, 1000, o -> {
            UtilSoftKeyboard.hide(btOK);
            String pwd = etPwd.getText().toString();
            String pwd2 = etPwd2.getText().toString();
            // Only emptiness and equality are checked on the client; no length or strength rule is
            // applied here.
            if (TextUtils.isEmpty(pwd)) {
                showDialogToast("请输入新密码");
                return;
            }
            if (!TextUtils.equals(pwd, pwd2)) {
                showDialogToast("两次密码不一致,请重新输入");
                return;
            }
            getViewModel().execute(false, new ReqUpdatePasswordV2(pwd, pwd2), new IResultSuccess<BaseRsp<ResultData>>() {
                @Override
                public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                    // On failure the screen stays open with back still blocked, so the user can
                    // retry.
                    if (rsp.success()) {
                        showToast("修改成功");
                        finish();
                    } else {
                        showDialogToast(rsp.getMsg());
                    }
                }
            });
        }));
    }

    /**
     * super is never called, so the back key never closes this screen; only finish() after a
     * successful change does.
     */
    @Override
    public void onBackPressed() {
        showDialogToast("请先修改密码");
    }
}
