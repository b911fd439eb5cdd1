/*
 * Runs the web engine lifecycle: setup decides whether a kernel must be prepared, init waits for
 * setup to end, and create builds a view for a page node. A one-shot latch links setup and init;
 * the wrapped setup callback releases it on success or failure, and init reports only after that
 * release, on a background task if needed. The constructor creates the worker proxy, whose id
 * serves as the instance id, and destroy releases it along with the setup reference and views.
 * Parameters stored by init are later read by create and getStartParams, so init is expected to
 * run first.
 */
package com.alipay.mobile.nebulax.engine.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.provider.ServiceWorkerControllerProviderProxy;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.env.H5WebViewChoose;
import com.alipay.mobile.nebulax.common.utils.ExecutorUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.common.BaseEngineProxy;
import com.alipay.mobile.nebulax.engine.webview.worker.ServiceWorkerNXProvider;
import com.alipay.mobile.nebulax.engine.webview.worker.callback.WorkerProxyCallback;
import com.alipay.mobile.nebulax.engine.webview.worker.proxy.WebViewWorkerProxy;
import com.alipay.mobile.nebulax.engine.webview.view.WebViewNXView;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.model.CreateParams;
import com.alipay.mobile.nebulax.engine.api.model.EngineInitCallback;
import com.alipay.mobile.nebulax.engine.api.model.EngineSetupCallback;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.engine.legacy.uc.UCSetup;
import com.alipay.mobile.nebulax.kernel.node.Node;

import java.util.concurrent.CountDownLatch;

public class WebViewEngineProxy extends BaseEngineProxy {

    /**
     * Set by init; create passes it into each view and getStartParams dereferences it, so it must
     * be set before either is called.
     */
    private InitParams initParams;

    private String appId;

    /**
     * Non-null only while an asynchronous kernel setup is running; the result listener and destroy
     * both clear it.
     */
    private UCSetup legacyUCSetup;
    private WorkerProxy workerProxy;

    // setup 结束（成功或失败）后释放，init 需等待它
    private CountDownLatch setupLatch=new CountDownLatch(1);

    /**
     * Creates the worker proxy and binds it to this engine through a callback, then registers the
     * shared service-worker provider.
     */
    public WebViewEngineProxy(Context context, Node node , String appId) {
        super(context, node);
        this.appId = appId;
        workerProxy = new WebViewWorkerProxy();
        workerProxy.init(new WorkerProxyCallback(this));
        ServiceWorkerControllerProviderProxy.getInstance().setNxProvider(ServiceWorkerNXProvider.getInstance());
        NXLogger.d("NebulaXEngine.WebViewEngineProxy", "webview engineProxy constructed,appId="+appId);

    }

    @Override
    public void setup(Bundle options, Bundle startParams, EngineSetupCallback setupCallback) {
        // Counts the latch down on both finish and failure before forwarding, so a failed setup
        // still releases a waiting init; a null setupCallback is tolerated.
        EngineSetupCallback wrappedCallback = new EngineSetupCallback() {

            @Override
            public void showLoading() {
                if (setupCallback != null) {
                    setupCallback.showLoading();
                }
            }

            @Override
            public void onSetupFinish() {
                setupLatch.countDown();
                if (setupCallback != null) {
                    setupCallback.onSetupFinish();
                }
            }

            @Override
            public void onSetupFail(String error) {
                setupLatch.countDown();
                if (setupCallback != null) {
                    setupCallback.onSetupFail(error);
                }
            }
        };
        // When this option is true the kernel check is skipped entirely and setup finishes at
        // once.
        if (H5Utils.getBoolean(options, "firstInitAndroidWebview",false)){
            NXLogger.d("NebulaXEngine.WebViewEngineProxy", "allow  first setup use system webview,callback");
            wrappedCallback.onSetupFinish();
            return;
        }
        if (H5WebViewChoose.notNeedInitUc(options)) {
            NXLogger.d("NebulaXEngine.WebViewEngineProxy", "not need setup kernel,callback ");
            wrappedCallback.onSetupFinish();
        } else {
            NXLogger.d("NebulaXEngine.WebViewEngineProxy", "async setup kernel ");
            wrappedCallback.showLoading();
            // Setup runs asynchronously: loading is shown first, and the listener later drops the
            // reference and turns the boolean result into finish, or into fail with the message uc
            // setup fail.
            legacyUCSetup = new UCSetup(context, options, new UCSetup.SetupListener() {
                @Override
                public void onSetupResult(boolean success) {
                    legacyUCSetup = null;
                    if (success) {
                        wrappedCallback.onSetupFinish();
                    } else {
                        wrappedCallback.onSetupFail("uc setup fail");
                    }
                }
            });
            legacyUCSetup.start();
        }
    }

    @Override
    public void init(InitParams params, EngineInitCallback engineInitCallback) {
        this.initParams = params;
        // setup 已结束则直接回调，否则在后台线程等待 setup 结束
        if (setupLatch.getCount()==0){
            engineInitCallback.initResult(true);
        }else {
            // Latch still open, so the wait happens on a background task instead of blocking the
            // caller. For example, if setup ends 300 ms after this point, the log reads await
            // setupLock for 300 and initResult(true) follows.
            ExecutorUtils.execute("URGENT_DISPLAY", new Runnable() {
                @Override
                public void run() {
                    long awaitStart = SystemClock.elapsedRealtime();
                    try {
                        // An interrupt ends the wait early; the stack trace is printed and true is
                        // still reported below.
                        setupLatch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    NXLogger.d("NebulaXEngine.WebViewEngineProxy", "await setupLock for " + (SystemClock.elapsedRealtime() - awaitStart));
                    engineInitCallback.initResult(true);
                }
            });
        }

    }

    @Override
    public NXView create(Activity activity, Node node, CreateParams params) {
        NXLogger.d("NebulaXEngine.WebViewEngineProxy", "start create web nxView");
        // Fails fast with IllegalArgumentException before any view is built.
        checkNode(node);
        WebViewNXView nxView;
        nxView = new WebViewNXView(this, activity, node, initParams, params);
        registerView(nxView);
        NXLogger.d("NebulaXEngine.WebViewEngineProxy", "finish create web nxView , webviewType=" + nxView.getWebView().getType());
        return nxView;
    }


    /**
     * Accepts only a non-null node that is an H5Page, logging the reason before throwing.
     */
    private void checkNode(Node node){
        if (node == null) {
            NXLogger.d("NebulaXEngine.WebViewEngineProxy", "node is null");
            throw new IllegalArgumentException("node is null");
        }
        if (!(node instanceof H5Page)){
            NXLogger.d("NebulaXEngine.WebViewEngineProxy", "node is not instanceof H5Page");
            throw new IllegalArgumentException("node is not instanceof H5Page");
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        NXLogger.d("NebulaXEngine.WebViewEngineProxy", "destory webview proxy ,appId="+appId);
        // Released and nulled so later getInstanceId calls return null.
        if (workerProxy != null) {
            workerProxy.release();
            workerProxy = null;
        }
        legacyUCSetup = null;
        releaseViews();
    }

    @Override
    public String getInstanceId() {
        if (workerProxy == null) {
            return null;
        }
        return workerProxy.getWorkerId();
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public Bundle getStartParams() {
        // Throws NullPointerException if init has not stored params yet.
        return initParams.startParams;
    }

    @Override
    public WorkerProxy getWorkerProxy() {
        return this.workerProxy;
    }

    /**
     * Swaps in a new proxy and initialises it with a callback bound to this engine, as the
     * constructor does; a null proxy throws NullPointerException.
     */
    public void setWorkerProxy(WorkerProxy proxy) {
        this.workerProxy = proxy;
        this.workerProxy.init(new WorkerProxyCallback(this));
    }


}
