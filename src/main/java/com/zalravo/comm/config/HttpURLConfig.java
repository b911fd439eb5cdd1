/*
 * Holds sets of endpoints for each environment as enum constants, and exposes static getters that
 * build the request, web, socket, OCR, SSE and image URLs. The environment-dependent getters read
 * from getConfig(), which returns RELEASE, so the values of the other constants are not read by
 * them. Most getters pass their value through AppServer.url; getPushAlias and getRechargeUrl
 * return the raw field. getWebUrl lets a cached domain replace the configured one, and the String
 * overloads append a path to a base without adding a separator.
 */
package com.zalravo.comm.config;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;

import java.util.Objects;

public enum HttpURLConfig {
    RELEASE("线上环境",
            "https://api.service.example/",
            "https://api.service.example/",
            "ws://api.service.example/",
            "http://dc.service.example:5222/",
            "https://vt.service.example/api",
            "",
            "pages/pay/index?",
            "wss://crm.service.example:/websocket-app",
            "https://scmg.service.example",
            "https://connect.service.example/sse"),
    PRE("PRE 环境",
            "http://tx.pre.api.corp.example/",
            "http://tx.pre.api.corp.example/",
            "ws://tx.pre.api.corp.example/",
            "http://172.20.20.101:8899/",
            "http://tx.pre.api.corp.example",
            "kaifa",
            "pages/pay/index?myEnv=uat&",
            "ws://172.20.20.23:56789/websocket-im",
            "http://172.20.22.235:8089",
            "http://172.20.22.235:32759/sse"),
    PRE100("PRE 环境",
            "http://sit-apigateway-core.group.example/yecai/",
            "http://sit-apigateway-core.group.example/yecai/",
            "ws://pre100.apigateway-core.corp.example/",
            "http://172.20.20.101:8899/",
            "http://pre100.apigateway-core.corp.example",
            "kaifa",
            "pages/pay/index?myEnv=uat&",
            "ws://172.20.20.23:56789/websocket-im",
            "http://172.20.22.235:8089",
            "http://172.20.22.235:32759/sse"),
    PRE2("PRE2 环境",
            "https://sit-apigateway-core.group.example/yecai/",
            "https://sit-apigateway-core.group.example/yecai/",
            "ws://sit-apigateway-core.group.example/yecai/",
            "http://172.20.20.101:8899/",
            "https://sit-apigateway-core.group.example/yecai",
            "kaifa",
            "pages/pay/index?myEnv=uat&",
            "ws://172.20.20.23:56789/websocket-im",
            "http://172.20.22.235:8089",
            "http://172.20.22.235:32759/sse"),
    TRUNCK("TRUNCK 环境(手机需要配置DNS  172.20.20.57)",
            "http://apigateway-core.corp.example/",
            "http://apigateway-core.corp.example/",
            "ws://apigateway-core.corp.example/",
            "http://172.20.20.101:8899/",
            "http://apigateway-core.corp.example/",
            "kaifa",
            "pages/pay/index?myEnv=uat&",
            "ws://172.20.20.23:56789/websocket-im",
            "http://172.20.22.226:12009",
            "http://172.20.22.226:32759/sse"),
    TEST("外网测试环境",
            "https://sit-apigateway-core.group.example/",
            "https://sit-apigateway-core.group.example/",
            "ws://sit-apigateway-core.group.example/",
            "http://172.20.20.101:8899/",
            "https://sit-apigateway-core.group.example",
            "kaifa",
            "pages/pay/index?myEnv=uat&",
            "ws://172.20.20.23:56789/websocket-im",
            "http://172.20.22.235:8089",
            "http://172.20.22.235:32759/sse"),


    ;

    public static boolean isOpenH5Cache = false;

    private static HttpURLConfig sTEST = HttpURLConfig.TEST;
    public final String url;
    public final String webUrl;
    public final String loginUrl;
    public final String oil;
    public final String locationBatch;
    public final String pushAlias;
    public final String tmsUrl;
    public final String rechargeUrl;
    public final String sysWS;
    public final String ocrUrl;
    public final String sseUrl;
    /**
     * An instance field set from one literal, so every constant shares the same image host.
     */
    public final String URL_IMAGE = "http://img.service.example/";


    /**
     * cfgName is accepted but not stored, and loginUrl is always set equal to url, so each
     * constant's login base matches its API base.
     */
    HttpURLConfig(String cfgName, String url, String h5Url, String oil, String locationBatch, String tmsUrl, String pushAlias, String rechargeUrl, String sysWS, String ocrUrl, String sseUrl) {
        this.url = url;
        this.webUrl = h5Url;
        this.loginUrl = url;

        this.locationBatch = locationBatch;
        this.oil = oil;
        this.pushAlias = pushAlias;
        this.tmsUrl = tmsUrl;
        this.rechargeUrl = rechargeUrl;
        this.sysWS = sysWS;
        this.ocrUrl = ocrUrl;
        this.sseUrl = sseUrl;
    }

    /**
     * Fixed to RELEASE, since no setter or cache is read here; selecting another environment means
     * changing this return value.
     */
    public static final HttpURLConfig getConfig() {
        return RELEASE;
    }

    public static String getLocationBatch() {
        return AppServer.url(getConfig().locationBatch);
    }

    public static String getPushAlias() {
        return getConfig().pushAlias;
    }

    public static String getOilURL() {
        return AppServer.url(getConfig().oil);
    }

    public static String getUrl() {
        return AppServer.url(getConfig().url);
    }

    public static String getWebUrl() {
        // A non-empty string cached under android_web_domain replaces the configured H5 base; a
        // null or empty value falls back to webUrl.
        String cache = AppCacheManager.getCache("android_web_domain", String.class);
        if (TextUtils.isEmpty(cache)) {
            return AppServer.url(getConfig().webUrl);
        }
        return AppServer.url(cache);
    }

    public static String getRechargeUrl() {
        return getConfig().rechargeUrl;
    }

    public static String getUrl(String url) {
        return getUrl() + url;
    }

    /**
     * Same concatenation as getUrl(String), but on the H5 base, which the cache may override.
     */
    public static String getWebUrl(String url) {
        return getWebUrl() + url;
    }

    public static String getLoginUrl() {
        return AppServer.url(getConfig().loginUrl);
    }

    public static String getUrlImage() {
        return AppServer.url(getConfig().URL_IMAGE);
    }

    /**
     * url must be non-null because startsWith is called on it. A path not starting with http gets
     * the image host in front, so "a/b.png" becomes getUrlImage() + "a/b.png", while a full URL is
     * returned unchanged.
     */
    public static String getUrlImage(String url) {
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = getUrlImage() + url;
        }
        return url;
    }

    public static String getTmsUrl() {
        return AppServer.url(getConfig().tmsUrl);
    }


    public static String getSysWS() {
        return AppServer.url(getConfig().sysWS);
    }

    /**
     * These hosts are fixed rather than taken from the active environment; only the base goes
     * through AppServer.url, and the path is appended afterwards.
     */
    public static String getWebUrl2(String url) {
        return AppServer.url("https://scm.service.example/AMS/") + url;
    }

    public static String getWebUrl3(String url) {
        return AppServer.url("https://scm.service.example/") + url;
    }

    public static String getOcrUrl() {
        return AppServer.url(getConfig().ocrUrl);
    }

    public static String getSSEUrl() {
        return AppServer.url(getConfig().sseUrl);
    }

    /**
     * Constant false, independent of getConfig().
     */
    public static boolean isDebug() {
        return false;
    }


    /**
     * Like getWebUrl2, these bases are hard-coded rather than set per environment.
     */
    public static String getJinxiH5BaseUrl() {
        return AppServer.url("https://logistics.group.example/form_h5/h5_new_tms/");
    }


    public static String getJinxiXinCaiLiaoH5BaseUrl() {
        return AppServer.url("https://tms.partner.example/form_h5/h5_new_tms/");
    }


    public static String getParkSassUrl(){
         return AppServer.url("https://vt.service.example/api/park-saas");
    }
}
