/*
 * Shows a web page in an X5 web view, loading either a plain URL or a JSON payload that also
 * decides whether the native toolbar appears and what it says. start() puts both strings into
 * intent extras. onCreate sets up the window, the view and the script bridge, and only then reads
 * the extras in initData, so the view exists before any load. Page scripts reach the bridge as
 * "android" to open a navigation choice or the online service through the plugin server, when one
 * is registered. onDestroy releases the bridge and the view.
 */
package com.zalravo.plugin.driver.forum;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.bean.SelectNavigationData;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.driver.R;

public class DriverHomeWebActivityV2 extends AbstractLifecycleActivity {

    /**
     * A type of "1" marks data as JSON for NewUrlLayerRsp; any other value, null included, makes
     * data the URL itself.
     */
    public static void start(Context context, String data, String type){
        Intent intent=new Intent(context,DriverHomeWebActivityV2.class);
        intent.putExtra("data",data);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    private X5WebView mAgentWeb;
    private AppToolber appToolber;
    /**
     * Both bridge methods do nothing when no plugin server is registered, and the page gets no
     * error back.
     */
    private X5BaseJavascriptInterface jsUserInfoInterface=new X5BaseJavascriptInterface(this){
        @JavascriptInterface
        public void getDu(String deliverCoordinateX,String deliverCoordinateY,String deliverProCityDisPlace){
            AMainServer server=AMainServer.getPluginServer();
            if(server!=null){
                SelectNavigationData selectNavigationData=new SelectNavigationData();
                selectNavigationData.setDeliverCoordinateX(deliverCoordinateX);
                selectNavigationData.setDeliverCoordinateY(deliverCoordinateY);
                selectNavigationData.setDeliverProCityDisPlace(deliverProCityDisPlace);
                server.selectNavigationTypePop(DriverHomeWebActivityV2.this,selectNavigationData);
            }
        }

        @JavascriptInterface
        public void openOnlineService() {
            AMainServer server=AMainServer.getPluginServer();
            if(server!=null){
                server.openLineServer(DriverHomeWebActivityV2.this);
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_forum_web_activity_v2);
        UtilStatus.initStatus(this,-1);
        initHardwareAccelerate();
        initWebView();
        initData();
    }

    private void initHardwareAccelerate() {
        try {
            // The SDK string is parsed, so a malformed value is caught below and acceleration is
            // simply skipped.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow()
                        .setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWebView() {
        appToolber=findViewById(R.id.appToolber);
        mAgentWeb=findViewById(R.id.webLayout);
        WebSettings webSettings = mAgentWeb.getSettings();
        String userAgent = webSettings.getUserAgentString();
        // Appends to the engine's own agent rather than replacing it, so its original identifiers
        // stay.
        userAgent = userAgent + ";app/ANDROID";
        webSettings.setUserAgentString(userAgent);
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android");
    }

    private void initData() {
        String data=getIntent().getStringExtra("data");
        String type=getIntent().getStringExtra("type");
        if(TextUtils.equals("1",type)){
            // If decoding yields null, nothing is loaded and the toolbar keeps its layout state.
            NewUrlLayerRsp newUrlLayerRsp=new Gson().fromJson(data,NewUrlLayerRsp.class);
            if(newUrlLayerRsp!=null){
                if(newUrlLayerRsp.getNativeHead()){
                    appToolber.setVisibility(View.VISIBLE);
                    appToolber.setTitle(newUrlLayerRsp.getTitle());
                }else{
                    appToolber.setVisibility(View.GONE);
                }
                // Only http or https URLs are loaded; any other value leaves the view blank.
                if(isWebUrl(newUrlLayerRsp.getUrl())){
                    mAgentWeb.loadUrl(newUrlLayerRsp.getUrl());
                }
            }
        }else {
            if(isWebUrl(data)){
                mAgentWeb.loadUrl(data);
            }
        }
    }

    private static boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    protected void onDestroy() {
        // Releases the bridge before the view it is attached to; super runs last.
        if(jsUserInfoInterface!=null){
            jsUserInfoInterface.destroy();
        }
        if(mAgentWeb!=null){
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }
}
