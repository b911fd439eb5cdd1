/*
 * Starts the Mriver container off the main thread once the service is created. onCreate resolves a
 * MriverInitParam from the global MPInitParam, falling back to defaults at each step. Unless
 * auto-init is turned off, it starts a thread that sets up the container, then the Cube adapter,
 * then the UC service. Cube and UC are attempted only when container setup returns true. Outcomes
 * are reported through optional callbacks carried by the init params, not through values onCreate
 * inspects.
 */
package com.mpaas.mriver.api.init;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.mpaas.core.MPInitParam;
import com.mpaas.core.impl.MPInfo;
import com.mpaas.core.impl.MPInit;
import com.mpaas.mriver.api.cube.MriverCubeInitParam;
import com.mpaas.mriver.base.setup.MRSetupComposer;
import com.mpaas.mriver.integration.keepalive.MRKeepAliveLongChecker;
import com.mpaas.mriver.nebula.api.uc.MRUCService;

import java.lang.reflect.Method;

public class MriverInitServiceImpl extends MriverInitService {

    private static final String TAG = "MriverInitService";

    @Override
    protected void onCreate(Bundle bundle) {
        Log.d(TAG, "init start");

        // Two fallbacks keep initParam non-null. A missing global MPInitParam becomes
        // MPInitParam.obtain(), and a missing MRIVER entry becomes MriverInitParam.getDefault().
        // The cast assumes whatever is stored under MRIVER is a MriverInitParam.
        final MPInitParam mpInitParam = MPInit.getMPInitParam();
        final MPInitParam param = mpInitParam != null ? mpInitParam : MPInitParam.obtain();
        final MriverInitParam componentInitParam = (MriverInitParam) param.getComponentInitParam("MRIVER");
        final MriverInitParam initParam = componentInitParam != null ?
                componentInitParam : MriverInitParam.getDefault();

        if (!initParam.isAutoInitMriver()) {
            Log.d(TAG, "Do not auto init mriver by param.");
            return;
        }

        // The work runs on a thread named mriver-init, so onCreate returns before setup finishes
        // and every callback fires on that thread. initUC's boolean result is discarded.
        new Thread(new Runnable() {

            @Override
            public void run() {
                if (initMriver(initParam)) {
                    initCube();
                    initUC(initParam);
                }
            }
        }, "mriver-init").start();
    }

    @Override
    protected void onDestroy(Bundle bundle) {
        // do nothing.
    }

    /**
     * 初始化 Mriver 容器，成功时返回 true
     * 
     */
    private boolean initMriver(MriverInitParam initParam) {

        // 初始化 KeepAlive
        MRKeepAliveLongChecker.init(getMicroApplicationContext().getApplicationContext());

        Log.d(TAG, "start init mriver");
        boolean initResult = true;
        try {
            MRSetupComposer.current()
                    .setApplication(getMicroApplicationContext().getApplicationContext())
                    .enableLogging(initParam.isEnableLog())
                    .init();
            if (initParam.getMriverInitCallback() != null) {
                initParam.getMriverInitCallback().onInit();
            }
        } catch (Exception e) {
            // On failure the UC callback is notified too, because run then skips initUC and that
            // callback would otherwise hear nothing.
            initResult = false;
            if (initParam.getMriverInitCallback() != null) {
                initParam.getMriverInitCallback().onError(e);
            }
            if (initParam.getUCInitCallback() != null) {
                initParam.getUCInitCallback().onError(e);
            }
        }
        Log.d(TAG, "end init mriver");
        return initResult;
    }

    private void initCube() {
        // Either component name is enough. Only when both are absent does Cube setup stop here,
        // and it does so without calling any callback.
        if (!MPInfo.hasComponent("com.mpaas.core.spi.component.cube-mriver")) {
            if (!MPInfo.hasComponent("com.mpaas.core.spi.component.CubeMriver")) {
                Log.d(TAG, "no cube spi");
                return;
            }
        }
        final MPInitParam mpInitParam = MPInit.getMPInitParam();
        final MPInitParam param = mpInitParam != null ? mpInitParam : MPInitParam.obtain();
        final MriverCubeInitParam componentInitParam = (MriverCubeInitParam) param.getComponentInitParam("MRIVER-CUBE");
        MriverCubeInitParam initParam = componentInitParam != null ?
                componentInitParam : MriverCubeInitParam.getDefault();
        try {
            // CubeAdapter 通过反射调用，未集成时不产生编译依赖
            Method method = Class.forName("com.mpaas.mriver.integration.cube.CubeAdapter").getMethod("init", Context.class);
            // The null receiver means CubeAdapter.init must be static. A missing class or method,
            // or an exception thrown by init (wrapped by invoke), lands in the catch and reaches
            // onError.
            method.invoke(null, getMicroApplicationContext().getApplicationContext());
            if (initParam.getMriverCubeInitCallback() != null) {
                initParam.getMriverCubeInitCallback().onInit();
            }
        } catch (Exception e) {
            Log.e(TAG, "CubeAdapter.init exception", e);
            if (initParam.getMriverCubeInitCallback() != null) {
                initParam.getMriverCubeInitCallback().onError(e);
            }
        }
    }

    /**
     * 初始化 MRUC Provider
     * 
     */
    private boolean initUC(MriverInitParam initParam) {
        boolean initResult = true;
        // Without a UC bundle the callback gets onError, yet the method still returns true.
        if (!MRUCService.getInstance().hasUCBundle()) {
            if (initParam.getUCInitCallback() != null) {
                initParam.getUCInitCallback().onError(new Exception("No uc bundle"));
            }
            return initResult;
        }
        // With auto UC init off, nothing runs, no callback fires, and true is returned.
        if (initParam.isAutoInitUc()) {
            Log.d(TAG, "start init uc");
            try {
                MRUCService.getInstance().init(getMicroApplicationContext().getApplicationContext(), true);
                if (initParam.getUCInitCallback() != null) {
                    initParam.getUCInitCallback().onInit();
                }
            } catch (Exception e) {
                initResult = false;
                if (initParam.getUCInitCallback() != null) {
                    initParam.getUCInitCallback().onError(e);
                }
            }
            Log.d(TAG, "end init uc");
        }
        return initResult;
    }
}
