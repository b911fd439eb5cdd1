/*
 * Starts the UC WebView engine for the H5 container and keeps process-wide state about that start.
 * The synchronized init first checks whether the UC provider vetoes starting. It then records
 * crash and trace info, configures GlobalSettings and starts the U4Engine initializer, whose
 * client callbacks flip H5Flag and the static success fields. After the first run without an
 * exception, it reads the WebView pool config once and subscribes to its changes. The remaining
 * static helpers resolve the engine library path, tag multi-process log data and search
 * directories for a file by name.
 */
package com.alipay.mobile.nebulauc.uc5;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.nativecrash.NativeCrashHandlerApi;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.h5container.service.H5EventHandlerService;
import com.alipay.mobile.nebula.data.H5Trace;
import com.alipay.mobile.nebula.dev.H5DevConfig;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.provider.H5UCProvider;
import com.alipay.mobile.nebula.util.H5DeviceHelper;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.util.TestDataUtils;
import com.alipay.mobile.nebulauc.impl.UCWebView;
import com.alipay.mobile.nebulauc.impl.UcDebugLogger;
import com.alipay.mobile.nebulauc.impl.setup.UcSetupExceptionHelper;
import com.alipay.mobile.nebulauc.impl.setup.UcSetupTracing;
import com.alipay.mobile.nebulauc.provider.UCServiceWorkerProvider;
import com.alipay.mobile.nebulauc.util.CommonUtil;
import com.alipay.mobile.nebulauc.util.H5ConfigUtil;
import com.alipay.mobile.nebulaucsdk.UcSdkConstants;
import com.alipay.mobile.nebulax.kernel.track.TrackId;
import com.uc.webview.base.UCKnownException;
import com.uc.webview.base.klog.ILogger;
import com.uc.webview.export.Build;
import com.uc.webview.export.WebView;
import com.uc.webview.export.extension.GlobalSettings;
import com.uc.webview.export.extension.IRunningCoreInfo;
import com.uc.webview.export.extension.SettingKeys;
import com.uc.webview.export.extension.U4Engine;

import java.io.File;

public class Uc5ServiceSetup {
    private static final String TAG = "H5UcService";
    private static final String UC_CORE_VERSION_FOR_WOODPECKER = "ucCoreVersion";

    /**
     * Set to true by initCore before the engine starts, so later init calls skip the core setup;
     * onFailed sets it back to false so a following init can try again.
     */
    static boolean sUcInited; // 是否已经init过uc了

    /**
     * Guards the one-time pool config read and listener registration in init; it is set only after
     * a run without an exception, so a throwing run leaves it false.
     */
    private static boolean sOtherInited;// 是否已经init过其他依赖地方了

    //sp key
    static final String KEY_LAST_SUCCESS_ODEX_VERSION = "KEY_LAST_SUCCESS_ODEX_VERSION";
    /**
     * Persisted flag; notifyUCInitSuccess writes it in the main process and reads it to decide
     * whether the init-success event still has to be sent.
     */
    static final String KEY_MAIN_UCODEX_INIT_SUCCESS = "KEY_MAIN_UCODEX_INIT_SUCCESS";//主程主进程是否初始化过UC

    // WebView so路径外部调用
    private static volatile String sWebViewSoPath;

    static int sProcessMode;

    // WebView池配置
    static boolean sWebViewPoolReallyUse;
    static int sWebViewPoolSize = 1;
    static boolean sWebViewPoolKeep;
    static int sWebViewCreateDelay = 3000;

    static int sFallbackLimit = 3;

    /**
     * Registered in init through getConfigWithNotifyChange, so each change of the
     * "h5_enableWebViewPool" config re-runs configureWebViewPool with the new text.
     */
    private static H5ConfigProvider.OnConfigChangeListener sOnWebViewPoolChange = new H5ConfigProvider.OnConfigChangeListener() {
        @Override
        public void onChange(String s) {
            configureWebViewPool(s);
        }
    };

    /*
     * 初始化UC内核方法
     */
    static synchronized boolean init(boolean enableHardwareAc) {

        try {
            H5Log.d(TAG, "init " + enableHardwareAc);
            H5UCProvider h5UCProvider = (H5UCProvider) H5Utils.getProvider(H5UCProvider.class.getName());
            if (h5UCProvider != null && h5UCProvider.cannotInitUC()) {
                H5Log.d(TAG, "cannot init uc, bye bye");
                H5Flag.ucReady = false;
                H5Flag.initUcNormal = false;
                return false;
            }
            //仅仅第一次初始化需要埋点
            if (!H5Flag.ucReady && !H5Flag.eventTrackerStubMap.containsKey(TrackId.Stub_Nebula_InitUc.value())) {
                H5Flag.eventTrackerStubMap.put(TrackId.Stub_Nebula_InitUc.value(), SystemClock.elapsedRealtime());
            }
            H5Trace.sessionBegin("UcServiceSetup",null);
            H5Log.d(TAG, " sUcInited:" + sUcInited);

            //1、SDK的初始化 通用操作
            commonSetBeforeInit();

            if (!H5Flag.ucReady && !H5Flag.eventTrackerStubMap.containsKey(TrackId.Stub_Nebula_InitUc7zFinish.value())) {
                H5Flag.eventTrackerStubMap.put(TrackId.Stub_Nebula_InitUc7zFinish.value(), SystemClock.elapsedRealtime());
            }
            //2、SDK的初始化 UC初始化的专属操作，这里有关键的UC的文件解压
            initCore(enableHardwareAc);
            if (!H5Flag.ucReady && !H5Flag.eventTrackerStubMap.containsKey(TrackId.Stub_Nebula_InitUcCoreFinish.value())) {
                H5Flag.eventTrackerStubMap.put(TrackId.Stub_Nebula_InitUcCoreFinish.value(), SystemClock.elapsedRealtime());
            }

            final boolean foreground = CommonUtil.isForeground();
            UcSetupTracing.addCommonInfo("fgbg_end", "fg_" + foreground);
            H5Log.d(TAG, "init end in foreground: " + foreground);
        } catch (Throwable e) {
            H5Log.e(TAG, "init exception ", e);
            H5LogUtil.logNebulaTech(H5LogData.seedId("H5_UC_INIT_FAILED")
                    .param1().add(Build.Version.NAME, null)
                    .param3().add("isTinyApp", String.valueOf(H5Utils.isInTinyProcess()))
                    .add("ucVersion", UcSdkConstants.UC_VERSION)
                    .param4().add(CommonUtil.stringify(e), null));
            UcSetupExceptionHelper.logUcInitException(e, 30003);
            return false;
        } finally {
            H5Trace.sessionEnd("UcServiceSetup",null);
        }

        // Runs at most once per process, and only after a run that reached here without throwing.
        if (!sOtherInited) {
            sOtherInited = true;  //至此Uc相关的方法、类初始化完成了
            //另外，初始化WebView池配置
            H5ConfigProvider configProvider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
            if (configProvider != null) {
                String config = configProvider.getConfigWithNotifyChange("h5_enableWebViewPool", sOnWebViewPoolChange);
                configureWebViewPool(config);
            } else {
                H5Log.e(TAG, "h5ConfigProvider == null");
            }
        }

        return true;
    }

    private static void commonSetBeforeInit() {
        NativeCrashHandlerApi.addCrashHeadInfo("cpuHardware", H5DeviceHelper.getCpuHardware());
        final String coreVersion = Build.Version.NAME + "_" + Build.CORE_TIME;
        NativeCrashHandlerApi.addCrashHeadInfo(UC_CORE_VERSION_FOR_WOODPECKER, coreVersion);
        H5DevConfig.setStringConfig(UC_CORE_VERSION_FOR_WOODPECKER, coreVersion);
        H5Log.d(TAG, "setUCCoreVersion: " + coreVersion);
        final boolean foreground = CommonUtil.isForeground();
        UcSetupTracing.addCommonInfo("fgbg_start", "fg_" + foreground);
        H5Log.d(TAG, "init start in foreground: " + foreground);
    }

    /**
     * Updates the pool statics from a JSON config; unparseable text leaves them unchanged.
     * Example: {"enable":true,"size":6,"delay":0} sets size to 2, because 6 is out of range, and
     * keeps the previous delay, because 0 is not positive.
     */
    private static void configureWebViewPool(String config) {
        JSONObject json = H5Utils.parseObject(config);
        if (json == null) {
            return;
        }

        Boolean enable = json.getBoolean("enable");
        // A missing or false "enable" falls to the else branch, which sets the pool size to 0.
        if (enable != null && enable) {

            int size = H5Utils.getInt(json, "size", sWebViewPoolSize);
            // Sizes 1 to 4 are taken as given; anything else, including 0 or negatives, becomes 2
            // rather than the previous value.
            if (size > 4 || size <= 0) {
                sWebViewPoolSize = 2;
            } else {
                sWebViewPoolSize = size;
            }

            int delay = H5Utils.getInt(json, "delay", sWebViewCreateDelay);
            if (delay > 0) {
                sWebViewCreateDelay = delay;
            }

            sWebViewPoolReallyUse = H5Utils.getBoolean(json, "use", sWebViewPoolReallyUse);

            // In the tiny-app process keep defaults to true, but an explicit "keep" in the JSON
            // still overrides it on the next line.
            if (H5Utils.isInTinyProcess()) {
                sWebViewPoolKeep = true;
            }
            sWebViewPoolKeep = H5Utils.getBoolean(json, "keep", sWebViewPoolKeep);

        } else {
            sWebViewPoolSize = 0;
        }
    }

    public static void setWebSoPath(String pathStr) {
        Uc5ServiceSetup.sWebViewSoPath = pathStr;
    }

    /**
     * Returns the cached path when set. Otherwise it asks U4Engine for the running directory,
     * falls back to the extract directory of the built-in compressed file, and caches the result.
     * If both lookups give null, the empty or null value is returned unchanged and the lookup
     * repeats on the next call.
     */
    public static String getWebSoPath() {
        if (TextUtils.isEmpty(sWebViewSoPath)) {
            File path = U4Engine.getRunningDir(H5Utils.getContext(), false);
            if (path == null) {
                File fileCompressed = U4Engine.getInnerCompressedFilePath(H5Utils.getContext());
                path = U4Engine.getExtractDir(H5Utils.getContext(), fileCompressed);
            }
            if (path != null) {
                String libPath = path.getAbsolutePath();
                H5Log.d(TAG, "init: ucHasInit libPath: " + libPath);
                Uc5ServiceSetup.sWebViewSoPath = libPath;
            }
        }
        return Uc5ServiceSetup.sWebViewSoPath;
    }

    private static void setMediaPlayerFactory() {
        boolean customAudioPlayer = "yes".equalsIgnoreCase(H5ConfigUtil.getConfig("h5_custom_mediaplayer"));
    }

    public static boolean sUcReallyInitSuccess;

    /**
     * Adds the initializing thread's name to the setup trace; unnamed threads add nothing.
     */
    private static void markInitThread(){
        String tName = Thread.currentThread().getName();
        if (TextUtils.isEmpty(tName)) return;
        UcSetupTracing.addCommonInfo("thread",tName);
    }

    /**
     * 初始化U4W核心
     */
    private static void initCore(boolean enableHA) {

        // Returns early once a start has been issued; sUcInited is set before the initializer
        // runs, so a second call in the same process does not start the engine again unless
        // onFailed has reset it.
        if (sUcInited) {
            return;
        }

        markInitThread();

        UcSetupTracing.beginTrace("initCore");
        UcSetupTracing.setTrace("initCoreStart");
        UcSetupTracing.beginTrace("initCore2success");
        H5Trace.sessionBegin("initCore", null);
        H5Log.d(TAG, "initCore " + UcSdkConstants.UC_VERSION + ", enableHA " + enableHA);

        sUcInited = true;
        long start = System.currentTimeMillis();

        final Context context = H5Utils.getContext();
        // Dumps the ucmsdk directory before the start when "h5_dumpUCMSDK" is "YES"; onSuccess
        // repeats the dump on the main thread after the start.
        dumpUCMSDKIfNeed(context);

        UcSetupTracing.beginTrace("initCore_setupTask");
        // All GlobalSettings calls precede createInitializer().start() so the engine reads them
        // for this start; the cookie type is 2 when "h5_use_inner_cookie" is "yes", otherwise 1.
        boolean inHostUseInnerCookie = "yes".equalsIgnoreCase(H5ConfigUtil.getConfig("h5_use_inner_cookie"));
        GlobalSettings.set(SettingKeys.IsInternationalVersion, false);
        GlobalSettings.set(SettingKeys.UCCookieType, inHostUseInnerCookie ? 2 : 1);
        GlobalSettings.set(SettingKeys.UBISiVersion, H5Utils.getVersion());
        GlobalSettings.set(SettingKeys.IsHardwareAC, enableHA);
        GlobalSettings.set(SettingKeys.VideoUseStandardMode, true);
        GlobalSettings.set(SettingKeys.SdkUseUCPlayer, false);   //不使用uc的播放器
        GlobalSettings.set(SettingKeys.SdkInitFailedAndFallbackSystem, true);
        GlobalSettings.set(SettingKeys.SdkInitWebViewMaxWaitMillis, 2000);
        GlobalSettings.set(SettingKeys.SdkEnableReuseLastCore, true);
        GlobalSettings.set(SettingKeys.SdkEnableCorruptionDetector, true);
        GlobalSettings.set(SettingKeys.PrivateDataDirSuffix, "1");  //标识符写死
        GlobalSettings.set(SettingKeys.SdkLibVerifyPolicy, 1);
        GlobalSettings.set(SettingKeys.RenderProcMode, 1);
        GlobalSettings.set(SettingKeys.GpuProcMode, 1);

        U4Engine.enableLog(true, H5Utils.isDebug());

        //开启UC log
        ILogger.Instance.set(new ILogger() {
            @Override
            public void d(String base, String content, Throwable t) {
                H5Log.d(base, content);
            }

            @Override
            public void i(String base, String content, Throwable t) {
                H5Log.d(base, content);
            }

            @Override
            public void w(String base, String content, Throwable t) {
                H5Log.w(base, content, t);
            }

            @Override
            public void e(String base, String content, Throwable t) {
                H5Log.e(base, content, t);
            }
        });

        Context appContext = context.getApplicationContext();
        File armevm7Compressedfile = U4Engine.getInnerCompressedFilePath(appContext);
        // The initializer is built from the application context, the key read from manifest
        // metadata and the built-in compressed core file; its client receives progress and the
        // final outcome.
        U4Engine.createInitializer()
                .setContext(appContext)
                .setAuthKey(getUCKey())
                .setCompressedFile(armevm7Compressedfile)
                .setClient(new U4Engine.InitializerClient() {
                    public void onInitStart(IRunningCoreInfo info) {
                        H5Log.d(TAG, "UC init start: " + info);
                    }

                    // Records the compressed file path in s7zPath, or an empty string when no file
                    // is given, and returns true every time.
                    public boolean onExtractStart(File compressedFile, File extractDir) {
                        Uc5ServiceSetup.s7zPath = compressedFile != null ? compressedFile.getAbsolutePath() : "";
                        H5Log.d(TAG, "UC onExtractStart: " + Uc5ServiceSetup.s7zPath + " "
                                + (extractDir != null ? extractDir.getAbsolutePath() : ""));
                        return true;
                    }

                    public void onExtractFinish(File file) {
                        H5Log.d(TAG, "UC onExtractFinish: " + (file != null ? file.getAbsolutePath() : ""));
                    }

                    public void onDexReady(ClassLoader loader) {
                        H5Log.d(TAG, "UC onDexReady: " + loader);
                    }

                    public void onNativeReady(File file) {
                        H5Log.d(TAG, "UC onNativeReady: " + (file != null ? file.getAbsolutePath() : ""));
                    }

                    // On success it marks UC ready in H5Flag, stores the success timestamp and
                    // caches the running core's library path for getWebSoPath. It then sends the
                    // init-success notice and pre-creates a WebView unless
                    // "mp_h5_uc_not_pre_create_webview" is "YES". The trace ends last, closing the
                    // "initCore2success" span that initCore opened.
                    public void onSuccess(IRunningCoreInfo info) {
                        H5Log.d(TAG, "UC onSuccess: " + info);
                        Uc5ServiceSetup.setMediaPlayerFactory();
                        UcSetupTracing.beginTrace("setupTaskSuccess");
                        H5Log.d(TAG, "uc kernel init success, coreType : " + WebView.getCoreType());
                        H5Flag.ucReady = true;
                        H5Flag.initUcNormal = true;
                        H5Flag.eventTrackerStubMap.put(TrackId.Stub_Nebula_InitUcSuccess.value(), SystemClock.elapsedRealtime());
                        Uc5ServiceSetup.sUcReallyInitSuccess = true;
                        // A null info clears the cached path, so the next getWebSoPath call
                        // recomputes it from U4Engine.
                        Uc5ServiceSetup.sWebViewSoPath = info != null ? info.libPath() : null;
                        boolean foreground = CommonUtil.isForeground();
                        UcSetupTracing.addCommonInfo("fgbg_success", "fg_" + foreground);
                        H5Log.d(TAG, "init success in foreground: " + foreground);
                        Uc5ServiceSetup.updatePrivateDataDirectorySuffix();
                        Uc5ServiceSetup.notifyUCInitSuccess();
                        if (!"YES".equalsIgnoreCase(H5ConfigUtil.getConfig("mp_h5_uc_not_pre_create_webview"))) {
                            UCWebView.preCreateOnMainWithDelay(0);
                        }
                        H5Utils.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                Uc5ServiceSetup.dumpUCMSDKIfNeed(context);
                            }
                        });
                        UcSetupTracing.endTrace("setupTaskSuccess");
                        UcSetupTracing.endTrace("initCore2success");
                        UcSetupTracing.setTrace("initCoreEnd");
                    }

                    // Clears the ready flags and sUcInited so a later init can run initCore again;
                    // an exception is logged only when the failure info carries one.
                    public void onFailed(IRunningCoreInfo info) {
                        H5Log.d(TAG, "UC onFailed: " + info);
                        H5Flag.ucReady = false;
                        H5Flag.initUcNormal = false;
                        Uc5ServiceSetup.sUcInited = false;
                        UCKnownException exception;
                        if (info != null && info.failedInfo() != null) {
                            exception = info.failedInfo().exception();
                        } else {
                            exception = null;
                        }
                        if (exception != null) {
                            H5LogUtil.logNebulaTech(H5LogData.seedId("H5_UC_INIT_EXCEPTION")
                                    .param1().add(Build.Version.NAME, null)
                                    .param2().add("ext0", CommonUtil.stringify(exception)));
                        }
                    }
                }).start();

        UcSetupTracing.endTrace("initCore_setupTask");
        H5Log.d(TAG, "setUpTask cost:" + (System.currentTimeMillis() - start));

        //非主进程且配置了perf_test时开启调试日志
        try {
            if (!H5Utils.isMainProcess()) {
                boolean bEnablePerflog = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).applicationInfo.metaData.getBoolean("perf_test");
                if (bEnablePerflog) {
                    UcDebugLogger.init();
                }
            }
        } catch (Throwable t) {
        }

        long usedUcInitTime = System.currentTimeMillis() - start;
        H5Log.d(TAG, "initCore elapse " + usedUcInitTime);
        if (H5Utils.isDebuggable(H5Utils.getContext())) {
            TestDataUtils.storeJSParams("ucInit|initCore", usedUcInitTime);
            TestDataUtils.storeJSParams("ucInit|coreVersion", UcSdkConstants.UC_VERSION);
        }

        // In the tiny-app process the service worker cache is cleared unless "H5_clean_sw_cache"
        // is "no", so a missing config also clears it; the tiny network preload follows.
        if (H5Utils.isInTinyProcess()) {
            String config = H5ConfigUtil.getConfig("H5_clean_sw_cache");
            if (!"no".equalsIgnoreCase(config)) {
                long t1 = System.currentTimeMillis();
                new UCServiceWorkerProvider().clearServiceWorker(""); // clear
                H5Log.d(TAG, "clearServiceWorker cache cost " + (System.currentTimeMillis() - t1));
            }

            preInitTinyNet();
        }
        H5Trace.sessionEnd("initCore", null);
        UcSetupTracing.endTrace("initCore");
    }


    public static boolean sIsolateSpeedUp;
    public static int sRebindIsolateProcessTimeout = 8000;
    public static int sRenderProcessLaunchTimeout = 11000;
    public static String sInitUcFromSdcardPath = "";
    public static boolean sAppIdDirectorySet;
    public static String sAppId;


    /**
     * Adds UC, WebView and CPU details plus the two process timeouts to param3 of the given log
     * entry; a null entry is ignored.
     */
    public static void addCommonInfoForMultiProcess(H5LogData logData) {
        if(logData != null) {
            logData.param3().add("ucVersion", UcSdkConstants.UC_VERSION);
            logData.param3().add("webviewVersion", UCWebView.WEBVIEW_VERSION);
            logData.param3().add("cpuHardware", H5DeviceHelper.getCpuHardware());
            logData.param3().add("renderProcessLaunchTimeout",sRenderProcessLaunchTimeout);
            logData.param3().add("rebindIsolateProcessTimeout",sRebindIsolateProcessTimeout);
        }
    }


    /**
     * Sends the init-success event once per UC version in the main process. Example: a stored
     * version that differs from the current one, or a main process never flagged, posts the event
     * to the main thread after 2000, and the current version is stored either way. The event is
     * skipped when "h5_notifyUcInitSuccess" is "no".
     */
    private static void notifyUCInitSuccess() {
        //确保主程进程odex完全成功
        boolean hasMainProcessInited = H5DevConfig.getBooleanConfig(KEY_MAIN_UCODEX_INIT_SUCCESS, false);
        if (H5Utils.isMainProcess() && !"no".equalsIgnoreCase(H5ConfigUtil.getConfig("h5_notifyUcInitSuccess"))) {
            String lastSuccessOdexVersion = H5DevConfig.getStringConfig(KEY_LAST_SUCCESS_ODEX_VERSION, null);
            boolean lastSuccessOdexUpdate = !UcSdkConstants.UC_VERSION.equalsIgnoreCase(lastSuccessOdexVersion);
            //记录初始化成功的odex版本号
            H5DevConfig.setStringConfig(KEY_LAST_SUCCESS_ODEX_VERSION, UcSdkConstants.UC_VERSION);
            if (lastSuccessOdexUpdate || !hasMainProcessInited) {
                H5Utils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            H5EventHandlerService h5EventHandlerService = (H5EventHandlerService) H5Utils.findServiceByInterface(H5EventHandlerService.class.getName());
                            if (h5EventHandlerService != null) {
                                h5EventHandlerService.notifyUcInitSuccess();
                            }
                        } catch (Throwable t) {
                            H5Log.d(TAG, "notifyUcInitSuccess error!");
                        }
                    }
                }, 2 * 1000);
            }
        }
        // enablePreheadInit returns false, so this line always runs and stores the current version
        // in every process, not only the main one.
        if (!enablePreheadInit()) {
            H5DevConfig.setStringConfig(KEY_LAST_SUCCESS_ODEX_VERSION, UcSdkConstants.UC_VERSION);
        }
        if (H5Utils.isMainProcess()) {
            //记录主进程初始化成功
            H5DevConfig.setBooleanConfig(KEY_MAIN_UCODEX_INIT_SUCCESS, true);
        }
    }

    /**
     * Dumps the app-private "ucmsdk" directory through CommonUtil only when "h5_dumpUCMSDK" is
     * "YES" and a context exists, and logs how long it took.
     */
    private static void dumpUCMSDKIfNeed(final Context context) {
        if (context != null) {
            String config = H5ConfigUtil.getConfig("h5_dumpUCMSDK");
            if ("YES".equalsIgnoreCase(config)) {
                long t1 = System.currentTimeMillis();
                H5Log.d(TAG, "begin dump app_ucmsdk");
                File ucmFile = context.getDir("ucmsdk", Context.MODE_PRIVATE);
                CommonUtil.dumpDir(ucmFile);
                H5Log.d(TAG, "end dump app_ucmsdk used time: " + (System.currentTimeMillis() - t1));
            }
        }
    }

    public static boolean enablePreheadInit() {
        return false;
    }

    /**
     * Logs the app id and marks it handled the first time a non-empty sAppId is present; later
     * calls do nothing because sAppIdDirectorySet stays true.
     */
    static void updatePrivateDataDirectorySuffix() {
        if (!sAppIdDirectorySet && !TextUtils.isEmpty(sAppId)) {
            H5Log.d("H5UcDir", "notifyCoreEvent CORE_EVENT_UPDATE_PRIVATE_DATA_DIRECTORY_SUFFIX " + sAppId);
            sAppIdDirectorySet = true;
        }
    }

    private static void preInitTinyNet() {
        H5EventHandlerService h5EventHandlerService = (H5EventHandlerService) H5Utils.findServiceByInterface(H5EventHandlerService.class.getName());
        if (h5EventHandlerService != null) {
            h5EventHandlerService.preLoadInTinyProcess();
        }
    }

    /**
     * Reads "UCSDKAppKey" from the application's manifest metadata. It returns an empty string
     * when the context cannot be obtained, the key is absent, or the lookup throws, so the
     * initializer always receives a non-null key.
     */
    private static final String getUCKey() {
        String ucsdkKey = "";
        Context context = null;
        try {
            context = H5Utils.getContext().getApplicationContext();
        } catch (Throwable t) {
            H5Log.w(TAG, "[getUCKey] get context exception = " + t.toString());
            return "";
        }
        if (context == null) {
            H5Log.w(TAG, "[getUCKey] context is null. ");
            return "";
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = applicationInfo.metaData.get("UCSDKAppKey");
            ucsdkKey = (value != null) ? value.toString() : "";
            H5Log.w(TAG, "[ucsdkKey] ucsdkKey = " + ucsdkKey);
        } catch (Throwable e) {
            H5Log.w("MpaasPropertiesUtil", "ucsdkKey get fail", e);
        }
        return ucsdkKey;
    }


    private static String s7zPath = "";

    /**
     * Depth-first search for a file named fileName, returning the absolute path of the first match
     * in listFiles order, or null. The file argument must be non-null. Without deep search,
     * directories are skipped.
     */
    public static String getSpecialFilePath(File file, String fileName, boolean isDeepSearch) {
        if (!file.exists()) {
            return null;
        }
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return null;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                if (isDeepSearch) {
                    // A subdirectory with no match inside falls through to the name check below,
                    // so with deep search a directory whose own name matches is also returned.
                    String name = getSpecialFilePath(f, fileName, isDeepSearch);
                    if (!TextUtils.isEmpty(name)) {
                        return name;
                    }
                } else {
                    continue;
                }
            }
            if (f.getName().equals(fileName)) {
                return f.getAbsolutePath();
            }
        }
        return null;
    }
}
