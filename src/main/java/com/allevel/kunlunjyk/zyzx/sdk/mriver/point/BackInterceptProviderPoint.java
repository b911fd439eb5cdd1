/*
 * Back-navigation extension for the Mriver engine that only logs its lifecycle and each back
 * event, and never takes over the back action, so the engine's default back handling always runs.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.point;

import android.util.Log;

import com.alibaba.ariver.engine.api.Render;
import com.alibaba.ariver.engine.api.bridge.model.GoBackCallback;
import com.alibaba.ariver.engine.api.common.CommonBackPerform;
import com.alibaba.ariver.engine.api.extensions.back.BackInterceptPoint;

public class BackInterceptProviderPoint implements BackInterceptPoint {
    private static final String TAG = "BackInterceptProviderPoint";
    @Override
    public void onInitialized() {
        Log.d(TAG, "onInitialized");
    }

    @Override
    public void onFinalized() {
        Log.d(TAG, "onFinalized");
    }

    @Override
    public boolean intercepted(Render render, int i, CommonBackPerform.BackHandler backHandler, GoBackCallback goBackCallback) {
        Log.d(TAG, "intercepted i:" + i);
        // Returning false leaves the back event to the engine.
        return false;
    }
}
