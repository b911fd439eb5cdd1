/*
 * Shows a web page in an X5WebView and lets the page's script open native screens. The three
 * static launchers put a "url" extra, an "activityId" extra, or both, into the intent. onCreate
 * loads the url if there is one; otherwise it builds a turntable address from the activity id and
 * the login fields. Script on the page calls the bridge object registered as "android" to share,
 * navigate or switch screens. A file request from the page is held in one of two callback fields
 * while the image selector is open, and onActivityResult answers that callback and clears it.
 */
package com.zalravo.user.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.R;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.MapUtilsHelper;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebChromeClient2;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.home.HomeActivity;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.user.activities.model.UserActivitiesModel;
import com.zalravo.user.activities.req.ShareDetailBean;
import com.zalravo.user.invitation.InvitationRegistrationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type argument UserActivitiesModel is the view model that shareOrder fetches with
 * getViewModel to reset an answer.
 */
public class ActionWebActivity extends AbstractLifecycleActivity<UserActivitiesModel> {

    /**
     * Sends only a url, so activityId stays null and shareOrder never calls resetAnswer.
     */
    public static void statUI(Context mContext, String url) {
        Intent intent = new Intent(mContext, ActionWebActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }
    /**
     * Sends both extras. The url is the one loaded, so activityId is used only by shareOrder's
     * reset.
     */
    public static void statUI(Context mContext,String activityId, String url) {
        Intent intent = new Intent(mContext,  ActionWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("activityId", activityId);
        mContext.startActivity(intent);
    }

    /**
     * Sends only an activity id, so onCreate builds the turntable address itself.
     */
    public static void start(Context mContext,String activityId) {
        Intent intent = new Intent(mContext, ActionWebActivity.class);
        intent.putExtra("activityId", activityId);
        mContext.startActivity(intent);
    }
    /**
     * Set in onCreate from the intent and null when the extra is absent. shareOrder reads it later
     * from the bridge.
     */
    String  activityId;
    X5WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_comm_web_activity);
        AppToolber appToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        appToolber.setVisibility(View.GONE);
        webView = findViewById(R.id.webLayout);
        WebSettings webSetting = webView.getSettings();
        String ua = webSetting.getUserAgentString();
        // Adds ";app/ANDROID" to the existing user agent so the page can tell it is running inside
        // the app.
        webSetting.setUserAgentString(ua + ";app/ANDROID");
        // The bridge is registered before any loadUrl so the page can reach it from its first
        // script. Methods are called from script as android.name(...).
        webView.addJavascriptInterface(x5BaseJavascriptInterface, "android");
        String url = getIntent().getStringExtra("url");
        activityId = getIntent().getStringExtra("activityId");
        // A non-empty url wins over activityId. If both are empty, nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }else if(!TextUtils.isEmpty(activityId)){
            // For example, activityId "42" with login fields S, M and U gives base +
            // "mms-app/h5/turntable?activityId=42&signId=S&mac=M&userId=U". With no login, only
            // the activityId parameter is added.
            StringBuilder builder = new StringBuilder();
            builder.append(HttpURLConfig.getWebUrl());
            builder.append("mms-app/h5/turntable?");
            builder.append("activityId=");
            builder.append(activityId);
            ELogin eLogin = CommServer.getUserServer().getLogin();
            if(eLogin!=null) {
                builder.append("&signId=").append(eLogin.getSignId());
                builder.append("&mac=").append(eLogin.getMac());
                builder.append("&userId=").append(eLogin.getUserId());
            }
            webView.loadUrl(builder.toString());
        }
        // The chrome client handles both chooser forms: the older one that takes a single Uri and
        // the one that takes a Uri[].
        webView.setChromeClient2(new X5WebChromeClient2() {
            @Override
            public void openFileChooser(ValueCallback<Uri> callback) {
                // There is at most one pending callback of each kind. An older one is answered
                // with null before it is replaced, so the earlier request does not wait forever.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                mUploadMessage = callback;
                openSeletcImage();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;
                openSeletcImage();
                // Returning true tells the WebView the callback is now owned here and will be
                // answered from onActivityResult.
                return true;
            }
        });
    }

    /**
     * setListening and navigation post their work to the UI thread with runOnUiThread. The other
     * bridge methods call share and screen code directly from whichever thread invokes the bridge.
     */
    private X5BaseJavascriptInterface x5BaseJavascriptInterface = new X5BaseJavascriptInterface(this) {

        @JavascriptInterface
        public void webShare(String json) {
            // The json is parsed into the share fields. The scene list holds the single entry "0",
            // and this is the only bridge method that sets a scene list.
            ShareDetailBean shareDetailBean = JsonUtil.toJsonObject(json, ShareDetailBean.class);
            List<String> shareSenceItems = new ArrayList<>();
            shareSenceItems.add("0");
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.title = shareDetailBean.getShareTitle();
            shareInfo.content = shareDetailBean.getShareDes();
            shareInfo.webUrl = shareDetailBean.getShareUrl();
            shareInfo.thumbnailUrl = shareDetailBean.getShareImg();
            shareInfo.shareSenceItems = shareSenceItems;
            ZShare.share(ActionWebActivity.this, shareInfo);
        }
        @JavascriptInterface
        public void shareOrder(String url, String title) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.title = title;
            shareInfo.content = title;
            shareInfo.webUrl = url;
            ZShare.share(ActionWebActivity.this, shareInfo);
            // When the page was opened with an activity id, the answer for that activity is reset
            // right after the share is started.
            if(!TextUtils.isEmpty(activityId))
                getViewModel(UserActivitiesModel.class).resetAnswer(activityId);
        }
        @JavascriptInterface
        public void shareYearBill(String url,String title, String content) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.title = title;
            shareInfo.content = content;
            shareInfo.webUrl = url;
            ZShare.share(ActionWebActivity.this, shareInfo);
        }
        @JavascriptInterface
        public void shareFriends(String url) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.title = "你的好友向你推荐示例货运！";
            // The argument is a relative path appended to the configured web base with no
            // separator added. For example, "a/b?x=1" becomes base + "a/b?x=1".
            shareInfo.webUrl = HttpURLConfig.getWebUrl() + url;
            shareInfo.thumbnailUrl = "https://cdn.example/logo.png";
            shareInfo.content = "找货拉货上示例货运";
            ZShare.share(ActionWebActivity.this, shareInfo);
        }
        @JavascriptInterface
        public void goJfList() {
            AMainServer.getPluginServer().openUserIntegralActivity(ActionWebActivity.this);
        }
        @JavascriptInterface
        public void completeTask(String id) {

            // the task id sent by the page selects the screen to open
            switch (id)
            {
                // Ids 2, 3, 4, 6, 8, 10 and 15 all call changeMenu with 3, and id 12 calls it with
                // 1. Ids not listed, such as "14", do nothing.
                case "1":
                    HomeActivity.jumpToFine(ActionWebActivity.this);
                    break;
                case "2":
                    AMainServer.getPluginServer().changeMenu(ActionWebActivity.this, 3);
                    break;
                case "3":
                    AMainServer.getPluginServer().changeMenu(ActionWebActivity.this, 3);
                    break;
                case "4":
                    AMainServer.getPluginServer().changeMenu(ActionWebActivity.this, 3);
                    break;
                case "5":
                    InvitationRegistrationActivity.start(ActionWebActivity.this);
                    break;
                case "6":
                    AMainServer.getPluginServer().changeMenu(ActionWebActivity.this, 3);
                    break;
                case "7":
                    HomeActivity.jumpToFine(ActionWebActivity.this);
                    break;
                case "8":
                    AMainServer.getPluginServer().changeMenu(ActionWebActivity.this, 3);
                    break;
                case "9":
                    ADriverServer.getPluginServer().openOilsUI(ActionWebActivity.this);
                    break;
                case "10":
                    AMainServer.getPluginServer().changeMenu(ActionWebActivity.this, 3);
                    break;
                case "11":
                    HomeActivity.jumpToRouteFragment(ActionWebActivity.this);
                    break;
                case "12":
                    AMainServer.getPluginServer().changeMenu(ActionWebActivity.this, 1);
                    break;
                case "13":
                    // This opens the same router page that setListening opens.
                    Map map =new HashMap();
                    map.put("page", "SourceExclusivePage");
                    RouterUtils.skipRouter("zczy://driver/react/page", map);
                    break;
                case "15":
                    AMainServer.getPluginServer().changeMenu(ActionWebActivity.this, 3);
                    break;
            }


        }
        @JavascriptInterface
        public void setListening() {
            // The router call is posted to the UI thread instead of running on the thread that
            // invoked the bridge.
            runOnUiThread(new Runnable() {
                public void run() {
                    Map map =new HashMap();
                    map.put("page", "SourceExclusivePage");
                    RouterUtils.skipRouter("zczy://driver/react/page", map);
                }
            });
        }
        @JavascriptInterface
        public void authentication() {
            AMainServer.getPluginServer().userAuthent(ActionWebActivity.this);
        }
        @JavascriptInterface
        public void backActivity() {
            // Closes this page and returns to whatever screen started it.
            finish();
        }
        @JavascriptInterface
        public void firstOrder() {
            // Switches the home menu first, then closes this page so the switched home screen is
            // shown.
            HomeActivity.changeMenu(ActionWebActivity.this, 3);
            finish();
        }

        @JavascriptInterface
        public void oilDetail(String id) {
            ADriverServer.getPluginServer().openOilStationDetailActivity(ActionWebActivity.this,id);
        }

        @JavascriptInterface
        public void navigation(String point) {
            try {
                // The point must be JSON with latitude, longitude and address readable as strings,
                // for example {"latitude":"30.1","longitude":"120.2","address":"X"}. A missing key
                // throws JSONException, which is caught below, so no map opens.
                JSONObject jsonObject = new JSONObject(point);
                String latPoint = jsonObject.getString("latitude");
                String lngPoint = jsonObject.getString("longitude");
                String stationName = jsonObject.getString("address");
                // The three parsed values are captured by the runnable, and the map helper is
                // created and opened on the UI thread.
                ActionWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MapUtilsHelper mapUtilsHelper = new MapUtilsHelper();
                        mapUtilsHelper.setDlat(latPoint);
                        mapUtilsHelper.setDlon(lngPoint);
                        mapUtilsHelper.setDname(stationName);
                        mapUtilsHelper.open(ActionWebActivity.this);
                    }
                });
            } catch (JSONException e) {

            }

        }

    };

    /**
     * Holds the pending callback for the older single-Uri chooser. The field below holds the Uri[]
     * form. Each callback is answered once and then set to null.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> uploadMessage;

    /**
     * Marks the image selector's result so onActivityResult handles only that one.
     */
    private static final int REQUEST_CODE = 50;

    private void openSeletcImage() {
        // Both chooser paths come here. The result returns through onActivityResult under
        // REQUEST_CODE.
        ImageSelector.open(this, 1, true, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There are three outcomes for REQUEST_CODE. A successful pick with paths delivers the
        // file, a successful pick with no paths answers null, and any other result code answers
        // null. Other request codes are ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE) {
                List<String> paths = ImageSelector.obtainPathResult(data);
                if (paths == null || paths.isEmpty()) {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                    return;
                }
                // Only the first path is used. If both callbacks are pending, both receive this
                // same file Uri.
                Uri uri = Uri.fromFile(new File(paths.get(0)));
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(uri);
                    mUploadMessage = null;
                }
                // The Uri[] form wraps the single file in a one-element array.
                if (uploadMessage == null) return;
                Uri[] results = new Uri[]{uri};
                uploadMessage.onReceiveValue(results);
                uploadMessage = null;
            }
        } else if (requestCode == REQUEST_CODE) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
    }
}
