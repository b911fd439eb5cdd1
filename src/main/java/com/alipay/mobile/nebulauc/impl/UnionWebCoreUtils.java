/*
 * Delegates web view creation, resource lookup, and version and user-agent queries to a single
 * UcServiceImpl. Each public method goes through getUnionUCService, so the first call of any of
 * them creates the shared instance and later calls reuse it.
 */
package com.alipay.mobile.nebulauc.impl;

import android.content.Context;
import android.webkit.WebResourceResponse;

import com.alipay.mobile.nebula.webview.APWebView;

//这里做一层代理
public class UnionWebCoreUtils {

    /**
     * Remains null until the first call to any public method.
     */
    static com.alipay.mobile.nebulamyweb.impl.UcServiceImpl sMyWebUcService;

    /**
     * Returns whatever the service's init reports; installOnMain is passed through unchanged.
     */
    public static boolean initUnionWeb(boolean installOnMain) {
        return getUnionUCService().init(installOnMain);
    }

    private static com.alipay.mobile.nebulamyweb.impl.UcServiceImpl getUnionUCService() {
        if (sMyWebUcService == null) {
            sMyWebUcService = new com.alipay.mobile.nebulamyweb.impl.UcServiceImpl();
        }
        return sMyWebUcService;
    }

    public static APWebView createWebView(Context context, boolean shareCookie) {
        return getUnionUCService().createWebView(context, shareCookie);
    }


    public static APWebView createWebViewForNebulaX(Context context, boolean shareCookie, boolean shareSingleCore) {
        return getUnionUCService().createWebViewForNebulaX(context, shareCookie, shareSingleCore);
    }

    public static WebResourceResponse getResponse(String url) {
        return getUnionUCService().getResponse(url);
    }


    public static String getUcVersion() {
        return getUnionUCService().getUcVersion();
    }


    public static String getDefaultUserAgent(Context context) {
        return getUnionUCService().getDefaultUserAgent(context);
    }
}
