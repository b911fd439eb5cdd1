/*
 * Provides one bridge action, "ZYZX.switchTinyApp", that stores the requested appId through
 * DataStorage.saveLaunchedTinyApp and answers success at once. Its parent class is
 * CoroutineBridgeExtension rather than SimpleBridgeExtension, but the action itself runs
 * synchronously and holds no state. Whatever reads the launched app later must look it up in
 * DataStorage.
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
import com.allevel.kunlunjyk.zyzx.sdk.storage.DataStorage;

import java.util.concurrent.Executor;

/**
 * 切换小程序的bridge
 * 需要注意的是, 这个bridge并没有到native层做应用的切换, 而是保存到storage中
 */
public class SwitchTinyAppBridgeExtension extends CoroutineBridgeExtension {
    private static final String TAG = "SwitchTinyAppBridgeExt";


    /**
     * appId and the "params" field are each bound from the request by name, alongside the full
     * request object that is only logged.
     */
    @ActionFilter("ZYZX.switchTinyApp")
    public void switchTinyApp(@BindingId String id, @BindingNode(App.class) App app, @BindingNode(Page.class) Page page,
                              @BindingApiContext ApiContext apiContext, @BindingExecutor(ExecutorType.UI) Executor executor,
                              @BindingRequest JSONObject params, @BindingParam(value = "appId") String appId,
                              @BindingParam(value = "params") String linkParams,
                              @BindingCallback BridgeCallback callback) {
        Log.i(TAG, "switchTinyApp id: " + id + "\napp: " + app + "\npage:" + page + "\napiContext:" + apiContext +
                "\nexecutor:" + executor + "\nparams:" + params + "\ncallback:" + callback);

        // The appId is stored exactly as bound from the request, with no check for a missing or
        // empty value.
        DataStorage.saveLaunchedTinyApp(appId);
        // Success is reported unconditionally once the save call returns, whatever appId was sent.
        XExt.bridgeSuccess(callback);
    }


}
