/*
 * Adapts the H5 container to the UC 5.x web engine. It starts the engine in one of two ways: if
 * the Mriver UC service class is present, it waits for that service's local broadcast; otherwise
 * it runs Uc5ServiceSetup itself. Either way the outcome goes through onUCInitResult, which sets
 * H5Flag and broadcasts it locally. Webview creation clears the same ready flags when it fails.
 * setUCExtension routes the engine's client callbacks and JS injection into the APWebViewClient
 * and the webview's listener. printWeb sends saved page bytes to the system print service, and the
 * remaining overrides only read or forward Uc5ServiceSetup static state.
 */
package com.alipay.mobile.nebulauc.uc5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PermissionCallBack;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.data.H5Trace;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.H5UCProvider;
import com.alipay.mobile.nebula.provider.MPH5ErrorPageView;
import com.alipay.mobile.nebula.tinypermission.H5ApiManager;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5ServiceUtils;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.APWebViewClient;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulauc.impl.UCWebView;
import com.alipay.mobile.nebulauc.impl.setup.UcSetupExceptionHelper;
import com.alipay.mobile.nebulauc.provider.H5PermissionRequestProvider;
import com.alipay.mobile.nebulauc.uc5.printer.H5PrintPdfAdapter;
import com.alipay.mobile.nebulauc.uccompat.UCVersionCompat;
import com.alipay.mobile.nebulauc.util.CommonUtil;
import com.alipay.mobile.nebulauc.view.UCEmbededViewWrapper;
import com.alipay.mobile.nebulaucsdk.UcSdkConstants;
import com.alipay.mobile.webar.GeneralPermissionsManager;
import com.uc.webview.export.Build;
import com.uc.webview.export.WebView;
import com.uc.webview.export.extension.EmbedViewConfig;
import com.uc.webview.export.extension.IEmbedView;
import com.uc.webview.export.extension.IEmbedViewContainer;
import com.uc.webview.export.extension.U4Engine;
import com.uc.webview.export.extension.UCClient;
import com.uc.webview.export.extension.UCExtension;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 兼容uc5.x版本
 */
public class UCVersion5Compat extends UCVersionCompat {

    private static final String TAG = "UCVersion5Compat";

    /**
     * Declared here, but this class never reads or assigns it.
     */
    private BroadcastReceiver mUcInitSuccessReceiver;

    /**
     * Registered only by initUCService, when the Mriver UC class exists but U4Engine is not yet
     * inited. When a broadcast arrives, its result is passed to onUCInitResult. On success with a
     * non-empty libPath, that directory is stored so that checkWebViewCoreSoPath can later find
     * the core library in it.
     */
    private BroadcastReceiver mMriverUCInitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            H5Log.d(TAG, "init: register broadcast");
            // An intent with no "result" extra is dropped, so no h5 finish broadcast or H5Flag
            // update happens for it.
            if (intent != null && intent.hasExtra("result")) {
                boolean result = intent.getBooleanExtra("result", false);
                H5Log.d(TAG, "init: hasMriverUC result = " + result);
                onUCInitResult(result);
                if (result && !TextUtils.isEmpty(intent.getStringExtra("libPath"))) {
                    Uc5ServiceSetup.setWebSoPath(intent.getStringExtra("libPath"));
                }
            }
        }
    };

    @Override
    public String getWebViewPath(Context context) {
        // Returns the provider's core so path; if no H5UCProvider is registered, it logs and
        // returns null.
        H5UCProvider ucProvider = H5Utils.getProvider(H5UCProvider.class.getName());
        if (ucProvider != null) {
            return ucProvider.getWebViewCoreSoPath();
        }
        H5Log.d("UCPathProvider", "webview path null");

        return null;
    }

    @Override
    public String checkWebViewCoreSoPath() {
        String path = Uc5ServiceSetup.getWebSoPath();
        // Returns an empty string, not null, in two cases: no directory was ever stored, or
        // getSpecialFilePath finds no libwebviewuc.so under it. Otherwise it returns the stored
        // directory unchanged.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(Uc5ServiceSetup.getSpecialFilePath(new File(path), "libwebviewuc.so", true))) {
            return "";
        }
        H5Log.d(TAG, "v8 so path:" + path);
        return path;
    }

    @Override
    public boolean initUCService(boolean syncInit) {
        boolean result = true;
        // There are three paths. If the engine is already inited, success is reported at once. If
        // the Mriver class exists but the engine is not inited, the method waits for a broadcast
        // and returns true at once, since the real outcome arrives later through
        // mMriverUCInitReceiver. Without the Mriver class, Uc5ServiceSetup.init runs (sync or
        // async per syncInit) and its result is both reported and returned.
        if (hasMriverUC()) {
            if (U4Engine.isInited()) {
                H5Log.d(TAG, "init: ucHasInit");
                onUCInitResult(true);
            } else {
                H5Log.d(TAG, "init: hasMriverUC");
                H5Utils.handleTinyAppKeyEvent("uc_init", "UcServiceImpl.init.start");
                // The "mr_action_uc_init_finish" action is the only one this receiver listens for;
                // the start key event logged above is matched by the end event in onUCInitResult.
                LocalBroadcastManager.getInstance(H5Utils.getContext()).registerReceiver(mMriverUCInitReceiver, new IntentFilter("mr_action_uc_init_finish"));
                H5Log.d(TAG, "init: register broadcast");
            }
        } else {
            H5Log.d(TAG, "init: init nebula uc");
            H5Utils.handleTinyAppKeyEvent("uc_init", "UcServiceImpl.init.start");
            result = Uc5ServiceSetup.init(syncInit);
            onUCInitResult(result);
        }
        return result;
    }

    /**
     * Single point where the init outcome is published. It logs the end key event and sets both
     * H5Flag.ucReady and H5Flag.initUcNormal to the same value. It then sends a local
     * "h5_action_uc_init_finish" broadcast with a boolean "result" extra, for other code waiting
     * on engine readiness.
     */
    private static void onUCInitResult(boolean result) {
        H5Utils.handleTinyAppKeyEvent("uc_init", "UcServiceImpl.init.end");
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(H5Utils.getContext());
        Intent intent = new Intent("h5_action_uc_init_finish");
        intent.putExtra("result", result);

        H5Log.d(TAG, "result " +  result);
        H5Flag.ucReady = result;
        H5Flag.initUcNormal = result;
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Detects the Mriver UC service by looking up its class by name; any Exception from the
     * lookup, such as a missing class, yields false.
     */
    private static boolean hasMriverUC() {
        boolean result;
        try {
            result = Class.forName("com.mpaas.mriver.uc.MRUCServiceImpl") != null;
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    @Override
    public APWebView createWebViewForNebulaX(Context context, boolean useUcCore, boolean isPreInit) {
        H5Log.d(TAG, "createWebView");
        // Stays null unless creation succeeds, so callers get null on failure instead of an
        // exception.
        UCWebView webview = null;
        // Throwable is caught, so engine load errors also end here. On failure, ucReady,
        // initUcNormal and Uc5ServiceSetup.sUcInited are all cleared, so later checks treat the
        // engine as not ready. The H5_UC_CREATE_FAILED log carries the engine build name, whether
        // this is the tiny app process, the SDK version and the stringified error.
        try {
            webview = UCWebView.getInstance(context, true, isPreInit);
            // After a retry of engine init, a successful creation reports that the retry worked.
            if (UcSetupExceptionHelper.isRetryInitUc) {
                UcSetupExceptionHelper.uploadUcRetryResult(true);
            }
        } catch (Throwable e) {
            H5Log.e(TAG, "create uc webview exception.", e);
            H5Flag.ucReady = false;
            H5Flag.initUcNormal = false;
            Uc5ServiceSetup.sUcInited = false;
            H5LogUtil.logNebulaTech(H5LogData.seedId("H5_UC_CREATE_FAILED").param1()
                    .add(Build.Version.NAME, null)
                    .param3().add("isTinyApp",  String.valueOf(H5Utils.isInTinyProcess())).add("ucVersion", UcSdkConstants.UC_VERSION)
                    .param4().add("ext0", CommonUtil.stringify(e)));
        }
        H5Log.d(TAG, "createWebView end");
        return webview;
    }

    @Override
    public APWebView createWebView(Context context, boolean usePackageInfoProvider) {
        H5Log.d(TAG, "createWebView");
        // Same success and failure handling as createWebViewForNebulaX; only the
        // UCWebView.getInstance overload used differs.
        UCWebView webview = null;
        try {
            webview = UCWebView.getInstance(context);
            if (UcSetupExceptionHelper.isRetryInitUc) {
                UcSetupExceptionHelper.uploadUcRetryResult(true);
            }
        } catch (Throwable e) {
            H5Log.e(TAG, "create uc webview exception.", e);
            H5Flag.ucReady = false;
            H5Flag.initUcNormal = false;
            Uc5ServiceSetup.sUcInited = false;
            H5LogUtil.logNebulaTech(H5LogData.seedId("H5_UC_CREATE_FAILED").param1()
                    .add(Build.Version.NAME, null)
                    .param3().add("isTinyApp",  String.valueOf(H5Utils.isInTinyProcess())).add("ucVersion", UcSdkConstants.UC_VERSION)
                    .param4().add("ext0", CommonUtil.stringify(e)));
        }
        H5Log.d(TAG, "createWebView end");
        return webview;
    }

    @Override
    public void setUCExtension(final UCWebView ucWebView, final APWebViewClient apWebViewClient) {
        // Both the client and the JS provider below are anonymous classes that capture ucWebView
        // and apWebViewClient, so they report events for this one webview.
        ucWebView.webView.getUCExtension().setClient(new UCClient() {
            @Override
            public void onWebViewEvent(WebView webView, int i, Object object) {
                // Each event is forwarded first. Event 107 additionally marks the render process
                // ready, but only in the main process.
                apWebViewClient.onWebViewEvent(ucWebView, i, object);

                // 107: render process ready
                if (H5Utils.isMainProcess() && 107 == i) {
                    H5Log.d(TAG, "renderProcessReady from dynamic webview");
                    UCWebView.renderProcessReady(webView, false);
                }
            }

            @Override
            public void onFirstVisuallyNonEmptyDraw() {
                apWebViewClient.onFirstVisuallyRender(ucWebView);
            }

            @Override
            public void onSaveFormDataPrompt(int formDataSaveType, ValueCallback<Boolean> callback) {
                // 设置NO值，不保留saveform中填入的文字
                callback.onReceiveValue(false);
            }

            @Override
            public IEmbedView getEmbedView(final EmbedViewConfig embedViewConfig, IEmbedViewContainer embedViewContainer) {
                H5Log.d(TAG, "getEmbedView viewid " + embedViewContainer + " mType= " + embedViewConfig.mType + "mIsCurrentPage= " + embedViewConfig.mIsCurrentPage);
                if (!embedViewConfig.mIsCurrentPage) {
                    H5Log.d(TAG, "UCWebView onEmbedView !embedViewConfig.mIsCurrentPage return super");
                    return super.getEmbedView(embedViewConfig, embedViewContainer);
                }
                // Three listeners are set on the container before the view is created, so that
                // attach, detach, destroy, parameter and visibility changes all reach
                // apWebViewListener. Each listener passes the config's width, height, embed view
                // id as a string, type and object param. The listener is re-read at every
                // callback, so a null listener just skips the call.
                try {
                    embedViewContainer.setOnStateChangedListener(new IEmbedViewContainer.OnStateChangedListener() {
                        // Holds the config this container was created with, so later callbacks
                        // describe the same embed view.
                        EmbedViewConfig tmpConfig = embedViewConfig;

                        @Override
                        public void onAttachedToWebView() {
                            H5Log.d(TAG, "UCWebView onEmbedViewAttachedToWebView " + tmpConfig.toString());
                            if (null != ucWebView.apWebViewListener) {
                                ucWebView.apWebViewListener.onEmbedViewAttachedToWebView(tmpConfig.mWidth, tmpConfig.mHeight, String.valueOf(tmpConfig.mEmbedViewID), tmpConfig.mType, tmpConfig.mObjectParam);
                            }
                        }
                        @Override
                        public void onDetachedFromWebView()
                        {
                            H5Log.d(TAG,"UCWebView onEmbedViewDetachedFromWebView " + tmpConfig.toString());
                            if (null != ucWebView.apWebViewListener) {
                                ucWebView.apWebViewListener.onEmbedViewDetachedFromWebView(tmpConfig.mWidth, tmpConfig.mHeight, String.valueOf(tmpConfig.mEmbedViewID), tmpConfig.mType, tmpConfig.mObjectParam);
                            }
                        }
                        @Override
                        public void onDestroy()
                        {
                            H5Log.d(TAG,"UCWebView onEmbedViewDestroy " + tmpConfig.toString());
                            if (null != ucWebView.apWebViewListener) {
                                ucWebView.apWebViewListener.onEmbedViewDestory(tmpConfig.mWidth, tmpConfig.mHeight, String.valueOf(tmpConfig.mEmbedViewID), tmpConfig.mType, tmpConfig.mObjectParam);
                            }
                        }
                    });

                    embedViewContainer.setOnParamChangedListener(new IEmbedViewContainer.OnParamChangedListener() {
                        EmbedViewConfig tmpConfig = embedViewConfig;
                        @Override
                        public void onParamChanged(String[] strings, String[] strings1) {
                            H5Log.d(TAG,"UCWebView onEmbedViewParamChanged " + tmpConfig.toString());
                            if (null != ucWebView.apWebViewListener) {
                                ucWebView.apWebViewListener.onEmbedViewParamChanged(tmpConfig.mWidth, tmpConfig.mHeight, String.valueOf(tmpConfig.mEmbedViewID), tmpConfig.mType, tmpConfig.mObjectParam, strings, strings1);
                            }
                        }
                    });

                    embedViewContainer.setOnVisibilityChangedListener(new IEmbedViewContainer.OnVisibilityChangedListener() {
                        EmbedViewConfig tmpConfig = embedViewConfig;
                        @Override
                        public void onVisibilityChanged(int i) {
                            H5Log.d(TAG,"UCWebView onEmbedViewVisibilityChanged " + tmpConfig.toString() + " reason " + i);
                            if (null != ucWebView.apWebViewListener) {
                                ucWebView.apWebViewListener.onEmbedViewVisibilityChanged(tmpConfig.mWidth, tmpConfig.mHeight, String.valueOf(tmpConfig.mEmbedViewID), tmpConfig.mType, tmpConfig.mObjectParam, i);
                            }
                        }
                    });
                    H5Log.d(TAG, "UCWebView onEmbedView getEmbedView " + embedViewConfig.toString());
                    // With no apWebViewListener the wrapper is still returned, holding a null
                    // view. Any Throwable while wiring or building the view is logged and yields
                    // null.
                    View embedView = null;
                    if (ucWebView.apWebViewListener != null) {
                        embedView = ucWebView.apWebViewListener.getEmbedView(embedViewConfig.mWidth, embedViewConfig.mHeight, String.valueOf(embedViewConfig.mEmbedViewID), embedViewConfig.mType, embedViewConfig.mObjectParam);
                    }
                    return new UCEmbededViewWrapper(embedView,ucWebView.apWebViewListener,embedViewConfig);
                } catch (Throwable e) {
                    H5Log.e(TAG, "UCWebView onEmbedView getEmbedView catch exception ", e);
                }
                return null;
            }

            @Override
            public String populateErrorPage(WebView webView, String url, int errCode, String description){
                // The error page provider is looked up on every call. If it declines the page, or
                // anything throws (for example when no provider is registered), null is returned.
                try {
                    MPH5ErrorPageView errorPageView = (MPH5ErrorPageView)Nebula.getProviderManager().getProvider(MPH5ErrorPageView.class.getName());
                    Bundle bundle = new Bundle();
                    if (errorPageView.usePopulateErrorPage(webView, url, errCode, description, bundle, 1)) {
                        H5Log.d(TAG, "populateErrorPage success");
                        return errorPageView.populateErrorPage(webView, url, errCode, description);
                    }
                } catch (Exception e) {
                    H5Log.e(TAG, "populateErrorPage error.", e);
                }
                return null;
            }

            /**
             * 判断是否是小程序
             * @return 是小程序返回true，否则返回false
             */
            public boolean checkIsTinyApp() {
                // Returns true only when the top H5 page's content view is this very webview and
                // its params hold a non-empty "parentAppId". An exception from the cast or
                // comparison also gives false.
                H5Service h5Service = H5ServiceUtils.getH5Service();
                if (h5Service != null) {
                    H5Page h5Page = h5Service.getTopH5Page();
                    if (h5Page != null) {
                        Bundle params = h5Page.getParams();
                        String parentAppId = params.getString("parentAppId");
                        try {
                            if ((WebView) h5Page.getContentView() != ucWebView.webView) {
                                return false;
                            }

                            return parentAppId != null && !parentAppId.isEmpty();
                        } catch (Exception e) {
                            return false;
                        }
                    }
                }
                return false;
            }

            /**
             * 调用WebAR授权弹窗
             */
            private void getWebARPermission(final ValueCallback<Map<String, String>> callback) {
                // The origin list holds one pattern, ".*". The current URL is passed, or null once
                // the webview is gone. onAllow and onDeny map to a single-entry result map with
                // "allow" set to "yes" or "no".
                JSONArray originArray = new JSONArray();
                originArray.add(".*");
                GeneralPermissionsManager.getInstance().
                        showGeneralPermissionsPrompt(ucWebView.context, new GeneralPermissionsManager.IGeneralPermissions() {
                            @Override
                            public void onAllow() {
                                Map<String, String> results = new HashMap<String, String>();
                                results.put("allow", "yes");
                                callback.onReceiveValue(results);
                            }

                            @Override
                            public void onDeny() {
                                Map<String, String> results = new HashMap<String, String>();
                                results.put("allow", "no");
                                callback.onReceiveValue(results);
                            }
                        },  ucWebView.webView != null ? ucWebView.webView.getUrl() : null, originArray);
            }

            @Override
            public void onGeneralPermissionsShowPrompt(Map<String, String> params, final ValueCallback<Map<String, String>> callback) {
                if (params == null) {
                    if (callback != null) {
                        Map<String, String> results = new HashMap<String, String>();
                        results.put("allow", "no");
                        callback.onReceiveValue(results);
                    } else {
                        H5Log.e(TAG, "params is null and callback is null");
                    }
                    return;
                }

                // 获取授权的 Provider
                H5PermissionRequestProvider h5PermissionRequestProvider = H5Utils.getProvider(H5PermissionRequestProvider.class.getName());
                if (h5PermissionRequestProvider != null) {
                    // 用户可以自定义授权处理
                    if (h5PermissionRequestProvider.generalPermissions(params, callback)) {
                        H5Log.d(TAG, "permission request has been handled");
                        return;
                    }
                }

                String type = params.get("type");
                if (type != null && type.equals("camera")) {
                    if (callback != null) {
                        if (checkIsTinyApp()) {
                            H5Service h5Service = H5ServiceUtils.getH5Service();
                            H5Page h5Page = null;
                            if (h5Service != null) {
                                h5Page = h5Service.getTopH5Page();
                            }
                            final H5Page finalH5Page = h5Page;
                            // 获取权限
                            H5ApiManager h5ApiManager = H5Utils.getProvider(H5ApiManager.class.getName());
                            // The URL defaults to an empty string when the webview is gone, and
                            // that value goes to both permission checks.
                            String url = "";
                            if (ucWebView.webView != null) {
                                url = ucWebView.webView.getUrl();
                            }
                            // If the page lacks the initWebAR permission, the camera request is
                            // denied at once and no camera check runs.
                            if (h5ApiManager.hasWebARPermission("initWebAR", url, finalH5Page)) {
                                // 权限检查
                                h5ApiManager.hasWebARCameraPermission(url, h5Page, new H5PermissionCallBack() {
                                    @Override
                                    public void allow() {
                                        Map<String, String> results = new HashMap<String, String>();
                                        results.put("allow", "yes");
                                        callback.onReceiveValue(results);
                                    }

                                    @Override
                                    public void deny() {
                                        Map<String, String> results = new HashMap<String, String>();
                                        results.put("allow", "no");
                                        callback.onReceiveValue(results);
                                    }
                                });
                            } else {
                                Map<String, String> results = new HashMap<String, String>();
                                results.put("allow", "no");
                                callback.onReceiveValue(results);
                            }
                        }
                        // 普通的H5
                        else {
                            getWebARPermission(callback);
                        }

                    } else {
                        H5Log.e(TAG, "onGeneralPermissionsShowPrompt fail!");
                    }
                } else {
                    H5Log.d(TAG, "not camera request, do none");
                }
            }
        });
        // The provider is registered with 17, which is 1 plus 16: the two necessity values that
        // getJS answers. Any other value gets an empty string.
        ucWebView.webView.getUCExtension().setInjectJSProvider(new UCExtension.InjectJSProvider() {
            /**
             * 获取JS
             *
             * @param necessity 1 时注入 JSBridge，16 时返回 H5Utils.loadJSScriptTag()
             */
            @Override
            public String getJS(int necessity, String params) {
                // For necessity 1, the bridge text comes from apWebViewClient.getJSBridge, and the
                // numeric keyboard's JS is appended when that keyboard exists. The time taken is
                // traced and logged.
                if (necessity == 1) {
                    // Inject JSBridge
                    Long start = System.currentTimeMillis();
                    H5Log.d(TAG, "begin load AlipayJSBridge type " + necessity);
                    H5Trace.sessionBegin("UcLoadBridge_IO", null);
                    String h5JSBridge = apWebViewClient.getJSBridge();
                    //判断bridge注入
                    if (null != ucWebView.mH5NumInputKeyboard) {
                        // Example: bridge "A" plus keyboard JS "B" gives the body "A;B", which is
                        // then wrapped in a single script tag.
                        h5JSBridge += ";" + ucWebView.mH5NumInputKeyboard.getInjectJS();
                    }
                    H5Trace.sessionEnd("UcLoadBridge_IO", null);
                    H5Log.d(TAG, "begin load AlipayJSBridge type cost " + (System.currentTimeMillis() - start));
                    return "<script type=\"text/javascript\" charset=\"utf-8\">" + h5JSBridge + "</script>";
                } else if (necessity == 16) {
                    return H5Utils.loadJSScriptTag();
                }
                return "";
            }
        }, 17);
    }

    @Override
    public void printWeb(final UCWebView ucWebView) {
        // Asks the engine for the page as bytes and handles them in the callback. Nothing is
        // printed if the webview is null or destroyed by then, or if the bytes are null or empty.
        ucWebView.webView.getUCExtension().saveWebPage(4, true, 80, 640, new ValueCallback<byte[]>() {
            @Override
            public void onReceiveValue(byte[] value) {
                if (ucWebView.webView != null && !ucWebView.webView.isDestroied()) {
                    H5Log.d(TAG, "printWeb: " + value);

                    if (value != null && value.length > 0) {
                        // Get a PrintManager instance
                        PrintManager printManager = (PrintManager) ucWebView.webView.getContext().getApplicationContext().getSystemService(Context.PRINT_SERVICE);

                        // Build PrintAttributes
                        PrintAttributes.Builder builder = new PrintAttributes.Builder();
                        builder.setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME);
                        // Android margins are in thousandths of an inch, in the order left, top,
                        // right, bottom. So this asks for at least 0.3 inch on the left and right
                        // and 0.2 inch on the top and bottom.
                        builder.setMinMargins(new PrintAttributes.Margins(300, 200, 300, 200));
                        PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A4;
                        // asLandscape swaps A4's width and height, so the job is requested in
                        // landscape.
                        mediaSize = mediaSize.asLandscape();
                        builder.setMediaSize(mediaSize);


                        // Create a print job with name and adapter instance
                        String jobName = "Printer";
                        // The adapter is built from the raw bytes and the webview's context, and
                        // the job is named "Printer".
                        PrintDocumentAdapter printDocumentAdapter = new H5PrintPdfAdapter(ucWebView.context, value);
                        printManager.print(jobName, printDocumentAdapter,
                                builder.build());
                        H5Log.d(TAG, "bytes: " + (value != null ? value.length : -1));
                    }
                }
            }
        });
    }

    @Override
    public boolean enablePreheadInit() {
        // From here on, each override reads a Uc5ServiceSetup static or calls it at the time of
        // the call, with nothing cached here. The values are whatever setup holds at that moment.
        return Uc5ServiceSetup.enablePreheadInit();
    }

    @Override
    public String getSpecialFilePath(File dir, String fileName, boolean isSo) {
        return Uc5ServiceSetup.getSpecialFilePath(dir, fileName, isSo);
    }

    @Override
    public boolean webViewPoolReallyUse() {
        return Uc5ServiceSetup.sWebViewPoolReallyUse;
    }

    @Override
    public boolean webViewPoolKeep() {
        return Uc5ServiceSetup.sWebViewPoolKeep;
    }

    @Override
    public int webViewCreateDelay() {
        return Uc5ServiceSetup.sWebViewCreateDelay;
    }

    @Override
    public boolean ucReallyInitSuccess() {
        return Uc5ServiceSetup.sUcReallyInitSuccess;
    }

    @Override
    public void updatePrivateDataDirectorySuffix() {
        Uc5ServiceSetup.updatePrivateDataDirectorySuffix();
    }

    @Override
    public int fallbackLimit() {
        return Uc5ServiceSetup.sFallbackLimit;
    }

    @Override
    public int processMode() {
        return Uc5ServiceSetup.sProcessMode;
    }

    @Override
    public long renderProcessLaunchTimeout() {
        return Uc5ServiceSetup.sRenderProcessLaunchTimeout;
    }

    @Override
    public void addCommonInfoForMultiProcess(H5LogData h5LogData) {
        Uc5ServiceSetup.addCommonInfoForMultiProcess(h5LogData);
    }

    @Override
    public int webViewPoolSize() {
        return Uc5ServiceSetup.sWebViewPoolSize;
    }

    @Override
    public boolean isolateSpeedUp() {
        return Uc5ServiceSetup.sIsolateSpeedUp;
    }
}
