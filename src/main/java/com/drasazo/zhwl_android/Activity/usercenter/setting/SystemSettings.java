/*
 * Runs the system settings screen: notification toggles, password change, an update check,
 * sharing, QQ binding, an about page and logout. Toggle states come from one AppSettingBean loaded
 * in onCreate, and every toggle change writes into that bean, saves it and reapplies the settings.
 * The update check runs from a network request through onSuccess or onError to Handler message 100
 * or 101. update_model carries the parsed result between those steps, and the app-wide loading
 * dialog is shown before the request and dismissed after it. QQ binding authorizes through
 * ShareSDK, then sends the QQ user id and MAC address to the login endpoint and signs the user in
 * when the server accepts them.
 */
package com.drasazo.zhwl_android.Activity.usercenter.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.Activity.HomeActivity;
import com.drasazo.zhwl_android.Activity.LoginOrRegister.QQLoginGuid;
import com.drasazo.zhwl_android.Activity.LoginOrRegister.ResetPwActivity;
import com.drasazo.zhwl_android.Activity.MessageManage.JPushMessageManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.AppManager;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.AppSettingBean;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.update.download.DownUtil;
import com.drasazo.zhwl_android.update.download.Update;
import com.drasazo.zhwl_android.utils.ShareSdkUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemSettings extends BaseActivity implements View.OnClickListener {

    private RelativeLayout setting_aboutus_relativelayout, setting_bind_qq_layout;
    private View restpw;
    private ImageView loginout;
    private ToggleButton appseeting_switch_bell, appseeting_switch_shock,
            appseeting_switch_voice, appseeting_switch_alert, appseeting_switch_isshowfahuowancheng;
    // 提醒，声音，震动，铃声，是否显示发货完成弹窗

    private RelativeLayout update;
    /**
     * Application instance whose ld loading dialog is built by InitDialog and shown while the
     * version check is pending.
     */
    private AppContext appContext;
    /**
     * Written by the version response callback and read by the Handler's case 100. A new Update
     * replaces it on each successful response.
     */
    private Update update_model;
    /**
     * Assigned only after initView, but read only inside click, dialog and network callbacks,
     * which run after onCreate has returned.
     */
    private Context context;
    private RelativeLayout share_to_other;
    /**
     * The single in-memory copy of the app settings. Every toggle mutates it, and each change
     * persists the whole bean.
     */
    private AppSettingBean thisAppSettingBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("系统设置");
        appContext = (AppContext) getApplication();
        setContentView(R.layout.systemsetting);
        // Must be loaded before initView, which reads this bean to set the initial toggle states.
        thisAppSettingBean = UIHelper.getAppSetting(this);
        initView();
        context = this;
    }



    private void initView() {
        restpw = findViewById(R.id.restpw);
        loginout = (ImageView) findViewById(R.id.loginout);//注销登录
        loginout.setOnClickListener(this);
        restpw.setOnClickListener(this);


        appseeting_switch_alert = (ToggleButton) findViewById(R.id.appseeting_switch_alert);
        appseeting_switch_shock = (ToggleButton) findViewById(R.id.appseeting_switch_shock);
        appseeting_switch_bell = (ToggleButton) findViewById(R.id.appseeting_switch_bell);
        appseeting_switch_voice = (ToggleButton) findViewById(R.id.appseeting_switch_voice);
        appseeting_switch_isshowfahuowancheng = (ToggleButton) findViewById(R.id.appseeting_switch_isshowfahuowancheng);

        // Initial states are set before the listeners are attached below, so restoring saved
        // values does not trigger a save.
        appseeting_switch_alert.setChecked(thisAppSettingBean.getSwitchAlert());
        appseeting_switch_shock.setChecked(thisAppSettingBean.getSwitchShock());
        appseeting_switch_bell.setChecked(thisAppSettingBean.getSwitchBell());
        appseeting_switch_voice.setChecked(thisAppSettingBean.getSwitchVoice());
        appseeting_switch_isshowfahuowancheng.setChecked(thisAppSettingBean.getIsShowFahuowanchengDialog());

        appseeting_switch_alert.setOnCheckedChangeListener(settingSwitchListener);
        appseeting_switch_shock.setOnCheckedChangeListener(settingSwitchListener);
        appseeting_switch_bell.setOnCheckedChangeListener(settingSwitchListener);
        appseeting_switch_voice.setOnCheckedChangeListener(settingSwitchListener);
        appseeting_switch_isshowfahuowancheng.setOnCheckedChangeListener(settingSwitchListener);

        //================绑定QQ=========================
        setting_bind_qq_layout = (RelativeLayout) findViewById(R.id.setting_bind_qq_layout);
        setting_bind_qq_layout.setOnClickListener(bindQQClickLinstener);
        //================绑定QQ End=========================

        //=================关于我们=========================
        setting_aboutus_relativelayout = (RelativeLayout) findViewById(R.id.setting_aboutus_relativelayout);
        setting_aboutus_relativelayout.setOnClickListener(aboutusClickListener);
        //=================关于我们 End=========================
        update = (RelativeLayout) findViewById(R.id.update);//检查更新
        update.setOnClickListener(this);
        share_to_other = (RelativeLayout) findViewById(R.id.share_to_other);// 分享给好友
        share_to_other.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.restpw:        //修改密码
                UIHelper.goNextActivity(SystemSettings.this, ResetPwActivity.class);
                break;
            case R.id.update:
                updateVersion();
                break;
            case R.id.share_to_other:
                doShareToOtherAction();
                break;
            case R.id.loginout:
                //提示用户是否确认注销当前帐号
                new AlertDialog.Builder(SystemSettings.this)
                        .setTitle("提示")
                        .setMessage("确认注销当前用户？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            // Logout order: report the state change to the server, clear the push
                            // alias by setting it to an empty string, overwrite the stored user
                            // with an empty User, clear login data, then remove any still-valid QQ
                            // authorization.
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // changeUser only fires an asynchronous request and ignores
                                    // its result, so logout continues without waiting for the
                                    // server.
                                    changeUser();
                                    JPushMessageManager.setAliasOnZCZY((AppContext) getApplicationContext(), "");
                                    UIHelper.saveUser("user",SystemSettings.this,new User());
                                    UIHelper.cleanLoginData(context);
                                    Platform qqPlat = ShareSDK.getPlatform(QQ.NAME);
                                    if (qqPlat.isAuthValid()) {//QQ授权是否有效
                                        qqPlat.removeAccount(true);//清除授权信息
                                    }
                                }catch (Exception e){
                                    e.toString();
                                    e.printStackTrace();
                                }finally {
                                    //返回登陆界面并清空所有activity
                                    AppContext.type=-1;
                                    AppContext.type1=1;
                                    AppManager.getAppManager().finishAllActivity();
                                    Intent i = getBaseContext().getPackageManager()
                                            .getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);

                                }
                            }
                        }).setNegativeButton("取消", null).show();

                break;
        }
    }

    /**
     * One listener is shared by all five toggles. Whichever toggle changed, the bean is saved and
     * processSettingParm is applied after the switch.
     */
    private CompoundButton.OnCheckedChangeListener settingSwitchListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                // The master alert switch forces shock, bell and voice to its own value and
                // enables those three only while it is on. For example, turning alert off sets all
                // four flags to false and disables the three sub-switches.
                case R.id.appseeting_switch_alert:
                    thisAppSettingBean.setSwitchAlert(isChecked);
                    thisAppSettingBean.setSwitchShock(isChecked);
                    thisAppSettingBean.setSwitchBell(isChecked);
                    thisAppSettingBean.setSwitchVoice(isChecked);
                    appseeting_switch_shock.setEnabled(thisAppSettingBean.getSwitchShock());
                    appseeting_switch_bell.setEnabled(thisAppSettingBean.getSwitchBell());
                    appseeting_switch_voice.setEnabled(thisAppSettingBean.getSwitchVoice());

                    // Pushing the bean back into the views re-enters this listener for each
                    // sub-switch whose checked state actually changes. That writes the same value
                    // and saves again, while switches that are unchanged fire no callback.
                    appseeting_switch_alert.setChecked(thisAppSettingBean.getSwitchAlert());
                    appseeting_switch_shock.setChecked(thisAppSettingBean.getSwitchShock());
                    appseeting_switch_bell.setChecked(thisAppSettingBean.getSwitchBell());
                    appseeting_switch_voice.setChecked(thisAppSettingBean.getSwitchVoice());
                    break;
                case R.id.appseeting_switch_shock:
                    thisAppSettingBean.setSwitchShock(isChecked);
                    break;
                case R.id.appseeting_switch_bell:
                    thisAppSettingBean.setSwitchBell(isChecked);
                    break;
                case R.id.appseeting_switch_voice:
                    thisAppSettingBean.setSwitchVoice(isChecked);
                    break;
                case R.id.appseeting_switch_isshowfahuowancheng:
                    thisAppSettingBean.setIsShowFahuowanchengDialog(isChecked);
                    break;
            }
            UIHelper.saveAppSetting(SystemSettings.this, thisAppSettingBean);
            UIHelper.processSettingParm(SystemSettings.this);
        }
    };

    /**
     * Requires connectivity; otherwise only a toast appears and no request is sent. The loading
     * dialog is skipped when the activity is already finishing, but the request still goes out.
     */
    private void updateVersion() {
        if (Httpapi.isNetConnect(AppContext.getInstance())) {
            if (!isFinishing()) {
                appContext.InitDialog(this);
                appContext.ld.show();
            }
            httpGetNewVersion();
        } else {
            UIHelper.ToastMessage(this, "网络连接失败");
        }
    }


    private void doShareToOtherAction() {
        ShareSdkUtil.showShareUI(this, "中储智运 神器");
    }

    /**
     * Queries the version endpoint with an empty parameter map. A response whose code field is the
     * string "200" is parsed into a fresh Update and signalled as message 100. Any other code, or
     * a request error, sends 101.
     */
    private void httpGetNewVersion() {

        Map<String, String> map = new HashMap<>();
        ApiClient.Get(AppContext.getInstance(), Https.queryApkVersion, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String tag, int code) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("200")) {
                        update_model = null;
                        update_model = new Update();
                        update_model.setMsg(jsonObject.getString("msg"));
                        update_model.setVersionNum(jsonObject.getString("versionNum"));
                        update_model.setVersionPath(jsonObject.getString("versionPath"));
                        handler.sendEmptyMessage(100);
                    } else {
                        handler.sendEmptyMessage(101);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response, String tag, int code) {
                handler.sendEmptyMessage(101);

            }
        });
    }

    /**
     * Built with no arguments during field initialization, so it is bound to the looper of the
     * thread that creates the activity. Messages are handled on that thread, where the dialog and
     * toast calls run.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Stores the download path in the static AppContext.url for the download code. It
                // then passes the server's versionNum as an int, with the server message, to
                // DownUtil.checkVersionUpdate; for example, a versionNum of "12" arrives as 12.
                case 100:
                    AppContext.getInstance().ld.dismiss();
                    String url = update_model.getVersionPath();
                    AppContext.url = url;
                    DownUtil.checkVersionUpdate(SystemSettings.this, Integer.parseInt(update_model.getVersionNum()), update_model.getMsg());
                    break;
                // Also reached on request errors, so a failed check shows the same toast as having
                // no newer version.
                case 101:
                    UIHelper.ToastMessage(context, "没有检测到更新版本");
                    appContext.ld.dismiss();
                    break;
            }
        }
    };
    /**
     * Binds QQ by running ShareSDK authorization. On completion, it uses the authorized user id to
     * log in against the server.
     */
    private View.OnClickListener bindQQClickLinstener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Platform qqPlat = ShareSDK.getPlatform(QQ.NAME);
            qqPlat.SSOSetting(true);   //设置false表示使用SSO授权方式，设置为true表示仅使用网页授权
            qqPlat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.e("QQ_SSO", "onError");
                }

                @Override
                public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.e("QQ_SSO", "onComplete");
                    // The completion work is posted to the main thread so that the toasts, request
                    // callbacks and activity starts below are issued from there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String openId = platform.getDb().getUserId();
                            // The server login is attempted only when the authorization store
                            // holds a non-null user id; otherwise the completion does nothing.
                            if (openId != null) {
                                if (!Httpapi.isNetConnect(SystemSettings.this)) {
                                    UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
                                    return;
                                }
                                // The MAC address is sent with its colons removed, so aa:bb:cc
                                // becomes aabbcc. The same stripped value is stored on the user
                                // below.
                                String url = String.format("%s?QQId=%s&mac=%s", Https.qqLogin, openId, UIHelper.getMacAddress(getApplicationContext()).replace(":",""));
                                RequestManager.getInstance().get(url, new RequestManager.RequestListener() {
                                    @Override
                                    public void onRequest() {

                                    }

                                    @Override
                                    public void onSuccess(String response, String tag, int code) {
                                        try {
                                            // The whole response is mapped onto User. Code "200"
                                            // registers the push alias with the returned user id,
                                            // saves the user, opens HomeActivity and closes this
                                            // screen. Any other code opens the QQ login guide
                                            // instead.
                                            User user = new Gson().fromJson(response, User.class);
                                            if (user.getCode().equals("200")) {
                                                jpushset(user.getUserId());
                                                UIHelper.ToastMessage(context, "登陆成功");
                                                user.setMacAddress(UIHelper.getMacAddress(getApplicationContext()).replace(":",""));
                                                UIHelper.saveUser("user", SystemSettings.this, user);
                                                UIHelper.goNextActivity(SystemSettings.this, HomeActivity.class);
                                                finish();
                                            } else {
                                                UIHelper.goNextActivity(SystemSettings.this, QQLoginGuid.class);
                                            }
                                        } catch (Exception e) {
                                            Log.e("aa", e.toString());
                                        }
                                    }

                                    @Override
                                    public void onError(String response, String tag, int code) {
                                        UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
                                    }
                                }, 2);
                            }
                        }
                    });
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    Log.e("QQ_SSO", "onCancel");
                }
            });
            // Starts authorization. Results arrive only in the listener registered above, so that
            // listener must be set before this call.
            qqPlat.showUser(null);//授权并获取用户信息
        }
    };
    private View.OnClickListener aboutusClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            UIHelper.goNextActivity(SystemSettings.this, AboutUs.class);
        }
    };
    /**
     * Makes the user id the push alias; logout clears the alias by passing an empty string
     * instead.
     */
    public void jpushset(String userid) {
        JPushMessageManager.setAliasOnZCZY((AppContext) getApplicationContext(), userid);
    }

    /**
     * Sends state "4" to the user-state endpoint. All three callbacks are empty, so the outcome is
     * neither awaited nor checked.
     */
    private void changeUser() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("state","4");
        ApiClient.Get(AppContext.getInstance(), Https.changeUserState, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {}

            @Override
            public void onSuccess(String response, String tag, int code) {}

            @Override
            public void onError(String response, String tag, int code) {}
        });
    }

}
