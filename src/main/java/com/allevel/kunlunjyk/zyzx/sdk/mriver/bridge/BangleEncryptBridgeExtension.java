/*
 * Exposes the bridge action ZYZX.bangbangEncrypt, which turns a caller string into an encrypted
 * value with CheckCodeUtil. It first waits for a device id from DevicesUtils. It then prefixes the
 * parameter with a random one-letter marker, and substitutes a small deviceId JSON when the
 * parameter is exactly "{}". The encrypted result goes back in the encryptParam field of a success
 * reply. No state is kept between calls.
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
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.bangcle.comapiprotect.CheckCodeUtil;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;
import com.allevel.kunlunjyk.zyzx.sdk.utils.DevicesUtils;

import java.util.Random;
import java.util.concurrent.Executor;

/**
 * 使用梆梆加密参数
 */
public class BangleEncryptBridgeExtension extends SimpleBridgeExtension {

    private static final String TAG = "BangleEncryptBridgeExt";

    /**
     * The reply is sent only from inside the DevicesUtils callback, so it is never sent before the
     * device id is delivered.
     */
    @ActionFilter("ZYZX.bangbangEncrypt")
    public void bangleEncrypt(@BindingId String id,
                              @BindingNode(App.class) App app,
                              @BindingNode(Page.class) Page page,
                              @BindingApiContext ApiContext apiContext,
                              @BindingExecutor(ExecutorType.UI) Executor executor,
                              @BindingRequest JSONObject params,
                              @BindingParam("param") String param,
                              @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "bangbangEncrypt id: " + id +
                "\napp: " + app +
                "\npage: " + page +
                "\napiContext: " + apiContext +
                "\nexecutor: " + executor +
                "\nparams: " + params +
                "\nparam: " + param +
                "\ncallback: " + callback);
        DevicesUtils.getDeviceId(new DevicesUtils.DeviceIdCallback() {
            @Override
            public void onResult(final String deviceId) {
                // Picks "F" or "S" with equal chance: nextInt(2) returns 0 or 1, which indexes the
                // two-element array. A new Random is created on every callback.
                final String sex = new String[]{"F", "S"}[new Random().nextInt(2)];
                // Example: param "{}" with deviceId "abc" gives "F{\"deviceId\":\"abc\"}" or the
                // same with "S". Any other param is kept unchanged, and a null param becomes
                // "Fnull" or "Snull" through string concatenation.
                final String param_new = sex + getNotEmptyPram(param, deviceId);
                XExt.bridgeSuccessWithDataBlock(callback, new XExt.DataBlock() {
                    @Override
                    public void apply(JSONObject data) {
                        long time = System.currentTimeMillis();
                        // checkcode gets the Activity from apiContext and the argument 1. The time
                        // taken just above brackets only this call, so the logged cost covers the
                        // encryption alone.
                        data.put("encryptParam", CheckCodeUtil.getInstance(apiContext.getActivity()).checkcode(param_new, 1));
                        Log.d(TAG, XExt.showIfDebug("bangbangEncrypt cost:" + (System.currentTimeMillis() - time)));
                    }
                });
            }
        });
    }

    private String getNotEmptyPram(String param, String deviceId) {
        // Only an exact "{}" is replaced; "{ }", "" and null pass through unchanged.
        return "{}".equals(param) ? "{\"deviceId\":\"" + deviceId + "\"}" : param;
    }

}
