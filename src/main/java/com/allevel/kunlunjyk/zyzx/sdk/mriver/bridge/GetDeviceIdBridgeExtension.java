/*
 * Exposes ZYZX.getDeviceId, which asks DevicesUtils for a device id and returns it as the deviceId
 * field of a success reply. The reply is sent from inside the DevicesUtils callback.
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
import com.allevel.kunlunjyk.zyzx.sdk.utils.DevicesUtils;

import java.util.concurrent.Executor;

/**
 * 获取设备ID
 */
public class GetDeviceIdBridgeExtension extends SimpleBridgeExtension {

    private static final String TAG = "GetDeviceIdBridgeExt";

    @ActionFilter("ZYZX.getDeviceId")
    public void getDeviceId(@BindingId String id,
                            @BindingNode(App.class) App app,
                            @BindingNode(Page.class) Page page,
                            @BindingApiContext ApiContext apiContext,
                            @BindingExecutor(ExecutorType.UI) Executor executor,
                            @BindingRequest JSONObject params,
                            @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "getDeviceId id: " + id +
                "\napp: " + app +
                "\npage: " + page +
                "\napiContext: " + apiContext +
                "\nexecutor: " + executor +
                "\nparams: " + params +
                "\ncallback: " + callback);
        // The logged cost runs until getDeviceId returns. It covers the whole lookup only if the
        // callback fires before that return.
        long time = System.currentTimeMillis();
        DevicesUtils.getDeviceId(new DevicesUtils.DeviceIdCallback() {
            @Override
            public void onResult(final String deviceId) {
                XExt.bridgeSuccessWithDataBlock(callback, new XExt.DataBlock() {
                    @Override
                    public void apply(JSONObject data) {
                        // The id is stored exactly as DevicesUtils delivers it, null included.
                        data.put("deviceId", deviceId);
                    }
                });
            }
        });
        Log.d(TAG, XExt.showIfDebug("getDeviceId cost:" + (System.currentTimeMillis() - time)));
    }
}
