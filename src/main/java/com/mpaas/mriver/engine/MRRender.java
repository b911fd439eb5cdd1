/*
 * MRRender shows a page in an MRWebView and connects it to the engine's bridge. The constructor
 * creates the view. init() then attaches the web clients, the listener, the web settings, the user
 * agent and optional back and exit handlers. load() moves to the main thread, lets the
 * ShouldLoadUrlPoint extension veto the URL (passing the URL and any Referer from the start
 * params), then loads it. A long press on an image sends "h5PageLongClick" to native. onDestroy
 * releases the clients and the view and nulls their fields.
 */
package com.mpaas.mriver.engine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.BaseRenderImpl;
import com.alibaba.ariver.engine.api.RVEngine;
import com.alibaba.ariver.engine.api.bridge.RenderBridge;
import com.alibaba.ariver.engine.api.bridge.model.CreateParams;
import com.alibaba.ariver.engine.api.bridge.model.LoadParams;
import com.alibaba.ariver.engine.api.bridge.model.NativeCallContext;
import com.alibaba.ariver.engine.api.bridge.model.ScrollChangedCallback;
import com.alibaba.ariver.engine.api.common.CommonBackPerform;
import com.alibaba.ariver.kernel.api.extension.ExtensionPoint;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.alibaba.ariver.kernel.common.utils.ImageUtil;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.snapshot.RVSnapshotUtils;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.locale.LocaleHelper;
import com.mpaas.mriver.base.proxy.ExtEnvironmentProxy;
import com.mpaas.mriver.engine.extensions.url.ShouldLoadUrlPoint;
import com.mpaas.mriver.nebula.api.webview.APHitTestResult;
import com.mpaas.mriver.nebula.api.webview.H5ScrollChangedCallback;

import java.util.HashMap;
import java.util.Map;

public class MRRender extends BaseRenderImpl implements OverScrollable {

    public static final String REFERER = "Referer";
    private static final String TAG = "AriverEngine:MRRender";
    private static final String DEFAULT_USER_AGENT = " AlipayDefined AriverApp(mPaaSClient/10.2.8)";
    private static final String DEFAULT_TINYAPP_USER_AGENT = " AlipayDefined AriverApp(mPaaSClient/10.2.8) MiniProgram";

    /**
     * Created in the constructor and set to null in onDestroy; only onResume, onPause and loadUrl
     * check it for null before use.
     */
    private MRWebView mWebView;
    private MRWebViewClient mWebViewClient;
    private MRWebChromeClient mWebChromeClient;
    private MRAPWebViewListener mAPWebViewListener;
    /**
     * Built once in init(), so it stays null until init() has run.
     */
    private String mUserAgent;
    private CreateParams createParams;
    private Page mPage;
    /**
     * Set only when the "enable_back_perform" config equals "YES"; otherwise updatePageStatus does
     * nothing.
     */
    private CommonBackPerform mBackPerform;
    /**
     * Kept in a field so the H5 wrapper built in setScrollChangedCallback can forward every scroll
     * event to it.
     */
    private ScrollChangedCallback mScrollChangedCallback;

    private RenderBridge renderBridge;

    public MRRender(RVEngine engine, Activity activity, Page page, CreateParams createParams) {
        super(engine, activity, page, createParams);
        this.createParams = createParams;
        mWebView = new MRWebView(activity, page);
        mPage = page;
    }

    @Override
    public void init() {
        // The proxy may be absent, or may return null for either client; each client falls back to
        // its default on its own, so a proxy can replace just one of them.
        MRWebSetProxy extProxy = RVProxy.get(MRWebSetProxy.class);
        // Built before the clients because both the proxied and the default chrome client take
        // renderBridge as an argument.
        renderBridge = new MRRenderBridge(mPage, this, mWebView);
        MRWebViewClient webViewClient = null;
        MRWebChromeClient webChromeClient = null;
        if (extProxy != null) {
            webViewClient = extProxy.createWebViewClient(mPage);
            webChromeClient = extProxy.createWebChromeClient(mPage, mEngineProxy.getBridge(), renderBridge);
        }

        if (webViewClient != null) {
            mWebViewClient = webViewClient;
        } else {
            mWebViewClient= new MRWebViewClient(mPage);
        }
        mWebView.setWebViewClient(mWebViewClient);

        if (webChromeClient != null) {
            mWebChromeClient = webChromeClient;
        } else {
            mWebChromeClient = new MRWebChromeClient(mPage, mEngineProxy.getBridge(), renderBridge);
        }
        mWebView.setWebChromeClient(mWebChromeClient);

        mAPWebViewListener = new MRAPWebViewListener(mPage);
        mWebView.setAPWebViewListener(mAPWebViewListener);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Enable DOM storage
        mWebView.getSettings().setDomStorageEnabled(true);

        // Adds the UCBS marker only once; for example, a user agent "X" that lacks "UCBS" becomes
        // "X UCBS/" plus the web view version, while one that already contains it stays as it is.
        String ua = mWebView.getSettings().getUserAgentString();
        if (!ua.contains("UCBS")) {
            ua += " UCBS/" + mWebView.getVersion();
        }
        String dynamicUA = RVProxy.get(ExtEnvironmentProxy.class).getUserAgent();
        // The mini-program suffix is used only when the page, its app and isTinyApp() are all
        // present and true; a null page or app gets the default suffix.
        String uaAppendix = mPage != null && mPage.getApp() != null && mPage.getApp().isTinyApp() ? DEFAULT_TINYAPP_USER_AGENT : DEFAULT_USER_AGENT;
        uaAppendix += getLanguage();
        // Example: ua "X", a tiny app, language "en" and dynamic UA "D" give "X" + tiny-app suffix
        // + " Language/en" + " D"; when the dynamic UA is null or empty, the trailing space and
        // value are dropped.
        mUserAgent =  TextUtils.isEmpty(dynamicUA) ? ua + uaAppendix : ua + uaAppendix + " " + dynamicUA;
        mWebView.getSettings().setUserAgentString(mUserAgent);

        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);

        // The match is exact and case-sensitive through TextUtils.equals; the empty default leaves
        // the feature off.
        String enableBackPerform = RVProxy.get(RVConfigService.class).getConfig("enable_back_perform", "");
        if (TextUtils.equals(enableBackPerform, "YES")) {
            mBackPerform = new MRCommonBackPerform(this);
            setBackPerform(mBackPerform);
        }
        String enableApm = RVProxy.get(RVConfigService.class).getConfig("enable_apm", "");
        if (TextUtils.equals(enableApm, "YES")) {
            setExitPerform(new MRCommonExitPerform(this, mPage));
        }
        initLongClickListener();
    }

    /**
     * Returns a suffix that begins with a space, so it can be added straight onto the user agent.
     * It falls back to " Language/en" when the locale description is null or empty, and keeps "en"
     * when the description is "error". Otherwise it uses the description as is, so "zh-Hans" gives
     * " Language/zh-Hans".
     */
    public String getLanguage(){
        String language = " Language/en";
        if (TextUtils.isEmpty(LocaleHelper.getInstance().getAlipayLocaleDes())) {
            RVLogger.e(TAG, "failed to get language,LocaleHelper return null,set language en");
        } else {
            if (LocaleHelper.getInstance().getAlipayLocaleDes().equals("error")) {
                //do nothing
            } else {
                language = " Language/" + LocaleHelper.getInstance().getAlipayLocaleDes();
            }
        }
        return language;
    }

    private void initLongClickListener(){
        //h5 长按保存图片
        mWebView.getView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                RVLogger.d(TAG, "onLongClick");
                APHitTestResult hitTestResult = mWebView.getHitTestResult();
                // 5: 图片, 8: 带链接的图片
                boolean isSaveImage = hitTestResult != null && (hitTestResult.getType() == 5 ||  hitTestResult.getType() == 8);
                // Returning false in the branches below lets the view's default long-press
                // handling run; returning true consumes the press.
                if (isSaveImage && !TextUtils.isEmpty(hitTestResult.getExtra())) {
                    try {
                        String imageUrl = hitTestResult.getExtra();
                        RVLogger.d(TAG, "H5LongClick imgUrl:" + imageUrl);
                        // Only URLs that start with "http" (which covers https) or base64 image
                        // URLs are sent on; anything else, such as a file or blob URL, is not
                        // consumed.
                        if (!imageUrl.startsWith("http") && !ImageUtil.isBase64Url(imageUrl)) {
                            return false;
                        }
                        JSONObject params = new JSONObject();
                        params.put("imgUrl", imageUrl);

                        NativeCallContext nativeCallContext = new NativeCallContext.Builder().node(getPage())
                            .name("h5PageLongClick")
                            .params(params)
                            .render(MRRender.this)
                            .generateLegacyNativeId()
                            .build();
                        // Sent with no callback, so nothing handles a reply; an exception is only
                        // logged, and the press is still consumed.
                        getEngine().getBridge().sendToNative(nativeCallContext, null, false);
                    } catch (Exception e) {
                        RVLogger.e(TAG, "getExtras Exception", e);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public synchronized String getUserAgent() {
        return mUserAgent;
    }

    @Override
    public View getView() {
        return mWebView.getView();
    }

    @Override
    public int getPageId() {
        return 0;
    }

    @Override
    public void load(final LoadParams params) {
        // The base class handles the params first; the web view call is then posted to the main
        // thread, so load may be called from any thread.
        super.load(params);
        ExecutorUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                loadOnMain(params);
            }
        });
    }

    @Override
    public void triggerSaveSnapshot() {
        super.triggerSaveSnapshot();
        ExecutorUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                RVLogger.d(TAG, "handleSnapshotEvent webView.loadUrl(), call saveSnapshot jsapi, appId: " + getAppId());

                // Runs on the main thread. The injected script removes a fixed script tag from the
                // page's outer HTML before it passes the snapshot and the page path taken from the
                // current URI to the saveSnapshot JS API.
                mWebView.loadUrl("javascript: AlipayJSBridge.call('saveSnapshot', {snapshot: document.documentElement.outerHTML.replace(/<script src=\\\"https:\\/\\/appx\\/af-appx.min.js#nebula-addcors\\\" crossorigin=\\\"\\\"><\\/script>\\n/g, ''), pagePath:'" + RVSnapshotUtils.getPagePathFromPageUrl(getCurrentUri()) + "'});");
            }
        });
    }

    @Override
    public Bitmap getCapture(int maxWidth) {
        return null;
    }

    @Override
    public void showErrorView(View errorView) {

    }

    @Override
    protected void onDestroy() {
        RVLogger.d(TAG, "destroy render");
        // Releases the clients before the web view, and removes the JS interface before the view
        // itself is released.
        if (mWebViewClient != null) {
            mWebViewClient.onRelease();
            mWebViewClient = null;
        }

        if (mWebChromeClient != null) {
            mWebChromeClient.onRelease();
            mWebChromeClient = null;
        }

        if (mWebView != null) {
            mWebView.removeJavascriptInterface("__alipayNativeBridge__");
            mWebView.onRelease();
            mWebView = null;
        }

        mAPWebViewListener = null;

        mPage = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView == null) {
            RVLogger.d(TAG, "onResume: mWebView null");
            return;
        }
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView == null) {
            RVLogger.d(TAG, "onPause: mWebView null");
            return;
        }
        mWebView.onPause();
    }

    /**
     * 设置滚动监听，通过 MRRender.getScrollY() 获取当前值
     */
    @Override
    public void setScrollChangedCallback(final ScrollChangedCallback scrollChangedCallback) {
        if (scrollChangedCallback != null) {
            mScrollChangedCallback = scrollChangedCallback;
            H5ScrollChangedCallback h5ScrollChangedCallback = new H5ScrollChangedCallback() {
                @Override
                public void onScroll(int x, int y) {
                    mScrollChangedCallback.onScroll(x, y);
                }
            };

            mWebView.setOnScrollChangedCallback(h5ScrollChangedCallback);
        }

    }

    @Override
    public int getScrollY() {
        return mWebView.getScrollY();
    }

    @Override
    public Bundle getStartParams() {
        return this.mPage.getStartParams();
    }

    @Override
    public RenderBridge getRenderBridge(){
        return renderBridge;
    }

    /**
     * 页面边缘回弹监听
     */
    @Override
    public void setOverScrollListener(MROverScrollListener overScrollListener) {
        // Relies on init() having created mAPWebViewListener; calling it earlier would throw a
        // NullPointerException.
        mAPWebViewListener.setMROverScrollListener(overScrollListener);
    }

    private void loadOnMain(final LoadParams params) {
        JSONObject loadParams = initLoadUrlParams(params.url);
        // The extension point defaults to a pass result, and a null answer below is also treated
        // as pass, so only an explicit INTERCEPT stops the load.
        ShouldLoadUrlPoint urlPoint = ExtensionPoint.as(ShouldLoadUrlPoint.class).node(getPage()).defaultValue(ShouldLoadUrlPoint.LoadResult.pass()).resolve(ShouldLoadUrlPoint.DEFAULT_RESOLVER).create();
        ShouldLoadUrlPoint.LoadResult result = urlPoint.shouldLoad(loadParams, params.url, ShouldLoadUrlPoint.LoadType.INIT);
        if (result == null) {
            result = ShouldLoadUrlPoint.LoadResult.pass();
        }
        RVLogger.d(TAG, "shouldLoadUrl result: " + result);
        switch (result.type) {
            case INTERCEPT:
                RVLogger.w(TAG, "ShouldLoadUrlPoint intercept!!! " + result);
                break;
            default:
                // The Referer may be null here when the start params lacked one; loadUrl then
                // loads without extra headers.
                loadUrl(params.url, loadParams.getString(REFERER), createParams.startParams);
                break;
        }
    }

    private JSONObject initLoadUrlParams(final String url) {
        JSONObject loadParams = new JSONObject();
        loadParams.put("url", url);
        Bundle startParams = createParams.startParams;
        // Assumes createParams.startParams is non-null; the Referer is copied only when its key
        // exists.
        if (startParams.containsKey(REFERER)) {
            loadParams.put(REFERER, BundleUtils.getString(createParams.startParams, REFERER));
        }
        return loadParams;
    }

    /**
     * An empty URL or a destroyed web view is logged and ignored. A non-empty referrer is sent as
     * a Referer header; otherwise the URL is loaded plainly.
     */
    public void loadUrl(String url, String referrer, Bundle startParams) {
        if (TextUtils.isEmpty(url)) {
            RVLogger.d(TAG, "internal load url null");
            return;
        }
        if (mWebView == null) {
            RVLogger.d(TAG, "internal load mWebView null");
            return;
        }
        RVLogger.d(TAG, "internal load url,url=" + url);
        if (!TextUtils.isEmpty(referrer)) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put(REFERER, referrer);
            mWebView.loadUrl(url, extraHeaders);
        } else {
            mWebView.loadUrl(url);
        }
    }

    public MRWebView getWebView() {
        return mWebView;
    }

    /**
     * 更新页面状态
     */
    public void updatePageStatus(int status) {
        // Forwards the status only when the back-perform feature was turned on in init().
        if (mBackPerform != null) {
            mBackPerform.updatePageStatus(status);
        }
    }
}
