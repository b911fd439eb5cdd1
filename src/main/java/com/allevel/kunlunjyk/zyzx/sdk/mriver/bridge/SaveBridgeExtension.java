/*
 * Exposes "ZYZX."-prefixed bridge actions that let the page write session data into DataStorage
 * and read it back one value at a time. save acts on the privacy-consent flag first, then passes a
 * non-empty memberNo to MPLogger, stores the whole request through DataStorage.saveTokenInfo and
 * only then reports success. Each getter builds its success response with
 * XExt.bridgeSuccessWithDataBlock and puts one DataStorage value under a fixed key. getTokenInfo
 * instead passes DataStorage.getTokenInfo() straight to XExt.bridgeSuccess. The class keeps no
 * state of its own, so every getter answers with whatever DataStorage holds at the time of the
 * call.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge;

import android.app.Application;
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
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil;
import com.allevel.kunlunjyk.lbs.amap.AMapLBSHelper;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;
import com.allevel.kunlunjyk.zyzx.sdk.storage.DataStorage;
import com.mpaas.mas.adapter.api.MPLogger;

import java.util.concurrent.Executor;

/**
 * 保存protocol到storage的bridge
 */
public class SaveBridgeExtension extends SimpleBridgeExtension {

    private static final String TAG = "SaveBridgeExtension";

    /**
     * Handles "ZYZX.save". The request object is both the source of the control flags and the
     * payload handed to DataStorage.saveTokenInfo, so the page must send the privacy flag and the
     * token fields in one call.
     */
    @ActionFilter("ZYZX.save")
    public void save(@BindingId String id, @BindingNode(App.class) App app, @BindingNode(Page.class) Page page,
                     @BindingApiContext ApiContext apiContext, @BindingExecutor(ExecutorType.UI) Executor executor,
                     @BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "save id: " + id + "\napp: " + app + "\npage: " + page + "\napiContext: " + apiContext + "\nexecutor: " + executor + "\ncallback: " + callback);
        XExt.showIfDebug("save>>data:" + params.toJSONString(), 1);

        // Start time for the elapsed-milliseconds message logged once the callback has been
        // answered.
        final long start = System.currentTimeMillis();

        // The Application context is needed both for the privacy broadcast and for initialising
        // AMapLBSHelper.
        Application application = (Application) apiContext.getAppContext().getApplicationContext();

        //未同意隐私协议时结束进程
        if (params.getBooleanValue("isAgreePrivacy")) {
            // getBooleanValue yields false when the key is absent, so the branches split three
            // ways: true sends the consent broadcast and starts location services; present but not
            // true ends the process; absent skips both and saving continues.
            QuinoxlessPrivacyUtil.sendPrivacyAgreedBroadcast(application);
            AMapLBSHelper.initialize(application);
        } else if (params.containsKey("isAgreePrivacy")) {
            // Reached for a request such as {"isAgreePrivacy": false}. The process is killed and
            // the runtime exited, so nothing is stored and the callback is never answered.
            android.os.Process.killProcess(android.os.Process.myPid());
            Runtime.getRuntime().exit(0);
        }

        // A missing or empty memberNo leaves MPLogger's user id untouched by this call; the value
        // is still stored below as part of params.
        String memberNo = params.getString("memberNo");
        if (memberNo != null && !memberNo.isEmpty()) {
            MPLogger.setUserId(memberNo);
        }

        // The full params object is stored, including the isAgreePrivacy and memberNo keys read
        // above.
        DataStorage.saveTokenInfo(params);

        // Success is reported only after the storage write, so a getter called after this callback
        // reads the new values.
        XExt.bridgeSuccess(callback);

        // Here showIfDebug's return value is the log message. For example, a start of 1000 and a
        // current time of 1012 log "save cost:12".
        Log.d(TAG, XExt.showIfDebug("save cost:" + (System.currentTimeMillis() - start)));
    }

    /**
     * Answers with {"isAgreePrivacy": value} read from DataStorage; the request params are only
     * logged.
     */
    @ActionFilter("ZYZX.getIsAgreePrivacy")
    public void getIsAgreePrivacy(@BindingId String id, @BindingNode(App.class) App app, @BindingNode(Page.class) Page page,
                                  @BindingApiContext ApiContext apiContext, @BindingExecutor(ExecutorType.UI) Executor executor,
                                  @BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "getIsAgreePrivacy id: " + id + "\napp: " + app + "\npage: " + page + "\napiContext: " + apiContext +
                "\nexecutor: " + executor + "\nparams: " + params + "\ncallback: " + callback);

        // The DataBlock is handed the response JSONObject and adds the single key that the page
        // reads.
        XExt.bridgeSuccessWithDataBlock(callback, new XExt.DataBlock() {
            @Override
            public void apply(JSONObject data) {
                data.put("isAgreePrivacy", DataStorage.getIsAgreePrivacy());
            }
        });
    }

    /**
     * Answers with {"tinyAppType": value}, which ZYZX.switchTinyApp does not write, since that
     * action stores only the launched appId.
     */
    @ActionFilter("ZYZX.getTinyAppType")
    public void getTinyAppType(@BindingId String id, @BindingNode(App.class) App app, @BindingNode(Page.class) Page page,
                               @BindingApiContext ApiContext apiContext, @BindingExecutor(ExecutorType.UI) Executor executor,
                               @BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "getTinyAppType id: " + id + "\napp: " + app + "\npage: " + page + "\napiContext: " + apiContext +
                "\nexecutor: " + executor + "\nparams: " + params + "\ncallback: " + callback);

        XExt.bridgeSuccessWithDataBlock(callback, new XExt.DataBlock() {
            @Override
            public void apply(JSONObject data) {
                data.put("tinyAppType", DataStorage.getTinyAppType());
            }
        });
    }

    /**
     * Answers with {"accessToken": value} from DataStorage, which ZYZX.save fills through
     * saveTokenInfo.
     */
    @ActionFilter("ZYZX.getAccessToken")
    public void getAccessToken(@BindingId String id, @BindingNode(App.class) App app, @BindingNode(Page.class) Page page,
                               @BindingApiContext ApiContext apiContext, @BindingExecutor(ExecutorType.UI) Executor executor,
                               @BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "getAccessToken id: " + id + "\napp: " + app + "\npage: " + page + "\napiContext: " + apiContext +
                "\nexecutor: " + executor + "\nparams: " + params + "\ncallback: " + callback);

        XExt.bridgeSuccessWithDataBlock(callback, new XExt.DataBlock() {
            @Override
            public void apply(JSONObject data) {
                data.put("accessToken", DataStorage.getAccessToken());
            }
        });
    }

    /**
     * Answers with {"refreshToken": value}; the request params are ignored apart from logging.
     */
    @ActionFilter("ZYZX.getRefreshToken")
    public void getRefreshToken(@BindingId String id, @BindingNode(App.class) App app, @BindingNode(Page.class) Page page,
                                @BindingApiContext ApiContext apiContext, @BindingExecutor(ExecutorType.UI) Executor executor,
                                @BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "getRefreshToken id: " + id + "\napp: " + app + "\npage: " + page + "\napiContext: " + apiContext +
                "\nexecutor: " + executor + "\nparams: " + params + "\ncallback: " + callback);

        XExt.bridgeSuccessWithDataBlock(callback, new XExt.DataBlock() {
            @Override
            public void apply(JSONObject data) {
                data.put("refreshToken", DataStorage.getRefreshToken());
            }
        });
    }

    /**
     * Answers with {"gsmsToken": value} read from DataStorage at the time of the call.
     */
    @ActionFilter("ZYZX.getGsmsToken")
    public void getGsmsToken(@BindingId String id, @BindingNode(App.class) App app, @BindingNode(Page.class) Page page,
                             @BindingApiContext ApiContext apiContext, @BindingExecutor(ExecutorType.UI) Executor executor,
                             @BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "getGsmsToken id: " + id + "\napp: " + app + "\npage: " + page + "\napiContext: " + apiContext +
                "\nexecutor: " + executor + "\nparams: " + params + "\ncallback: " + callback);

        XExt.bridgeSuccessWithDataBlock(callback, new XExt.DataBlock() {
            @Override
            public void apply(JSONObject data) {
                data.put("gsmsToken", DataStorage.getGsmsToken());
            }
        });
    }

    /**
     * Answers with {"userId": value}, taken from DataStorage rather than from the memberNo passed
     * to MPLogger.
     */
    @ActionFilter("ZYZX.getUserId")
    public void getUserId(@BindingId String id, @BindingNode(App.class) App app, @BindingNode(Page.class) Page page,
                          @BindingApiContext ApiContext apiContext, @BindingExecutor(ExecutorType.UI) Executor executor,
                          @BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "getUserId id: " + id + "\napp: " + app + "\npage: " + page + "\napiContext: " + apiContext +
                "\nexecutor: " + executor + "\nparams: " + params + "\ncallback: " + callback);

        XExt.bridgeSuccessWithDataBlock(callback, new XExt.DataBlock() {
            @Override
            public void apply(JSONObject data) {
                data.put("userId", DataStorage.getUserId());
            }
        });
    }

    /**
     * Unlike the other getters, the stored token info object is returned as the whole response
     * data, not wrapped under a single key.
     */
    @ActionFilter("ZYZX.getTokenInfo")
    public void getTokenInfo(@BindingId String id, @BindingNode(App.class) App app, @BindingNode(Page.class) Page page,
                             @BindingApiContext ApiContext apiContext, @BindingExecutor(ExecutorType.UI) Executor executor,
                             @BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "getTokenInfo id: " + id + "\napp: " + app + "\npage: " + page + "\napiContext: " + apiContext +
                "\nexecutor: " + executor + "\nparams: " + params + "\ncallback: " + callback);

        XExt.bridgeSuccess(callback, DataStorage.getTokenInfo());
    }

}
