/*
 * Exposes ZYZX.closeTinyApp, which closes either the calling mini-program or the one named by
 * appId. The success reply is sent at once. The exit itself is scheduled through launchMainDelayed
 * for 1500 ms later, so the caller receives success before anything closes.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge;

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
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;
import com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge.coroutines.CoroutineBridgeExtension;
import com.mpaas.mriver.api.app.MriverApp;

import java.util.concurrent.Executor;

/**
 * 关闭小程序
 */
public class CloseTinyAppBridgeExtension extends CoroutineBridgeExtension {

    private static final String TAG = "CloseTinyAppBridgeExt";

    /**
     * appId chooses the target app; an absent or empty appId means the app bound to this call.
     */
    @ActionFilter("ZYZX.closeTinyApp")
    public void closeTinyApp(@BindingId String id,
                         @BindingNode(App.class) App app,
                         @BindingNode(Page.class) Page page,
                         @BindingApiContext ApiContext apiContext,
                         @BindingExecutor(ExecutorType.UI) Executor executor,
                         @BindingRequest JSONObject params,
                         @BindingParam("appId") String appId,
                         @BindingParam(booleanDefault = true, value = "canGoBack") boolean canGoBack,
                         @BindingCallback BridgeCallback callback) {

        Log.i(TAG, "closeTinyApp id: " + id +
                "\napp: " + app +
                "\npage:" + page +
                "\napiContext:" + apiContext +
                "\nexecutor:" + executor +
                "\nparams:" + params +
                "\ncallback:" + callback);

        /**
         * 延迟1500毫秒后退出小程序
         */
        launchMainDelayed(new Runnable() {
            @Override
            public void run() {
                // A null or empty appId exits the calling app itself.
                if (appId == null || appId.isEmpty()) {
                    app.exit();
                } else {
                    // Looks up the app for appId when the delayed block runs. If none is found,
                    // nothing is closed, yet success was already reported.
                    App targetApp = MriverApp.findAppByAppId(appId);
                    if (targetApp != null) {
                        targetApp.exit();
                    }
                }
            }
        }, 1500);

        // Sent immediately, before the delayed exit runs, so success means only that the exit was
        // scheduled.
        XExt.bridgeSuccess(callback);
    }

}
