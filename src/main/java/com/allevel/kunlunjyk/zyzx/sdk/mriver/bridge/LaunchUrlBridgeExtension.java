/*
 * Routes a mini-program's ZYZX.launchUrl call to a system screen chosen from the url string. Web
 * links open in the browser, tel: links open in the dialer, and two fixed keywords open either
 * this app's details settings or the location settings. Each branch starts one Activity, reports
 * success and returns. An empty url, or one that matches no branch, is reported as error code 2.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingExecutor;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingId;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingParam;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;

import java.util.concurrent.Executor;

public class LaunchUrlBridgeExtension extends SimpleBridgeExtension{
    private static final String TAG = "LaunchUrlBridgeExt";

    /**
     * The engine binds this method to the action name ZYZX.launchUrl, and the Binding annotations
     * fill each parameter; url comes from the request's "url" field.
     */
    @ActionFilter("ZYZX.launchUrl")
    public void launchUrl(
            @BindingId String id,
            @BindingNode(App.class) App app,
            @BindingNode(Page.class) Page page,
            @BindingApiContext ApiContext apiContext,
            @BindingExecutor(ExecutorType.UI) Executor uiExecutor,
            @BindingRequest JSONObject params,
            @BindingParam("url") String url,
            @BindingCallback BridgeCallback callback)
    {
        Log.d(TAG, "launchUrl id: " + id
                + "\napp: " + app
                + "\npage: " + page
                + "\napiContext: " + apiContext
                + "\nexecutor: " + uiExecutor
                + "\nparams: " + params
                + "\nurl: " + url
                + "\ncallback: " + callback);
        
        // Null and empty values are rejected before url is used, so the later branches can call
        // methods on it. The user is shown a notice and the call fails with code 2.
        if (url == null || url.isEmpty()){
            XExt.show("传入参数格式不正确，请检查！");
            XExt.bridgeError(callback, String.valueOf(2), "Invalid pram");
            return;
        }
        Activity activity = apiContext.getActivity();
        // Nothing can be started without an Activity, so the method returns here without calling
        // the callback.
        if (activity == null){
            return;
        }
        //如果是 http、https开头，将URL提交给系统浏览器进行处理
        if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")){
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            XExt.bridgeSuccess(callback);
            return;
        }
        
        // Unlike the test above, this one is case-sensitive. "tel:10086" opens the dialer with the
        // number filled in, but "TEL:10086" falls through every branch to the final error.
        if (url.startsWith("tel:")){
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            XExt.bridgeSuccess(callback);
            return;
        }
        
        // 参数等于 setting,打开当前APP设置页面
        if ("setting".equals(url)) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI is built from this host app's own package name, taken from the app
            // context, so the details page shown belongs to this app.
            intent.setData(Uri.parse("package:" + apiContext.getAppContext().getPackageName()));
            activity.startActivity(intent);
            XExt.bridgeSuccess(callback);
            return;
        }
        // 参数等于 locsyssetting,打开系统的 定位设置页面
        if ("locsyssetting".equals(url)) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivity(intent);
            XExt.bridgeSuccess(callback);
            return;
        }
        // Reached only when url is non-empty but matches none of the four cases.
        XExt.bridgeError(callback, String.valueOf(2), "Invalid pram");
        
    }
}
