/*
 * Hosts the main screen: a footer radio group switches three cached tab fragments, and a message
 * badge on the footer is kept current. onCreate runs one-time-per-process checks (a role upgrade
 * prompt and an app version query) and starts several background status fetches. The badge is
 * driven by a local broadcast whose receiver either adds a pushed count to the shown number or,
 * when no count is given, asks the server for the unread total. The version query result reaches
 * the UI through the Handler with message 100, which triggers the comparison in updateVersion.
 */
package com.drasazo.zhwl_android.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.AppManager;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.Util;
import com.drasazo.zhwl_android.update.download.DownUtil;
import com.drasazo.zhwl_android.update.download.Update;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity {
    User user;
    HomeFragmentManager fragmentManager;
    LocalBroadcastManager msgBadgeBroadcastManager;
    BroadcastReceiver msgBadgeBroadcastReceiver;
    FrameLayout msgBadgeFrame;
    TextView msgBadgeTextview;

    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            // The checked button id picks the fragment key; any id not listed is ignored. Only the
            // home tab also refreshes its home state before switching.
            switch (id) {
                case R.id.main_footbar_home:
                    updateCYSSJHomeSatate();
                    fragmentManager.changeFragmentByCache(HomeFragmentManager.TAG1, R.id.fragment_container);
                    break;
                case R.id.main_footbar_message:
                    fragmentManager.changeFragmentByCache(HomeFragmentManager.TAG2, R.id.fragment_container);
                    break;
                case R.id.main_footbar_usercenter:
                    fragmentManager.changeFragmentByCache(HomeFragmentManager.TAG3, R.id.fragment_container);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_layout);
        fragmentManager = new HomeFragmentManager(this);
        initView();

        user = UIHelper.getUser("user", AppContext.getInstance());
        UIHelper.processSettingParm(this);
            // The prompt appears only for a user with none of the four roles. The process-wide
            // flag is cleared before showing, so the dialog appears at most once per process even
            // if this activity is recreated.
            if (!user.isSeniorCarrier() && !user.isSeniorShipper() && !user.isSeniorCYS() && !user.isDriver() && AppContext.isShowUpdateGaojiDialog) {
                AppContext.isShowUpdateGaojiDialog = false;
                UIHelper.showAlertDialogmain(this);
            }

        // AppContext.isUpdate is set before the request starts, so the version query runs at most
        // once per process and is skipped while offline.
        if (!AppContext.isUpdate && Httpapi.isNetConnect(AppContext.getInstance())) {
            AppContext.isUpdate = true;
            httpGetNewVersion();
        }
        Util.UgetUtil().getTuisui(AppContext.getInstance());
        //get发票最新状态
        Util.UgetUtil().getFapiao(AppContext.getInstance());
        //qwangJTime拒单时间
        Util.UgetUtil().getQwangJTime(this, "2");
        Util.UgetUtil().getQwangJTime(this, "1");

        msgBadgeFrame = (FrameLayout) findViewById(R.id.main_footbar_frame_badge);
        msgBadgeTextview = (TextView) findViewById(R.id.main_footbar_textview_badge);

        msgBadgeBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PERSONAL_MSG_BADGE_BROADCAST");
        msgBadgeBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // With an "addcount" extra the count is added to the number already on the badge,
                // for example text "3" and addcount "2" give "5"; an empty badge text counts as 0.
                // If the old text fails to parse, the exception skips the parse of addcount, so
                // both stay 0.
                String addedCount = intent.getStringExtra("addcount");
                if (addedCount != null) {
                    int oldCounr = 0, xxxCount = 0;
                    try {
                        if("".equals(msgBadgeTextview.getText().toString())){
                            oldCounr = 0;
                        }else{
                            oldCounr = Integer.valueOf(msgBadgeTextview.getText().toString());
                        }
                        xxxCount = Integer.valueOf(addedCount);
                    } catch (Exception e) {
                    }
                    try{
                        msgBadgeFrame.setVisibility(View.VISIBLE);
                        // When the sum is 0 or less, the frame is still made visible but the old
                        // text is kept.
                        if (oldCounr + xxxCount > 0) {
                            msgBadgeTextview.setText(String.valueOf(oldCounr + xxxCount));
                        }
                    }catch (Exception e){
                    }
                } else {
                    //调个接口再取一次置信；
                    Map<String, String> mapxx = new HashMap<>();
                    mapxx.put("nowPage", "1");
                    mapxx.put("pageSize", "99999");
                    mapxx.put("state", "0");
                    mapxx.put("msgType", "");
                    ApiClient.Get(AppContext.getInstance(), Https.queryPushMsg, mapxx, new RequestManager.RequestListener() {
                        @Override
                        public void onRequest() {
                        }

                        @Override
                        public void onSuccess(String response, String tag, int code) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONObject page = jsonObject.getJSONObject("page");
                                if (page != null) {
                                    String totalSize = page.getString("totalSize");
                                    int msgCount = 0;
                                    try {
                                        msgCount = Integer.valueOf(totalSize);
                                    } catch (Exception e) {
                                    }
                                    if (msgCount > 0) {
                                        msgBadgeFrame.setVisibility(View.VISIBLE);
                                        msgBadgeTextview.setText(String.valueOf(msgCount));
                                    } else {
                                        msgBadgeFrame.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(String error, String tag, int code) {
                        }
                    });
                }
            }
        };
        // The receiver must be registered before the broadcast below is sent, or that first
        // broadcast would be missed.
        msgBadgeBroadcastManager.registerReceiver(msgBadgeBroadcastReceiver, intentFilter);
        // This broadcast carries no "addcount" extra, so it takes the server-query branch and
        // seeds the badge with the current unread total.
        Intent intent_personalIntent = new Intent("android.intent.action.PERSONAL_MSG_BADGE_BROADCAST");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent_personalIntent);
        updateCYSSJHomeSatate();
    }

    /**
     * The home button is checked before the listener is attached, so the listener does not fire
     * for it; the home fragment is shown directly instead.
     */
    private void initView() {
        RadioGroup footerBarGroup = (RadioGroup) findViewById(R.id.home_tbar_radiogroup);
        footerBarGroup.check(R.id.main_footbar_home);
        fragmentManager.changeFragmentByCache(HomeFragmentManager.TAG1, R.id.fragment_container);
        footerBarGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private Update update;

    /**
     * Message 100 is posted by httpGetNewVersion once an Update has been built. The prompt is only
     * considered when both the version number and the download path are non-null and non-empty.
     */
    private Handler handler = new Handler() {
        // 该方法运行在UI线程中，因此可在该方法中更新UI
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 100:
                    if (update.getVersionNum() != null && update.getVersionPath() != null &&
                            !update.getVersionNum().equals("") && !update.getVersionPath().equals("")) {
                        updateVersion();
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Only a response whose "code" is "200" builds a new Update. A missing key throws
     * JSONException, which is logged, and no message is sent.
     */
    private void httpGetNewVersion() {
        Map<String, String> map = new HashMap<>();
        ApiClient.Get(AppContext.getInstance(), Https.queryApkVersion, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String response, String tag, int code) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("200")) {

                        update = null;
                        update = new Update();
                        update.setMsg(jsonObject.getString("msg"));
                        update.setVersionNum(jsonObject.getString("versionNum"));
                        update.setVersionPath(jsonObject.getString("versionPath"));

                        handler.sendEmptyMessage(100);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String error, String tag, int code) {

            }
        });
    }

    /**
     * The download path is stored in AppContext.url before the check. For example, a local version
     * code of 12 and a server versionNum of "13" open the update dialog. A non-numeric versionNum
     * throws, and the exception is swallowed, so no prompt appears.
     */
    private void updateVersion() {
        AppContext.url = update.getVersionPath();

        try {
            Log.e("version", "" + DownUtil.getLocationVersionCode(AppContext.getInstance()));
            Log.e("server——version", update.getVersionNum());
            if (DownUtil.getLocationVersionCode(AppContext.getInstance()) < Integer.parseInt(update.getVersionNum())) {
                DownUtil.checkVersion(this, update.getMsg());
            }
        } catch (Exception e) {
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // stopServices runs in onStart, onRestart and onResume, so it repeats on every return to
        // the foreground.
        stopServices();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        stopServices();
    }

    @Override
    protected void onResume() {
        super.onResume();
        stopServices();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows a confirm-exit dialog and consumes the event, so the default back
        // handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 创建退出对话框
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("确认要退出吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        // "确定" finishes every activity that AppManager tracks; "取消" has no
                        // listener and only closes the dialog.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //关闭保存过的activity
                            AppManager.getAppManager().finishAllActivity();
                        }
                    }).setNegativeButton("取消", null).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so the receiver no longer
        // touches this activity's views after it is destroyed.
        msgBadgeBroadcastManager.unregisterReceiver(msgBadgeBroadcastReceiver);
        super.onDestroy();
    }

    private ProgressDialog alert;
}
