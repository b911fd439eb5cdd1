/*
 * Holds a mini-app launch after its offline step until the UC kernel is ready. The init and
 * onGetAppInfo methods store the prepare context, callback and app model, and after then reads
 * them. When UC is required and not yet ready, after shows loading, starts MRUCService init and
 * returns true so the flow waits. The init callback resumes the flow with moveToNext, or stops it
 * with moveToError. Init failures are also reported as a tech log on a background executor.
 */
package com.mpaas.uc.dynamic.mriver;

import android.app.Application;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.service.executor.RVExecutorService;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.prepare.PrepareCallback;
import com.alibaba.ariver.resource.api.prepare.PrepareContext;
import com.alibaba.ariver.resource.api.prepare.PrepareController;
import com.alibaba.ariver.resource.api.prepare.PrepareException;
import com.alibaba.ariver.resource.api.prepare.PrepareStep;
import com.alibaba.ariver.resource.api.prepare.StepInterceptor;
import com.alibaba.ariver.resource.api.prepare.StepType;
import com.alipay.mobile.nebulaucsdk.UcSdkConstants;
import com.mpaas.mriver.integration.tracker.APMTracker;
import com.mpaas.mriver.nebula.api.uc.MRUCInitCallback;
import com.mpaas.mriver.nebula.api.uc.MRUCService;

import java.util.HashMap;
import java.util.Map;

public class DynamicUCCheckStepInterceptor implements StepInterceptor {

    private static final String TAG = "DynamicUCCheckStep";
    /**
     * Set in init; after returns false while the context is null, so init has to run first for any
     * check to happen.
     */
    PrepareContext mPrepareContext;
    PrepareCallback mPrepareCallback;
    AppModel mAppModel;

    @Override
    public void init(PrepareContext prepareContext, PrepareCallback prepareCallback) {
        this.mPrepareContext = prepareContext;
        this.mPrepareCallback = prepareCallback;
    }

    @Override
    public boolean before(PrepareStep prepareStep, PrepareController prepareController) {
        return false;
    }

    @Override
    public void onGetAppInfo(AppModel appModel) {
        this.mAppModel = appModel;
    }

    @Override
    public boolean after(PrepareStep prepareStep, final PrepareController prepareController) {
        // Only the OFFLINE step is intercepted, and only when start params exist; every other step
        // falls through to return false.
        if (prepareStep.getType() == StepType.OFFLINE && mPrepareContext != null && mPrepareContext.getStartParams() != null) {
            boolean checkUC = false;

            boolean oldUcSetting = BundleUtils.getBoolean(mPrepareContext.getStartParams(), "needUC", false);
            boolean ignoreUcSetting = BundleUtils.getBoolean(mPrepareContext.getStartParams(), "ignoreUC", false);
            // UC counts as wanted unless the config "allNeedUC" equals "no", ignoring case. An
            // absent config gives "", which leaves useUc true.
            boolean useUc = !"no".equalsIgnoreCase(RVProxy.get(RVConfigService.class).getConfig("allNeedUC", ""));

            // needUC=true forces the check whatever the other values are. Otherwise, for example,
            // allNeedUC="no" gives false, and allNeedUC unset with ignoreUC=true also gives false.
            if ((useUc && !ignoreUcSetting) || oldUcSetting) {
                checkUC = true;
            }

            RVLogger.d(TAG, "after offline, check state: " + checkUC + " " + ignoreUcSetting + " " + useUc + " " + MRUCService.ucReady);
            if (checkUC) {
                // If the kernel is already ready, returning false lets the launch continue without
                // waiting.
                if (MRUCService.ucReady) {
                    return false;
                }
                mPrepareCallback.showLoading(true, mPrepareContext.getEntryInfo());

                Application context = RVProxy.get(RVEnvironmentService.class).getApplicationContext();
                // The controller captured here is the only route back into the prepare flow once
                // the asynchronous init finishes.
                MRUCService.getInstance().init(context, new MRUCInitCallback() {
                    @Override
                    public void onSuccess() {
                        RVLogger.d(TAG, "after offline, check result: success");
                        if (prepareController != null) {
                            prepareController.moveToNext();
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        logUCInitErr(code, msg);
                        RVLogger.d(TAG, "after offline, check result: failed code=" + code + " msg=" + msg);
                        if (prepareController != null) {
                            // Error code "9", with the UC code and message joined by "_". For
                            // example, code -1 and msg "timeout" give "uc not
                            // inited,msg=-1_timeout". The flag asks for the failure to be shown.
                            PrepareException exception = new PrepareException("9", "uc not inited,msg=" + code + "_" + msg);
                            exception.setNeedShowFail(true);
                            prepareController.moveToError(exception);
                        }
                    }
                });


                // Returning true holds the step. Only the init callback's moveToNext or
                // moveToError moves the flow on from here.
                return true;
            }
        }

        return false;
    }


    /**
     * Reporting runs on the NORMAL executor, off the callback thread. The extra map carries the UC
     * SDK version, the code as a string and the message. Any Throwable is logged, so reporting
     * cannot break the error path.
     */
    private void logUCInitErr(final int errorCode, final String message) {
        RVProxy.get(RVExecutorService.class).getExecutor(ExecutorType.NORMAL).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> monitor = new HashMap<>();
                    monitor.put("monitor", null);
                    Map<String, String> extra = new HashMap<>();
                    extra.put("version", UcSdkConstants.UC_VERSION);
                    extra.put("code", errorCode + "");//错误码
                    extra.put("msg", message);//错误信息
                    APMTracker.logNebulaTech("MINI_UC_INIT_ERR", monitor, null, extra, null);
                } catch (Throwable e) {
                    RVLogger.e(TAG, e);
                }
            }
        });
    }

    @Override
    public boolean onError(PrepareException e, PrepareController prepareController) {
        return false;
    }
}
