/*
 * Collects a password typed twice and a mobile number, asks ZZPCValidaCodeCountDownTimer to send a
 * verification code, and after a confirmation dialog submits the password to Https.changePassword.
 * Both buttons run the same checks in the same order: password format, then matching entries, then
 * mobile number. Submit also needs the timer to accept the typed code and a network connection.
 * The frontActivityTag extra read in onCreate decides the page title and where the user goes after
 * a successful save. While the countdown runs, the code button and the mobile field stay locked.
 */
package com.drasazo.zhwl_android.Activity.PickupCash;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Activity.MyZhiYunBao.GetOutMoney;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 提现密码设置页面
 */
public class PickUpCashPasswordSetActivity extends BaseActivity {
    /**
     * Set from the intent extra in onCreate and read again in doSetPasswordTask's success path. A
     * missing or unknown tag keeps the layout's default title, and a successful save then neither
     * navigates nor finishes.
     */
    private static String frontActivityTag;//判断是从哪儿调转到此界面的标识符
    private EditText pickupcash_pwdset_pwd1, pickupcash_pwdset_pwd2, pickupcash_pwdset_shoujihao, pickupcash_pwdset_yanzhengma;
    private Button pickupcash_pwdset_huoquyanzhengma, pickupcash_pwdset_tijiao;
    private ZZPCValidaCodeCountDownTimer mPickupCashPwdValidCodeCountDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pickupcash_password_set);
        frontActivityTag = getIntent().getStringExtra("frontActivityTag");
        if("zhiyunbaohome".equals(frontActivityTag)){
            setTitle("设置提现密码");
        }
        else if("guanli".equals(frontActivityTag)){
            setTitle("重置提现密码");
        }
        else if("wangjimima".equals(frontActivityTag)){
            setTitle("重置提现密码");
        }
        pickupcash_pwdset_pwd1 = (EditText) findViewById(R.id.pickupcash_pwdset_pwd1);
        pickupcash_pwdset_pwd2 = (EditText) findViewById(R.id.pickupcash_pwdset_pwd2);
        pickupcash_pwdset_shoujihao = (EditText) findViewById(R.id.pickupcash_pwdset_shoujihao);
        pickupcash_pwdset_huoquyanzhengma = (Button) findViewById(R.id.pickupcash_pwdset_huoquyanzhengma);
        pickupcash_pwdset_yanzhengma = (EditText) findViewById(R.id.pickupcash_pwdset_yanzhengma);
        pickupcash_pwdset_tijiao = (Button) findViewById(R.id.pickupcash_pwdset_tijiao);
        // This single timer both sends the code and later judges the typed code, so submitting
        // depends on the same object that sendCode used.
        mPickupCashPwdValidCodeCountDownTimer = new ZZPCValidaCodeCountDownTimer(PickUpCashPasswordSetActivity.this, 60, 1, 300);
        pickupcash_pwdset_huoquyanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd1 = pickupcash_pwdset_pwd1.getText().toString();
                if (!StringUtils.isValidateTixianmima(pwd1)) {
                    UIHelper.ToastMessage(PickUpCashPasswordSetActivity.this, "请指定正确的提现密码！");
                } else {
                    String pwd2 = pickupcash_pwdset_pwd2.getText().toString();
                    if (!pwd1.equals(pwd2)) {
                        UIHelper.ToastMessage(PickUpCashPasswordSetActivity.this, "两次输入的密码不一致！");
                    } else {
                        String tmpMobileNo = pickupcash_pwdset_shoujihao.getText().toString();
                        if (!UIHelper.isMobile(tmpMobileNo)) {
                            UIHelper.ToastMessage(PickUpCashPasswordSetActivity.this, "请输入正确的手机号码！");
                        } else {
                            // A running countdown means a code was just sent, so further taps do
                            // nothing until onTimerFinish enables the button again.
                            if (!mPickupCashPwdValidCodeCountDownTimer.isRuning()) {
                                mPickupCashPwdValidCodeCountDownTimer.sendCode(tmpMobileNo);
                            }
                        }
                    }
                }
            }
        });
        // The listener is an instance field initializer, so it already exists here even though it
        // is declared below onCreate.
        mPickupCashPwdValidCodeCountDownTimer.setOnTimerListener(vIZZPCValidaCodeCountDownTimerListener);
        pickupcash_pwdset_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String pwd1 = pickupcash_pwdset_pwd1.getText().toString();
                if (!StringUtils.isValidateTixianmima(pwd1)) {
                    UIHelper.ToastMessage(PickUpCashPasswordSetActivity.this, "请指定正确的提现密码！");
                } else {
                    String pwd2 = pickupcash_pwdset_pwd2.getText().toString();
                    if (!pwd1.equals(pwd2)) {
                        UIHelper.ToastMessage(PickUpCashPasswordSetActivity.this, "两次输入的密码不一致！");
                    } else {
                        String tmpMobileNo = pickupcash_pwdset_shoujihao.getText().toString();
                        if (!UIHelper.isMobile(tmpMobileNo)) {
                            UIHelper.ToastMessage(PickUpCashPasswordSetActivity.this, "请输入正确的手机号码！");
                        } else {
                            String vCode = pickupcash_pwdset_yanzhengma.getText().toString();
                            // The typed code is checked by the same timer that sent it, not
                            // compared here.
                            if (!mPickupCashPwdValidCodeCountDownTimer.isValidated(vCode)) {
                                UIHelper.ToastMessage(PickUpCashPasswordSetActivity.this, "验证码不正确！");
                            } else {
                                // Only the transformed value is sent: pwd1 goes through
                                // UIHelper.mmd5 and then StringUtils.tixian_jiami, and
                                // doSetPasswordTask receives only that result.
                                final String mingwenMd5 = UIHelper.mmd5(pwd1);
                                final String miwenMd5 = StringUtils.tixian_jiami(mingwenMd5);
                                if (!UIHelper.isConnect(PickUpCashPasswordSetActivity.this)) {
                                    UIHelper.ToastMessage(PickUpCashPasswordSetActivity.this, R.string.handler_intent_error);
                                } else {
                                    // Nothing is sent until the positive button is tapped; cancel
                                    // just closes the dialog and leaves the form filled in.
                                    new AlertDialog.Builder(PickUpCashPasswordSetActivity.this).setTitle("提示").setMessage("是否提交？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    doSetPasswordTask(miwenMd5);
                                                }
                                            }
                                    ).setNegativeButton("取消", null).show();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the transformed password as the only request field, pickupPwd, and handles the reply.
     * The loading dialog shown first is dismissed on every path, including a JSON parse failure
     * and a network error.
     */
    private void doSetPasswordTask(String miwenParm) {
        showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("pickupPwd", miwenParm);
        ApiClient.Get((AppContext) getApplication(), Https.changePassword, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String response, String url, int actionId) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // A code of "200" counts as success. Any other code shows the server's msg and
                    // keeps the page open for another try.
                    if (jsonobj.getString("code").equals("200")) {
                        UIHelper.ToastMessage(PickUpCashPasswordSetActivity.this, jsonobj.getString("msg"));
                        // After a save that came from "zhiyunbaohome", the user goes on to
                        // GetOutMoney. The other two known tags only close this page.
                        if("zhiyunbaohome".equals(frontActivityTag)){
                            Intent intent = new Intent(PickUpCashPasswordSetActivity.this,GetOutMoney.class);
                            startActivity(intent);
                            finish();
                        }
                        else if("guanli".equals(frontActivityTag)){
                            finish();
                        }
                        else if("wangjimima".equals(frontActivityTag)){
                            finish();
                        }
                    } else {
                        UIHelper.ToastMessage(PickUpCashPasswordSetActivity.this, jsonobj.getString("msg"));
                    }
                    dismissLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String errorMsg, String url, int actionId) {
                UIHelper.ToastMessage(PickUpCashPasswordSetActivity.this, R.string.handler_intent_error);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Locks the code button and mobile field on every tick and restores them, with the plain
     * label, when the countdown ends.
     */
    private ZZPCValidaCodeCountDownTimer.IZZPCValidaCodeCountDownTimerListener vIZZPCValidaCodeCountDownTimerListener = new ZZPCValidaCodeCountDownTimer.IZZPCValidaCodeCountDownTimerListener() {
        @Override
        public void onTimerTick(long millisUntilFinished) {
            pickupcash_pwdset_huoquyanzhengma.setEnabled(false);
            pickupcash_pwdset_shoujihao.setEnabled(false);
            try {
                // Whole seconds, truncated: 59500 ms left shows 59 in the button label.
                long shenyu = millisUntilFinished / 1000;
                String shenyuStr = String.valueOf(shenyu);
                int shenyuInt = Integer.parseInt(shenyuStr);
                pickupcash_pwdset_huoquyanzhengma.setText(String.format("获取验证码(%d秒)", shenyuInt));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTimerFinish() {
            pickupcash_pwdset_huoquyanzhengma.setEnabled(true);
            pickupcash_pwdset_huoquyanzhengma.setText("获取验证码");
            pickupcash_pwdset_shoujihao.setEnabled(true);
        }
    };
}
