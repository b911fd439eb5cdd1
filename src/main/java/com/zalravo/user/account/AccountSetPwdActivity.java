/*
 * Collects a new password, typed twice, for the phone number verified on the previous screen and
 * submits it together with the identity and verification data carried in the intent. onCreate
 * fills a ReqPwdMember from the extras, and the OK click adds the password and passes it to the
 * AccountModel. The model's success event opens AccountSuccessActivity with the new number and
 * closes this screen. Eye icons switch each password field between hidden and visible.
 */
package com.zalravo.user.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.CommUtils;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.user.account.model.AccountModel;
import com.zalravo.user.account.req.ReqPwdMember;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class AccountSetPwdActivity extends AbstractLifecycleActivity<AccountModel> implements View.OnClickListener {

    /**
     * All seven values go into extras that onCreate copies one by one into reqPwdMember.
     * verifyCodeType and moduleType pass through unchanged from the phone screen.
     */
    public static void start(final Context activity, String phone, String idCard, String realName, String userId, String verifyCode, String verifyCodeType, String moduleType) {
        Intent intent = new Intent(activity, AccountSetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("idCard", idCard);
        intent.putExtra("realName", realName);
        intent.putExtra("userId", userId);
        intent.putExtra("verifyCode", verifyCode);
        intent.putExtra("verifyCodeType", verifyCodeType);
        intent.putExtra("moduleType", moduleType);
        activity.startActivity(intent);
    }

    private AppToolber appToolber;
    private EditText etPwd;
    private ImageView tvOneLook;
    private EditText etPwdTwo;
    private ImageView tvTwoLook;
    private Button btOK;
    /**
     * Built up in two steps: the intent data is set in onCreate, and the new password is set only
     * when OK passes validation.
     */
    ReqPwdMember reqPwdMember = new ReqPwdMember();
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_setpwd_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        appToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        etPwd = findViewById(com.example.liblease.R.id.etPwd);
        tvOneLook = findViewById(R.id.tvOneLook);
        etPwdTwo = findViewById(R.id.etPwdTwo);
        tvTwoLook = findViewById(R.id.tvTwoLook);
        btOK = findViewById(com.zalravo.pluginreact.R.id.btOK);
        // The request is filled after the listeners are attached. The click handler reads
        // reqPwdMember only when OK is tapped, by which time onCreate has finished.
        setListener();
        userId = getIntent().getStringExtra("userId");

        reqPwdMember.setNewMobile(getIntent().getStringExtra("phone"));
        reqPwdMember.setRealName(getIntent().getStringExtra("realName"));
        reqPwdMember.setIdCard(getIntent().getStringExtra("idCard"));
        reqPwdMember.setUserId(userId);
        reqPwdMember.setVerifyCode(getIntent().getStringExtra("verifyCode"));
        reqPwdMember.setVerifyCodeType(getIntent().getStringExtra("verifyCodeType"));
        reqPwdMember.setModuleType(getIntent().getStringExtra("moduleType"));
    }

    @Override
    public void onClick(View v) {
        // lookEditPassWord returns a flag that picks which eye icon shows for that field.
        if (v == tvOneLook) {
            boolean result = CommUtils.lookEditPassWord(etPwd);
            tvOneLook.setImageResource(result ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
        } else if (v == tvTwoLook) {
            boolean result = CommUtils.lookEditPassWord(etPwdTwo);
            tvTwoLook.setImageResource(result ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
        }
    }

    private void setListener() {
        // textChanges emits each field's current text on subscription, so combineLatest gives a
        // value at once and the OK button starts disabled while either field is empty.
        putDisposable(Observable.combineLatest(RxTextView.textChanges(etPwd), RxTextView.textChanges(etPwdTwo), new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence pwd, CharSequence pwdTwo) throws Exception {
                return TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdTwo);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                btOK.setEnabled(!aBoolean);
            }
        }));
        // throttleFirst drops extra taps for one second after the first, so a double tap submits
        // once.
        putDisposable(RxView.clicks(btOK).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Despite its name, phone holds the first password field's text.
                String phone = etPwd.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入密码");
                    return;
                }
                String pwdTwo = etPwdTwo.getText().toString();
                if (TextUtils.isEmpty(pwdTwo)) {
                    showToast("请输入确认密码");
                    return;
                }
                // Needs an exact match. For example "abc1" and "abc2" are refused and nothing is
                // sent.
                if (!TextUtils.equals(pwdTwo, phone)) {
                    showToast("两次密码不一致");
                    return;
                }
                reqPwdMember.setNewPassword(phone);
                getViewModel().setNewPassword(reqPwdMember);

                ZStatistics.onViewClick(AccountSetPwdActivity.this, "ChangeNumber_ResetPassword&apply");
            }
        }));

        tvOneLook.setOnClickListener(this);
        tvTwoLook.setOnClickListener(this);
        RxBusEventManager.postEvent(new AOrderServer.OrderSelectIndex(0));
        // The toolbar's back arrow logs its own event and then finishes, which leaves this flow
        // without submitting.
        appToolber.setLeftOnClickListener(v -> {
            ZStatistics.onViewClick(this, "ChangeNumber_ResetPassword&back");
            finish();
        });

    }

    @LiveDataMatch
    public void setNewPasswordSuccess(BaseRsp<ResultData> baseRsp) {
        // The number shown next is the newMobile copied from the intent, which is the phone
        // verified on the previous screen.
        AccountSuccessActivity.start(this, reqPwdMember.getNewMobile());
        finish();
    }

}
