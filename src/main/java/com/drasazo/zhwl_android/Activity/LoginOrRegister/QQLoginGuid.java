/*
 * An Android screen, shown after a QQ sign-in through ShareSDK, that links the QQ identity to an
 * existing account by phone and password, or opens registration instead. onCreate copies the QQ
 * user id from the authorized platform's stored data into qq_user_id, which the login listener
 * later sends. Logging in chains two GET requests: a bind call with the QQ id, phone and hashed
 * password, then, only when that returns code "200", a QQ login call with the QQ id and the device
 * MAC address. A successful login sets a push alias, saves the user, opens the home screen and
 * closes this one.
 */
package com.drasazo.zhwl_android.Activity.LoginOrRegister;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.Activity.HomeActivity;
import com.drasazo.zhwl_android.Activity.MessageManage.JPushMessageManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import org.json.JSONObject;

public class QQLoginGuid extends BaseActivity {

    private TextView qq_info_qqnumber,qq_info_qqnickname;
    private EditText qq_login_account,qq_login_password;
    private Button qq_login_btn_login,qq_login_btn_go_register;
    /**
     * Set only when the QQ platform is valid and authorized; otherwise it stays null, but then
     * both buttons are hidden, so neither listener can be clicked.
     */
    private String qq_user_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq_login_guid);

        super.setTitle("绑定平台账号登录");
        GoneBack();

        qq_info_qqnumber=(TextView)findViewById(R.id.qq_info_qqnumber);
        qq_info_qqnickname=(TextView)findViewById(R.id.qq_info_qqnickname);
        qq_login_account=(EditText)findViewById(R.id.qq_login_account);
        qq_login_password=(EditText)findViewById(R.id.qq_login_password);
        qq_login_btn_login=(Button)findViewById(R.id.qq_login_btn_login);
        qq_login_btn_go_register=(Button)findViewById(R.id.qq_login_btn_go_register);

        Platform qqPlat = ShareSDK.getPlatform(QQ.NAME);
        // Both checks must pass; if either fails, the QQ id and nickname labels keep their layout
        // text and both action buttons are hidden. The listeners below are still attached.
        if (qqPlat.isValid() && qqPlat.isAuthValid()) {
            // The value called token here is the QQ user id, and it is what is sent as the QQId
            // parameter.
            String token = qqPlat.getDb().getUserId();

            String username = qqPlat.getDb().getUserName();
            qq_user_id = token;
            qq_info_qqnumber.setText( "用户ID:"+token);
            qq_info_qqnickname.setText( "用户昵称："+username);
        }else{
            qq_login_btn_login.setVisibility(View.GONE);
            qq_login_btn_go_register.setVisibility(View.GONE);

        }

        qq_login_btn_login.setOnClickListener(qqLoginClickListener);
        qq_login_btn_go_register.setOnClickListener(qqRegisterClickListener);
    }

    private View.OnClickListener qqLoginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String account = qq_login_account.getText().toString();
            String pwd = qq_login_password.getText().toString();

            // Validation stops at the first empty field, checking the account before the password,
            // so at most one toast is shown per click.
            if (StringUtils.isEmpty(account)) {
                UIHelper.ToastMessage(view.getContext(),   getString(R.string.msg_login_username_error));
                return;
            }
            if (StringUtils.isEmpty(pwd)) {
                UIHelper.ToastMessage(view.getContext(),     getString(R.string.msg_login_pwd_null));
                return;
            }

            // The password is never put into the query as typed; it first passes through
            // UIHelper.mmd5.
            String qqloginUrl = String.format("%s?QQId=%s&mobile=%s&password=%s", Https.qqbd, qq_user_id,account, UIHelper.mmd5(pwd));
            RequestManager.getInstance().get(qqloginUrl, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String content, final String tag, final int flag) {
                    try {
                        Log.e("绑定QQ结果：",content);
                        JSONObject jsonobj = new JSONObject(content);
                        // The code is compared as the string "200". Any other value shows the
                        // server's msg. A missing key throws, and the catch below only logs it, so
                        // the user sees no message.
                        if (jsonobj.getString("code").equals("200")) {
                            // The second request starts only after the bind succeeds. Colons are
                            // stripped from the MAC, so "AA:BB:CC:DD:EE:FF" is sent as
                            // "AABBCCDDEEFF", the same form later stored on the saved user.
                            String qqloginUrl = String.format("%s?QQId=%s&mac=%s", Https.qqLogin, qq_user_id,UIHelper.getMacAddress(getApplicationContext()).replace(":",""));
                            RequestManager.getInstance().get(qqloginUrl, new RequestManager.RequestListener() {
                                @Override
                                public void onSuccess(String content, final String tag, final int flag) {
                                    try {
                                        // Gson maps the whole response onto User. Any exception
                                        // while parsing, saving or navigating is caught below and
                                        // only written to the log.
                                        User user = new Gson().fromJson(content, User.class);
                                        if (user.getCode().equals("200")) {
                                            // The push alias is set to the returned user id before
                                            // the user is saved and the home screen opens.
                                            JPushMessageManager.setAliasOnZCZY((AppContext) getApplicationContext(),user.getUserId());
                                            UIHelper.ToastMessage(QQLoginGuid.this, "登陆成功");
                                            user.setMacAddress(UIHelper.getMacAddress(getApplicationContext()).replace(":", ""));
                                            UIHelper.saveUser("user", QQLoginGuid.this, user);
                                            UIHelper.goNextActivity(QQLoginGuid.this, HomeActivity.class);
                                            // Finishing removes this screen, so pressing back from
                                            // the home screen does not return to the binding form.
                                            QQLoginGuid.this.finish();
                                        } else {
                                            UIHelper.ToastMessage(getApplicationContext(),"绑定QQ账户成功后，执行qq登录失败:"+user.getMsg());
                                        }
                                    } catch (Exception e) {
                                        Log.e("aa", e.toString());
                                    }
                                }

                                @Override
                                public void onRequest() {
                                }

                                @Override
                                public void onError(String response, final String tag, final int flag) {
                                    // A network failure on the login step shows the same generic
                                    // message as a failure on the bind step.
                                    UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
                                }
                            }, 2);
                        }else{
                            UIHelper.ToastMessage(getApplicationContext(),"绑定QQ账户失败:"+jsonobj.getString("msg"));
                        }
                    } catch (Exception e) {
                        Log.e("aa", e.toString());
                    }
                }

                @Override
                public void onRequest() {
                }

                @Override
                public void onError(String response, final String tag, final int flag) {
                    UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
                }
            }, 2);

        }
    };
    /**
     * Only the "type" extra is passed, not the QQ id, and this screen is not finished, so it stays
     * beneath the registration screen.
     */
    private View.OnClickListener qqRegisterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(QQLoginGuid.this, RegisterActivity.class);
            intent.putExtra("type", "1");
            QQLoginGuid.this.startActivity(intent);
        }
    };

}
