/*
 * Base activity that gives each screen a shared custom action bar, a loading dialog and common
 * network helpers. onCreate registers the activity with AppManager and, when an action bar exists,
 * installs the custom title view and starts FxService. FxService is started again on every resume
 * and stopped on stop once no process of the package is in the foreground. The helpers reload the
 * login in the background, refresh member data, cache the plate list in SharedPreferences and post
 * order-state events on EventBus. All of them read the stored "user" record through UIHelper.
 */
package com.drasazo.zhwl_android;

import android.app.ActionBar;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_new.UserRootBean;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.NetResultListener;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.Util;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Activity基类
 */

public class BaseActivity extends FragmentActivity {

    /**
     * These action-bar views are looked up only when getActionBar returns non-null; the menu
     * methods use them without a null check.
     */
    private ImageView actionbar_back;//后退 图片
    private TextView actionbarTitleTextview;
    private ImageButton actionbar_title_menu1;
    private ImageButton actionbar_title_menu2;
    private ZHWLLoadingDialog mZHWLLoadingDialog;

    /**
     * The dialog is created lazily on first use and then shared by the show and dismiss methods.
     */
    public void showLoadingDialog() {
        if (mZHWLLoadingDialog == null)
            mZHWLLoadingDialog = ZHWLLoadingDialog.getInstance(this);
        mZHWLLoadingDialog.show();
    }

    public void showUnCancelableLoadingDialog() {
        if (mZHWLLoadingDialog == null) {
            mZHWLLoadingDialog = ZHWLLoadingDialog.getInstance(this);
        }
        mZHWLLoadingDialog.showUnCancelable();
    }

    /**
     * The dialog is created even here, so dismiss never hits null. Any exception thrown by dismiss
     * is swallowed.
     */
    public void dismissLoadingDialog() {
        if (mZHWLLoadingDialog == null) {
            mZHWLLoadingDialog = ZHWLLoadingDialog.getInstance(this);
        }
        try{
            mZHWLLoadingDialog.dismiss();
        }catch (Exception e){}
    }
    /**
     * Set by executeReloadLogin's worker thread to INIT, SUCC, FAIL or ERROR; the listener
     * callback does not carry it, so callers read it here.
     */
    NetResultListener.State state;
    public User getCurrentUser() {
        return UIHelper.getUser("user", this);
    }

    /**
     * The back key is forwarded to this view only when it is non-null.
     */
    private View view;
    //发送广播者和接收广播者
    LocalBroadcastManager locationSateBroadcastManager;
    /**
     * Receiver paired with the local broadcast manager above.
     */
    BroadcastReceiver locationSateBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.setDebugMode(true);
        // 将此activity加入activity管理容器
        AppManager.getAppManager().addActivity(this);
        // Installs the custom title bar and starts FxService once the activity has been
        // registered.
        setThemeOnActionBar();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public void goneView() {
        FxService.goneview();
    }


    private void setThemeOnActionBar() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_gradient_bg));
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            // The custom view must be set before the findViewById calls below, which look up its
            // children.
            actionBar.setCustomView(R.layout.basic_bar_titleview);

            actionbarTitleTextview = (TextView) findViewById(R.id.actionbar_title_textview);
            actionbar_title_menu1 = (ImageButton) findViewById(R.id.actionbar_title_menu1);
            actionbar_title_menu2 = (ImageButton) findViewById(R.id.actionbar_title_menu2);
            actionbar_back = (ImageView) findViewById(R.id.actionbar_back);   //固定在menu1 左边

            // On this path FxService is started only when an action bar exists; onResume starts it
            // unconditionally.
            startServices(true);
        }
    }

    /**
     * Requires that setThemeOnActionBar found an action bar; otherwise actionbar_title_menu1 is
     * null.
     */
    public void initTitleMenu1(int resId, View.OnClickListener titleMenu1ClickListener) {
        actionbar_title_menu1.setVisibility(View.VISIBLE);
        actionbar_title_menu1.setImageResource(resId);
        actionbar_title_menu1.setOnClickListener(titleMenu1ClickListener);
    }

    public void setMenu1Img( int resId){
        actionbar_title_menu1.setImageResource(resId);
    }

    public void initTitleMenu2(int resId,View.OnClickListener titleMenu2ClickListener){
        actionbar_title_menu2.setVisibility(View.VISIBLE);
        actionbar_title_menu2.setImageResource(resId);
        actionbar_title_menu2.setOnClickListener(titleMenu2ClickListener);
    }

    public void GoneBack() {
        if(actionbar_back != null)
        actionbar_back.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the view first, and the default handling still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && view != null) {
            view.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
    public void onBasicTbarBackButtonClick(View v) {
        // Finishes the activity only while the back image is visible, so GoneBack also turns this
        // button off.
        if(actionbar_back.getVisibility() == View.VISIBLE){
            AppManager.getAppManager().finishActivity(this);
        }
    }
    public void setTitle(String title) {
        if (actionbarTitleTextview != null) {
            actionbarTitleTextview.setText(title);
        }
    }


    public void gonemenu1() {
        actionbar_title_menu1.setVisibility(View.GONE);
    }

    public void stopServices() {
        Intent intent = new Intent(this, FxService.class);
        stopService(intent);
    }

    /**
     * A false flag does nothing.
     */
    public void startServices(boolean falg) {
        if (falg) {
            Intent intent = new Intent(this, FxService.class);
            startService(intent);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops FxService only when no process of this package is in the foreground, so moving
        // between the app's own activities keeps it running.
        if (!isAppOnForeground()) {
            stopServices();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarted on each resume; startService on a running service just delivers another start
        // command.
        startServices(true);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void executeReloadLogin(final  NetResultListener netResultListener) {
       // Reset before the worker starts, so the value read in the callback belongs to this run.
       state = NetResultListener.State.INIT;
        new Thread() {
            @Override
            public void run() {

                User oldUser = UIHelper.getUser("user", getApplicationContext());
                // With no stored user nothing happens: state stays INIT and the listener is never
                // called.
                if (oldUser != null) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("userName", oldUser.getMobile());
                    map.put("password", oldUser.getUserPwdCacehWithMD5());
                    map.put("mac", oldUser.getMacAddress());
                    try {
                        String jsonstr = UIHelper.HttpGet(Https.dologin, map);
                        Gson g = new Gson();
                        User user = g.fromJson(jsonstr, User.class);
                        // On success, the stored MAC address and cached password are copied onto
                        // the returned user before saving, so the next reload can send them again.
                        if (user.isLegalUser()) {
                            // 用户允许登陆成功
                            // 保存登陆信息，mac地址和密码取原值写入
                            user.setMacAddress(oldUser.getMacAddress());
                            user.setUserPwdCacehWithMD5(oldUser.getUserPwdCacehWithMD5());
                            UIHelper.saveUser("user", getApplicationContext(), user);
                            state = NetResultListener.State.SUCC;
                        } else {
                            state = NetResultListener.State.FAIL;
                        }
                    } catch (Exception e) {
                        // Any exception, including a null or unparsable response, is recorded as
                        // ERROR.
                        state = NetResultListener.State.ERROR;
                    }
                    // Called on the UI thread with onResultSuccess in every outcome; callers must
                    // check state to tell success from failure.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(netResultListener!=null)
                                netResultListener.onResultSuccess();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Sends the stored user's name and type ids, updates the login user from the returned
     * UserRootBean, then notifies the listener. An error response calls onResultFialed instead.
     * The stored user must be present, or getUserName throws.
     */
    public void executeReQueryMember(final NetResultListener netResultListener, final Context context) {
        Map<String, String> map = new HashMap<>();
        User user = UIHelper.getUser("user", context);
        map.put("userName", user.getUserName());
        map.put("userTypeIds", user.getUserTypeIds());
        ApiClient.Get(context, Https.MemberDetail, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String jsonStr, String message, int code) {
                UserRootBean root = new Gson().fromJson(jsonStr, UserRootBean.class);
                Util.getUtil().changeLoginUser(root,context);
                netResultListener.onResultSuccess();
            }

            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String errorMessage, String detail, int code) {
                netResultListener.onResultFialed();
            }
        });
    }

    public void queryPlateList() {
        ApiClient.Get(this, Https.queryPlateList, new HashMap<String, String>(), new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String jsonStr, String message, int code) {
                // The raw response is saved under "platelist"/"plateliststr"; on error nothing is
                // written, so any earlier value stays.
                SharedPreferences sp =getSharedPreferences("platelist", 0);
                SharedPreferences.Editor edit= sp.edit();
                edit.putString("plateliststr", jsonStr);
                //提交生效
                edit.commit();
            }

            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String errorMessage, String detail, int code) {
            }
        });
    }

    /**
     * Scans the running processes for one whose name equals the package name and whose importance
     * is IMPORTANCE_FOREGROUND. A null list returns false.
     */
    public boolean isAppOnForeground() {
        boolean flag = false;
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null){
            return flag;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 打开大图
     *
     * @param imgView ：要显示的view，其为要显示的图片
     */
    public void show_fullscreen_image_action(View imgView, String fileId) {
        try {
            // Gets instance of image view object.
            ImageView tmpObjectImageView = ((ImageView) imgView);
            // A non-empty fileId is passed to the viewer as an id. Otherwise the bitmap is taken
            // from the view's drawable, and a failed cast is caught and printed.
            if (fileId != null && fileId.length() > 0) {
                Intent intent = new Intent(this, com.drasazo.zhwl_android.FullScreenImage.FullScreenImageActivity.class);
                intent.putExtra("image_fileid", fileId);
                startActivity(intent);
            } else {
                // Gets instance of bitmap drawable object.
                BitmapDrawable tmpBitmapDrawable = (BitmapDrawable) tmpObjectImageView.getDrawable();
                // Gets bitmap object which is used as drawable in image view.
                Bitmap bm = tmpBitmapDrawable.getBitmap();
                Intent intent = new Intent(this, com.drasazo.zhwl_android.FullScreenImage.FullScreenImageActivity.class);
                // The bitmap is sent as a Parcelable extra.
                intent.putExtra("image_bitmap", bm);
                startActivity(intent);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开大图
     *
     * @param imgView ：要显示的view，其为要显示的图片
     */
    public void show_fullscreen_image_action(View imgView) {
        // Always takes the bitmap path, the same as the fallback branch above.
        try {
            // Gets instance of image view object.
            ImageView tmpObjectImageView = ((ImageView) imgView);


                // Gets instance of bitmap drawable object.
                BitmapDrawable tmpBitmapDrawable = (BitmapDrawable) tmpObjectImageView.getDrawable();
                // Gets bitmap object which is used as drawable in image view.
                Bitmap bm = tmpBitmapDrawable.getBitmap();
                Intent intent = new Intent(this, com.drasazo.zhwl_android.FullScreenImage.FullScreenImageActivity.class);
                intent.putExtra("image_bitmap", bm);
                startActivity(intent);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * When the response code is 200, posts the unconfirmed order counts as an
     * UnconfirmOrderBadgeEvent. Parse errors and request errors post nothing.
     */
    public void updateUnConfirmOrderBadge_____unused() {
        ApiClient.Get(this, Https.queryUnconfirmOrderBadge, new HashMap<String, String>(), new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String jsonStr, String message, int code) {
                try {
                    JSONObject object = new JSONObject(jsonStr);
                    if (object.getInt("code") == 200) {
                        int faCount = object.getInt("unConfirmFahuodanCount");
                        int shouCount = object.getInt("unConfirmShouhuodanCount");
                        EventBus.getDefault().post(new ZczyEvent.UnconfirmOrderBadgeEvent(faCount, shouCount));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String errorMessage, String detail, int code) {
            }
        });
    }

    /**
     * The driver check runs first: a driver sends queryType "2", a senior carrier "1", and anyone
     * else an empty map. getCurrentUser re-reads storage on each call.
     */
    public void updateCYSSJHomeSatate() {
        HashMap<String, String> queryMap = new HashMap<>();
        if (getCurrentUser().isDriver()) {
            queryMap.put("queryType", "2");
        } else if (getCurrentUser().isSeniorCarrier()) {
            queryMap.put("queryType", "1");
        }

        ApiClient.Get(this, Https.queryOrderState, queryMap, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String jsonStr, String message, int code) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // On a non-200 code, an all-empty state (zeros and empty lists) is posted so
                    // that subscribers receive a blank state.
                    if (jsonObject.getInt("code") == 200) {
                        ZczyEvent.CYR_SJStateBean vCYR_SJStateBean = new Gson().fromJson(jsonObject.getString("state"), ZczyEvent.CYR_SJStateBean.class);
                        EventBus.getDefault().post(new ZczyEvent.CYR_SJStateUpdateEvent(vCYR_SJStateBean));
                    } else {
                        EventBus.getDefault().post(new ZczyEvent.CYR_SJStateUpdateEvent(new ZczyEvent.CYR_SJStateBean(0, new ArrayList<>(), 0, new ArrayList<>())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequest() {
            }

            // Request errors post no event, so subscribers keep their last state.
            @Override
            public void onError(String errorMessage, String detail, int code) {
            }
        });

    }

}
