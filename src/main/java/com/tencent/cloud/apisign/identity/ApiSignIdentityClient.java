/*
 * Exposes one process-wide object through which callers start a face verification and later tear
 * it down. verify() hands its arguments to the IdentityClientImpl held in session.
 * getEngineVersion() and release() read the fields on that same object, so they see whatever state
 * verify left there. release() cancels the running task, drops the log scheduler, and resets the
 * orchestrator and shared session state. It then releases the engine provider only under the
 * MANAGED policy, shuts down the flow's executor and clears the session fields.
 */
package com.tencent.cloud.apisign.identity;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.tencent.cloud.apisign.ApiSignSDK;
import com.tencent.cloud.apisign.core.IVerifyMethodProvider;
import com.tencent.cloud.apisign.core.ui.ActiveSession;
import com.tencent.cloud.apisign.core.ui.IdentityClientImpl;
import com.tencent.cloud.apisign.core.ui.IdentityOrchestrator;
import com.tencent.cloud.apisign.core.ui.LogScheduler;
import com.tencent.cloud.apisign.core.ui.ServiceBundle;
import com.tencent.cloud.apisign.core.ui.SessionState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** 人脸识别 SDK 公开入口（单例模式）。 */
public final class ApiSignIdentityClient {

  /**
   * Created eagerly when the class loads, so getInstance() returns this same object on every call.
   */
  public static final ApiSignIdentityClient instance = new ApiSignIdentityClient();

  @NonNull public final IdentityClientImpl session = new IdentityClientImpl();

  @NonNull
  public static ApiSignIdentityClient getInstance() {
    return instance;
  }

  /** 当前引擎版本号（未初始化时为 "unknown"）。 */
  @NonNull
  public String getEngineVersion() {
    IVerifyMethodProvider provider = session.verifyProvider;
    // Returns the literal "unknown" while no provider is set, either before any verify or after
    // release() has cleared it.
    return provider != null ? provider.getEngineVersion() : "unknown";
  }

  /** SDK 版本号（同 {@code ApiSignSDK.getVersion()}）。 */
  @NonNull
  public String getVersion() {
    return ApiSignSDK.getVersion();
  }

  /**
   * 释放本次会话持有的资源：中断进行中的任务、重置各单例状态、关闭内部执行器，以及
   * （{@link ApiSignHuiYanLifecyclePolicy#MANAGED} 策略下）释放人脸引擎。可重复调用。
   */
  public void release() {
    ActiveSession activeSession = session.activeSession;
    if (activeSession != null) {
      try {
        activeSession.runner.cancel();
      } catch (Exception e) {
        // 取消失败不影响后续释放
      }
    }
    LogScheduler pendingWorker = session.logScheduler;
    if (pendingWorker != null) {
      pendingWorker.cancelPending();
      session.logScheduler = null;
    }
    IdentityOrchestrator.instance.reset();
    SessionState.shared.reset();
    IVerifyMethodProvider provider = session.verifyProvider;
    // This check must run before the policy is reset to MANAGED a few lines below, or an engine
    // under EXTERNAL would be released as well.
    if (provider != null && session.lifecyclePolicy == ApiSignHuiYanLifecyclePolicy.MANAGED) {
      provider.release();
    }
    session.verifyProvider = null;
    session.lifecyclePolicy = ApiSignHuiYanLifecyclePolicy.MANAGED;
    ServiceBundle services = session.flow;
    if (services != null) {
      ExecutorService executor = services.executor;
      if (executor != null) {
        executor.shutdown();
        try {
          // Waits up to 5 seconds for queued work to finish; if work is still running after that,
          // shutdownNow() interrupts it.
          if (!executor.awaitTermination(5L, TimeUnit.SECONDS)) {
            executor.shutdownNow();
          }
        } catch (InterruptedException e) {
          executor.shutdownNow();
          // awaitTermination clears the thread's interrupt flag when it throws, so the flag is set
          // again here and callers up the stack can still see the interrupt.
          Thread.currentThread().interrupt();
        }
      }
    }
    session.flow = null;
    // With every session field null again, a second release() finds no task to cancel, no provider
    // to release and no executor to shut down.
    session.activeSession = null;
  }

  /**
   * 发起人脸识别流程。
   *
   * @param activity 发起页面
   * @param config 完整身份核身配置（token + 主题 + 厂商扩展）
   * @param callback 结果回调（Success / Fail / Cancel）
   */
  public void verify(
      @NonNull Activity activity,
      @NonNull ApiSignIdentityConfig config,
      @NonNull ApiSignIdentityCallback callback) {
    session.verify(activity, config, callback);
  }
}
