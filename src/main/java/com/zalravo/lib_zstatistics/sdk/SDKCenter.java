/*
 * Holds the SDK's shared state in one lazily created singleton: the config, the application
 * context and the event, user-info and page-tracking managers. Setup happens in onEvent when an
 * OnStartServiceEvent is delivered. It registers these objects with ServiceLocator, stamps the app
 * version and package name on the config, installs the activity lifecycle callbacks and triggers
 * eventDataManager.post(). Until setup finishes, getConfig returns null, so the static helpers and
 * PostDataEvent treat the SDK as not initialized. The page-tracking accessors forward to
 * PageTrackingManager.
 */
package com.zalravo.lib_zstatistics.sdk;

import android.app.Application;
import android.text.TextUtils;

import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.core.ServiceLocator;
import com.zalravo.lib_zstatistics.sdk.event.OnStartServiceEvent;
import com.zalravo.lib_zstatistics.sdk.manager.EventDataManager;
import com.zalravo.lib_zstatistics.sdk.manager.PageTrackingManager;
import com.zalravo.lib_zstatistics.sdk.manager.UserInfoManager;
import com.zalravo.lib_zstatistics.sdk.observable.ActivityLifecycleObservable;
import com.zalravo.lib_zstatistics.sdk.utils.LocationUtil;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.PackageUtils;

import java.util.Map;

/**
 * SDK总控
 * 集中管理SDK的核心数据和重要操作，并维护重要等数据
 */
public final class SDKCenter implements Subscriber<OnStartServiceEvent> {
    /** 主要配置 */
    private volatile ZczyConfig sConfig;
    /** 全局上下文 */
    private volatile Application sContext;
    /** 事件数据管理类 */
    private EventDataManager eventDataManager;
    /** 用户信息管理类 */
    private final UserInfoManager userInfoManager = new UserInfoManager();
    /** 页面跟踪管理类 */
    private final PageTrackingManager pageTrackingManager = new PageTrackingManager();
    /**
     * Set once setup passes the process check. It gates getConfig and stops a later start event
     * from repeating registration and callback installation.
     */
    private volatile boolean mInit = false;

    private SDKCenter() {
    }

    @Override
    public void onEvent(SDKCenter center, OnStartServiceEvent event) throws Exception {
        // Config and context are overwritten on every start event, even after setup or in a
        // secondary process, so later events change what getContext and getConfig return.
        sConfig = event.getConfig();
        sContext = sConfig.context;
        LogUtil.setDebugEnabled(sConfig.debugMode);

        if (sConfig.debugMode) {
            // Runs only in debug mode; the first empty field throws IllegalStateException out of
            // onEvent before anything is registered.
            validateConfig();
        }

        // In a non-main process with mainProcessModel set, only the config is registered and mInit
        // stays false. getConfig there keeps returning null, and no managers or callbacks are
        // created.
        if (sConfig.mainProcessModel && !PackageUtils.isMain(sContext)) {
            ServiceLocator.register(ZczyConfig.class, sConfig);
            return;
        }

        if (mInit) {
            return;
        }

        mInit = true;
        // Created before registration, so the registered instance and getEventDataManager return
        // the same object; it stays null until this point.
        eventDataManager = new EventDataManager(sContext);

        ServiceLocator.register(ZczyConfig.class, sConfig);
        ServiceLocator.register(UserInfoManager.class, userInfoManager);
        ServiceLocator.register(PageTrackingManager.class, pageTrackingManager);
        ServiceLocator.register(EventDataManager.class, eventDataManager);

        sConfig.setAppVersion(PackageUtils.getPackageVersionName(sContext));
        sConfig.setPackageName(sContext.getPackageName());
        sContext.registerActivityLifecycleCallbacks(new ActivityLifecycleObservable());
        // Called last, after every manager is registered and the lifecycle callbacks are
        // installed.
        eventDataManager.post();

        LogUtil.d("SDK初始化完成");
    }

    private void validateConfig() {
        if (TextUtils.isEmpty(sConfig.projectName)) {
            throw new IllegalStateException("projectName不能为空");
        }
        if (TextUtils.isEmpty(sConfig.url)) {
            throw new IllegalStateException("url不能为空");
        }
        if (TextUtils.isEmpty(sConfig.appId)) {
            throw new IllegalStateException("appId不能为空");
        }
        if (sConfig.context == null) {
            throw new IllegalStateException("context不能为空");
        }
    }

    public Application getContext() {
        return sContext;
    }

    public ZczyConfig getConfig() {
        // Returns null before setup, even when onEvent has already assigned sConfig.
        return mInit && sConfig != null ? sConfig : null;
    }

    public EventDataManager getEventDataManager() {
        return eventDataManager;
    }

    public UserInfoManager getUserInfoManager() {
        return userInfoManager;
    }

    public void putPageId(String uri, String pagePageId) {
        pageTrackingManager.mapPageId(uri, pagePageId);
    }

    public String getPageId(String uri) {
        return pageTrackingManager.getPageId(uri);
    }

    public void putPageIdData(String pagePageId, Map<String, Object> data) {
        pageTrackingManager.mapPageIdData(pagePageId, data);
    }

    public Map<String, Object> getPageIdData(String pagePageId) {
        return pageTrackingManager.getPageIdData(pagePageId);
    }

    public void putViewPageTime(String pageName, long time) {
        pageTrackingManager.putPageViewTime(pageName, time);
    }

    public long getViewPageTime(String pageName) {
        return pageTrackingManager.getPageViewStartTime(pageName);
    }

    public long getAndRemovePageViewDuration(String pageName) {
        return pageTrackingManager.getAndRemovePageViewDuration(pageName);
    }

    public static boolean isContains(String className) {
        ZczyConfig config = SDKCenter.getInstance().getConfig();
        // False when the SDK is not initialized.
        return config != null && config.isContains(className);
    }

    public static String getConfigMainClass() {
        ZczyConfig config = SDKCenter.getInstance().getConfig();
        // Empty string when the SDK is not initialized.
        return config != null ? config.getMainClassName() : "";
    }

    public static SDKCenter getInstance() {
        return Holder.singleton;
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * makes the single construction thread-safe without locking.
     */
    private static final class Holder {
        public static final SDKCenter singleton = new SDKCenter();
    }

    /**
     * Clears the page-tracking cache and location state but keeps the config, managers and mInit,
     * so the SDK stays initialized afterwards.
     */
    public void destroy() {
        LocationUtil.destroy();
        pageTrackingManager.clear();
        LogUtil.d("内存紧张清理缓存数据");
    }
}
