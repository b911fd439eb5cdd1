/*
 * Static entry point that starts the mini-program runtime and opens its mini programs. boot
 * registers an activity lifecycle callback and initializes MMKV, and it starts location only if
 * privacy consent is already recorded. init runs MP.init once, passing the mriver parameters from
 * getComponentInitParam; their success callback finishes the mriver setup in onMriverInitSucc.
 * setAgreePrivacy handles consent given later, and every startMriverApp overload ends in one call
 * to Mriver.startApp.
 */
package com.allevel.kunlunjyk.zyzx.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import com.alipay.mobile.beehive.capture.activity.CaptureActivity;
import com.alipay.mobile.beehive.photo.ui.PhotoPreviewActivity;
import com.alipay.mobile.beehive.photo.ui.PhotoSelectActivity;
import com.alipay.mobile.common.logging.api.utils.PrivacyUtil;
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil;
import com.alipay.mobile.scansdk.activity.ToolsCaptureActivity;
import com.allevel.kunlunjyk.lbs.amap.AMapLBSHelper;
import com.allevel.kunlunjyk.zyzx.sdk.constant.TinyAppIdsConst;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;
import com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge.MriverBridgeRegister;
import com.allevel.kunlunjyk.zyzx.sdk.mriver.config.DefaultMriverConfigs;
import com.allevel.kunlunjyk.zyzx.sdk.mriver.custom.CustomTitleView;
import com.allevel.kunlunjyk.zyzx.sdk.mriver.point.MriverPointsRegister;
import com.allevel.kunlunjyk.zyzx.sdk.runtime.AppGlobal;
import com.allevel.kunlunjyk.zyzx.sdk.runtime.ArchLifecycleCallback;
import com.allevel.kunlunjyk.zyzx.sdk.storage.DataStorage;
import com.allevel.kunlunjyk.zyzx.sdk.ucdynamic.UCDynamicHelper;
import com.molihuan.pathselector.activity.impl.PathSelectActivity;
import com.mpaas.core.MP;
import com.mpaas.core.MPInitParam;
import com.mpaas.mriver.api.engine.MriverEngine;
import com.mpaas.mriver.api.init.MriverInitParam;
import com.mpaas.mriver.api.integration.Mriver;
import com.mpaas.mriver.api.resource.MriverResource;
import com.mpaas.mriver.base.view.title.TitleViewFactoryProxy;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CnpcDriverOpenSDK {

    private static final String TAG = "CnpcDriverOpenSDK";

    /**
     * Set by the first init call and never reset, so later init calls do nothing. getAndSet keeps
     * this true even when several threads call init at once.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    private CnpcDriverOpenSDK() {
    }

    /**
     * The application context is cast to Application, so it must be one. When consent is missing,
     * location setup is skipped here and waits for setAgreePrivacy(true).
     */
    public static void boot(Context context) {
        Log.d(TAG, "boot");
        Application application = (Application) context.getApplicationContext();

        // mark arch SDK for app's all activities
        application.registerActivityLifecycleCallbacks(new ArchLifecycleCallback());
        // MMKV must be initialized before any MMKV instance is opened, so this runs before
        // anything that reads storage.
        MMKV.initialize(application);
        // Init sdk if privacy agreed
        if (PrivacyUtil.isUserAgreed(context)) {
            AMapLBSHelper.initialize(context);
        }
    }

    /**
     * The flag is set before MP.init runs, so if MP.init throws, later calls still skip it and no
     * retry happens.
     */
    public static void init(Context context) {
        if (!initialized.getAndSet(true)) {
            MP.init((Application) context.getApplicationContext(), MPInitParam.obtain().setCallback(new MPInitParam.MPCallback() {
                @Override
                public void onInit() {
                    // showIfDebug returns the text for the log and also shows it as a long toast
                    // (duration 1 is Toast.LENGTH_LONG) when debug toasts are on.
                    Log.i(TAG, XExt.showIfDebug("[mp] init succ", 1));
                }
            }).addComponentInitParam(getComponentInitParam()));
        }
    }

    /**
     * Persists the flag that showIfDebug reads, so it affects only toasts raised after this call,
     * including the init callbacks.
     */
    public static void showDebugToast(boolean showDebugToast) {
        DataStorage.saveOpenDebugToast(showDebugToast);
    }

    /**
     * Starts from the default parameters and adds two callbacks. Mriver success chains into
     * onMriverInitSucc, while mriver or UC core failures are only logged and, in debug-toast mode,
     * toasted.
     */
    public static MriverInitParam getComponentInitParam() {
        MriverInitParam mriverInitParam = MriverInitParam.getDefault();
        mriverInitParam.setMriverInitCallback(new MriverInitParam.MriverInitCallback() {
            @Override
            public void onInit() {
                Log.i(TAG, XExt.showIfDebug("[mriver] init succ", 1));
                onMriverInitSucc();
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, XExt.showIfDebug("[mriver] init fail:>>" + e.getMessage(), 1));
            }
        });
        mriverInitParam.setUCInitCallback(new MriverInitParam.UCInitCallback() {
            @Override
            public void onInit() {
                Log.i(TAG, XExt.showIfDebug("[uc] init succ", 1));
            }

            @Override
            public void onError(Exception e) {
                // A null exception is reported as the text null instead of being dereferenced.
                Log.e(TAG, XExt.showIfDebug("[uc] init fail:>>" + (e != null ? e.getMessage() : "null"), 1));
            }
        });
        return mriverInitParam;
    }

    /**
     * Runs only after mriver reports success. The UC core is initialized before resources are
     * updated and configs applied, and the UC dynamic core download starts last, after the title
     * proxy, bridges and points are registered.
     */
    private static void onMriverInitSucc() {
        // 初始化动态加载所需webview内核
        UCDynamicHelper.initUCDynamic();
        MriverResource.updateAll();
        // 默认配置
        DefaultMriverConfigs.get().apply();
        //标题样式
        Mriver.setProxy(TitleViewFactoryProxy.class, (TitleViewFactoryProxy) (microApp, startParams) -> new CustomTitleView(microApp));
        registerMriverBridges();
        registerMriverPoints();
        //启动性能监控
        Mriver.enableAPM();
        //启动页面调试入口
        if ((AppGlobal.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            MriverEngine.enableDebugConsole();
        }
        UCDynamicHelper.downloadUCDynamic(AppGlobal.getContext());
    }

    public static void registerMriverBridges() {
        Log.d(TAG, "registerMriverBridge");
        MriverBridgeRegister.sharedInstance().registerAll();
    }

    public static void registerMriverPoints() {
        Log.d(TAG, "registerMriverPoint");
        MriverPointsRegister.sharedInstance().registerAll();
    }

    /**
     * Passing false does nothing and does not revoke earlier consent. Passing true broadcasts
     * consent and starts location, the step that boot skipped without consent.
     */
    public static void setAgreePrivacy(boolean agree) {
        Log.d(TAG, "setAgreePrivacy isAgree=" + agree);
        if (agree) {
            //Broadcast privacy agreed
            Context context = AppGlobal.getContext();
            QuinoxlessPrivacyUtil.sendPrivacyAgreedBroadcast(context);
            //Init sdk if privacy agreed
            AMapLBSHelper.initialize(context);
        }
    }

    /**
     * Returns false only for the five listed picker, preview and scan activities. Matching is by
     * exact class name, so a subclass of one of them still returns true.
     */
    public static boolean shouldApplyImmersionBar(Activity activity) {
        List<String> excludeActivities = Arrays.asList(
                PathSelectActivity.class.getName(),
                PhotoSelectActivity.class.getName(),
                PhotoPreviewActivity.class.getName(),
                ToolsCaptureActivity.class.getName(),
                CaptureActivity.class.getName()
        );
        return !excludeActivities.contains(activity.getClass().getName());
    }

    /**
     * Every overload ends here, and null startParams or sceneParams are passed on unchanged.
     */
    public static void startMriverApp(Activity activity, String appId, Bundle startParams, Bundle sceneParams) {
        Log.d(TAG, "startMriverApp\n" +
                "activity=" + activity + "\n" +
                "appId=" + appId + "\n" +
                "startParams=" + startParams + "\n" +
                "sceneParams=" + sceneParams);
        Mriver.startApp(activity, appId, startParams, sceneParams);
    }

    public static void startMriverApp(Activity activity, String appId, Bundle startParams) {
        startMriverApp(activity, appId, startParams, null);
    }

    /**
     * Supplies an empty Bundle rather than null for the start parameters.
     */
    public static void startMriverApp(Activity activity, String appId) {
        startMriverApp(activity, appId, new Bundle(), null);
    }

    public static void startMriverApp(Activity activity) {
        startMriverApp(activity, TinyAppIdsConst.DRIVER_TINY_APP_ID, new Bundle(), null);
    }

    /**
     * Opens the driver mini program at its index page and hands it the token in the query. The
     * token is concatenated as is: abc gives token=abc, and null gives token=null.
     */
    public static void startMainMriverApp(Activity activity, String token) {
        Log.d(TAG, "startMainMriverApp");
        Bundle startParams = new Bundle();
        startParams.putString("page", "pages/index/index");
        startParams.putString("query", "token=" + token);
        startMriverApp(activity, TinyAppIdsConst.DRIVER_TINY_APP_ID, startParams);
    }

    public static void clearAuthToken() {
        DataStorage.logout();
    }
}
