/*
 * Exposes two bridge actions that report and clear the app cache through CacheCleaner. Each one
 * hands the CacheCleaner work to launchIO, inherited from CoroutineBridgeExtension. The bridge
 * reply is then delivered through a nested launchMain. getCacheSize converts bytes to megabytes,
 * and on any exception it still replies with success and size 0, so a caller cannot tell a failure
 * from an empty cache. clearCache replies with a plain success once clrCache returns.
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
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;
import com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge.coroutines.CoroutineBridgeExtension;
import com.allevel.kunlunjyk.zyzx.sdk.utils.CacheCleaner;

import java.util.concurrent.Executor;

/**
 * 获取和清理缓存
 */
public class CacheBridgeExtension extends CoroutineBridgeExtension {

    private static final String TAG = "CacheBridgeExt";

    /**
     * Replies with {size: megabytes}, a double on the normal path. No path in this method sends an
     * error reply.
     */
    @ActionFilter("ZYZX.getCacheSize")
    public void getCacheSize(@BindingId String id,
                               @BindingNode(App.class) App app,
                               @BindingNode(Page.class) Page page,
                               @BindingApiContext ApiContext apiContext,
                               @BindingExecutor(ExecutorType.UI) Executor executor,
                               @BindingRequest JSONObject params,
                               @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "getCacheSize id: " + id +
                "\napp: " + app +
                "\npage: " + page +
                "\napiContext: " + apiContext +
                "\nexecutor: " + executor +
                "\nparams: " + params +
                "\ncallback: " + callback);
        launchIO(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs inside the launchIO block and uses the application context taken from
                    // apiContext, not the Activity.
                    long bytes = CacheCleaner.getCacheSize(apiContext.getAppContext());
                    // Adding 0.0 forces floating-point division. 1024 * 1024 = 1048576, so 3145728
                    // bytes gives 3.0 and 1572864 bytes gives 1.5.
                    final double cacheSizeInMegaByte = (bytes + 0.0) / (1024 * 1024);
                    // The reply is posted through launchMain rather than sent directly from the
                    // launchIO block.
                    launchMain(new Runnable() {
                        @Override
                        public void run() {
                            XExt.bridgeSuccessWithDataBlock(callback, new XExt.DataBlock() {
                                @Override
                                public void apply(JSONObject data) {
                                    data.put("size", cacheSizeInMegaByte);
                                }
                            });
                        }
                    });
                } catch (final Exception e) {
                    // Any exception while measuring is turned into a success reply with size 0,
                    // put as an int rather than a double.
                    launchMain(new Runnable() {
                        @Override
                        public void run() {
                            XExt.bridgeSuccessWithDataBlock(callback, new XExt.DataBlock() {
                                @Override
                                public void apply(JSONObject data) {
                                    data.put("size", 0);
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Replies with an empty success after clrCache returns. There is no catch here, so if clrCache
     * throws, the launchMain step is never reached and no reply is sent.
     */
    @ActionFilter("ZYZX.clearCache")
    public void clearCache(@BindingId String id,
                               @BindingNode(App.class) App app,
                               @BindingNode(Page.class) Page page,
                               @BindingApiContext ApiContext apiContext,
                               @BindingExecutor(ExecutorType.UI) Executor executor,
                               @BindingRequest JSONObject params,
                               @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "clearCache id: " + id +
                "\napp: " + app +
                "\npage: " + page +
                "\napiContext: " + apiContext +
                "\nexecutor: " + executor +
                "\nparams: " + params +
                "\ncallback: " + callback);
        launchIO(new Runnable() {
            @Override
            public void run() {
                // Runs inside launchIO with the application context; the success below waits for
                // this call to return.
                CacheCleaner.clrCache(apiContext.getAppContext());
                launchMain(new Runnable() {
                    @Override
                    public void run() {
                        XExt.bridgeSuccess(callback);
                    }
                });
            }
        });
    }
}
