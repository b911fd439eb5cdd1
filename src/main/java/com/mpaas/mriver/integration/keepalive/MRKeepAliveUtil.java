/*
 * Provides static keep-alive helpers for mini-program apps. Most public methods pass through to
 * one strategy object, which getStackKeepAlive picks once, on first use, and caches in
 * sStackKeepAlive: the fragment-based one when config "mr_single_stack_keepalive" is "yes", else
 * the activity-based one. The remaining methods make launch decisions from start-parameter
 * bundles, config values and AppManager state: whether keep-alive applies, whether a live app can
 * be reused or needs a page refresh, and which keep-alive stack class is still free. Nothing here
 * synchronizes access to the cached strategy.
 */
package com.mpaas.mriver.integration.keepalive;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.AppManager;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.app.api.activity.StartClientBundle;
import com.alibaba.ariver.app.api.model.AppConfigModel;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class MRKeepAliveUtil {
    private static final String TAG = "MrAriverInt:MRKeepAliveUtil";
    /**
     * Default cap on how many keep-alive stack classes hasKeepAliveClass considers, used when
     * "mriver_keepalive_max" is empty or does not parse as an int.
     */
    private static final int TOTAL_SIZE = 2;
    private static final String KEEP_ALIVE_REFERER_NEVER_REFRESH = "home";
    public static final String ENABLE_KEEP_ALIVE = "mrEnableKeepAlive";
    /**
     * Keys compared by isStartParamsEqual; a different value under any one of them makes two
     * launches count as different.
     */
    private static final String[] RERENDER_KEY_LIST = {"onlineHost", "appxRouteFramework", ENABLE_KEEP_ALIVE};
    private static MRAbsKeepAlive sStackKeepAlive;

    private static MRAbsKeepAlive getStackKeepAlive() {
        // Lazy creation with no locking; once set, the choice stays fixed even if the config value
        // changes later.
        if (sStackKeepAlive == null) {
            sStackKeepAlive = supportFragmentAlive() ? new MRFragmentKeepAlive() : new MRActivityKeepAlive();
        }
        return sStackKeepAlive;
    }

    public static void cancelDestroyAfterKeepAlive(final App app) {
        getStackKeepAlive().cancelDestroyAfterKeepAlive(app);
    }

    /*package*/static void moveTaskToFrontImpl(ActivityManager am, Activity activity, ActivityManager.RunningTaskInfo info,
                                               boolean canMoveToFront, boolean upward, Bundle extras, boolean singleTask, boolean canMoveTaskActually) {
        MRActivityKeepAlive.moveTaskToFrontImpl(am, activity, info, canMoveToFront, upward, extras, singleTask, canMoveTaskActually);
    }

    public static void checkBaseMainActivity() {
        getStackKeepAlive().checkBaseMainActivity();
    }

    /**
     * Both bundles must be non-null, since getString is called on them directly.
     */
    public static boolean enableReuse(App app, Bundle startParams, Bundle destStartParams) {
        String startFramework = startParams.getString("appxRouteFramework");
        String destFramework = destStartParams.getString("appxRouteFramework");
        boolean startIsYes = TextUtils.equals(startFramework, "YES");
        boolean destIsYes = TextUtils.equals(destFramework, "YES");
        boolean isPageExist = isPageExist(app, destStartParams);
        // Reuse needs both sides to agree on whether "appxRouteFramework" is exactly "YES"
        // (case-sensitive, null counts as not YES), and the target page must exist; e.g. start
        // "YES" with dest null gives false.
        return startIsYes == destIsYes && isPageExist;
    }

    private static boolean isPageExist(App app, Bundle startParams) {
        // The page check runs only when config "mr_need_check_page" is "yes"; otherwise, and
        // whenever app, page or config model is missing below, the page is assumed to exist.
        if (!"yes".equalsIgnoreCase(RVProxy.get(RVConfigService.class).getConfig("mr_need_check_page", ""))) {
            return true;
        }
        if (app == null) {
            return true;
        }
        String destPage = BundleUtils.getString(startParams, "page");
        if (TextUtils.isEmpty(destPage)) {
            return true;
        }
        boolean result = false;
        // Normalizes the page to a config key: "/pages/index?x=1" becomes "pages/index" before
        // matching.
        if (destPage.contains("?")) {
            destPage = destPage.substring(0, destPage.indexOf("?"));
        }
        if (destPage.startsWith("/")) {
            destPage = destPage.substring(1);
        }
        AppConfigModel appConfigModel = app.getData(AppConfigModel.class);
        if (appConfigModel == null) {
            return true;
        }
        // Scans the declared page list without breaking early; getPages must be non-null here.
        for(String tempPage : appConfigModel.getPages()) {
            if (destPage.equals(tempPage)) {
                result = true;
            }
        }
        if (!result) {
            // Falls back to the keys of the page launch params, so a page declared only there
            // still counts as existing.
            JSONObject params = appConfigModel.getPageLaunchParams();
            if (params != null && params.containsKey(destPage)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 根据app找出appcontext中对应的stack的base activity
     */
    public static Class getAppBaseStackActivityClass(App app, boolean isSingle) {
        return getStackKeepAlive().getAppBaseStackActivityClass(app, isSingle);
    }

    public static boolean enableKeepAlive(String appId, Bundle startParams) {
        // Checks run in a fixed order: multi-app and debug launches refuse even when forced; the
        // global force flag and the whitelist win over a per-launch "no"; the start param
        // "mrEnableKeepAlive" is next; then the global "enable_keep_alive" config.
        if (startParams == null) {
            return false;
        }
        if ("yes".equalsIgnoreCase(BundleUtils.getString(startParams, "startMultApp"))) {
            RVLogger.d(TAG, "enableKeepAlive: startMultApp");
            return false;
        }
        String nbsn = startParams.getString("nbsn");
        if ("debug".equalsIgnoreCase(nbsn) || "debug".equalsIgnoreCase(startParams.getString("nbsource"))) {
            RVLogger.d(TAG, "enableKeepAlive: debug");
            return false;
        }
        if ("yes".equalsIgnoreCase(RVProxy.get(RVConfigService.class).getConfig("force_keep_alive", null))) {
            RVLogger.d(TAG, "force_keep_alive: true");
            return true;
        }
        //保活白名单，长期保活
        if (needKeepAliveLong(appId)) {
            return true;
        }
        String config = BundleUtils.getString(startParams, ENABLE_KEEP_ALIVE);
        if ("no".equalsIgnoreCase(config)) {
            RVLogger.d(TAG, "ENABLE_KEEP_ALIVE: no");
            return false;
        }
        if ("yes".equalsIgnoreCase(config)) {
            return true;
        }
        if ("yes".equalsIgnoreCase(RVProxy.get(RVConfigService.class).getConfig("enable_keep_alive", null))) {
            return true;
        }
        RVLogger.d(TAG, "enable_keep_alive: not yes");
        return false;
    }

    public static boolean isStartParamsEqual(Bundle startParams, Bundle lastStartParams) {
        // Two null bundles are equal and one null bundle is unequal; otherwise each key is
        // compared with TextUtils.equals, so a key missing from both bundles matches.
        if (startParams == null && lastStartParams == null) {
            return true;
        }
        if (startParams == null || lastStartParams == null) {
            return false;
        }
        for (String key : RERENDER_KEY_LIST) {
            RVLogger.d(TAG, "start params: " + key + " " + startParams.getString(key) + " " + lastStartParams.getString(key));
            if (!TextUtils.equals(startParams.getString(key), lastStartParams.getString(key))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 限制保活的stack
     */
   public static Class hasKeepAliveClass() {
        // Takes the first keepAliveMax classes from the strategy's list and drops any class
        // already used as a base stack by an app in the AppManager stack. It returns the first
        // remaining class, or null. E.g. max 2 and list [A,B,C] with one app on A gives [A,B],
        // then [B], so B; C is never considered.
        List<Class> nAppKeepLive = new ArrayList<>();
        RVConfigService configService = RVProxy.get(RVConfigService.class);
        String maxSize = configService.getConfig("mriver_keepalive_max", null);
        int keepAliveMax = TOTAL_SIZE;
        try {
            if (!TextUtils.isEmpty(maxSize)) {
                keepAliveMax = Integer.parseInt(maxSize);
            }
        } catch (Throwable t) {
            RVLogger.e(TAG, t);
        }
        for (Class clazz : getStackKeepAlive().getKeepAliveActivityList()) {
            if (nAppKeepLive.size() >= keepAliveMax) {
                break;
            }
            nAppKeepLive.add(clazz);
        }
        Stack<App> appStack = RVProxy.get(AppManager.class).getAppStack();
        for (int i = 0; i < appStack.size(); i++) {
            App app = appStack.get(i);
            Class tmpClazz = getAppBaseStackActivityClass(app, false);
            if (tmpClazz != null) {
                // List.remove(Object) drops only the first occurrence, and a class not in the list
                // is ignored.
                nAppKeepLive.remove(tmpClazz);
            }
        }
        Class result = nAppKeepLive.isEmpty() ? null : nAppKeepLive.get(0);
        RVLogger.d(TAG, "hasKeepAliveClass: " + result + " " + maxSize);
        return result;
    }

    /**
     * 启动失败时标记白屏，后续启动检查是否有白屏页面
     *
     * @param page    启动失败的page
     * @param uiError 错误原因
     */
    public static void disableKeepAlive(final Page page, final String uiError) {
        // Error code "N21609" is skipped, so no white-screen flag is set for it.
        if ("N21609".equals(uiError)) {
            return;
        }
        if (page != null && page.getApp() != null) {
            // The flag is stored on the App under "whiteScreenHappened"; a null page or a page
            // without an app is ignored.
            page.getApp().putBooleanValue("whiteScreenHappened", true);
        }
    }

    /*package*/
    static boolean isKeepAliveStack(String activityName) {
        // Matches on the fully qualified class name.
        Class[] actList = getStackKeepAlive().getKeepAliveActivityList();
        for (Class clazz : actList) {
            if (TextUtils.equals(clazz.getName(), activityName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean supportFragmentAlive() {
        return "yes".equalsIgnoreCase(RVProxy.get(RVConfigService.class)
                .getConfigWithProcessCache("mr_single_stack_keepalive", "NO"));
    }

    public static boolean moveToForeground(Context context, Activity activity, Bundle bundle) {
        return getStackKeepAlive().moveTaskToFront(context, activity, bundle);
    }

    /**
     * 移动到后台
     */
    public static boolean moveToBackground(final App app, Activity currentActivity, boolean canMoveToFront) {
        return getStackKeepAlive().moveToBackground(app, currentActivity, canMoveToFront);
    }

    public static int checkAliveApp() {
        return getStackKeepAlive().checkAliveApp();
    }

    public static List<String> getAllBackgroundApp() {
        return getStackKeepAlive().getKeepAliveApp();
    }

    public static boolean needKeepAliveLong(String appId) {
        JSONArray array = RVProxy.get(RVConfigService.class).getConfigJSONArray("keep_alive_list");
        // The whitelist is the config JSON array "keep_alive_list"; indexOf uses equals, so appId
        // must match an element exactly. A missing array gives false.
        return array == null ? false : array.indexOf(appId)>=0;
    }

    public static boolean hasKeepAliveList() {
        JSONArray array = RVProxy.get(RVConfigService.class).getConfigJSONArray("keep_alive_list");
        return array == null ? false : !array.isEmpty();
    }

    public static void checkDestroyAliveApp(App newApp) {
        getStackKeepAlive().checkDestroyAliveApp(newApp);
    }

    //start activity need add this intent flags
    public static void setIntentFlags(Context context, Intent intent) {
        getStackKeepAlive().setIntentFlags(context, intent);
    }

    public static boolean needRefreshPage(StartClientBundle startClientBundle, App importantApp) {
        // importantApp must be non-null, because getActivePage is called on it before any check.
        Page topPage = importantApp.getActivePage();
        String page = BundleUtils.getString(startClientBundle.startParams, "page");

        boolean needRefreshPage = false;
        // Requesting the home page leaves needRefreshPage false. A null page makes isHomePage
        // throw and catch internally and return false, so the method goes on to decide
        // needRefreshPage with the rules below.
        if (!isHomePage(importantApp, page)) {
            needRefreshPage = true;
            try {
                // Without a top page, a page param or a top URI, the page counts as changed and a
                // refresh is needed.
                if (topPage != null && !TextUtils.isEmpty(page) && !TextUtils.isEmpty(topPage.getPageURI())) {
                    Uri topUri = Uri.parse(topPage.getPageURI());
                    if (page.startsWith("/")) {
                        page = page.substring(1);
                    }
                    // Same page means the top URI fragment contains the requested path; e.g. page
                    // "/pages/detail" against fragment "pages/detail?id=1" is the same page, so no
                    // refresh. The test is substring containment, not equality.
                    boolean samePage = topUri.getFragment() != null && topUri.getFragment().contains(page);
                    needRefreshPage = !samePage;
                }
            } catch (Exception e) {
                RVLogger.e("check cur page err ", e);
            }
        }

        if (needRefreshPage) {
            String refererBiz = BundleUtils.getString(startClientBundle.startParams, "refererBiz");
            RVLogger.d(TAG, "check refererBiz: " + refererBiz);
            if (!TextUtils.isEmpty(refererBiz)) {
                // Even when the page differs, referer "home", or a referer equal to the one the
                // live app was started with, suppresses the refresh.
                if (KEEP_ALIVE_REFERER_NEVER_REFRESH.equalsIgnoreCase(refererBiz)) {
                    RVLogger.d(TAG, "check refererBiz: home no need refresh");
                    return false;
                } else {
                    if (importantApp != null && refererBiz.equalsIgnoreCase(BundleUtils.getString(importantApp.getStartParams(), "refererBiz"))) {
                        RVLogger.d(TAG, "check refererBiz: equal last referer, no need refresh");
                        return false;
                    }
                }
            }
        }
        return needRefreshPage;
    }

    /**
     * The home page is the first entry of the config pages, and it must equal the page string
     * exactly, with no slash stripping: "/pages/index" does not match "pages/index".
     */
    private static boolean isHomePage(App importantApp, String page) {
        AppConfigModel appConfigModel = importantApp.getData(AppConfigModel.class);
        if (appConfigModel == null) {
            return false;
        }
        String homepage = null;
        if (appConfigModel.getPages() != null && appConfigModel.getPages().size() > 0) {
            homepage = appConfigModel.getPages().get(0);
        }
        try {
            if (TextUtils.isEmpty(homepage)) {
                return false;
            }
            if (page.equals(homepage)) {
                return true;
            }
        } catch (Exception e) {
            RVLogger.e(TAG, "isHomePage.. e: " + e);
        }
        return false;
    }
}
