/*
 * Handles ZYZX.logout in three steps: it clears the stored login state, relaunches the main
 * mini-program with the stored token, and then, after a delay, closes the current Activity and
 * reports success. The close and the success reply both run inside the delayed Runnable, so the
 * caller hears of success only after the new launch has been requested.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge;

import android.app.Activity;
import android.util.Log;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingExecutor;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingId;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.allevel.kunlunjyk.zyzx.sdk.CnpcDriverOpenSDK;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;
import com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge.coroutines.CoroutineBridgeExtension;
import com.allevel.kunlunjyk.zyzx.sdk.storage.DataStorage;

import java.util.concurrent.Executor;

/**
 * 退出登录
 */
public class LogoutBridgeExtension extends CoroutineBridgeExtension {

    private static final String TAG = "LogoutBridgeExt";

    @ActionFilter("ZYZX.logout")
    public void logout(
            @BindingId String id,
            @BindingNode(App.class) App app,
            @BindingNode(Page.class) Page page,
            @BindingApiContext ApiContext apiContext,
            @BindingExecutor(ExecutorType.UI) Executor uiExecutor,
            @BindingRequest JSONObject params,
            @BindingCallback BridgeCallback callback) {

        Log.i(TAG, "logout id: " + id
                + "\napp: " + app
                + "\npage:" + page
                + "\napiContext:" + apiContext
                + "\nexecutor:" + uiExecutor
                + "\nparams:" + params
                + "\ncallback:" + callback);

        // Storage is cleared before the Activity check. The logout therefore takes effect even
        // when there is no Activity, and in that case no callback is sent.
        DataStorage.logout();
        
        Activity activity = apiContext.getActivity();
        if (activity == null){
            return;
        }
        // This runs after DataStorage.logout(), so the token passed is whatever getGsmsToken
        // returns once logout has run.
        CnpcDriverOpenSDK.startMainMriverApp(activity, DataStorage.getGsmsToken());

        // The Runnable and the value 1500 are handed to launchMainDelayed from
        // CoroutineBridgeExtension. The Runnable captures activity and callback, so finish() and
        // the success reply happen only when it runs.
        launchMainDelayed(new Runnable() {
            @Override
            public void run() {
                activity.finish();
                XExt.bridgeSuccess(callback);
            }
        }, 1500);
    }
    
}
