/*
 * Exposes ZYZX.getVersion, which replies at once with the calling mini-program's version, read
 * from app.getAppVersion, in the serverVersion field. Nothing is deferred, and no error reply
 * exists.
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
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;

import java.util.concurrent.Executor;

/**
* 小程序版本
*/
public class GetTinyAppVersionBridgeExtension extends SimpleBridgeExtension {

    private static final String TAG = "GetTinyAppVersionBridgeExt";

    /**
     * The version always comes from the App bound to this call; the request params are only
     * logged.
     */
    @ActionFilter("ZYZX.getVersion")
    public void getVersion(@BindingId String id,
                         @BindingNode(App.class) App app,
                         @BindingNode(Page.class) Page page,
                         @BindingApiContext ApiContext apiContext,
                         @BindingExecutor(ExecutorType.UI) Executor executor,
                         @BindingRequest JSONObject params,
                         @BindingCallback BridgeCallback callback) {

        Log.i(TAG, "getVersion id: " + id +
                "\napp: " + app +
                "\npage:" + page +
                "\napiContext:" + apiContext +
                "\nexecutor:" + executor +
                "\nparams:" + params +
                "\ncallback:" + callback);

        // Replies on the same call path, with no launchIO or delayed step, so the reply is sent
        // before this method returns.
        XExt.bridgeSuccessWithDataBlock(callback, new XExt.DataBlock() {
            @Override
            public void apply(JSONObject data) {
                // The version value is put as getAppVersion returns it, with no default if it is
                // null.
                data.put("serverVersion", app.getAppVersion());
            }
        });
    }

}
