/*
 * Holds an app's prepare flow after the offline step until the UC web kernel is ready, when the
 * start parameters or the allNeedUC config ask for it. init and onGetAppInfo store the prepare
 * context, callback and app model. after decides whether to wait, shows the loading screen and
 * starts MRUCService initialization. The init callback resumes the flow with moveToNext on
 * success. On failure it reports the error in the background and ends the flow with a
 * PrepareException; before and onError never intervene.
 */
package com.mpaas.myweb.dynamic.mriver;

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
import com.mpaas.mriver.integration.tracker.APMTracker;
import com.mpaas.mriver.myweb.MYWebSdkConstants;
import com.mpaas.mriver.nebula.api.uc.MRUCInitCallback;
import com.mpaas.mriver.nebula.api.uc.MRUCService;

import java.util.HashMap;
import java.util.Map;

public class DynamicUCCheckStepInterceptor implements StepInterceptor {
    private static final String TAG = "DynamicUCCheckStep";
    /**
     * Set by init; after skips its check entirely while this is null.
     */
    PrepareContext mPrepareContext;
    PrepareCallback mPrepareCallback;
    AppModel mAppModel;

    @Override
    public void init(PrepareContext prepareContext, PrepareCallback prepareCallback) {
        mPrepareContext = prepareContext;
        mPrepareCallback = prepareCallback;
    }

    @Override
    public void onGetAppInfo(AppModel appModel) {
        mAppModel = appModel;
    }

    /**
     * Returning false lets each step start without interception.
     */
    @Override
    public boolean before(PrepareStep step, PrepareController prepareController) {
        return false;
    }

    /**
     * Only the OFFLINE step is checked, and only when the context and its start params exist.
     * Returning true means this interceptor has taken the step over, and the MRUCService callback
     * must later call moveToNext or moveToError; false lets the flow continue at once.
     */
    @Override
    public boolean after(PrepareStep step, final PrepareController prepareController) {
        //判断uc的状态
        if (step.getType() == StepType.OFFLINE && mPrepareContext != null && mPrepareContext.getStartParams() != null) {
            boolean needUC = BundleUtils.getBoolean(mPrepareContext.getStartParams(), "needUC", false);
            boolean ignoreUC = BundleUtils.getBoolean(mPrepareContext.getStartParams(), "ignoreUC", false);
            // Any allNeedUC value other than "no" (case-insensitive), including the empty default,
            // counts as true.
            boolean allNeedUC = !"no".equalsIgnoreCase(RVProxy.get(RVConfigService.class).getConfig("allNeedUC", ""));
            boolean needCheck = false;
            // && binds tighter than ||, so this is (allNeedUC && !ignoreUC) || needUC. With
            // allNeedUC "no", only needUC=true forces a check; otherwise ignoreUC=true opts out
            // unless needUC is also set.
            if(allNeedUC && !ignoreUC || needUC){
                needCheck = true;
            }
            RVLogger.d(TAG, "after offline, check state: " + needCheck + " " + ignoreUC + " " + allNeedUC + " " + MRUCService.ucReady);
            if(needCheck){//也表现为loading状态
                // Kernel already initialized: no wait and no loading screen.
                if(MRUCService.ucReady){//已经初始化
                    return false;
                }

                //显示 loading 界面
                mPrepareCallback.showLoading(true, mPrepareContext.getEntryInfo());

                final Application context = RVProxy.get(RVEnvironmentService.class).getApplicationContext();
                MRUCService.getInstance().init(context, new MRUCInitCallback() {
                    @Override
                    public void onSuccess() {//初始化完成
                        RVLogger.d(TAG, "after offline, check result: success");
                        if(prepareController!=null)
                            prepareController.moveToNext();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        logUCInitErr(code, msg);
                        RVLogger.d(TAG, "after offline, check result: failed code=" + code + " msg=" + msg);
                        if(prepareController!=null) {
                            // The message carries the kernel's failure code and text; for example,
                            // code 3 with msg "timeout" gives "uc not inited,msg=3_timeout".
                            // setNeedShowFail asks for the failure to be shown.
                            PrepareException prepareException = new PrepareException("9", "uc not inited,msg=" + code + "_" + msg);
                            prepareException.setNeedShowFail(true);
                            prepareController.moveToError(prepareException);
                        }
                    }
                });
                return true;
            }
        }
        return false;
    }

    /**
     * Errors are never handled here; returning false leaves them to the flow.
     */
    @Override
    public boolean onError(PrepareException e, PrepareController prepareController) {
        return false;
    }

    /**
     * Reports a kernel init failure to APMTracker on the NORMAL executor rather than the calling
     * thread; any Throwable while building or sending the report is only logged.
     */
    private void logUCInitErr(final int code, final String msg){
        RVProxy.get(RVExecutorService.class).getExecutor(ExecutorType.NORMAL).execute(new Runnable() {
            @Override
            public void run() {
                try{
                    // The monitor key is present with a null value; the extras carry the SDK
                    // version, the code as a string, and the message.
                    Map<String, String> monitorMap = new HashMap<String, String>();
                    monitorMap.put("monitor", null);
                    Map<String, String> extraData = new HashMap<String, String>();
                    extraData.put("version", MYWebSdkConstants.MYWEB_VERSION);
                    extraData.put("code", code+"");
                    extraData.put("msg", msg);
                    APMTracker.logNebulaTech("MINI_UC_INIT_ERR", monitorMap, null, extraData, null);
                }catch (Throwable t){
                    RVLogger.e(TAG, t);
                }
            }
        });
    }
}
