/*
 * Builds the entries of a mini-app's top-right menu and runs the chosen one. Construction
 * schedules, on the main thread, the filling of a source list for the app id: either from the
 * MenuItemDataSource proxy or with default share and back-to-home items. Each updateDisplayList
 * call copies that source into the display list. It then removes the share and back-to-home
 * entries according to page values and config, and adds or relabels a debug-console toggle.
 * invokeAction routes the chosen entry to a render event, to a developer's click listener, or to a
 * script loaded into the page's render.
 */
package com.mpaas.mriver.integration.view.menu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.console.RVDebugConsoleProxy;
import com.alibaba.ariver.engine.api.bridge.model.LoadParams;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.remotedebug.utils.RemoteDebugUtils;
import com.alibaba.fastjson.JSONObject;
import com.mpaas.mriver.base.util.MREngineUtils;
import com.mpaas.mriver.base.view.menu.MriverMenuItem;
import com.mpaas.mriver.base.view.proxy.MenuItemDataSource;
import com.mpaas.mriver.integration.MriverResources;
import com.mpaas.mriver.integration.utils.H5TinyAppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理右上角菜单的获取和展示
 */
public class TinyMenuViewModel {
    private String mAppId;
    private Page mPage;
    private Context mContext;

    /**
     * Filled once by init's runnable. Its item objects are also referenced from the display list,
     * so edits made to them in configDebugPanelMenu persist across later rebuilds.
     */
    private List<TinyMenuItemData> mMenusList = new ArrayList<>(); //原始菜单列表

    /**
     * Refilled on every updateDisplayList and returned as the same instance each time, so a caller
     * holding it sees the next rebuild too.
     */
    private final List<TinyMenuItemData> mDisplayMenuList = new ArrayList<>(); //实际展示的菜单列表

    private static final String TAG = "TinyMenuViewModel";
    private static final String KEY_PERFORMANCE_BUTTON_VISIBLE = "performance_button_visible";

    private static final String ON_SHARE_EVENT = "onShare";

    private static final String BACK_TO_HOME_ACTION = "onBackHomeClick";

    public static final String OPEN_PERFORMANCE_PANEL = "打开性能监控面板";
    public static final String CLOSE_PERFORMANCE_PANEL = "关闭性能监控面板";
    private static final String CLOSE_VCONSOLE= "关闭调试";
    private static final String OPEN_VCONSOLE = "打开调试";

    public TinyMenuViewModel(Context context, String appId, Page page) {
        this.mAppId = appId;
        this.mContext = context;
        this.mPage = page;
        init();
    }

    public String getAppId() {
        return mAppId;
    }

    public Page getPage() {
        return mPage;
    }

    /**
     * 菜单初始化，在主线程执行
     */
    private void init() {
        ExecutorUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                // A non-empty custom source replaces the defaults entirely: when it returns any
                // item, the default share and back-to-home entries are not added.
                List<MriverMenuItem> menuDataSource = RVProxy.get(MenuItemDataSource.class).getDataSource(mAppId);
                if (menuDataSource != null && !menuDataSource.isEmpty()) {
                    //有自定义的菜单，转换为菜单数据
                    for (MriverMenuItem appMenuItem :
                            menuDataSource) {
                        TinyMenuItemData tinyMenuItemData = convertMenuData(appMenuItem);
                        mMenusList.add(tinyMenuItemData);
                    }
                } else {
                    //generate default
                    TinyMenuItemData defaultShareItemData = new TinyMenuItemData();
                    // removeShareMenuItem and invokeAction use this mid to recognise the share
                    // entry.
                    defaultShareItemData.setMid("1002");
                    defaultShareItemData.setMenuName(mContext.getString(MriverResources.string.mriver_menu_text_share));
                    mMenusList.add(defaultShareItemData);
                    TinyMenuItemData defaultBackHomeItemData = new TinyMenuItemData();
                    // removeBackToHomeMenu and invokeAction use this mid to recognise the
                    // back-to-home entry.
                    defaultBackHomeItemData.setMid("BACK_TO_HOME");
                    defaultBackHomeItemData.setMenuName(mContext.getString(MriverResources.string.mriver_menu_text_back_to_home));
                    mMenusList.add(defaultBackHomeItemData);
                }
                // checkDebugAndPerformanceVisible repeats the page null check and also returns
                // early when the page has no app.
                if (mPage != null && mPage.getStartParams() != null) {
                    checkDebugAndPerformanceVisible();
                }
            }
        });
    }

    /**
     * 检查调试菜单和性能监控面板data显隐
     */
    private void checkDebugAndPerformanceVisible() {
        if (mPage == null || mPage.getApp() == null) {
            return;
        }
        // Any exception from the config or remote-debug lookups is logged rather than thrown out
        // of the main-thread runnable.
        try {
            shouldShowDebugMenu();
        } catch (Throwable e) {
            RVLogger.e(TAG, "checkDebugAndPerformanceVisible...e=" + e);
        }
    }

    /**
     * 检查vconsole可配置的显隐功能
     */
    private void checkToggleButtonVisible() {
        boolean state = RVProxy.get(RVDebugConsoleProxy.class).getToggleButtonVisible(mAppId);
        RVLogger.d(TAG, "checkToggleButtonVisible...state=" + state);
        if (state) {
            ExecutorUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    generateNativeJsApiInvoke(new TinyMenuItemData("showToggleButton", "{}", null, null));
                }
            }, 10);
        }
    }

    /**
     * 检查性能面板功能开关
     */
    private void checkPerformancePanelVisible() {
        String switchState = RVProxy.get(RVConfigService.class).getConfig("enablePerformancePanel", "NO");
        "YES".equalsIgnoreCase(switchState);
    }

    /**
     * Copies name, id, icon URL, icon and listener. The listener, stored as extra, is what
     * invokeAction later looks for to call developer code.
     */
    private TinyMenuItemData convertMenuData(MriverMenuItem appMenuItem) {
        TinyMenuItemData definedMenuItem = new TinyMenuItemData();
        definedMenuItem.setMenuName(appMenuItem.getName());
        definedMenuItem.setMid(appMenuItem.getId());
        definedMenuItem.setIconUrl(appMenuItem.getIconUrl());
        definedMenuItem.setH5MenuIcon(appMenuItem.getIcon());
        definedMenuItem.setExtra(appMenuItem.getListener());
        return definedMenuItem;
    }

    /**
     * 根据mMenusList和当前页面状态，生成实际展示的菜单列表
     */
    public List<TinyMenuItemData> updateDisplayList() {
        // Clearing first stops repeated calls from piling up duplicates; addAll copies references,
        // not the items themselves.
        mDisplayMenuList.clear();
        mDisplayMenuList.addAll(mMenusList); //先全部添加进入展示列表，然后逐个判断

        //是否需要去掉分享项目
        checkCanShowShareMenuItem();
        //是否需要去掉回首页项目
        checkCanShowBackToHome();
        //是否展示开发调试相关菜单
        configDebugMenu();
        return mDisplayMenuList;
    }

    /**
     * 检查是否可以展示分享菜单
     */
    private void checkCanShowShareMenuItem() {
        try {
            if (mPage == null) {
                return;
            }
            // The share entry stays only if this value is not 1 and the config below is YES,
            // ignoring case. For example, value 0 with config "yes" keeps it, while value 0 with
            // the config absent (default "") removes it.
            int showShareMenu = mPage.getIntValue("showShareMenu");
            if (showShareMenu == 1) {
                RVLogger.d(TAG, "checkCanShowShareMenuItem...DONOT show share menu");
                removeShareMenuItem();
            }
            String config = RVProxy.get(RVConfigService.class).getConfig("mr_showShareMenuItem", "");
            if (!"YES".equalsIgnoreCase(config)) {
                // If the first removal already took the item, this call finds nothing and leaves
                // the list unchanged.
                removeShareMenuItem();
            }
        } catch (Throwable e) {
            RVLogger.e(TAG, "checkCanShowShareMenuItem..e=" + e);
        }
    }

    private void removeShareMenuItem() {
        // List.remove(Object) drops only the first element equal to this probe, which carries
        // nothing but the mid, so matching rests on TinyMenuItemData.equals.
        mDisplayMenuList.remove(new TinyMenuItemData(null, null, null, "1002"));
    }

    private void checkCanShowBackToHome() {
        if (mPage == null) {
            return;
        }
        // Either condition alone hides back-to-home: being on the home page, or shouldShowBackHome
        // being non-zero.
        if (H5TinyAppUtils.isHomePage(mPage)) {
            removeBackToHomeMenu();
        }
        int shouldShowBackHome = mPage.getIntValue("shouldShowBackHome");
        if (shouldShowBackHome != 0) {
            removeBackToHomeMenu();
        }
    }

    private void removeBackToHomeMenu() {
        mDisplayMenuList.remove(new TinyMenuItemData(null, null, null, "BACK_TO_HOME"));
    }

    private void configDebugMenu() {
        if (shouldShowDebugMenu()) {
            configDebugPanelMenu();
        }
    }

    /**
     * Keeps one console toggle in step with whether the console button is visible. An item found
     * in mMenusList is relabelled in place: when the button is visible, an OPEN_VCONSOLE_ID item
     * becomes CLOSE_VCONSOLE_ID with showBtn false, and when it is hidden a CLOSE item flips back.
     * An item that already matches the state is left alone.
     */
    private void configDebugPanelMenu() {
        boolean toggleButtonVisible = RVProxy.get(RVDebugConsoleProxy.class).getToggleButtonVisible(mAppId);
        RVLogger.d(TAG, "show debug menu...vconsole=" + toggleButtonVisible);
        Context context = RVProxy.get(RVEnvironmentService.class).getApplicationContext();
        // The lookup uses mMenusList, but the display list holds the same objects, so relabelling
        // here also changes what is shown.
        TinyMenuItemData openItemData = TinyMenuUtils.getItemDataById(mMenusList, "OPEN_VCONSOLE_ID");
        if (toggleButtonVisible && openItemData != null) {
            openItemData.setMenuName(context.getResources().getString(MriverResources.string.mriver_debug_close));
            openItemData.setMid("CLOSE_VCONSOLE_ID");
            openItemData.setParams("{showBtn: false}");
            openItemData.setLine(2);
            openItemData.setAction("shouldShowConsoleBtn");
        } else {
            TinyMenuItemData closeItemData = TinyMenuUtils.getItemDataById(mMenusList, "CLOSE_VCONSOLE_ID");
            if (!toggleButtonVisible && closeItemData != null) {
                closeItemData.setMenuName(context.getResources().getString(MriverResources.string.mriver_debug_open));
                closeItemData.setMid("OPEN_VCONSOLE_ID");
                closeItemData.setParams("{showBtn: true}");
                closeItemData.setLine(2);
                closeItemData.setAction("shouldShowConsoleBtn");
            } else {
                // This branch runs only when neither id exists in mMenusList. The new item is
                // added only to the display list, so it is recreated on each rebuild rather than
                // kept.
                if (openItemData == null && closeItemData == null) {
                    //都为空的话，直接添加一个调试菜单项
                    if (toggleButtonVisible) {
                        TinyMenuItemData closeData = new TinyMenuItemData("shouldShowConsoleBtn", "{showBtn: false}", null, "CLOSE_VCONSOLE_ID");
                        closeData.setMenuName(context.getResources().getString(MriverResources.string.mriver_debug_close));
                        closeData.setLine(2);
                        mDisplayMenuList.add(closeData);
                    } else {
                        TinyMenuItemData closeData = new TinyMenuItemData("shouldShowConsoleBtn", "{showBtn: true}", null, "OPEN_VCONSOLE_ID");
                        closeData.setLine(2);
                        closeData.setMenuName(context.getResources().getString(MriverResources.string.mriver_debug_open));
                        mDisplayMenuList.add(closeData);
                    }
                }
            }
        }
    }

    /**
     * Returns true only when mriver_show_debug_menu is YES, then either mriver_show_debug_menu_all
     * is YES or the page is a debug version, and no remote debug session is connected. For
     * example, both configs YES with remote debug connected gives false.
     */
    private boolean shouldShowDebugMenu() {
        String config = RVProxy.get(RVConfigService.class).getConfig("mriver_show_debug_menu", "NO");
        if (!"YES".equalsIgnoreCase(config)) {
            return false;
        } else {
            String debugAll = RVProxy.get(RVConfigService.class).getConfig("mriver_show_debug_menu_all", "NO");
            if ("YES".equalsIgnoreCase(debugAll) || H5TinyAppUtils.isDebugVersion(mPage)) {
                return !RemoteDebugUtils.isRemoteDebugConnected(mPage);
            }
            return false;
        }
    }

    /**
     * 根据item数据生成对应的行为
     */
    public void invokeAction(TinyMenuItemData item) {
        // Only items converted from custom data can carry a listener in extra; anything else
        // yields null here.
        MriverMenuItem.ClickListener listener;
        if (item.getExtra() instanceof MriverMenuItem.ClickListener) {
            listener = (MriverMenuItem.ClickListener)item.getExtra();
        } else {
            listener = null;
        }
        String mid = item.getMid();
        // The built-in mids are checked before the listener, so a custom item whose id is
        // "BACK_TO_HOME" or "1002" fires the built-in event and its listener is never called.
        if ("BACK_TO_HOME".equals(mid)) {
            fireBackHomeEvent();
            return;
        }
        if ("1002".equals(mid)) {
            fireShareEvent();
            return;
        }
        if (listener != null) {
            //开发者自己定义的扩展菜单
            Bundle data = new Bundle();
            data.putString("appId", mAppId);
            // The page value is the path taken from the page URL, or empty when there is no URL.
            data.putString("page", getPagePathFromUrl(getAppUrl()));
            listener.onClick(mContext, data);
            return;
        }
        //其他情况，认为是调用jsapi
        generateNativeJsApiInvoke(item);
    }

    /**
     * Formats the item's action, params and callback verbatim into a javascript: URL and loads it
     * into the page's render. Params and callback are inserted as raw script text, so they must be
     * JavaScript expressions such as "{showBtn: true}". A null callback is formatted as the text
     * null.
     */
    private void generateNativeJsApiInvoke(TinyMenuItemData item) {
        try {
            if (mPage == null) {
                return;
            }
            String finalInvoke = "javascript:(function(){" +
                    "function tinyApp_presetPopMenu_ready(callback){" +
                    "if(window.AlipayJSBridge){" +
                    "callback&&callback();" +
                    "}else{" +
                    "document.addEventListener('AlipayJSBridgeReady',callback,false);" +
                    "}" +
                    "}" +
                    "tinyApp_presetPopMenu_ready(" +
                    "AlipayJSBridge.call('%s', %s, %s));" +
                    "})();";
            finalInvoke = String.format(finalInvoke, item.getAction(), item.getParams(), item.getCallback());
            RVLogger.d(TAG, "generateNativeJsApiInvoke finalInvoke " + finalInvoke);
            if (mPage != null) {
                LoadParams loadParams = new LoadParams();
                loadParams.url = finalInvoke;
                mPage.getRender().load(loadParams);
            }
        } catch (Throwable t) {
            // Any failure while building or loading the script is only logged.
            RVLogger.e(TAG, t);
        }
    }

    private void fireShareEvent() {
        JSONObject jsObject = new JSONObject();
        // Sends onShare to the render with useNativeShare set to true.
        jsObject.put("useNativeShare", true);
        MREngineUtils.sendToRender(mPage.getRender(), ON_SHARE_EVENT, jsObject, null);
    }

    private void fireBackHomeEvent() {
        MREngineUtils.sendToRender(mPage.getRender(), BACK_TO_HOME_ACTION, null, null);
    }

    /**
     * Prefers the page's current URI and falls back to the start param "url". Returns "" when
     * there is no page.
     */
    private String getAppUrl() {
        String appUrl = "";
        if (mPage != null) {
            appUrl = mPage.getPageURI();
            if (TextUtils.isEmpty(appUrl)) {
                appUrl = BundleUtils.getString(mPage.getStartParams(), "url");
            }
        }
        return appUrl;
    }

    /**
     * Takes the text between the first "#" and the first "?$" after it. For example,
     * "index.html#pages/a/b?$k=1" gives "pages/a/b", "index.html#pages/a" gives "pages/a", and a
     * URL without "#" is returned whole.
     */
    private String getPagePathFromUrl(String appUrl) {
        if (TextUtils.isEmpty(appUrl)) {
            return "";
        }
        String page = appUrl;
        int startIndex = appUrl.indexOf("#");
        if (startIndex != -1) {
            int endIndex = appUrl.indexOf("?$", startIndex);
            if (endIndex != -1) {
                page = appUrl.substring(startIndex + 1, endIndex);
            } else {
                page = appUrl.substring(startIndex + 1);
            }
        }
        return page;
    }
}
