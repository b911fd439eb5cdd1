/*
 * Declares the version-dependent operations that a concrete subclass supplies, so callers can work
 * against one type whatever kernel version is present. Every subclass must implement the abstract
 * methods. The other methods have default bodies that do nothing or return null, an empty string
 * or zero, so a subclass overrides only the hooks its version supports.
 */
package com.alipay.mobile.nebulauc.uccompat;

import android.content.Context;
import android.webkit.WebResourceResponse;

import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.APWebViewClient;
import com.alipay.mobile.nebulauc.impl.UCWebView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * uc版本支持，为了方便不同版本处理接口支持上的差异
 */
public abstract class UCVersionCompat {
    public abstract boolean isolateSpeedUp();

    public abstract int processMode();

    /**
     * Takes the async flag as given; each subclass decides what the returned boolean means.
     */
    public abstract boolean initUCService(boolean async);

    /**
     * UC初始化是否成功
     */
    public abstract boolean ucReallyInitSuccess();

    /**
     * 设置ucsettings中的 Extension
     *
     * @param webView
     */
    public abstract void setUCExtension(UCWebView webView, APWebViewClient apWebViewClient);

    /**
     * 创建 WebView
     *
     * @param context
     * @param h5WebView
     */
    public abstract APWebView createWebView(Context context, boolean h5WebView);

    /**
     * 创建 NebulaX 使用的 WebView
     *
     * @param context
     * @param h5WebView
     */
    public abstract APWebView createWebViewForNebulaX(Context context, boolean h5WebView, boolean keepProxy);

    /**
     * 获取可能的特殊文件路径
     *
     * @param dir
     * @param fileName
     * @param isUCPath
     */
    public abstract String getSpecialFilePath(File dir, String fileName, boolean isUCPath);

    /**
     * 获取当前 WebView 路径
     *
     * @param context
     */
    public abstract String getWebViewPath(Context context);

    public abstract int webViewCreateDelay();

    public abstract long renderProcessLaunchTimeout();

    /**
     * Default leaves sb untouched, so nothing is appended for spdyKey unless a subclass overrides
     * this.
     */
    public void updateInPageSettings(StringBuilder sb, String spdyKey) {
    }

    /**
     * 是否预热初始化
     */
    public abstract boolean enablePreheadInit();

    /**
     * 是否启用 WebViewPool
     */
    public abstract boolean webViewPoolReallyUse();

    public abstract boolean webViewPoolKeep();

    /**
     * WebViewPool 大小
     */
    public abstract int webViewPoolSize();

    public abstract void updatePrivateDataDirectorySuffix();

    public abstract int fallbackLimit();

    public void redirectDNS4UC(UCWebView webView) {

    }


    /**
     * Default yields null for every url, meaning no response is supplied here.
     */
    public WebResourceResponse getResponse(String url) {
        return null;
    }

    public void setLimitInfo(HashMap<String, String> hashMapCrash, int statusCount, int keysCount) {
    }

    /**
     * Default returns null without reading anything from webView.
     */
    public String getLastCommitedUrl(UCWebView webView) {
        return null;
    }

    public void ucSetupExteptionHandler(Map<String, String> error) {
    }

    public void clearUcHttpCache() {
    }

    public void initServiceCommonConfig() {
    }

    public void initHttpOnlyCookieList() {
    }

    public void initWorkerIgnoreCacheList() {
    }


    public void initOutputImageErrorInfo() {
    }

    public void printWeb(UCWebView ucWebView) {
    }

    /**
     * Default returns an empty string rather than null.
     */
    public String checkWebViewCoreSoPath(){return "";};

    /**
     * Default reports 0 and clears nothing.
     */
    public long cleanHttpCache(){
        return 0;
    };

    /**
     * Left abstract, so each subclass must decide what to add to the log record.
     */
    public abstract void addCommonInfoForMultiProcess(H5LogData log);

    public void initUCHttpCacheSdcardSetting() {
    };
}
