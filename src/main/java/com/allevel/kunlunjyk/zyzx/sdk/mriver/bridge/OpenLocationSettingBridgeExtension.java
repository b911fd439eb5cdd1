/*
 * Handles ZYZX.openLocationSetting by opening the location settings page through AMapLBSHelper
 * when an Activity is attached. Unlike the other bridges here, it reports success in every case,
 * including when there is no Activity and nothing was opened. It also replies straight away rather
 * than waiting for the user to leave the settings page.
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
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.allevel.kunlunjyk.lbs.amap.AMapLBSHelper;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;

import java.util.concurrent.Executor;

public class OpenLocationSettingBridgeExtension extends SimpleBridgeExtension {

    private static final String TAG = "OpenLocSettingBridgeExt";


    /**
     * The engine calls this for the action name ZYZX.openLocationSetting. No request field is
     * read; params is only logged.
     */
    @ActionFilter("ZYZX.openLocationSetting")
    public void openLocationSetting(
            @BindingId String id,
            @BindingNode(App.class) App app,
            @BindingNode(Page.class) Page page,
            @BindingApiContext ApiContext apiContext,
            @BindingExecutor(ExecutorType.UI) Executor uiExecutor,
            @BindingRequest JSONObject params,
            @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "openLocationSetting id: " + id
                + "\napp: " + app
                + "\npage: " + page
                + "\napiContext: " + apiContext
                + "\nexecutor: " + uiExecutor
                + "\nparams: " + params
                + "\ncallback: " + callback);
        Activity activity = apiContext.getActivity();
        // A missing Activity only skips opening the page; control still falls through to the
        // success reply below.
        if (activity != null){
            AMapLBSHelper.openLocSettingsPage(activity);
        }
        XExt.bridgeSuccess(callback);
    }
}
