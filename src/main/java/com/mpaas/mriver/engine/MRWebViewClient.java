/*
 * Connects WebView callbacks to one mini-program Page. Resource requests and URL navigations go
 * through extension points, and load errors go to H5WebClientProxy and set the render's page
 * status. When a page finishes loading, the client injects the T2 timing script and the JS bridge,
 * then reports completion asynchronously. For T2 reporting, a loading-start WebView event records
 * a start time and schedules a main-thread check 8 seconds later. That check reads the UC JS T2
 * value from T2Store and reports it once. A start event must come before the check, because
 * handleT2 ignores values when no start time is pending.
 */
package com.mpaas.mriver.engine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebResourceResponse;

import com.alibaba.ariver.app.PageNode;
import com.alibaba.ariver.app.api.EmbedType;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.app.api.point.page.PageStartedPoint;
import com.alibaba.ariver.engine.api.extensions.resources.model.ResourceLoadContext;
import com.alibaba.ariver.engine.api.resources.Resource;
import com.alibaba.ariver.engine.api.resources.ResourceLoadPoint;
import com.alibaba.ariver.engine.api.resources.ResourceSourceType;
import com.alibaba.ariver.kernel.api.extension.ExtensionPoint;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.ariver.kernel.common.utils.CollectionUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.kernel.common.utils.UrlUtils;
import com.alibaba.ariver.resource.api.models.T2PageInfo;
import com.alibaba.ariver.resource.api.models.T2Store;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mpaas.mriver.base.proxy.PrepareNotifyProxy;
import com.mpaas.mriver.base.util.MREngineUtils;
import com.mpaas.mriver.base.util.MRTinyAppUtil;
import com.mpaas.mriver.engine.extensions.page.PageFinishedContext;
import com.mpaas.mriver.engine.extensions.page.PageFinishedPoint;
import com.mpaas.mriver.engine.extensions.url.ShouldLoadUrlPoint;
import com.mpaas.mriver.engine.misc.proxy.H5WebClientProxy;
import com.mpaas.mriver.integration.config.TinyAppConfig;
import com.mpaas.mriver.integration.page.SinglePageContext;
import com.mpaas.mriver.integration.proxy.TinyEmbedUrlInterceptProxy;
import com.mpaas.mriver.integration.t2.CollectAndTrackState;
import com.mpaas.mriver.integration.t2.T2ScriptBuildHelper;
import com.mpaas.mriver.nebula.api.PageStatus;
import com.mpaas.mriver.nebula.api.webview.APHttpAuthHandler;
import com.mpaas.mriver.nebula.api.webview.APSslErrorHandler;
import com.mpaas.mriver.nebula.api.webview.APWebBackForwardList;
import com.mpaas.mriver.nebula.api.webview.APWebResourceRequest;
import com.mpaas.mriver.nebula.api.webview.APWebView;
import com.mpaas.mriver.nebula.api.webview.APWebViewClient;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each instance serves the single Page given to its constructor, and most callbacks read or update
 * that page's data, render or start params.
 */
public class MRWebViewClient implements APWebViewClient {

    private static final String TAG = "AriverEngine:WebViewClientImpl";

    /**
     * Event type that onWebViewEvent treats as the start of loading; its payload timestamp becomes
     * the T2 start time.
     */
    public static final int WEBVIEW_EVENT_TYPE_LOADING_STATUS_START = 4;
    public static final int WEBVIEW_EVENT_TYPE_LOADING_STATUS_T2 = 7;

    /**
     * Written on the WebView event thread and read by the main-thread check, hence volatile; zero
     * means no start is pending, and handleT2 resets it to zero after each use.
     */
    private volatile long mPageStartLoadTime;//小程序页面开始加载时间
    /**
     * Cleared by the constructor and onPageStarted, set by onPageFinished; here it is only read
     * for logging in shouldOverrideUrlLoading.
     */
    private boolean mPageFinished;
    /**
     * Start-param key; initAndroidT2config fills it from config only when the key is absent.
     */
    public static final String H5_INJECT_JST2_PARM = "h5_inject_jst2_param";
    /**
     * Computed at each loading-start event and passed into recordT2Time, which can still force it
     * to false.
     */
    private boolean mIsFirstPage = false;
    /**
     * Created lazily on the first onPageFinished; a Handler built without a Looper binds to that
     * calling thread's looper.
     */
    private Handler mAsyncSendEventHandler = null;
    /**
     * Set when the page URI had to be taken from an outer page; while true, no delayed T2 check is
     * scheduled.
     */
    private boolean mIsEmbedPage = false;

    private boolean mTaPageT2Switch;
    /**
     * Extra fields for the T2 APM event, filled once while empty and later extended with
     * renderTime and renderTS; a present renderTS blocks any further report. ConcurrentHashMap
     * rejects null values, so a null field throws inside the caller's try block.
     */
    private Map<String, String> mT2Ext4 = new ConcurrentHashMap<>();
    private Page mPage;
    /**
     * Main-thread handler that holds at most one pending mCheckT2Task, because every post is
     * preceded by removeCallbacks.
     */
    private Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Delayed check that reports a T2 time recorded by the page script. For an embed page it reads
     * the outer page's T2Store instead of its own. The stored string must parse as a positive
     * long; for example "1500" reaches handleT2, while "0" is skipped and a non-numeric value is
     * logged through the catch.
     */
    private Runnable mCheckT2Task = new Runnable() {
        @Override
        public void run() {
            if (mPage != null) {
                RVLogger.d(TAG,"checkT2 delay");
                T2Store t2Store = mPage.getData(T2Store.class);
                if (mPage instanceof PageNode && ((PageNode)mPage).getEmbedPage() != null) {//如果是embed页面，获取实际外层page的缓存
                    t2Store = ((PageNode)mPage).getEmbedPage().getData(T2Store.class);
                    RVLogger.d(TAG,"recordT2: page is embed outer page: "+ t2Store);
                }
                RVLogger.d(TAG,"checkT2 delay t2store="+t2Store);
                if (t2Store != null && !TextUtils.isEmpty(t2Store.getUcJsT2())){
                    try {
                        long t2ts = Long.parseLong(t2Store.getUcJsT2());
                        if (t2ts > 0){
                            handleT2(t2ts, t2Store.getUcJsT2State());//补打日志
                        }
                    } catch (Throwable t){
                        RVLogger.w(TAG,"t2 err: ",t);
                    }
                }
            }
        }
    };


    /**
     * initAndroidT2config runs here, so the T2PageInfo page data and start params can already
     * change during construction.
     */
    public MRWebViewClient(Page page) {
        mPage = page;
        mPageFinished = false;
        initAndroidT2config();
    }

    /**
     * Reuses an existing T2PageInfo on the page; otherwise asks TinyAppConfig whether T2
     * collection is on for this appId and stores a new T2PageInfo. When collection is on, the URL
     * lists are filled and the inject param is copied from config into start params.
     */
    private void initAndroidT2config() {
        if (mPage == null) {
            RVLogger.d(TAG, "initAndroidT2Config fail, nxPage = null");
            return;
        }
        Bundle startParam = mPage.getStartParams();
        String androidT2AppId = BundleUtils.getString(startParam, "appId");
        T2PageInfo t2PageInfo = mPage.getData(T2PageInfo.class, false);
        if (t2PageInfo != null) {
            mTaPageT2Switch = t2PageInfo.isPageT2Switch();
            RVLogger.d(TAG, "initAndroidT2Config has loaded, switch: " + mTaPageT2Switch);
        } else {
            mTaPageT2Switch = TinyAppConfig.getInstance().isCollectT2(androidT2AppId, true);
            t2PageInfo = new T2PageInfo(mTaPageT2Switch, false);
            mPage.setData(T2PageInfo.class, t2PageInfo);
            RVLogger.d(TAG, "initAndroidT2config isT2SwitchOpen: " + mTaPageT2Switch);
        }
        if (mTaPageT2Switch){
            onHandleT2PageInfo(t2PageInfo);
            if (startParam.containsKey(H5_INJECT_JST2_PARM)){
                RVLogger.d(TAG, "androidT2 has h5_inject_jst2_parm: ");
            } else {
                RVConfigService configService = RVProxy.get(RVConfigService.class);
                String h5_inject_jst2_param = configService.getConfigWithProcessCache("h5_inject_jst2_param", null);
                if (startParam != null) {
                    startParam.putString(H5_INJECT_JST2_PARM, h5_inject_jst2_param);
                    RVLogger.d(TAG, "androidT2 h5_inject_jst2_parm: " + h5_inject_jst2_param);
                }
            }
            RVLogger.d(TAG, "androidT2: page = " + mPage + " setT2PageInfo = " + t2PageInfo);
            // Stores the info again after onHandleT2PageInfo has added URLs to its lists.
            mPage.setData(T2PageInfo.class, t2PageInfo);
        }
        RVLogger.d(TAG, "androidT2: mTaPageT2Switch = " + mTaPageT2Switch + ",androidT2AppId" + androidT2AppId);
    }

    @Override
    public void onPageStarted(APWebView view, String url, Bitmap favicon) {
        PageStartedPoint pagePoint = ExtensionPoint.as(PageStartedPoint.class).node(mPage).create();
        pagePoint.onStarted(url);
        mPageFinished = false;
    }

    /**
     * Fills the pre-inject and inject URL lists from TinyAppConfig, and only when a list is empty,
     * so configured entries are never replaced. Empty strings are skipped; for example, a config
     * array of "a", "" and "b" adds two URLs.
     */
    void onHandleT2PageInfo(T2PageInfo pageInfo) {
        if (pageInfo == null){
            return;
        }
        //如果没有配置，从小程序本地config读取
        if (pageInfo.getPreInjectUrls().isEmpty()){
            JSONArray preT2Urls = TinyAppConfig.getInstance().getT2PreloadUrls();
            if (CollectionUtils.isEmpty(preT2Urls)){

            }else {
                for (int i = 0; i < preT2Urls.size(); i++) {
                    String url = preT2Urls.getString(i);
                    if (!TextUtils.isEmpty(url)){
                        pageInfo.getPreInjectUrls().add(url);
                    }
                }
            }

        }
        if (pageInfo.getInjectUrls().isEmpty()){
            JSONArray t2Urls = TinyAppConfig.getInstance().getT2Urls();
            if (CollectionUtils.isEmpty(t2Urls)){

            }else {
                for (int i = 0; i < t2Urls.size(); i++) {
                    String url = t2Urls.getString(i);
                    if (!TextUtils.isEmpty(url)){
                        pageInfo.getInjectUrls().add(url);
                    }
                }
            }

        }
    }

    /**
     * Runs script by loading a "javascript:" URL; an empty or null script loads nothing.
     */
    private void loadJavascript(APWebView view, String javascript) {
        if (TextUtils.isEmpty(javascript)) {
            return;
        }
        view.loadUrl("javascript:" + javascript);
    }

    @Override
    public void onPageFinished(APWebView view, String url, long callbackTime) {
        RVLogger.d(TAG, "onPageFinished " + url + " pageSize " + callbackTime);
        mPageFinished = true;
        injectJST2(view);
        String jsBridge = bridgeStr();
        RVLogger.d(TAG, "onPageFinished, inject bridge: " + jsBridge);
        view.loadUrl("javascript:" + jsBridge);
        try {
            APWebBackForwardList webBackForwardList = view.copyBackForwardList();
            // Both values stay zero when the WebView returns no back-forward list.
            int historySize = 0;
            int pageIndex = 0;
            if (webBackForwardList != null) {
                historySize = webBackForwardList.getSize();
                pageIndex = webBackForwardList.getCurrentIndex();
            }
            final PageFinishedContext context = new PageFinishedContext();
            context.url = url;
            context.title = getPageTitle(view, url);
            context.historySize = historySize;
            context.pageIndex = pageIndex;
            context.pageUpdated = false;

            if (mAsyncSendEventHandler == null){
                mAsyncSendEventHandler =  new Handler();
            }

            mAsyncSendEventHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mPage != null) {
                        updateStatus(PageStatus.FINISHED);
                        PageFinishedPoint pageFinishedPoint = ExtensionPoint.as(PageFinishedPoint.class).node(mPage).create();
                        pageFinishedPoint.onPageFinish(context);
                    }
                }
            });
        } catch (Throwable t) {
            RVLogger.w(TAG, "onPageFinish invoke err", t);
        }
    }

    /**
     * Skips null or exited pages. The script is built from the page's T2PageInfo and app; only a
     * non-empty script marks CollectAndTrackState as having injected URLs and is then run.
     */
    private void injectJST2(APWebView view) {
        if (mPage == null || mPage.isExited()) {
            return;
        }
        T2PageInfo t2PageInfo = mPage.getData(T2PageInfo.class, false);
        String script = T2ScriptBuildHelper.getUcT2EndScript4LoadScript(t2PageInfo, mPage.getApp(), true);
        RVLogger.d(TAG, "load t2 script on tiny,t2:" + t2PageInfo + ",page," + mPage.getApp());
        if (!TextUtils.isEmpty(script)) {
            CollectAndTrackState injectState = mPage.getData(CollectAndTrackState.class, true);
            injectState.setHasInjectUrls(Boolean.TRUE);
            loadJavascript(view, script);
        }
    }

    /**
     * Serializes the page start params as JSON under "startupParams" for the render's JS bridge. A
     * url containing "?" is URL-encoded first; for example, "a.html?x=1" becomes "a.html%3Fx%3D1".
     * Needs a non-null page and render.
     */
    private String bridgeStr() {
        Map<String, String> extraMap = new HashMap<>();

        JSONObject jsonObject = BundleUtils.toJSONObject(mPage.getStartParams());
        String url = jsonObject.getString("url");
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            jsonObject.put("url", URLEncoder.encode(url));
        }
        extraMap.put("startupParams", jsonObject.toString());
        return WebRenderUtils.loadJsBridge(extraMap, mPage, mPage.getRender().getRenderId());
    }

    /**
     * Drops a title that looks like a URL: one contained in the url, or one containing ".htm" or
     * ".html". For example, url "pages/index.html" with title "index.html" yields null. A null url
     * or title returns the title unchanged.
     */
    private String getPageTitle(APWebView view, String url) {
        String title = view.getTitle();
        boolean titlePartOfUrl = false;
        if (url != null && title != null) {
            if (url.contains(title) || title.contains(".html") || title.contains(".htm")) {
                titlePartOfUrl = true;
            }
            if (!titlePartOfUrl) {
                RVLogger.d(TAG, "!titlePartOfUrl");
            } else {
                title = null;
            }
        }
        return title;
    }

    @Override
    public boolean shouldOverrideUrlLoadingForUC(APWebView view, String s, int i) {
        // Always returns false, so this callback never takes over navigation.
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(APWebView view, APWebResourceRequest request) {
        // Passes the request's own method, headers and main-frame flag to the shared path.
        return shouldInterceptRequest(view, request.getUrl(), request.getMethod(), request.getRequestHeaders(), request.isForMainFrame());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(APWebView webView, String url) {
        // The string variant assumes GET, no headers and a subframe request.
        return shouldInterceptRequest(webView, UrlUtils.parseUrl(url), "GET", null, false);
    }

    /**
     * Asks ResourceLoadPoint for the resource, with fallback allowed. A null resource returns
     * null, which leaves loading to the WebView. Otherwise the resource's MIME type, encoding and
     * stream are wrapped, and the response carries a CORS header derived from the page URI.
     */
    private WebResourceResponse shouldInterceptRequest(
        APWebView view, Uri url, String method, Map<String, String> requestHeaders, boolean isMainPage) {

        ResourceLoadPoint point = ExtensionPoint.as(ResourceLoadPoint.class).node(mPage).create();
        Resource resource = point.load(
            ResourceLoadContext.newBuilder()
                .uri(url)
                .originUrl(url.toString())
                .isMainDoc(isMainPage)
                .canUseFallback(true)
                .build()
        );

        if (resource != null) {
            RVLogger.d(TAG, "shouldInterceptRequest got resource: " + resource);
            WebResourceResponse usResponse = new WebResourceResponse(
                resource.getMimeType(), 
                resource.getEncoding(), 
                resource.getStream()
            );
            // The empty-fallback check runs only when config "mr_enable_check_fallback" equals
            // "yes", case-insensitive.
            if (resource.getSourceType() == ResourceSourceType.FALLBACK 
                && "yes".equalsIgnoreCase(RVProxy.get(RVConfigService.class).getConfig("mr_enable_check_fallback", ""))) {
                
                // Only a non-null body of zero bytes counts, and it is reported as error code 0
                // with an empty description.
                if (resource.getBytes() != null && resource.getBytes().length == 0) {//如果加载Fallback的空响应，肯定它的加载是有问题的，需要打印
                    H5WebClientProxy h5WebClientProxy = RVProxy.get(H5WebClientProxy.class);
                    if (h5WebClientProxy != null) {
                        h5WebClientProxy.onReceivedError(mPage, view, 0, "", resource.getUrl());
                    }
                }
            }

            
            Map<String, String> responseHeaders = new HashMap<String, String>();
            // The map holds this single header, so the response carries no other headers.
            responseHeaders.put("Access-Control-Allow-Origin", UrlUtils.getCORSUrl(mPage.getPageURI()));
            usResponse.setResponseHeaders(responseHeaders);
            return usResponse;
        }
        return null;
    }

    @Override
    public Map getRequestMap() {
        return null;
    }

    @Override
    public String getPageUrl() {
        if (mPage != null) {
            return mPage.getPageURI();
        }
        return null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(APWebView webView, String url) {

        JSONObject params = new JSONObject();
        params.put("url", url);
        ShouldLoadUrlPoint point = ExtensionPoint.as(ShouldLoadUrlPoint.class)
                .node(mPage)
                .defaultValue(ShouldLoadUrlPoint.LoadResult.pass())
                .resolve(ShouldLoadUrlPoint.DEFAULT_RESOLVER)
                .create();

        ShouldLoadUrlPoint.LoadResult loadResult = point.shouldLoad(params, url, ShouldLoadUrlPoint.LoadType.SHOULD_OVERRIDE_URL_LOADING);
        if (loadResult == null) {
            loadResult = ShouldLoadUrlPoint.LoadResult.pass();
        }

        RVLogger.d(TAG, "shouldLoadUrl result: " + loadResult);

        switch (loadResult.type) {
            case PASS:
                if (mPage != null && mPage.isUseForEmbed()) {
                    TinyEmbedUrlInterceptProxy proxy = RVProxy.get(TinyEmbedUrlInterceptProxy.class);
                    if (proxy != null) {
                        String newUrl = proxy.intercept(url, this.mPage, false);
                        if (!TextUtils.isEmpty(newUrl)) {
                            RVLogger.d(TAG, " shouldOverrideUrlLoading is intercept. newUrl =" + newUrl);
                            webView.loadUrl(newUrl);
                            return true;
                        }
                    }
                }
                return false;
            case INTERCEPT:
                RVLogger.d(TAG, " shouldOverrideUrlLoading is intercept. mPageFinished =" + mPageFinished);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onReceivedError(APWebView webview, int errorCode, String description, String failingUrl) {
        RVLogger.d(TAG, "onReceivedError: " + errorCode + " " + description + " " + failingUrl);
        H5WebClientProxy h5WebClientProxy = RVProxy.get(H5WebClientProxy.class);
        if (h5WebClientProxy != null) {
            h5WebClientProxy.onReceivedError(mPage, webview, errorCode, description, failingUrl);
        }
        updateStatus(PageStatus.ERROR);
    }

    /**
     * No-op unless the page render is an MRRender, since only MRRender takes status updates here.
     */
    private void updateStatus(int status) {
        if (mPage != null && mPage.getRender() instanceof MRRender) {
            MRRender render = (MRRender) mPage.getRender();
            render.updatePageStatus(status);
        }
    }

    @Override
    public void onReceivedHttpError(APWebView webview, int httpErrorCode, String httpErrorDescription) {
        RVLogger.d(TAG, "onReceivedHttpError: " + httpErrorCode + " " + httpErrorDescription);
        H5WebClientProxy h5WebClientProxy = RVProxy.get(H5WebClientProxy.class);
        if (h5WebClientProxy != null) {
            h5WebClientProxy.onReceivedHttpError(mPage, webview, httpErrorCode, httpErrorDescription);
        }
    }

    @Override
    public void onReceivedLoginRequest(APWebView webview, String realm, String account, String args) {

    }

    @Override
    public void onFormResubmission(APWebView webview, Message dontResend, Message resend) {

    }

    @Override
    public void doUpdateVisitedHistory(APWebView webview, String url, boolean isReload) {

    }

    @Override
    public void onReceivedHttpAuthRequest(APWebView webview, APHttpAuthHandler handler, final String host, final String realm) {

    }

    @Override
    public boolean shouldOverrideKeyEvent(APWebView webview, KeyEvent event) {
        return false;
    }

    @Override
    public void onUnhandledKeyEvent(APWebView webview, KeyEvent event) {

    }

    @Override
    public boolean shouldInterceptResponse(APWebView webview, HashMap<String, String> headers) {
        return false;
    }

    @Override
    public void onTooManyRedirects(APWebView webview, Message cancelMsg, Message continueMsg) {

    }

    @Override
    public boolean onRenderProcessGone(APWebView webview, boolean crashed) {
        return false;
    }

    @Override
    public void onFirstVisuallyRender(APWebView webview) {

    }

    @Override
    public void onWebViewEvent(APWebView webview, int type, Object mData) {
        try {
            if (mPage == null || mPage.getApp() == null) {
                return;
            }
            if (mT2Ext4.size() == 0) {
                mT2Ext4.put("appId", mPage.getApp().getAppId());
                mT2Ext4.put("appVer", mPage.getApp().getAppVersion());
                String pageUri = mPage.getPageURI();
                if (TextUtils.isEmpty(pageUri)) {
                    // The outer-page lookup applies only to FULL embeds whose context is a
                    // SinglePageContext; otherwise appPage stays empty.
                    if (mPage.getEmbedType() == EmbedType.FULL && mPage.getPageContext() instanceof SinglePageContext) {
                        Page outerPage = ((SinglePageContext)mPage.getPageContext()).getmOuterPage();
                        if (outerPage != null) {
                            pageUri = outerPage.getPageURI();
                            mIsEmbedPage = true;
                            mT2Ext4.put("embedPage","true");
                        }
                    }
                }
                mT2Ext4.put("appPage", pageUri);
            }
            if (mData instanceof HashMap) {
                @SuppressWarnings("unchecked")
                HashMap<String, String> data = (HashMap<String, String>) mData;
                long ts = Long.valueOf(data.get("ts"));
                RVLogger.d(TAG, "type: " + type + " " + ts);
                if (type == WEBVIEW_EVENT_TYPE_LOADING_STATUS_START) {
                    mPageStartLoadTime = ts;
                    try {
                        // Reference comparison: true only when the active page is the same object
                        // as the app's first page.
                        mIsFirstPage = mPage.getApp().getActivePage() == mPage.getApp().getPageByIndex(0);
                    } catch (Exception e) {
                        RVLogger.w(TAG, "", e);
                    }
                    // Cancelling before reposting restarts the 8-second timer from the latest
                    // start event instead of stacking checks.
                    mUIHandler.removeCallbacks(mCheckT2Task);
                    if (!mIsEmbedPage) {
                        mUIHandler.postDelayed(mCheckT2Task, 8000);
                    }
                }
            }
        } catch (Throwable t) {
            RVLogger.w(TAG, "", t);
        }
    }

    /**
     * Reports at most once per client: it needs a pending start time and no renderTS in mT2Ext4.
     * For example, a start of 1000 and a ts of 1800 give a renderTime of 800. The start time is
     * cleared even when nothing is reported, so later calls do nothing until the next start event.
     */
    private void handleT2(long ts, String t2State) {
        RVLogger.d(TAG,"handleT2");
        if (mPageStartLoadTime > 0) {
            if (!mT2Ext4.containsKey("renderTS")) {
                long renderTime = ts - mPageStartLoadTime;
                mT2Ext4.put("renderTime", Long.toString(renderTime));
                recordT2Time(ts, t2State, mT2Ext4, mIsFirstPage, mPage);
            }
            mPageStartLoadTime = 0;
        }
    }

    /**
     * The first report for an app sets the T2DataClass marker and keeps the caller's first-page
     * flag; later reports for that app see the marker and send false. The page and its app must be
     * non-null, because the start-params step uses them without a check.
     */
    public static void recordT2Time(long t2TS, String t2State, Map<String, String> t2ExtInfo, boolean isFirstPage, Page page) {
        if (page !=null && page.getApp() != null) {
            T2DataClass t2DataClass = page.getApp().getData(T2DataClass.class);
            if (t2DataClass != null) {
                isFirstPage = false;
            } else {
                page.getApp().setData(T2DataClass.class, new T2DataClass());
            }
        }
        t2ExtInfo.put("renderTS", Long.toString(t2TS));
        t2ExtInfo.put("isFirstPage", Boolean.toString(isFirstPage));
        t2ExtInfo.put("t2State", t2State);
        Bundle startParams = page.getApp().getStartParams();
        String miniappStartTS = "";
        if (startParams != null) {
            miniappStartTS = BundleUtils.getString(startParams, "miniapp_start_ts");
            // Also writes the T2 timestamp into the app's start params under "mini_t2_ts".
            startParams.putLong("mini_t2_ts", t2TS);
        }
        t2ExtInfo.put("miniappStartTS", miniappStartTS);
        MRTinyAppUtil.putStartData(t2ExtInfo, startParams);
        try {
            // The render is notified only while it exists and the page has not exited; its errors
            // are logged and do not stop the APM event.
            if (page.getRender() != null && !page.isExited()) {
                JSONObject data = new JSONObject();
                data.put("mini_t2_ts", t2TS);
                long miniStartTS = BundleUtils.getLong(startParams, "miniapp_start_ts");
                // The app start time is added only when positive, so the render sees just
                // "mini_t2_ts" when no start time was recorded.
                if (miniStartTS > 0) {
                    data.put("miniapp_start_ts", miniStartTS);
                }
                MREngineUtils.sendToRender(page.getRender(), "onTinyPerfListener", data, null);
            }
        } catch (Throwable t) {
            RVLogger.w(TAG, "perfData", t);
        }
        // Joins the map into key=value pairs separated by "^", for example
        // "renderTime=800^isFirstPage=true", in map iteration order.
        boolean first = true;
        StringBuilder sb = new StringBuilder();
        for (String key : t2ExtInfo.keySet()) {
            if (first) {
                first = false;
            } else {
                sb.append("^");
            }
            sb.append(key).append("=").append(t2ExtInfo.get(key));
        }
        String ext4 = sb.toString();
        RVLogger.d(TAG, "loadTime: " + isFirstPage + " " + ext4);
        PrepareNotifyProxy proxy = RVProxy.get(PrepareNotifyProxy.class);
        proxy.apmEvent("MiniPage_Load_T2", null, null, null, ext4);
    }

    @Override
    public void onReceivedSslError(APWebView webview, APSslErrorHandler handler, SslError error) {
        H5WebClientProxy h5WebClientProxy = RVProxy.get(H5WebClientProxy.class);
        if (h5WebClientProxy != null) {
            h5WebClientProxy.onReceivedSslError(mPage, webview, handler, error);
        }
        updateStatus(PageStatus.ERROR);
    }

    @Override
    public void onResourceFinishLoad(APWebView webview, String url, long callbackTime) {
    }

    @Override
    public void onResourceResponse(APWebView webview, HashMap<String, String> data) {
    }

    @Override
    public void onLoadResource(APWebView webview, String url) {
    }

    @Override
    public void onReceivedResponseHeader(String url, Map<String, List<String>> headers) {
    }

	@Override
	public void onScaleChanged(APWebView view, float oldScale, float newScale) {
		
	}

    @Override
    public String getJSBridge() {
        // Builds the same bridge string that onPageFinished injects.
        return bridgeStr();
    }

    /**
     * Cancels the pending check and runs it at once on the calling thread, so a T2 value stored
     * but not yet reported is still sent; handleT2's guards prevent a second report.
     */
    public void onRelease() {
        mUIHandler.removeCallbacks(mCheckT2Task);
        mCheckT2Task.run();//立即执行挂起的T2检查，补打未上报的日志
    }

    /**
     * Empty marker stored on the app's data; its presence tells recordT2Time that the app has
     * already reported a T2 time.
     */
    public static class T2DataClass {

    }

}
