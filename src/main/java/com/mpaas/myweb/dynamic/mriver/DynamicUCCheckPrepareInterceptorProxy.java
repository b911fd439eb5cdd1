/*
 * Supplies the app-prepare flow with a fresh DynamicUCCheckStepInterceptor each time
 * createInterceptor is called.
 */
package com.mpaas.myweb.dynamic.mriver;

import com.alibaba.ariver.resource.api.prepare.StepInterceptor;
import com.mpaas.mriver.base.proxy.AppPrepareInterceptProxy;

public class DynamicUCCheckPrepareInterceptorProxy implements AppPrepareInterceptProxy {

    @Override
    public StepInterceptor createInterceptor() {
        return new DynamicUCCheckStepInterceptor();
    }
}
