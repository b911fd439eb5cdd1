/*
 * Adapts the container to one generation of the UC web core. It resolves where the core's native
 * library lives, pushes configuration values into UCSettings and UCCore, starts the core and
 * announces the result, creates UC-backed APWebView instances, and wires each UCWebView's UC
 * callbacks to the container's APWebViewClient, permission and embed-view handlers. Shared state
 * lives in static flags on H5Flag, UcServiceSetup and UCWebView, which several methods read and
 * write. initUCService sets the readiness flag that cleanHttpCache checks. A hidden pre-created
 * webview and its release keep render-process bookkeeping in step with webview events 107, 108 and
 * 109.
 */
package com.alipay.mobile.nebulauc.uccompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ui.ActivityHelper;
import com.alipay.mobile.framework.permission.RequestPermissionsResultCallback;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5PermissionCallBack;
import com.alipay.mobile.h5container.service.H5EventHandlerService;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.data.H5Trace;
import com.alipay.mobile.nebula.dev.H5DevConfig;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.provider.MPH5ErrorPageView;
import com.alipay.mobile.nebula.tinypermission.H5ApiManager;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5ServiceUtils;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.view.MPEmbedViewUcConfig;
import com.alipay.mobile.nebula.wallet.H5WalletWrapper;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.APWebViewClient;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.util.PermissionUtils;
import com.alipay.mobile.nebulauc.impl.UCWebView;
import com.alipay.mobile.nebulauc.impl.UCWebViewClient;
import com.alipay.mobile.nebulauc.impl.UcServiceSetup;
import com.alipay.mobile.nebulauc.impl.setup.UcBizSetupHelper;
import com.alipay.mobile.nebulauc.impl.setup.UcSetupExceptionHelper;
import com.alipay.mobile.nebulauc.impl.setup.UcSetupTracing;
import com.alipay.mobile.nebulauc.provider.H5PermissionRequestProvider;
import com.alipay.mobile.nebulauc.provider.MPUCClientProvider;
import com.alipay.mobile.nebulauc.util.CommonUtil;
import com.alipay.mobile.nebulauc.util.H5ConfigUtil;
import com.alipay.mobile.nebulauc.util.UCPathUtil;
import com.alipay.mobile.nebulauc.view.UCEmbededViewWrapper;
import com.alipay.mobile.nebulaucsdk.UcSdkConstants;
import com.alipay.mobile.webar.GeneralPermissionsManager;
import com.uc.webview.export.Build;
import com.uc.webview.export.WebView;
import com.uc.webview.export.extension.EmbedViewConfig;
import com.uc.webview.export.extension.IEmbedView;
import com.uc.webview.export.extension.IEmbedViewContainer;
import com.uc.webview.export.extension.UCClient;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.extension.UCExtension;
import com.uc.webview.export.extension.UCSettings;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Instances hold only the deferred-init receiver. All other state is static or delegated, so every
 * instance shares the same readiness flags.
 */
public class UCVersion3Compat extends UCVersionCompat{
    private static final String TAG = "UCVersion3Compat";
    /**
     * Key under which the service-worker ignore-cache value is passed to
     * UcBizSetupHelper.configure, both at startup and from the change listener, so both paths
     * update the same setting.
     */
    private static final String KEY_UC_WORKER_IGNORE_CACHE_LIST = "crwp_disable_sw_scriptcache_list";
    /**
     * Set by the first call to registerUcInitSuccessReceiver and never cleared. This instance
     * therefore registers the deferred-init receiver at most once, even after the receiver
     * unregisters itself.
     */
    private BroadcastReceiver mUcInitSuccessReceiver;
    /**
     * Static and shared by every instance. It applies any value it is given through the same
     * configure call and key that initWorkerIgnoreCacheList uses for the initial value.
     */
    private static H5ConfigProvider.OnConfigChangeListener ucWorkerCacheListListener = new H5ConfigProvider.OnConfigChangeListener() {
        @Override
        public void onChange(String value) {
            UcBizSetupHelper.configure(value, KEY_UC_WORKER_IGNORE_CACHE_LIST);
        }
    };

    /**
     * Static listener that logs the new image-error flag and writes it to the same business-info
     * entry (1, 1, enable_img_error_info) that initOutputImageErrorInfo fills at startup.
     */
    private static H5ConfigProvider.OnConfigChangeListener enableImageErrorOutputListener = new H5ConfigProvider.OnConfigChangeListener() {

        @Override
        public void onChange(String value) {
            H5Log.d(TAG, "h5_ucEnableImageErrorInfo " + value);
            UCSettings.updateBussinessInfo(1, 1, "enable_img_error_info", value);
        }
    };

    /**
     * Resolves the root directory that holds the UC native library. The default candidate is the
     * container dir plus uc/<version path>/so, or the container dir itself when the shortest path
     * is requested. In preheat mode the actual libwebviewuc.so is searched for and the root
     * becomes its grandparent, e.g. a hit at R/x/lib/libwebviewuc.so yields R/x. Returns null when
     * both preheat searches find nothing or when any step throws.
     */
    @Override
    public String getWebViewPath(Context context) {
        String internalFilePath = null;
        String soFilePathRoot = null;
        try {
            File uc = context.getDir(UCPathUtil.getContainerPath(), Context.MODE_PRIVATE);
            File soFilePath = new File(uc, "uc" + "/" + UCPathUtil.getUCVersionPath() + "/so");
            // The shortest-path layout replaces the versioned subdirectory entirely, so the
            // preheat search below starts from the container dir itself.
            if (UCPathUtil.needShortestPath()) {
                soFilePath = uc;
            }
            boolean preheatInit = UcServiceSetup.enablePreheadInit();
            // preheat mode
            if (preheatInit) {
                internalFilePath = UcServiceSetup.getSpecialFilePath(soFilePath, "libwebviewuc.so", true);
            }
            // Non-empty here means the first preheat search found the library.
            if (!TextUtils.isEmpty(internalFilePath)) {
                File libWebviewucFile = new File(internalFilePath);
                soFilePath = libWebviewucFile.getParentFile();
                soFilePath = soFilePath.getParentFile();
                soFilePathRoot = soFilePath.getAbsolutePath();
            } else if (preheatInit) {
                File internalFilePath2 = new File(uc, "uc");
                internalFilePath = UcServiceSetup.getSpecialFilePath(internalFilePath2, "libwebviewuc.so", true);
                if (!TextUtils.isEmpty(internalFilePath)) {
                    File libWebviewucFile = new File(internalFilePath);
                    soFilePath = libWebviewucFile.getParentFile();
                    soFilePath = soFilePath.getParentFile();
                    soFilePathRoot = soFilePath.getAbsolutePath();
                }
            } else {
                // Without preheat the computed path is returned without checking that the library
                // exists there.
                soFilePathRoot = soFilePath.getAbsolutePath();
            }
        } catch (Exception e) {
            H5Log.e("UcPathProviderImpl", "catch exception ", e);
        }
        return soFilePathRoot;
    }

    /**
     * Returns the cache size the core reports before clearing, or 0 when it reports nothing. Both
     * the size query and the clear run only while H5Flag.ucReady is true, so a call before a
     * successful initUCService returns 0 and clears nothing.
     */
    @Override
    public long cleanHttpCache() {

        Long size = 0l;

        if (H5Flag.ucReady) {

            // 获取缓存占用的大小
            size = (Long) UCCore.notifyCoreEvent(1, null);

            // A null report is treated as an empty cache, so the log line and the return never
            // dereference null.
            if (size == null) {
                size = 0l;
            }

            H5Log.d(TAG, "cleanHttpCache size is " + size.toString());

            UCCore.notifyCoreEvent(3, null);//清空缓存

            H5Log.d(TAG, "cleanHttpCache CORE_EVENT_CLEAR_HTTP_CACHE");
        }
        return size;
    }

    /**
     * Adds the per-host and per-client request limits only when they exceed 6 and 13 respectively.
     * For example, hostLimit 8 and clientLimit 13 add max_req_per_host=8 and leave
     * max_req_per_client absent from the map.
     */
    @Override
    public void setLimitInfo(HashMap<String, String> map, int hostLimit, int clientLimit) {
        if (hostLimit > 6) {
            map.put("max_req_per_host", String.valueOf(hostLimit));
        }
        if (clientLimit > 13) {
            map.put("max_req_per_client", String.valueOf(clientLimit));
        }
    }

    /**
     * Reads a JSON config of per-type cache size limits and applies each one that is positive. A
     * missing or unparsable config changes nothing.
     */
    @Override
    public void initUCHttpCacheSdcardSetting() {
        H5Log.d(TAG, "[UcNetworkSetup] initUcHttpCacheSdCardSetting");
        UcSetupTracing.beginTrace("initUcHttpCacheSdCardSetting");
        String ucHttpCacheSdCardLimit = H5WalletWrapper.getConfig("h5_httpCacheSdcardLimit");
        JSONObject config = H5Utils.parseObject(ucHttpCacheSdCardLimit);

        if (config != null) {
            int ucImgSdCardLimit = H5Utils.getInt(config, "IMG_SIZE_LIMIT");

            if (ucImgSdCardLimit > 0) {
                H5Log.d(TAG, "[initUcHttpCacheSdCardSetting] IMG_SIZE_LIMIT: " + ucImgSdCardLimit);
                UCSettings.setGlobalIntValue("IMG_SIZE_LIMIT", ucImgSdCardLimit);
            }

            int ucJsSdCardLimit = H5Utils.getInt(config, "JS_SIZE_LIMIT");
            if (ucJsSdCardLimit > 0) {
                H5Log.d(TAG, "[initUcHttpCacheSdCardSetting] JS_SIZE_LIMIT: " + ucJsSdCardLimit);
                UCSettings.setGlobalIntValue("JS_SIZE_LIMIT", ucJsSdCardLimit);
            }

            int ucCssSdCardLimit = H5Utils.getInt(config, "CSS_SIZE_LIMIT");
            if (ucCssSdCardLimit > 0) {
                H5Log.d(TAG, "[initUcHttpCacheSdCardSetting] CSS_SIZE_LIMIT: " + ucCssSdCardLimit);
                UCSettings.setGlobalIntValue("CSS_SIZE_LIMIT", ucCssSdCardLimit);
            }

            // All three values, applied or not, are joined for page data. IMG 200, JS 0 and CSS 50
            // give "200_0_50", while only the IMG and CSS limits were set.
            H5PageData.ucCacheSdcardLimit = ucImgSdCardLimit + "_" + ucJsSdCardLimit + "_" + ucCssSdCardLimit;

        }

        // Reached even when the config is null, keeping the begin/end trace pair balanced.
        UcSetupTracing.endTrace("initUcHttpCacheSdCardSetting");
    }

    /**
     * Clears the core HTTP cache once per new value of the h5_clearUcHttpCache switch, in the main
     * process only. The last seen value is persisted and compared case-insensitively: stored v1
     * and config V2 triggers a clear and stores V2, and a later run with v2 does nothing. An empty
     * config never clears but is still stored, so switching back to v1 afterwards clears again.
     */
    @Override
    public void clearUcHttpCache() {
        if (!H5Utils.isMainProcess()) {
            return ;
        }
        String sValue = H5DevConfig.getStringConfig("lastClearCacheSwitchValue", null);
        String clearCacheConfig = H5ConfigUtil.getConfig("h5_clearUcHttpCache");
        if (!TextUtils.isEmpty(clearCacheConfig)) {
            if (!clearCacheConfig.equalsIgnoreCase(sValue)) {
                // The clear is posted to the main thread and guarded by its own catch, so a core
                // failure is logged instead of reaching the caller.
                H5Utils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            UCCore.notifyCoreEvent(3, null);//清空缓存
                            H5Log.d(TAG, "cleanHttpCache CORE_EVENT_CLEAR_HTTP_CACHE");
                        } catch (Throwable e) {
                            H5Log.e(TAG, "cleanHttpCache error!");
                        }
                    }
                });
            }
        }
        // Stored on every main-process call, whether or not a clear was posted.
        H5DevConfig.setStringConfig("lastClearCacheSwitchValue", clearCacheConfig);
    }

    /**
     * Pushes the embed-view render lists into UCSettings. The surface enable list comes from
     * config, with default "*,map". When in_page_surface is "yes" in any case and the list starts
     * with the wildcard, each hold-mode embed view name is appended: "*,map" with names a and b
     * becomes "*,map,a,b". A configured list not starting with "*" passes through unchanged.
     */
    @Override
    public void updateInPageSettings(StringBuilder embedViewSurfaceClassNameList, String in_page_surface) {
        UCSettings.updateBussinessInfo(1, 1, "crwp_hybrid_render_embed_view_enable_list", embedViewSurfaceClassNameList.toString());

        String ucEmbedViewSurfaceEnableList = H5Environment.getConfig("h5_ucEmbedSurfaceEnableList");
        String ucEmbedViewWhiteListSeperator = ",";
        if (TextUtils.isEmpty(ucEmbedViewSurfaceEnableList)) {
            ucEmbedViewSurfaceEnableList = "*,map";
        }
        if ("yes".equalsIgnoreCase(in_page_surface)) {
            if (!TextUtils.isEmpty(ucEmbedViewSurfaceEnableList) && ucEmbedViewSurfaceEnableList.startsWith("*")) {
                StringBuilder builder = new StringBuilder(ucEmbedViewSurfaceEnableList);
                for (String viewName : MPEmbedViewUcConfig.holdModeEmbedViewConfig) {
                    builder.append(ucEmbedViewWhiteListSeperator);
                    builder.append(viewName);
                }
                ucEmbedViewSurfaceEnableList = builder.toString();
            }
        }
        UCSettings.updateBussinessInfo(1, 1, "crwp_embed_surface_embed_view_enable_list", ucEmbedViewSurfaceEnableList);
        // The reattach list is fixed to map whatever the config says.
        UCSettings.updateBussinessInfo(1, 1, "crwp_embed_view_reattach_list", "map");
    }

    /**
     * Reads the service-worker ignore-cache config while handing over ucWorkerCacheListListener,
     * then applies the value. Without a config provider nothing is configured, but the trace is
     * still closed.
     */
    @Override
    public void initWorkerIgnoreCacheList() {
        UcSetupTracing.beginTrace("initWorkerIgnoreCacheList");
        // uc worker ignore cache list
        H5ConfigProvider configProvider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
        if (configProvider != null) {
            String ucIgnoreCacheConfig = configProvider.getConfigWithNotifyChange("h5_ucServiceWorkerIgnoreCache", ucWorkerCacheListListener);
            UcBizSetupHelper.configure(ucIgnoreCacheConfig, KEY_UC_WORKER_IGNORE_CACHE_LIST);
        }
        UcSetupTracing.endTrace("initWorkerIgnoreCacheList");
    }

    /**
     * Passes the configured cookie block list to the core as a JSON string. A missing provider or
     * array leaves the setting untouched, and any throwable is logged so setup continues to the
     * closing trace.
     */
    @Override
    public void initHttpOnlyCookieList() {
        //Black list for JS
        UcSetupTracing.beginTrace("initHttpOnlyCookieList");
        try {
            H5ConfigProvider configProvider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
            if (configProvider != null) {
                JSONArray httpOnlyCookieList = configProvider.getConfigJSONArray("h5_httpOnlyCookieBlockList");
                if (httpOnlyCookieList != null)
                    UCSettings.setGlobalStringValue("CookiesBlacklistForJs", httpOnlyCookieList.toJSONString());
            }

        } catch (Throwable e) {
            H5Log.e(TAG, "initHttpOnlyCookieList exception ", e);
        }
        UcSetupTracing.endTrace("initHttpOnlyCookieList");
    }

    /**
     * Applies the initial image-error flag and hands over enableImageErrorOutputListener, which
     * writes later values to the same entry. Without a config provider nothing is written.
     */
    @Override
    public void initOutputImageErrorInfo() {
        H5ConfigProvider configProvider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
        if (configProvider != null) {
            String enableImageErrorInfo = configProvider.getConfigWithNotifyChange("h5_ucEnableImageErrorInfo", enableImageErrorOutputListener);
            H5Log.d(TAG, "h5_ucEnableImageErrorInfo " + enableImageErrorInfo);
            UCSettings.updateBussinessInfo(1, 1, "enable_img_error_info",
                    enableImageErrorInfo);
        }
    }

    /**
     * Adds two fixed entries that map option names to the short keys used for them; existing
     * entries under these names are overwritten.
     */
    @Override
    public void ucSetupExteptionHandler(Map<String, String> optionsMap) {
        optionsMap.put("OPTION_VIDEO_HARDWARE_ACCELERATED", "VIDEO_AC");
        optionsMap.put("OPTION_WEBVIEW_POLICY", "WEBVIEW_POLICY");
    }

    /**
     * Starts the UC core and publishes the outcome. In the lite idle-task thread, startup is
     * skipped when the installed core version differs from the SDK version or the main process has
     * not recorded a successful init. It then returns false and arms
     * registerUcInitSuccessReceiver, and lite_blocked records which check fired as 0, 1 or 2.
     * Otherwise the result of UcServiceSetup.init is stored in both H5Flag fields and broadcast
     * locally.
     */
    @Override
    public boolean initUCService(boolean isWaitCfg) {
        // intercept uc init in lite process trigger by idle task
        if (isInLiteIdleTask()) {
            H5Log.d(TAG, "detect lite idleTask!");
            // With preheat init, the version check uses the last decompress directory's path; a
            // null path passes this check.
            if (UcServiceSetup.enablePreheadInit()) {
                String ucDecompressPath = UcServiceSetup.getLastVersionDecompressDir(H5Utils.getContext());
                if (ucDecompressPath != null && ucDecompressPath.contains(UcSdkConstants.UC_VERSION) == false) {
                    H5Log.d(TAG, "not trigger idle task because uc version changed!");
                    registerUcInitSuccessReceiver(isWaitCfg);
                    UcSetupTracing.addCommonInfo("lite_blocked", "0");
                    return false;
                }
            } else {
                // Without preheat, the version comes from the last successful odex record. A
                // missing record never equals UC_VERSION, so it blocks.
                String ucVersion = H5DevConfig.getStringConfig("KEY_LAST_SUCCESS_ODEX_VERSION", null);
                if (UcSdkConstants.UC_VERSION.equalsIgnoreCase(ucVersion) == false) {
                    H5Log.d(TAG, "not trigger idle task because uc version changed!");
                    registerUcInitSuccessReceiver(isWaitCfg);
                    UcSetupTracing.addCommonInfo("lite_blocked", "1");
                    return false;
                }
            }

            // Checked only after the version check passes; a missing flag defaults to false and
            // blocks.
            if (H5DevConfig.getBooleanConfig("KEY_MAIN_UCODEX_INIT_SUCCESS", false) == false) {
                H5Log.d(TAG, "not trigger idle task because main process uc not init!");
                registerUcInitSuccessReceiver(isWaitCfg);
                UcSetupTracing.addCommonInfo("lite_blocked", "2");
                return false;
            }
        }

        H5Utils.handleTinyAppKeyEvent("uc_init", "UcServiceImpl.init.start");
        boolean result = UcServiceSetup.init(isWaitCfg);
        H5Utils.handleTinyAppKeyEvent("uc_init", "UcServiceImpl.init.end");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(H5Utils.getContext());
        Intent intent = new Intent("h5_action_uc_init_finish");
        intent.putExtra("result", result);
        H5Log.d(TAG, "result " + result);
        // The flags are set before the broadcast, so a receiver reacting to
        // h5_action_uc_init_finish already sees the new readiness state.
        H5Flag.ucReady = result;
        H5Flag.initUcNormal = result;
        localBroadcastManager.sendBroadcast(intent);
        return result;
    }

    /**
     * Identifies the lite idle task purely by the current thread's name, so the blocking checks in
     * initUCService apply only on that thread.
     */
    public static boolean isInLiteIdleTask() {
        String threadName = Thread.currentThread().getName();
        return "h5_tiny_initUc_idleTask".equals(threadName);
    }

    /**
     * Registers at most one local receiver per instance for the main process's init-success
     * broadcast; the receiver retries initUCService. Synchronization together with the null check
     * keeps concurrent blocked calls from registering twice. The abandoned init is reported to
     * H5EventHandlerService before the receiver is built.
     */
    private synchronized void registerUcInitSuccessReceiver(final boolean isWaitCfg) {
        if (mUcInitSuccessReceiver != null) {
            return;
        }

        try {
            H5EventHandlerService h5EventHandlerService = (H5EventHandlerService) H5Utils.findServiceByInterface(H5EventHandlerService.class.getName());
            if (h5EventHandlerService != null) {
                h5EventHandlerService.onUcInitAbandonedInLiteProcess();
            }
        } catch (Throwable e) {
            H5Log.w(TAG, "call PerformanceLogger.setUcInitAbandoned() error!", e);
        }

        mUcInitSuccessReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                try {
                    H5Log.debug(TAG, "UcInitSuccessReceiver onReceive uc init success event");
                    // The retry is skipped outside the tiny process, when the core is already
                    // ready, or when ActivityHelper reports that the app is not background
                    // running. In that case the receiver stays registered and checks again on the
                    // next broadcast.
                    if (H5Utils.isInTinyProcess() == false || H5Flag.ucReady == true || ActivityHelper.isBackgroundRunning() == false) {
                        H5Log.debug(TAG, "UcInitSuccessReceiver cancel! ucReady = " + H5Flag.ucReady);
                        return;
                    }

                    // Keeps UcServiceSetup.init off the main thread, on which
                    // LocalBroadcastManager delivers the broadcast.
                    H5Utils.runNotOnMain("NORMAL", new Runnable() {
                        @Override
                        public void run() {
                            try {
                                initUCService(isWaitCfg);
                            } catch (Throwable e) {
                                H5Log.e(TAG, "UcInitSuccessReceiver call init error!", e);
                            }
                        }
                    });

                    // Unregistered right after the retry is scheduled, so one success broadcast
                    // triggers at most one retry. The field keeps its value, so this instance
                    // never registers again.
                    LocalBroadcastManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext()).unregisterReceiver(mUcInitSuccessReceiver);

                    try {
                        // The re-init success is reported as soon as the retry is scheduled, not
                        // when it completes.
                        H5EventHandlerService h5EventHandlerService = (H5EventHandlerService) H5Utils.findServiceByInterface(H5EventHandlerService.class.getName());
                        if (h5EventHandlerService != null) {
                            h5EventHandlerService.onUcReInitSuccessInLiteProcess();
                        }
                    } catch (Throwable e) {
                        H5Log.w(TAG, "call PerformanceLogger.setUcReInitSuccess() error!", e);
                    }

                    H5Log.debug(TAG, "UcInitSuccessReceiver uc reInit over, ucReady = " + H5Flag.ucReady);
                } catch (Throwable e) {
                    H5Log.e(TAG, "UcInitSuccessReceiver reInit uc error!", e);
                }
            }
        };

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext());
        localBroadcastManager.registerReceiver(mUcInitSuccessReceiver, new IntentFilter("uc_init_success_in_main"));
    }

    /**
     * Starts the core with britishMode as the argument to UcServiceSetup.init, then creates a
     * UCWebView with the isolated-static option. On any throwable it returns null. Before that it
     * clears both H5Flag readiness fields and the two UcServiceSetup init markers, so code reading
     * them sees the core as not initialized. It also logs an H5_UC_CREATE_FAILED record with the
     * stack text, process kind and SDK version.
     */
    @Override
    public APWebView createWebViewForNebulaX(Context context, boolean britishMode, boolean isolatedStaticView) {
        H5Log.d(TAG, "createWebView");
        APWebView apWebView = null;
        try {
            UcServiceSetup.init(britishMode);

            apWebView = UCWebView.getInstance(context, true, isolatedStaticView);

            // upload uc create success log
            if (UcSetupExceptionHelper.isRetryInitUc) {
                UcSetupExceptionHelper.uploadUcRetryResult(true);
            }
        } catch (Throwable t) {
            H5Log.e(TAG, "create uc webview exception.", t);
            H5Flag.ucReady = false;
            H5Flag.initUcNormal = false;
            UcServiceSetup.s7zInited = false;
            UcServiceSetup.sUcInited = false;

            String traceLogContent = CommonUtil.stringify(t);

            {
                H5LogData logData = H5LogData.seedId("H5_UC_CREATE_FAILED");
                logData.param1().add(Build.Version.NAME, null);
                logData.param3().add("isTinyApp", String.valueOf(H5Utils.isInTinyProcess()));
                logData.param3().add("ucVersion", UcSdkConstants.UC_VERSION);
                logData.param4().add("ext0", traceLogContent);
                H5LogUtil.logNebulaTech(logData);
            }
        }
        H5Log.d(TAG, "createWebView end");

        return apWebView;
    }


    /**
     * Same sequence as createWebViewForNebulaX, including the reset and log on failure, but it
     * calls UCWebView.getInstance with only the context.
     */
    @Override
    public APWebView createWebView(Context context, boolean britishMode) {
        H5Log.d(TAG, "createWebView");
        APWebView apWebView = null;
        try {
            UcServiceSetup.init(britishMode);
            apWebView = UCWebView.getInstance(context);
            if (UcSetupExceptionHelper.isRetryInitUc) {
                UcSetupExceptionHelper.uploadUcRetryResult(true);
            }
        } catch (Throwable t) {
            H5Log.e(TAG, "create uc webview exception.", t);
            H5Flag.ucReady = false;
            H5Flag.initUcNormal = false;
            UcServiceSetup.s7zInited = false;
            UcServiceSetup.sUcInited = false;

            String traceLogContent = CommonUtil.stringify(t);

            {
                H5LogData logData = H5LogData.seedId("H5_UC_CREATE_FAILED");
                logData.param1().add(Build.Version.NAME, null);
                logData.param3().add("isTinyApp", String.valueOf(H5Utils.isInTinyProcess()));
                logData.param3().add("ucVersion", UcSdkConstants.UC_VERSION);
                logData.param4().add("ext0", traceLogContent);
                H5LogUtil.logNebulaTech(logData);
            }
        }
        H5Log.d(TAG, "createWebView end");

        return apWebView;
    }

    /**
     * Looks up a response for the URL in the UC core and rewraps its MIME type, encoding and data
     * stream in the platform WebResourceResponse; returns null when the core has none. The
     * three-argument constructor carries no status code or headers.
     */
    @Override
    public WebResourceResponse getResponse(String url) {
        com.uc.webview.export.WebResourceResponse response = UCCore.getResponseByUrl(url);
        if (response == null) {
            return null;
        }
        return new WebResourceResponse(
                response.getMimeType(),
                response.getEncoding(),
                response.getData());
    }

    /**
     * Applies the common config stored under the after-create-webview key through
     * UcServiceSetup.initCommonConfig.
     */
    @Override
    public void initServiceCommonConfig() {
        UcServiceSetup.initCommonConfig("h5_ucCommonConfigAfterCreateWebView");
    }

    /**
     * Overrides DNS for three fixed hosts with a fixed IP and a TTL of 300000 through core event
     * 5. This happens only when this webview's config string is exactly "YES" and the static
     * UCWebView.ifRedirectDNS4UC is still true. Clearing that static flag afterwards makes later
     * webviews skip the override while it stays false.
     */
    @Override
    public void redirectDNS4UC(UCWebView ucWebView) {
        if (TextUtils.equals(ucWebView.ifRedirectDNS4UCConfigStr, "YES")) { // 需要修改DNS
            if (UCWebView.ifRedirectDNS4UC) { // 还没修改
                H5Log.d(TAG, "ucwebview loadUrl change dns");

                Map dnsMap = new HashMap();
                dnsMap.put("host", "uc.ucweb.com");
                dnsMap.put("ip", "127.0.0.1");
                dnsMap.put("ttl", "300000");
                UCCore.notifyCoreEvent(5, dnsMap, null);

                Map dnsMap2 = new HashMap();
                dnsMap2.put("host", "u.uc123.com");
                dnsMap2.put("ip", "127.0.0.1");
                dnsMap2.put("ttl", "300000");
                UCCore.notifyCoreEvent(5, dnsMap2, null);

                Map dnsMap3 = new HashMap();
                dnsMap3.put("host", "u.ucfly.com");
                dnsMap3.put("ip", "127.0.0.1");
                dnsMap3.put("ttl", "300000");
                UCCore.notifyCoreEvent(5, dnsMap3, null);

                UCWebView.ifRedirectDNS4UC = false;
            }
        }
    }

    /**
     * Installs the UC client and JS injector for one UCWebView. Most UCClient callbacks forward to
     * apWebViewClient with ucWebView in place of the raw UC WebView, so the container sees its own
     * wrapper type. The rest handle permissions, embed views, error pages and render-process
     * bookkeeping.
     */
    @Override
    public void setUCExtension(final UCWebView ucWebView, final APWebViewClient apWebViewClient) {
        ucWebView.webView.getUCExtension().setClient(new UCClient() {
            @Override
            public boolean showMediaPlayerMobileNetworkWarning(ValueCallback<Boolean> valueCallback) {

                // A registered MPUCClientProvider may take over the warning. Otherwise, or if it
                // throws, the default UCClient behaviour applies.
                try {
                    MPUCClientProvider mpucClientProvider = (MPUCClientProvider) H5Utils.getProvider(MPUCClientProvider.class.getName());
                    if (mpucClientProvider != null && mpucClientProvider.shouldIntercept(this, "showMediaPlayerMobileNetworkWarning", new Object[]{valueCallback})) {
                        return mpucClientProvider.showMediaPlayerMobileNetworkWarning(this, valueCallback);
                    }
                } catch (Exception e) {
                    H5Log.e(TAG, "showMediaPlayerMobileNetworkWarning error.", e);
                }

                return super.showMediaPlayerMobileNetworkWarning(valueCallback);
            }

            @Override
            public void onReceivedDispatchResponse(HashMap<String, String> stringStringHashMap) {
                apWebViewClient.onResourceResponse(ucWebView, stringStringHashMap);
            }

            @Override
            public void onWebViewEvent(WebView webView, int i, Object o) {

                // Every event is forwarded first; the render-process bookkeeping below runs only
                // in the main process.
                apWebViewClient.onWebViewEvent(ucWebView, i, o);

                if (H5Utils.isMainProcess()) {
                    if (107 == i) {
                        H5Log.d(TAG, "renderProcessReady from dynamic webview");
                        UCWebView.renderProcessReady(webView, false);
                    }
                    // Event 109 schedules a new hidden webview only after
                    // releasePreCreateWebViewForMultiProcess has set
                    // sHasDestroyNonIsolateStaticWebView.
                    if (109 == i && UCWebView.sHasDestroyNonIsolateStaticWebView) {
                        H5Log.d(TAG, "create isolate static webview");
                        preCreateForMultiProcess(0);
                        UCWebView.reportCreateIsolateStaticView();
                    }
                    // Event 108 reports and releases the hidden webview. Event 107 above marks the
                    // render process ready with false, while the hidden webview's own client
                    // passes true.
                    if (108 == i) {
                        UCWebView.reportReleaseNonIsolateStaticView();
                        releasePreCreateWebViewForMultiProcess();
                    }
                }
            }

            @Override
            public void onFirstVisuallyNonEmptyDraw() {
                apWebViewClient.onFirstVisuallyRender(ucWebView);
            }

            @Override
            public void onResourceDidFinishLoading(String url, long timestamp) {
                apWebViewClient.onResourceFinishLoad(ucWebView, url, timestamp);
            }

            @Override
            public boolean onWillInterceptResponse(HashMap<String, String> stringStringHashMap) {
                return apWebViewClient.shouldInterceptResponse(ucWebView, stringStringHashMap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url, int flag) {
                return apWebViewClient.shouldOverrideUrlLoadingForUC(ucWebView, url, flag);
            }

            @Override
            public void onSaveFormDataPrompt(int id, final ValueCallback<Boolean> callback) {
                // Always answers false, so no form-data save prompt is accepted.
                callback.onReceiveValue(false);
            }

            // Builds an embed view only for the current page; other pages fall back to the
            // UCClient default. Three listeners forward state, parameter and visibility changes to
            // apWebViewListener, and each checks it for null at call time. The wrapper is returned
            // even when no view was produced, and any throwable yields null.
            @Override
            public IEmbedView getEmbedView(final EmbedViewConfig embedViewConfig, IEmbedViewContainer embedViewContainer) {
                H5Log.d(TAG, "getEmbedView viewid " + embedViewContainer + " mType= " + embedViewConfig.mType + "mIsCurrentPage= " + embedViewConfig.mIsCurrentPage);
                if (!embedViewConfig.mIsCurrentPage) {
                    H5Log.d(TAG, "UCWebView onEmbedView !embedViewConfig.mIsCurrentPage return super");
                    return super.getEmbedView(embedViewConfig, embedViewContainer);
                }
                try {
                    embedViewContainer.setOnStateChangedListener(new IEmbedViewContainer.OnStateChangedListener() {
                        // Each listener keeps its own reference to the config whose size, id, type
                        // and params it reports.
                        EmbedViewConfig tmpConfig = embedViewConfig;

                        @Override
                        public void onAttachedToWebView() {
                            H5Log.d(TAG, "UCWebView onEmbedViewAttachedToWebView " + tmpConfig.toString());
                            if (ucWebView.apWebViewListener != null) {
                                ucWebView.apWebViewListener.onEmbedViewAttachedToWebView(tmpConfig.mWidth, tmpConfig.mHeight, String.valueOf(tmpConfig.mEmbedViewID), tmpConfig.mType, tmpConfig.mObjectParam);
                            }
                        }

                        @Override
                        public void onDetachedFromWebView() {
                            H5Log.d(TAG, "UCWebView onEmbedViewDetachedFromWebView " + tmpConfig.toString());
                            if (ucWebView.apWebViewListener != null) {
                                ucWebView.apWebViewListener.onEmbedViewDetachedFromWebView(tmpConfig.mWidth, tmpConfig.mHeight, String.valueOf(tmpConfig.mEmbedViewID), tmpConfig.mType, tmpConfig.mObjectParam);
                            }
                        }

                        @Override
                        public void onDestroy() {
                            H5Log.d(TAG, "UCWebView onEmbedViewDestroy " + tmpConfig.toString());
                            if (ucWebView.apWebViewListener != null) {
                                ucWebView.apWebViewListener.onEmbedViewDestory(tmpConfig.mWidth, tmpConfig.mHeight, String.valueOf(tmpConfig.mEmbedViewID), tmpConfig.mType, tmpConfig.mObjectParam);
                            }
                        }
                    });

                    embedViewContainer.setOnParamChangedListener(new IEmbedViewContainer.OnParamChangedListener() {
                        EmbedViewConfig tmpConfig = embedViewConfig;
                        @Override
                        public void onParamChanged(String[] strings, String[] strings1) {
                            H5Log.d(TAG, "UCWebView onEmbedViewParamChanged " + tmpConfig.toString());
                            if (ucWebView.apWebViewListener != null) {
                                ucWebView.apWebViewListener.onEmbedViewParamChanged(tmpConfig.mWidth, tmpConfig.mHeight, String.valueOf(tmpConfig.mEmbedViewID), tmpConfig.mType, tmpConfig.mObjectParam, strings, strings1);
                            }
                        }
                    });
                    embedViewContainer.setOnVisibilityChangedListener(new IEmbedViewContainer.OnVisibilityChangedListener() {
                        EmbedViewConfig tmpConfig = embedViewConfig;

                        @Override
                        public void onVisibilityChanged(int i) {
                            H5Log.d(TAG, "UCWebView onEmbedViewVisibilityChanged " + tmpConfig.toString() + " reason " + i);
                            if (ucWebView.apWebViewListener != null) {
                                ucWebView.apWebViewListener.onEmbedViewVisibilityChanged(tmpConfig.mWidth, tmpConfig.mHeight, String.valueOf(tmpConfig.mEmbedViewID), tmpConfig.mType, tmpConfig.mObjectParam, i);
                            }
                        }
                    });
                    H5Log.d(TAG, "UCWebView onEmbedView getEmbedView " + embedViewConfig.toString());
                    View embedView = null;
                    if (ucWebView.apWebViewListener != null) {
                        embedView = ucWebView.apWebViewListener.getEmbedView(embedViewConfig.mWidth, embedViewConfig.mHeight, String.valueOf(embedViewConfig.mEmbedViewID), embedViewConfig.mType, embedViewConfig.mObjectParam);
                    }
                    return new UCEmbededViewWrapper(embedView, ucWebView.apWebViewListener, embedViewConfig);
                } catch (Throwable t) {
                    H5Log.e(TAG, "UCWebView onEmbedView getEmbedView catch exception ", t);
                    return null;
                }
            }

            // Synchronous check delegated to GeneralPermissionsManager with the webview's context.
            @Override
            public boolean onCheckSelfPermission(String permission) {
                return GeneralPermissionsManager.getInstance().onCheckSelfPermission(ucWebView.context, permission);
            }

            // Handles only the camera permission; any other name answers false at once. The grant
            // state is read for camera whatever name is requested. When it is granted the callback
            // gets true immediately; otherwise the system request runs and its verified results
            // decide the answer.
            @Override
            public void onCheckSelfPermission(final String permission, final ValueCallback<Boolean> valueCallback) {
                boolean isGranted = GeneralPermissionsManager.getInstance().onCheckSelfPermission(ucWebView.context, android.Manifest.permission.CAMERA);
                H5Log.d(TAG, "onCheckSelfPermission " + permission + " grant: " + isGranted);
                if (android.Manifest.permission.CAMERA.equals(permission)) {
                    if (!isGranted) {
                        String[] permissions = { android.Manifest.permission.CAMERA };
                        LauncherApplicationAgent.getInstance().getMicroApplicationContext().requestPermissions(permissions, 20000196, new RequestPermissionsResultCallback() {
                            @Override
                            public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
                                boolean allowed = PermissionUtils.verifyPermissions(grantResults);
                                H5Log.d(TAG, "onCheckSelfPermission permission: " + allowed);
                                if (valueCallback != null) {
                                    valueCallback.onReceiveValue(allowed);
                                }
                            }
                        });
                    } else {
                        valueCallback.onReceiveValue(true);
                    }
                } else {
                    valueCallback.onReceiveValue(false);
                }
            }

            // Asks the MPH5ErrorPageView provider whether it wants to supply the error page and
            // returns its content if so. Otherwise it returns null, including when the lookup or
            // the provider throws; a missing provider makes the call throw.
            @Override
            public String populateErrorPage(final WebView ucWebView, final String failingUrl, final int errorCode, final String errorMsg) {
                try {
                    MPH5ErrorPageView mpH5ErrorPageView = (MPH5ErrorPageView) Nebula.getProviderManager().getProvider(MPH5ErrorPageView.class.getName());
                    if (mpH5ErrorPageView.usePopulateErrorPage(ucWebView, failingUrl, errorCode, errorMsg, new Bundle(), 1)) {
                        H5Log.d(TAG, "populateErrorPage success");
                        return mpH5ErrorPageView.populateErrorPage(ucWebView, failingUrl, errorCode, errorMsg);
                    }
                } catch (Exception e) {
                    H5Log.e(TAG, "populateErrorPage error.", e);
                }
                return null;
            }

            // True only when the top H5 page's content view is this same UC WebView and that page
            // has a non-empty parentAppId. If the content view is not a UC WebView the cast fails
            // and the result stays false.
            public boolean checkIsTinyApp() {
                boolean isTiny = false;
                H5Service h5Service = H5ServiceUtils.getH5Service();
                if (h5Service != null) {
                    H5Page page = h5Service.getTopH5Page();
                    if (page != null) {
                        String appid = page.getParams().getString("parentAppId");
                        try {
                            WebView webView = (WebView) page.getContentView();
                            isTiny = webView == ucWebView.webView && appid != null && !appid.isEmpty();
                        } catch (Exception e) {
                        }
                    }
                }
                return isTiny;
            }

            // Shows the general permission prompt for the current URL with a match-all pattern
            // list and answers the callback with allow set to yes or no.
            private void getWebARPermission(final ValueCallback<Map<String, String>> callback) {
                JSONArray urls = new JSONArray();
                urls.add(".*");
                GeneralPermissionsManager.getInstance().showGeneralPermissionsPrompt(ucWebView.context, new GeneralPermissionsManager.IGeneralPermissions() {
                    @Override
                    public void onAllow() {
                        Map<String, String> permission = new HashMap<>();
                        permission.put("allow", "yes");
                        callback.onReceiveValue(permission);
                    }

                    @Override
                    public void onDeny() {
                        Map<String, String> permission = new HashMap<>();
                        permission.put("allow", "no");
                        callback.onReceiveValue(permission);
                    }
                }, ucWebView.webView != null ? ucWebView.webView.getUrl() : null, urls);
            }

            // Decides WebAR-style permission prompts. Null params answer no, and a permission
            // provider may consume the request entirely. Camera requests in a tiny app go through
            // H5ApiManager, where initWebAR permission must hold before the camera permission
            // callback decides. Outside tiny apps the general prompt is shown. For any other type
            // the callback is never called.
            @Override
            public void onGeneralPermissionsShowPrompt(Map<String, String> params, final ValueCallback<Map<String, String>> callback) {
                if (params == null) {
                    if (callback != null) {
                        Map<String, String> resMap = new HashMap<>();
                        resMap.put("allow", "no");
                        callback.onReceiveValue(resMap);
                    } else {
                        H5Log.e(TAG, "params is null and callback is null");
                    }
                } else {
                    H5PermissionRequestProvider h5PermissionRequestProvider = (H5PermissionRequestProvider) H5Utils.getProvider(H5PermissionRequestProvider.class.getName());
                    if (h5PermissionRequestProvider != null && h5PermissionRequestProvider.generalPermissions(params, callback)) {
                        H5Log.d(TAG, "permission request has been handled");
                        return;
                    }

                    String paramType = params.get("type");
                    if (paramType != null && paramType.equals("camera")) {
                        if (callback != null) {
                            if (checkIsTinyApp()) { // for tinyapp, use tiny permission management
                                H5Page h5Page = null;
                                H5Service h5Service = H5ServiceUtils.getH5Service();
                                if (h5Service != null) {
                                    h5Page = h5Service.getTopH5Page();
                                }
                                H5ApiManager h5ApiManager = (H5ApiManager) H5Utils.getProvider(H5ApiManager.class.getName());
                                String url = "";
                                if (ucWebView.webView != null) {
                                    url = ucWebView.webView.getUrl();
                                }
                                if (h5ApiManager.hasWebARPermission("initWebAR", url, h5Page)) {
                                    h5ApiManager.hasWebARCameraPermission(url, h5Page, new H5PermissionCallBack() {
                                        @Override
                                        public void allow() {
                                            Map<String, String> permission = new HashMap<>();
                                            permission.put("allow", "yes");
                                            callback.onReceiveValue(permission);
                                        }

                                        @Override
                                        public void deny() {
                                            Map<String, String> permission = new HashMap<>();
                                            permission.put("allow", "no");
                                            callback.onReceiveValue(permission);
                                        }
                                    });
                                } else {
                                    Map<String, String> permission = new HashMap<>();
                                    permission.put("allow", "no");
                                    callback.onReceiveValue(permission);
                                }
                            } else {
                                getWebARPermission(callback);
                            }
                        } else {
                            H5Log.e(TAG, "onGeneralPermissionsShowPrompt fail!");
                        }
                    } else {
                        // do nothing
                        H5Log.d(TAG, "not camera request, do none");
                    }
                }
            }

        });

        // Supplies the script to inject. Type 1 returns the JS bridge plus the numeric keyboard
        // script when that helper exists, joined by a semicolon and wrapped in a script tag. Type
        // 16 returns H5Utils.loadJSScriptTag(), and any other type gets an empty string.
        ucWebView.webView.getUCExtension().setInjectJSProvider(new UCExtension.InjectJSProvider() {
            @Override
            public String getJS(int type) {
                String config = "";
                if (type == 1) {
                    Long begin = System.currentTimeMillis();
                    H5Log.d(TAG, "begin load AlipayJSBridge type " + type);
                    H5Trace.sessionBegin("UcLoadBridge_IO", null);
                    config = apWebViewClient.getJSBridge();
                    if (ucWebView.mH5NumInputKeyboard != null) {
                        config = config + ";" + ucWebView.mH5NumInputKeyboard.getInjectJS();
                    }
                    // The trace session closes before wrapping, so it covers only loading the
                    // script text.
                    H5Trace.sessionEnd("UcLoadBridge_IO", null);
                    Long end = System.currentTimeMillis();
                    H5Log.d(TAG, "begin load AlipayJSBridge type cost " + (end - begin));
                    config = "<script type=\"text/javascript\" charset=\"utf-8\">" + config + "</script>";
                } else if (type == 16) {
                    config = H5Utils.loadJSScriptTag();
                }
                return config;
            }
        }, 17);
    }

    /**
     * On the main thread, after delay ms or at once when delay is 0 or less, creates one hidden
     * UCWebView. It is stored in UCWebView.sWebviewForMultiProcess and loads about:blank to hold a
     * render process; nothing is created while one already exists. A check posted
     * sRenderProcessLaunchTimeout30 later logs H5_UC_MULTI_PROCESS_LAUNCH_FAILED_30 if the render
     * process has not reported ready. Throwables are only logged at debug level.
     */
    static public void preCreateForMultiProcess(int delay) {
        final int delayParam = delay;
        Runnable precreateTask = new Runnable() {
            @Override
            public void run() {
                try {
                    // Wrapping the application context keeps the hidden webview from holding a
                    // reference to any activity.
                    MutableContextWrapper contextWrapper = new MutableContextWrapper(LauncherApplicationAgent.getInstance().getApplicationContext());
                    if (UCWebView.sWebviewForMultiProcess == null) {
                        H5Log.d(TAG, "create an empty webview for holding render process");
                        UCWebView.sWebviewForMultiProcess = new UCWebView(contextWrapper);
                        UCWebView.sWebviewForMultiProcess.setMultiProcessPreCreate();
                        UCWebView.sWebviewForMultiProcess.setWebViewClient(new UCWebViewClient(UCWebView.sWebviewForMultiProcess, null));
                        UCWebView.sWebviewForMultiProcess.loadUrl("about:blank");
                        H5Utils.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                if (!UCWebView.sRenderProcessReady) {
                                    H5Log.d(TAG, "report launch failed 30");
                                    H5LogData logData = H5LogData.seedId("H5_UC_MULTI_PROCESS_LAUNCH_FAILED_30");
                                    logData.param3().add("configMultiProcessMode", UcServiceSetup.sProcessMode);
                                    logData.param3().add("timeout", UcServiceSetup.sRenderProcessLaunchTimeout30);
                                    logData.param3().add("preCreateDelay", delayParam);
                                    logData.param3().add("fgbg", "fg_" + CommonUtil.isForeground());
                                    UcServiceSetup.addCommonInfoForMultiProcess(logData);
                                    H5LogUtil.logNebulaTech(logData);
                                }
                            }
                        }, UcServiceSetup.sRenderProcessLaunchTimeout30);
                        if(UCWebView.sWebviewForMultiProcess.getView() != null) {
                            WebView webView = (WebView) UCWebView.sWebviewForMultiProcess.getView();
                            if (webView.getUCExtension() != null) {
                                // The hidden webview's own client passes true for readiness on 107
                                // and releases itself on 108, and ignores events outside the main
                                // process.
                                webView.getUCExtension().setClient(new UCClient() {
                                    @Override
                                    public void onWebViewEvent(WebView webView, int i, Object o) {
                                        if (!H5Utils.isMainProcess()) {
                                            return;
                                        }
                                        if (107 == i) {
                                            H5Log.d(TAG, "renderProcessReady from static webview");
                                            UCWebView.renderProcessReady(webView, true);
                                        }
                                        if (108 == i) {
                                            UCWebView.reportReleaseNonIsolateStaticView();
                                            releasePreCreateWebViewForMultiProcess();
                                        }
                                    }
                                });
                            }
                        }
                    }
                } catch (Throwable t) {
                    H5Log.d(TAG, t.toString());
                }
            }
        };

        if (delay > 0) {
            H5Utils.runOnMain(precreateTask, delay);
        } else {
            H5Utils.runOnMain(precreateTask);
        }
    }

    /**
     * Marks the hidden webview as destroyed at once on the calling thread, which lets event 109
     * pre-create again. It then destroys the webview and clears the static on the main thread, so
     * a later preCreateForMultiProcess can build a new one.
     */
    static void releasePreCreateWebViewForMultiProcess() {
        UCWebView.sHasDestroyNonIsolateStaticWebView = true;
        H5Utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                H5Log.d(TAG, "destroy non isolate static webview");
                try {
                    if ( UCWebView.sWebviewForMultiProcess != null) {
                        UCWebView.sWebviewForMultiProcess.destroy();
                        UCWebView.sWebviewForMultiProcess = null;
                    }
                } catch (Throwable e) {
                    H5Log.w(TAG, "destroy preload multi process ucwebview error!", e);
                }
            }
        });
    }

    /**
     * Returns null instead of throwing when the UC view fails to report its last committed URL.
     */
    @Override
    public String getLastCommitedUrl(UCWebView webView) {
        try {
            return webView.webView.getLastCommittedUrl();
        } catch (Throwable e) {
            H5Log.e(TAG, "getLastCommittedUrl", e);
            return null;
        }
    }

    /**
     * These delegates keep no state; the field readers below return UcServiceSetup's static values
     * as they are at call time.
     */
    @Override
    public boolean enablePreheadInit() {return UcServiceSetup.enablePreheadInit();}

    @Override
    public String getSpecialFilePath(File file, String key, boolean errorPathIgnore) {return UcServiceSetup.getSpecialFilePath(file, key, errorPathIgnore);}

    @Override
    public boolean webViewPoolReallyUse() {
        return UcServiceSetup.sWebViewPoolReallyUse;
    }

    @Override
    public boolean webViewPoolKeep() {
        return UcServiceSetup.sWebViewPoolKeep;
    }

    @Override
    public int webViewCreateDelay() {
        return UcServiceSetup.sWebViewCreateDelay;
    }

    @Override
    public boolean ucReallyInitSuccess() {
        return UcServiceSetup.sUcReallyInitSuccess;
    }

    @Override
    public void updatePrivateDataDirectorySuffix() {
        UcServiceSetup.updatePrivateDataDirectorySuffix();
    }

    @Override
    public int fallbackLimit() {
        return UcServiceSetup.sFallbackLimit;
    }

    @Override
    public int processMode() {
        return UcServiceSetup.sProcessMode;
    }

    /**
     * Distinct from sRenderProcessLaunchTimeout30, which sets the delay of the launch-failure
     * check in preCreateForMultiProcess.
     */
    @Override
    public long renderProcessLaunchTimeout() {
        return UcServiceSetup.sRenderProcessLaunchTimeout;
    }

    /**
     * Adds the same multi-process fields that the launch-failure log in preCreateForMultiProcess
     * receives.
     */
    @Override
    public void addCommonInfoForMultiProcess(H5LogData logData) {
        UcServiceSetup.addCommonInfoForMultiProcess(logData);
    }

    @Override
    public int webViewPoolSize() {
        return UcServiceSetup.sWebViewPoolSize;
    }

    @Override
    public boolean isolateSpeedUp() {
        return UcServiceSetup.sIsolateSpeedUp;
    }
}
