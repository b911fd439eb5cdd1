/*
 * Loads the page named by the "url" extra into an X5WebView with the toolbar hidden, and lets that
 * page drive native screens. Page scripts call the bridge registered as "android", which mostly
 * starts activities, switches main menu tabs or returns the login data as JSON. A separate
 * WebChromeClient moves a video's fullscreen view onto the window decor and back. The key handlers
 * send Back first to fullscreen exit, then to page history, then to finish. File-pick requests
 * from the page wait in two callback fields until onActivityResult or a cancel answers them and
 * clears them.
 */
package com.zalravo.home.main.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.MainPluginServer;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.R;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.comm.x5.X5WebChromeClient2;
import com.zalravo.comm.x5.X5WebTitle;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.WaybillConsultationActivity;
import com.zalravo.home.penging.PendingMattersActivity;
import com.zalravo.onlinecall.OnLineCallActivity;
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity;
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity;
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity;
import com.zalravo.plugin.order.OrderPluginServer;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierMainActivity;
import com.zalravo.pluginreact.ReactNativeActivity;
import com.zalravo.user.drivermanager.carowner.DriverManagementActivity;
import com.zalravo.user.drivermanager.enterprise.DriverManagerEnterpriseSearchActivity;
import com.zalravo.user.info.UserInfoActivity;
import com.zalravo.user.questionnaire.QuestionnaireSurveyActivity;
import com.zalravo.user.satisfaction.SatisfactionEvaluationActivity;
import com.zalravo.utils.NetPhoneUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 无标题栏、支持视频全屏播放的WebActivity
 */
public class X5VideoWebNoToolBarActivity extends AbstractLifecycleActivity implements X5WebTitle, X5WebChromeClient2 {

    /**
     * 上传控制器回调
     */
    private ValueCallback<Uri[]> uploadMessage;
    /**
     * 上传控制器回调
     */
    private ValueCallback<Uri> mUploadMessage;

    /**
     * Puts the URL under the "url" extra, which onCreate reads; an empty or missing URL leaves the
     * page blank because onCreate returns before loading anything.
     */
    public static void startContentUI(Context activity, String url) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.setClass(activity, X5VideoWebNoToolBarActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Kept only as the target of onReceivedTitle; onCreate sets it to GONE.
     */
    protected AppToolber toolbar;

    protected X5WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_comm_web_activity);
        UtilStatus.initStatus(this, Color.BLACK);
        toolbar = findViewById(com.zalravo.libtools.R.id.appToolber);
        toolbar.setVisibility(View.GONE);
        webView = findViewById(R.id.webLayout);
        String mUrl = getIntent().getStringExtra("url");
        // Without a URL, the user agent, bridge and chrome clients are never set, but webView is
        // already assigned, so onKeyUp can still call canGoBack on it.
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }

        WebSettings webSettings = webView.getSettings();
        // Appends ";app/ANDROID" to the existing user agent so the page can detect that it runs
        // inside this app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";app/ANDROID");
        // Page scripts reach the bridge as window.android; only methods marked
        // @JavascriptInterface are callable from the page.
        webView.addJavascriptInterface(jsUserInfoInterface, "android");
        // Registers this activity for the X5WebChromeClient2 callbacks it implements: title,
        // openFileChooser and onShowFileChooser.
        webView.setChromeClient2(this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {//视频加载时显示的视图
                // An empty full-size frame is the loading view, so nothing is drawn over the video
                // area while it buffers.
                FrameLayout frameLayout = new FrameLayout(X5VideoWebNoToolBarActivity.this);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {//全屏播放视频
                X5VideoWebNoToolBarActivity.this.showCustomView(view, customViewCallback);
            }

            @Override
            public void onHideCustomView() {//小屏播放视频
                X5VideoWebNoToolBarActivity.this.hideCustomView();
            }
        });
        // Loading comes last, so the bridge and both chrome clients are in place before the page
        // starts running.
        webView.loadUrl(mUrl);
    }

    /**
     * Non-null exactly while a video is fullscreen; showCustomView, hideCustomView and onKeyUp all
     * branch on it.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * One shared instance sizes both the video view inside the holder and the holder inside the
     * decor.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    //播放网络视频时全屏会被调用的方法
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // A second fullscreen request while one is shown is refused at once by telling its
            // caller the view is hidden, so only one holder is ever on the decor.
            callback.onCustomViewHidden();
            return;
        }

        getWindow().getDecorView();

        // The holder is added to the decor view rather than the content layout, so it covers the
        // whole window above the web page.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(X5VideoWebNoToolBarActivity.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        // Stored so hideCustomView can tell the player that fullscreen ended.
        customViewCallback = callback;
    }

    //视频播放退出全屏会被调用的
    private void hideCustomView() {
        // Does nothing when no video is fullscreen, so an extra onHideCustomView or Back press is
        // harmless.
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        // With customView null again, the next showCustomView is accepted instead of refused.
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags with FLAG_FULLSCREEN as the mask changes only that bit: true passes 0 and
        // clears it, false sets it and hides the status bar.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //全屏时按返加键执行退出全屏方法
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returns true for every Back case: fullscreen exit, history back or finish. Any other key
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && customView != null) {
            hideCustomView();
        } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        } else {
            return super.onKeyUp(keyCode, event);
        }
        return true;
    }

    /**
     * Black backdrop for a fullscreen video; onTouchEvent returns true so touches the video does
     * not handle stop here.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The toolbar stays GONE, so the page title is stored on it but never shown.
        toolbar.setTitle(title);
    }

    /**
     * Bridge methods run when page script calls them. onPhoneService hops to the UI thread for the
     * permission check and dialog; the others start screens directly.
     */
    private X5BaseJavascriptInterface jsUserInfoInterface = new X5BaseJavascriptInterface(this) {

        @Override
        @JavascriptInterface
        public void finishActivity() {
            X5VideoWebNoToolBarActivity.this.finish();
        }

        @JavascriptInterface
        public void onPhoneService() {
            // Runs phoneService on the UI thread, where it asks for permissions and may show a
            // dialog.
            runOnUiThread(() -> phoneService());
        }

        @JavascriptInterface
        public void intelligentCardService() {

        }

        @JavascriptInterface
        public void waybillConsultation() {
            WaybillConsultationActivity.start(X5VideoWebNoToolBarActivity.this);
        }

        @JavascriptInterface
        public void accountService() {
            // PendingMattersActivity tab indexes: 1 here, 0 in wayBillService and 2 in
            // freezeService. customerService reuses 2 and 0 for its freeze and waybill labels.
            PendingMattersActivity.start(X5VideoWebNoToolBarActivity.this, 1);
        }

        @JavascriptInterface
        public void wayBillService() {
            PendingMattersActivity.start(X5VideoWebNoToolBarActivity.this, 0);
        }

        @JavascriptInterface
        public void returnDepositService() {
            OrderPluginServer.getPluginServer().onOrderExpressMainActivity(X5VideoWebNoToolBarActivity.this, 1);
        }

        @JavascriptInterface
        public void freezeService() {
            PendingMattersActivity.start(X5VideoWebNoToolBarActivity.this, 2);
        }

        @JavascriptInterface
        public void wayBillEvaluation() {
            Map map = new HashMap();
            // Opens the React page route with the page name under the "page" key; problemFeedback
            // uses the same route with another page name.
            map.put("page", "EvaluateManagerPage");
            RouterUtils.skipRouter("zczy://driver/react/page", map);
        }

        @JavascriptInterface
        public void problemFeedback() {
            Map map = new HashMap();
            map.put("page", "UserTicklingPage");
            RouterUtils.skipRouter("zczy://driver/react/page", map);
        }

        @JavascriptInterface
        public void customerResearch() {
            QuestionnaireSurveyActivity.start(X5VideoWebNoToolBarActivity.this);
        }

        @JavascriptInterface
        public void serviceEvaluation() {
            SatisfactionEvaluationActivity.start(X5VideoWebNoToolBarActivity.this);

        }

        @JavascriptInterface
        public void onlineService() {
            AMainServer pluginServer = AMainServer.getPluginServer();
            // Does nothing when no main plugin server is registered.
            if (pluginServer != null) {
                pluginServer.openLineServer(X5VideoWebNoToolBarActivity.this);
            }
        }

        @JavascriptInterface
        public void openServicePop() {
            // Dials a fixed service number through PhoneUtil.
            PhoneUtil.callPhone(X5VideoWebNoToolBarActivity.this, "4000000000");
        }

        @JavascriptInterface
        public void shareService(String url, String imgUrl) {
            // The page passes the link first and the image second, while jumpShareDialogHideMsg
            // takes the image first, hence the swapped order.
            AMainServer.getPluginServer().jumpShareDialogHideMsg(X5VideoWebNoToolBarActivity.this, imgUrl, url);
        }

        @Override
        @JavascriptInterface
        public String getUserInfo() {
            // Round-trips ELogin through JSON into a generic map so one extra key, appVersion, can
            // be added before serializing again. The page gets every serialized login field plus
            // appVersion.
            Gson gson = new Gson();
            ELogin eLogin = CommServer.getUserServer().getLogin();
            if (eLogin != null) {
                Map map = gson.fromJson(new Gson().toJson(eLogin), new HashMap().getClass());
                map.put("appVersion", UtilTool.getVersion(X5VideoWebNoToolBarActivity.this));
                String login = gson.toJson(map);
                // Logs the full login JSON at error level on every call.
                UtilLog.e("X5JavascriptInterface", "login= " + login);
                return login;

            }
            // Returns an empty string, never null, when no one is logged in.
            return "";
        }

        @JavascriptInterface
        public void customerService(String name) {
            // Matches exact label strings; several labels share one target, and an unknown label
            // does nothing. Role checks run boss, then carrier, then cys, and the first match
            // wins; a user with none of these roles gets no screen.
            if (TextUtils.equals("证件更新上传", name) || TextUtils.equals("证件管理", name)) {// 证件管理
                ELogin login = CommServer.getUserServer().getLogin();
                if (login == null) {
                    return;
                }
                IRelation relation = login.getRelation();
                if (relation.isBoss()) {
                    BossExpiredCertificateManagementActivity.jumpPage(X5VideoWebNoToolBarActivity.this);
                } else if (relation.isCarrier()) {
                    CyrExpiredCertificateManagementActivity.jumpPage(X5VideoWebNoToolBarActivity.this);
                } else if (relation.isCys()) {
                    CysExpiredCertificateManagementActivity.jumpPage(X5VideoWebNoToolBarActivity.this);
                }
            } else if (TextUtils.equals("变更管理", name)) {// 变更管理
                OrderChangeCarrierMainActivity.start(X5VideoWebNoToolBarActivity.this, 1);
            } else if (TextUtils.equals("取消运单", name) || TextUtils.equals("运单", name) || TextUtils.equals("运单取消", name)) {
                // Switches the plugin server's menu to index 2.
                AMainServer.getPluginServer().changeMenu(X5VideoWebNoToolBarActivity.this, 2);
            } else if (TextUtils.equals("车辆管理", name) || TextUtils.equals("添加车辆", name)) {//车辆管理
                ELogin login = CommServer.getUserServer().getLogin();
                if (login != null) {
                    IRelation relation = login.getRelation();
                    if (relation.isBoss()) {
                        CarOwnerVehicleManagementActivity.start(X5VideoWebNoToolBarActivity.this);
                    } else if (relation.isCarrier()) { // 承运人
                        CarrierVehicleManagementActivity.start(X5VideoWebNoToolBarActivity.this);
                    } else if (relation.isCys()) { // 承运商
                        EnterPriseVehicleManagementActivityV1.start(X5VideoWebNoToolBarActivity.this);
                    }
                }
            } else if (TextUtils.equals("运费对账", name) || TextUtils.equals("智运账本", name)) {//运费对账
                // The freight and ledger labels go through HomeActivity.changeMenu with index 4,
                // while home, find goods and mine use MainPluginServer indexes 1, 3 and 5.
                HomeActivity.changeMenu(X5VideoWebNoToolBarActivity.this, 4);
            } else if (TextUtils.equals("保障理赔", name) || TextUtils.equals("保险申报", name)) {//保险申报
                ReactNativeActivity.start(X5VideoWebNoToolBarActivity.this, "ApplyProtectionMainPage");
            } else if (TextUtils.equals("油品使用", name)) {//油品使用
                ADriverServer.getPluginServer().openOilsUI(X5VideoWebNoToolBarActivity.this);
            } else if (TextUtils.equals("冻结处理", name)) {
                PendingMattersActivity.start(X5VideoWebNoToolBarActivity.this, 2);
            } else if (TextUtils.equals("运单处理", name)) {
                PendingMattersActivity.start(X5VideoWebNoToolBarActivity.this, 0);
            } else if (TextUtils.equals("诚意金管理", name)) {//诚意金管理
                AWisdomServer.getPluginServer().startWisdomEarnesrActivity(X5VideoWebNoToolBarActivity.this);
            } else if (TextUtils.equals("消息", name)) {//消息
                MainPluginServer.getPluginServer().jumpMessageMain(X5VideoWebNoToolBarActivity.this);
            } else if (TextUtils.equals("首页", name)) {// 首页
                MainPluginServer.getPluginServer().changeMenu(X5VideoWebNoToolBarActivity.this, 1);
            } else if (TextUtils.equals("找货", name)) {// 找货
                MainPluginServer.getPluginServer().changeMenu(X5VideoWebNoToolBarActivity.this, 3);
            } else if (TextUtils.equals("我的", name)) {// 我的
                MainPluginServer.getPluginServer().changeMenu(X5VideoWebNoToolBarActivity.this, 5);
            } else if (TextUtils.equals("预约回访", name) || TextUtils.equals("预付回访", name)) {// 预约回访 // 预付回访
                // The current time in the _t query value makes each call request a distinct URL;
                // the route after "#" selects the in-page screen.
                X5WebActivity.startNoTitleContentUI(X5VideoWebNoToolBarActivity.this,
                        HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/appointmentFollowup"));
            } else if (TextUtils.equals("司机管理", name)) {// 司机管理
                ELogin login = CommServer.getUserServer().getLogin();
                if (login == null) {
                    return;
                }
                // userType "3" opens the enterprise driver search; any other value, null included,
                // opens the owner's driver management.
                if (TextUtils.equals(login.getUserType(), "3")) {// 车队
                    DriverManagerEnterpriseSearchActivity.start(X5VideoWebNoToolBarActivity.this);
                } else {//车主
                    DriverManagementActivity.start(X5VideoWebNoToolBarActivity.this);
                }
            } else if (TextUtils.equals("更换手机号", name)) {
                UserInfoActivity.start(X5VideoWebNoToolBarActivity.this);
            } else if (TextUtils.equals("操作指导", name)) {
                // Here the path is appended to the getWebUrl() prefix by String.format, while the
                // label above passes the path into getWebUrl.
                X5WebActivity.startNoTitleContentUI(X5VideoWebNoToolBarActivity.this, String.format("%sform_h5/h5_mobile/index.html?_t=%s#/beginnerTutorial", HttpURLConfig.getWebUrl(), System.currentTimeMillis()));
            }
        }
    };

    // 单文件选择回调，打开图库
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // A still-pending single-file request is answered with null first, so the page is never
        // left waiting on a callback that gets replaced.
        if (mUploadMessage != null) {
            //取消上一次上传文件请求
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        this.mUploadMessage = uploadMsg;
        openSeletcImage();
    }

    // 多文件选择回调，打开图库
    @Override
    public boolean onShowFileChooser(WebView uploadImgCallbackWebView, ValueCallback<Uri[]> uploadMessage, WebChromeClient.FileChooserParams fileChooserParams) {
        // Same replacement rule as openFileChooser, for the multi-file callback.
        if (this.uploadMessage != null) {
            //取消上一次上传文件请求
            this.uploadMessage.onReceiveValue(null);
            this.uploadMessage = null;
        }
        //赋值成功选择文件回调对象
        this.uploadMessage = uploadMessage;

        //打开选择图库
        openSeletcImage();
        // Returning true tells the WebView this activity owns the chooser and will answer
        // uploadMessage.
        return true;
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        if (jsUserInfoInterface != null) {
            jsUserInfoInterface.destroy();
        }
        super.onDestroy();
    }

    /**
     * 取消选择文件要释放onReceiveValue
     */
    public void cancleSeletcFile() {
        // Answers any pending file request with null so the page's file input can finish.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }
    }

    /**
     * 将本地文件回传给H5上传
     */
    public void uploadFile(String filePath) {
        // Serves only the multi-file callback and does nothing if none is pending. For example
        // "/sdcard/a.jpg" becomes a one-element array holding the file URI of that path; the field
        // is then cleared so it answers only once.
        if (uploadMessage == null) return;
        //转uri
        Uri uri = Uri.fromFile(new File(filePath));
        Uri[] uris = new Uri[1];
        uris[0] = uri;
        uploadMessage.onReceiveValue(uris);
        uploadMessage = null;
    }

    //返回键：按下时只消费事件，回退、关闭页面或退出全屏在 onKeyUp 中处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key-down so nothing acts until key-up, where onKeyUp chooses
        // fullscreen exit, history back or finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听手机回退键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /***
     * 打开图库
     */
    public void openSeletcImage() {
        // Asks for any openable image through a system chooser; request code 0 matches the first
        // case in onActivityResult.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    /***
     * 图库选择完成后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result leaves pending
        // callbacks as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0://图库返回,把选中的uri交给H5
                    if (null != mUploadMessage) {
                        // A null data intent yields a null URI. The single callback gets the URI
                        // itself and the multi callback a one-element array; each field is cleared
                        // after use.
                        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                        mUploadMessage.onReceiveValue(result);
                        mUploadMessage = null;
                    }
                    if (null != uploadMessage) {
                        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                        uploadMessage.onReceiveValue(new Uri[]{result});
                        uploadMessage = null;
                    }
                    // 继续处理选择器返回的路径
                case 10086:
                    // Case 0 has no break, so gallery results also run this path lookup; request
                    // code 10086 starts here directly. Only the first path is used, and an empty
                    // one shows an error dialog and stops.
                    List<String> paths = ImageSelector.obtainPathResult(data);
                    if (paths != null && paths.size() > 0) {
                        String filePath = paths.get(0);
                        if (TextUtils.isEmpty(filePath)) {
                            showDialogToast("文件损坏，请重新选择文件");
                            return;
                        }
                        sendToJsFun(filePath);
                    }
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // On cancel both callbacks get null and are cleared, so the page can request a file
            // again.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    private void sendToJsFun(String filePath) {
    }

    /**
     * 读取文件为字节数组
     *
     * @param file 文件
     * @return 字节数组
     */
    public static byte[] file2Byte(File file) {
        // Reads in 1024-byte chunks: a 2500-byte file takes reads of 1024, 1024 and 452, then -1
        // ends the loop. Returns null if the file is missing or a read fails.
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            return bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void phoneService() {
        // Asks for audio recording and storage write permissions with an explanation text; the
        // callback runs only once they are granted.
        PermissionUtil.checkPermissions(this, "示例应用需申请您的录制音频权限与文件存储权限，以便您能正常使用语音通话功能。拒绝或取消授权不影响使用其他服务", new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                // With a network connection the call goes straight to NetPhoneUtils; without one,
                // a dialog offers online chat on OK or a phone call on cancel.
                if (UtilTool.isConnect(X5VideoWebNoToolBarActivity.this)) {
                    NetPhoneUtils.callPhoneLine(X5VideoWebNoToolBarActivity.this, null);
                } else {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("网络异常");
                    builder.setGravity(Gravity.CENTER);
                    builder.setMessage("很抱歉，当前网络异常，为了帮您更快捷的解决问题，您可以联系在线客服或400人工客服！");
                    builder.setOKTextColor("在线客服", com.zalravo.pluginreact.R.color.color_3c75ed);
                    builder.setCancelTextColor("人工电话客服", com.zalravo.pluginreact.R.color.color_3c75ed);
                    builder.setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        // Each button dismisses the dialog before opening its channel.
                        OnLineCallActivity.start(X5VideoWebNoToolBarActivity.this, "");
                    });
                    builder.setCancelListener((dialog, which) -> {
                        dialog.dismiss();
                        PhoneUtil.callPhone(X5VideoWebNoToolBarActivity.this, "400-000-0000");
                    });
                    showDialog(builder);
                }
            }
        });
    }
}
