package com.zalravo.user.setting.safe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.CommUtils;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.user.setting.model.ReqPassword;
import com.zalravo.user.setting.model.UserPasswordModel;

import java.util.regex.Pattern;

public class UserEditSafePasswordTwoctivity extends AbstractLifecycleActivity<UserPasswordModel> implements 
        TextWatcher, View.OnClickListener {

    private EditTextCloseView etPwd;
    private ImageView tvLook;
    private EditTextCloseView etPwd2;
    private ImageView tvLook2;
    private Button btOK;
    String verifyCode,verifyCodeType;

    public static void start(Context context, String verifyCode,String verifyCodeType) {
        Intent intent = new Intent(context, UserEditSafePasswordTwoctivity.class);
        intent.putExtra("verifyCode", verifyCode);
        intent.putExtra("verifyCodeType", verifyCodeType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_set_safe_edit_password_two_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        verifyCode = getIntent().getStringExtra("verifyCode");
        verifyCodeType = getIntent().getStringExtra("verifyCodeType");
        etPwd = findViewById(R.id.etPwd);
        tvLook = findViewById(R.id.tvLook);
        etPwd2 = findViewById(R.id.etPwd2);
        tvLook2 = findViewById(R.id.tvLook2);
        btOK = findViewById(R.id.btOK);

        etPwd.addTextChangedListener(this);
        etPwd2.addTextChangedListener(this);
        tvLook.setOnClickListener(this);
        tvLook2.setOnClickListener(this);
        putDisposable(UtilRxView.clicks(btOK, 1000, new IResultSuccess<Object>() {
            @Override
            public void onSuccess(Object o) throws Exception {
                UtilSoftKeyboard.hide(btOK);
                String pwd = etPwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    showDialogToast("请输入密码");
                    return;
                }

                String pwd2 = etPwd2.getText().toString();
                if (TextUtils.isEmpty(pwd2)) {
                    showDialogToast("请输入确认密码");
                    return;
                }

                if (!TextUtils.equals(pwd2, pwd)) {
                    showDialogToast("两次密码不一致,请重新输入");
                    return;
                }

                if (pwd.length() != 6) {
                    showDialogToast("密码为6位数字");
                    return;
                }

                 // 密码不能为连续数字，也不能为重复数字
                 if (Pattern.matches("^(?:(\\d)(?!((?<=9)8|(?<=8)7|(?<=7)6|(?<=6)5|(?<=5)4|(?<=4)3|(?<=3)2|(?<=2)1|(?<=1)0){5})(?!\u0001{5})(?!((?<=0)1|(?<=1)2|(?<=2)3|(?<=3)4|(?<=4)5|(?<=5)6|(?<=6)7|(?<=7)8|(?<=8)9){5})){6}$", pwd)
                 &&Pattern.matches("^(?=.*\\d+)(?!.*?([\\d])\\1{5})[\\d]{6}$", pwd)){
                     ReqPassword reqPassword = new ReqPassword();
                     reqPassword.setModuleType("2");
                     reqPassword.setNewPwd(etPwd.getText().toString());
                     reqPassword.setVerifyCod(verifyCode);
                     reqPassword.setVerifyCodeType(verifyCodeType);
                     getViewModel().savePassword(reqPassword.buildSafePassword());
                 }else{
                     showDialogToast("密码为6位数字，且不重复不连续！");
                    return ;
                 }
            }
        }));
    }

    @LiveDataMatch(tag = "修改密码成功")
    public void onSaveSuccess(String message) {
        showToast("修改成功");
        finish();
    }

    @LiveDataMatch(tag = "修改密码失败")
    public void onSaveError(String msg) {
        DialogBuilder builder = new DialogBuilder();
        builder.setMessage(msg);
        builder.setHideCancel(true);
        builder.setCancelable(false);
        builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
              dialog.dismiss();
              UserEditSafePasswordTwoctivity.this.  finish();
            }
        });
        showDialog(builder);
    }

    @LiveDataMatch(tag = "修改密码过期")
    public void onSaveErrorDis(String msg) {
        DialogBuilder builder = new DialogBuilder();
        builder.setMessage(msg);
        builder.setHideCancel(true);
        builder.setCancelable(false);
        builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                UserEditSafePasswordTwoctivity.this.  finish();
            }
        });
        showDialog(builder);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setMessage("确定放弃修改密码？");
            builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    UserEditSafePasswordTwoctivity.this.finish();
                }
            });
            showDialog(builder);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(etPwd.getText().toString()) || TextUtils.isEmpty(etPwd2.getText()
                .toString())) {
            btOK.setEnabled(false);
        } else {
            btOK.setEnabled(true);
        }
    }


    @Override
    public void onClick(View view) {
        if (tvLook == view) {
            boolean isVisibility = CommUtils.lookEditPassWord(etPwd);
            tvLook.setImageResource((isVisibility) ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
        } else if (tvLook2 == view) {
            boolean isVisibility = CommUtils.lookEditPassWord(etPwd2);
            tvLook2.setImageResource((isVisibility) ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
        }
    }



}
