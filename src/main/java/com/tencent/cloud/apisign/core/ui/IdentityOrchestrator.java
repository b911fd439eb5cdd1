/*
 * Drives an identity verification session as a numbered state machine over the shared SessionState
 * singleton. start validates the config and enters state 2. Each setState call stores the new
 * state, notifies the registered listeners, then launches that state's work: background requests
 * on the injected ServiceBundle's executor, or the provider's verification. Injected dependencies
 * (client, provider, logger, listeners, activity) live on this singleton and are cleared by reset.
 * start, showProtocolPage and onVerifyFailed check the main thread, and the latter two ignore
 * calls made in the wrong state. failSession, succeedSession and cancelSession each move to state
 * 11, flush logs, release and clear everything, and only then invoke the caller's callback.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.cloud.apisign.ApiSignSDK;
import com.tencent.cloud.apisign.R;
import com.tencent.cloud.apisign.core.FaceIdResultCredential;
import com.tencent.cloud.apisign.core.FaceVerifyParams;
import com.tencent.cloud.apisign.core.IVerifyMethodProvider;
import com.tencent.cloud.apisign.core.VerifyFailError;
import com.tencent.cloud.apisign.identity.ApiSignHuiYanLifecyclePolicy;
import com.tencent.cloud.apisign.identity.ApiSignIdentityCallback;
import com.tencent.cloud.apisign.identity.ApiSignIdentityConfig;
import com.tencent.cloud.apisign.identity.ApiSignIdentityError;
import com.tencent.cloud.apisign.identity.ApiSignIdentityResult;
import com.tencent.cloud.apisign.identity.internal.ui.ApiSignIdentityActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 身份核验流程编排器（单例，公开方法须在主线程调用）。
 */
public final class IdentityOrchestrator {

    public static final IdentityOrchestrator instance = new IdentityOrchestrator();

    /** 核验 provider 的生命周期策略。 */
    public ApiSignHuiYanLifecyclePolicy lifecyclePolicy = ApiSignHuiYanLifecyclePolicy.MANAGED;

    /**
     * The executor of this client runs every background request. When it is null, the request
     * steps of states 2 and 4 are skipped and submitCredential runs its continuation directly.
     */
    public ServiceBundle         verifyApiClient;
    public IVerifyMethodProvider verifyProvider;
    public SessionLogger                logger;
    /**
     * setState casts each entry to ApiSignIdentityActivity before calling handleResultState, so
     * every entry must be an instance of that activity.
     */
    public final ArrayList<Marker2>        listeners = new ArrayList<>();
    /**
     * A weak reference does not keep the activity alive; state 5 passes whatever get() returns,
     * possibly null, to the provider.
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Cleared on entering state 4 and handed to submitCredential in states 6 and 7.
     */
    public FaceIdResultCredential          credential;

    /** 从会话 Context 读取字符串资源，失败时返回兜底文本 */
    public static String getString(int resId, String fallback) {
        try {
            SessionState state = SessionState.shared;
            if (state != null) {
                Context context = state.appContext;
                if (context != null) {
                    return context.getString(resId);
                }
            }
        } catch (Exception e) {
        }
        // Also returned when there is no shared state or appContext is null, and when getString
        // throws, for example for an unknown resource id.
        return fallback;
    }

    /** 状态切换：记录日志、通知监听者并驱动对应阶段 */
    public void setState(int newState) {
        SessionState shared = SessionState.shared;
        int oldState = shared.state;
        // The new state is stored before listeners run, so any isState check made from a handler
        // already sees it.
        shared.state = newState;

        SessionLogger log = logger;
        if (log != null) {
            try {
                log.log(1, "StateMachine",
                        "lifecycle: " + StateNames.nameOf(oldState) + " -> " + StateNames.nameOf(newState), 1, "sdk_init", null);
            } catch (Exception e) {
            }
        }

        // Iterating over a copy lets a listener register or unregister during its callback without
        // a ConcurrentModificationException.
        for (Marker2 listener : new ArrayList<>(listeners)) {
            ((ApiSignIdentityActivity) listener).handleResultState(newState, oldState);
        }

        SessionState s = SessionState.shared;
        // The cases match OrdinalUtils.toIndex(newState), not the raw value; SessionState.state
        // keeps the raw number.
        switch (OrdinalUtils.toIndex(newState)) {
            case 2: {
                ServiceBundle client = verifyApiClient;
                if (client != null) {
                    String verifyToken = s.config.getVerifyToken();
                    // The agreements request runs on the client's executor, and
                    // AsyncVerifyCallback receives its outcome together with this orchestrator and
                    // the session state.
                    AsyncVerifyCallback callback = new AsyncVerifyCallback(this, s);
                    ProtocolAgreementsRequest request = new ProtocolAgreementsRequest(client, verifyToken);
                    client.executor.execute(new AsyncCaTask(client, request, callback));
                }
                break;
            }
            case 4: { // 获取 faceIdToken
                // Clearing here means states 6 and 7 can only submit a credential that was set
                // after this token fetch.
                credential = null;
                if (verifyApiClient != null) {
                    // Without a provider the channel defaults to "FACEIDSDK", the same default
                    // that submitCredential and onVerifyFailed use for an empty channel.
                    String verifyChannel = verifyProvider != null
                            ? verifyProvider.getVerifyChannel()
                            : "FACEIDSDK";
                    ServiceBundle client = verifyApiClient;
                    String verifyToken = s.config.getVerifyToken();
                    VerifyStartCallback callback = new VerifyStartCallback(this);
                    FaceIdTokenRequest request = new FaceIdTokenRequest(client, verifyToken, verifyChannel);
                    client.executor.execute(new AsyncCaTask(client, request, callback));
                }
                break;
            }
            case 5: { // 启动核验
                // With no provider, the failure is built with errorDomain "ca" and a localized
                // user message; the built-in fallback text is used when no context is available.
                if (verifyProvider == null) {
                    // 未注入 provider 时直接按核验失败处理
                    ApiSignIdentityError err = new ApiSignIdentityError.Builder(
                            6308,
                            "verify provider not available in current build variant")
                            .errorDomain("ca")
                            .userMessage(getString(
                                    R.string.api_sign_huiyan_unavailable,
                                    "当前版本未集成人脸核身组件，无法完成核身"))
                            .build();
                    onVerifyFailed(err, null, null);
                    break;
                }
                ApiSignIdentityConfig cfg = s.config;
                if (cfg != null) {
                    cfg.getTheme();
                }

                FragmentActivity activity = activityRef != null ? activityRef.get() : null;
                FaceIdToken token = s.faceIdToken;
                // Display options come from the session's copied config, and the token is whatever
                // SessionState.faceIdToken holds at this moment.
                FaceVerifyParams params = new FaceVerifyParams.Builder()
                        .faceIdTokenData(token)
                        .theme(cfg.getTheme())
                        .fullScreen(cfg.isFullScreen())
                        .isOpenAudio(cfg.isOpenAudio())
                        .isLandscape(cfg.resolveLandscape())
                        .huiyanExtra(cfg.getHuiyanExtra())
                        .wbfaceExtra(cfg.getWbfaceExtra())
                        .build();
                // VerifyProviderCallback receives the provider's outcome along with a reference to
                // this orchestrator.
                verifyProvider.startVerify(params, activity,
                        new VerifyProviderCallback(this));
                break;
            }
            case 6:
            case 7: {
                // Both states submit the current credential and pass the new state to
                // VerifySubmitRunnable. It runs after the submission completes, or at once when
                // there is no credential or client.
                submitCredential(credential, newState,
                        new VerifySubmitRunnable(this, newState));
                break;
            }
            case 9: { // 结果失败页
                // Only logs the fail page; the session stays open and no callback fires here.
                showResultFailPage();
                break;
            }
            default:
                break;
        }
    }

    /** 安全获取引擎名（provider 为空或返回空时以 "engine" 兜底） */
    public String getEngineName() {
        IVerifyMethodProvider p = verifyProvider;
        if (p != null) {
            String n = p.getEngineName();
            if (n != null && !n.isEmpty()) return n;
        }
        return "engine";
    }

    /** 构造引擎信息 Map（engineName / verifyChannel） */
    public HashMap buildEngineInfo() {
        HashMap m = new HashMap();
        m.put("engineName", getEngineName());
        IVerifyMethodProvider p = verifyProvider;
        if (p != null) {
            // Both keys are always present; verifyChannel is an empty string when there is no
            // provider or it returns null.
            String ch = p.getVerifyChannel();
            m.put("verifyChannel", ch != null ? ch : "");
        } else {
            m.put("verifyChannel", "");
        }
        return m;
    }

    /** 仅在 MANAGED 策略下释放核验 provider */
    public void releaseProvider() {
        if (lifecyclePolicy == ApiSignHuiYanLifecyclePolicy.MANAGED) {
            IVerifyMethodProvider p = verifyProvider;
            if (p != null) p.release();
        }
    }

    /** 流程最终失败：结束会话并将错误交付 callback */
    public void failSession() {
        SessionState s = SessionState.shared;
        // State 11 is entered first, so listeners see the terminal state while the callback and
        // error are still readable from SessionState.
        setState(11);
        ApiSignIdentityCallback cb = s.callback;
        ApiSignIdentityError err = s.error;

        if (err != null) {
            String existReqId = err.getRequestId();
            if (existReqId == null || existReqId.isEmpty()) {
                ServiceBundle client = verifyApiClient;
                if (client != null) {
                    String apiRequestId = client.config.reporter.requestId;
                    // The rebuild copies every other builder field one by one and replaces only
                    // requestId. A field not copied here would not reach the callback, and an
                    // empty reporter id leaves the error unchanged.
                    if (apiRequestId != null && !apiRequestId.isEmpty()) {
                        // 错误未携带 requestId 时，从 client 补齐
                        err = new com.tencent.cloud.apisign.identity.ApiSignIdentityError.Builder(
                                err.getCode(), err.getMessage())
                                .userMessage(err.getUserMessage())
                                .errorDomain(err.getErrorDomain())
                                .providerCode(err.getProviderCode())
                                .providerCodeStr(err.getProviderCodeStr())
                                .providerMsg(err.getProviderMsg())
                                .retryable(err.isRetryable())
                                .bizSeqNo(err.getBizSeqNo())
                                .requestId(apiRequestId)
                                .build();
                    }
                }
            }
        }

        // The logger is kept in a local because reset nulls the field, and CallbackGuard still
        // needs it to log around the callback.
        SessionLogger stashedLogger = logger;
        if (logger != null) { try { logger.sink.flush(); } catch (Exception e) {} }

        // Order matters: releaseProvider reads verifyProvider, so it must run before reset nulls
        // it, and callback and error were read from SessionState before s.reset clears them.
        releaseProvider();
        reset();
        s.reset();

        // The callback runs only after all state is cleared, so it observes an orchestrator and
        // SessionState that are already reset.
        if (cb != null) {
            final SessionLogger lg = stashedLogger;
            final ApiSignIdentityCallback capturedCb = cb;
            final ApiSignIdentityError capturedErr = err;
            CallbackGuard.runGuarded(lg, "onFail", "result_fail", capturedErr != null ? capturedErr.getRequestId() : null,
                    () -> capturedCb.onFail(capturedErr));
        }
    }

    /**
     * 流程成功终态：由 {@code SessionState.result.requestId} 构造 {@link ApiSignIdentityResult} 并回调。
     */
    public void succeedSession() {
        SessionState s = SessionState.shared;
        {
            HashMap fields = new HashMap();
            fields.put("faceRetryCount", s.faceRetryCount);
            fields.put("submitRetryCount", s.submitRetryCount);
            // Logged before setState(11) and the resets, because SessionState.reset zeroes both
            // retry counters.
            logLifecycle(2, "Session terminated with success", "result_success", fields);
        }
        setState(11);
        ApiSignIdentityCallback cb = s.callback;
        ApiSignIdentityResult stat = null;
        VerifyDetailResponse result = s.result;
        // Without a detail response the callback still fires, with a null result and a null
        // requestId.
        if (result != null) {
            stat = new ApiSignIdentityResult(result.requestId);
        }

        SessionLogger stashedLogger = logger;
        if (logger != null) { try { logger.sink.flush(); } catch (Exception e) {} }

        releaseProvider();
        reset();
        s.reset();

        if (cb != null) {
            final SessionLogger lg = stashedLogger;
            final ApiSignIdentityCallback capturedCb = cb;
            final ApiSignIdentityResult capturedStat = stat;
            CallbackGuard.runGuarded(lg, "onSuccess", "result_success", capturedStat != null ? capturedStat.getRequestId() : null,
                    () -> capturedCb.onSuccess(capturedStat));
        }
    }

    /**
     * 记录结果失败页展示日志（错误码 / errorDomain / errorMsg / 重试次数），不回调 callback。
     */
    public void showResultFailPage() {
        SessionState s = SessionState.shared;
        ApiSignIdentityError error = s.error;
        // A missing error is logged with code -1; domain and message become log fields only when
        // they are non-empty.
        int errorCode = (error != null) ? error.getCode() : -1;
        String errorDomain = (error != null && error.getErrorDomain() != null)
                ? error.getErrorDomain() : "";
        String errorMsg = (error != null && error.getMessage() != null)
                ? error.getMessage() : "";
        HashMap fields = new HashMap();
        fields.put("errorCode", errorCode);
        if (!errorDomain.isEmpty()) fields.put("errorDomain", errorDomain);
        if (!errorMsg.isEmpty()) fields.put("errorMsg", errorMsg);
        fields.put("faceRetryCount", s.faceRetryCount);
        fields.put("submitRetryCount", s.submitRetryCount);
        logLifecycle(3, "Result fail page shown", "result_fail", fields);
    }

    /** 取消会话并回调 onCancel */
    public void cancelSession() {
        // Logged before setState(11) and the resets. onCancel takes no arguments, so runGuarded
        // gets a null requestId.
        logLifecycle(2, "Session terminated with cancel", "result_fail", null);
        SessionState s = SessionState.shared;
        setState(11);
        ApiSignIdentityCallback cb = s.callback;

        SessionLogger stashedLogger = logger;
        if (logger != null) { try { logger.sink.flush(); } catch (Exception e) {} }

        releaseProvider();
        reset();
        s.reset();

        if (cb != null) {
            final SessionLogger lg = stashedLogger;
            final ApiSignIdentityCallback capturedCb = cb;
            CallbackGuard.runGuarded(lg, "onCancel", "result_fail", null,
                    capturedCb::onCancel);
        }
    }

    /** 提交核验凭证（异步完成后执行 then）；无凭证或无 client 时直接执行 then */
    public void submitCredential(FaceIdResultCredential cred, int state,
                                   Runnable then) {
        SessionState sc = SessionState.shared;
        // GuardedRunnable wraps then with the session and the expected state. The wrapped form is
        // used on the request path and when enqueuing fails, while the no-submit path below runs
        // then unwrapped.
        GuardedRunnable er = new GuardedRunnable(sc, state, then);
        if (cred != null && verifyApiClient != null) {
            ApiSignIdentityConfig cfg = sc.config;
            String verifyToken = (cfg != null) ? cfg.getVerifyToken() : null;
            String verifyResult = cred.getVerifyResult();
            String verifyChannel = cred.getVerifyChannel();
            if (StringChecks.isNullOrEmpty(verifyChannel)) verifyChannel = "FACEIDSDK";
            try {
                ServiceBundle client = verifyApiClient;
                RunnableCompletionCallback callback = new RunnableCompletionCallback(er);
                FaceIdResultRequest request = new FaceIdResultRequest(client, verifyToken, verifyResult, verifyChannel);
                client.executor.execute(new AsyncCaTask(client, request, callback));
            } catch (Exception e) {
                er.run();
            }
        } else {
            // With no credential or no client, then runs synchronously on the caller's thread
            // before submitCredential returns.
            then.run();
        }
    }

    // ===== 初始化 + 公开 API =====

    /**
     * 启动核身会话。
     *
     * <p><b>线程约束</b>：必须在主线程调用。
     *
     * @param config   启动配置（verifyToken 必填）
     * @param callback 流程结果回调（不可为 null）
     */
    public void start(ApiSignIdentityConfig config, ApiSignIdentityCallback callback) {
        checkMainThread();
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }
        // A null config or an empty verifyToken fails with code 6102 through the callback instead
        // of throwing, and SessionState is left untouched.
        if (config == null || config.getVerifyToken() == null || config.getVerifyToken().isEmpty()) {
            ApiSignIdentityError err = new ApiSignIdentityError.Builder(6102, "invalid config").build();
            CallbackGuard.runGuarded(logger, "onFail", "sdk_init", null, () -> callback.onFail(err));
            return;
        }
        SessionState s = SessionState.shared;
        // A state other than 1 left by an earlier session is cleared before the new config is
        // stored; appContext survives this reset.
        if (s.state != 1) s.reset();

        // 用入参字段重建一份独立的配置副本，存入 SessionState.config
        SessionState sCfg = s;
        sCfg.config = new ApiSignIdentityConfig.Builder()
                .verifyToken(config.getVerifyToken())
                .theme(config.getTheme())
                .languageCode(config.getLanguageCode())
                .fullScreen(config.isFullScreen())
                .isOpenAudio(config.isOpenAudio())
                .isProtocolTextSelectable(config.isProtocolTextSelectable())
                .isLandscape(config.isLandscape())
                .providerName(config.getProviderName())
                .huiyanExtra(config.getHuiyanExtra())
                .wbfaceExtra(config.getWbfaceExtra())
                .build();
        s.callback = callback;

        // The engine version is "unknown" when no provider is injected, and platform is empty when
        // there is no logger.
        IVerifyMethodProvider p = verifyProvider;
        String engVer = (p != null) ? p.getEngineVersion() : "unknown";
        HashMap lifeFields = new HashMap();
        lifeFields.put("sdkVersion", ApiSignSDK.getVersion());
        lifeFields.put("engineName", getEngineName());
        lifeFields.put("engineVersion", engVer);
        lifeFields.put("cloud", ApiSignSDK.getCloudType());
        lifeFields.put("platform", logger != null ? logger.context.deviceInfo : "");
        logLifecycle(2, "SDK session started", "sdk_init", lifeFields);
        setState(2);  // SDK session started
    }

    /**
     * 展示协议页：仅在状态 3 时生效，记录配置与 maxFaceRetryCount 后进入状态 4。
     *
     * <p><b>线程约束</b>：必须在主线程调用。
     *
     * @param verifyConfig 业务层构造好的 VerifyConfig
     */
    public void showProtocolPage(VerifyConfig verifyConfig) {
        checkMainThread();
        if (!isState(3)) return;

        logLifecycle(2, "Protocol start page shown", "protocol_start", null);

        SessionState s = SessionState.shared;
        s.protocolConfig = verifyConfig;
        // A null maxFaceRetryCount keeps the current limit, which is 1 after a reset.
        if (verifyConfig.maxFaceRetryCount != null) {
            s.faceRetryLimit = verifyConfig.maxFaceRetryCount;
        }
        setState(4);
    }

    /** 状态断言 */
    public static boolean isState(int state) {
        return SessionState.shared.state == state;
    }

    /**
     * 核验引擎失败：记录日志、释放 provider，并按重试判定决定提交凭证、重试或结束会话。
     *
     * <p><b>线程约束</b>：必须在主线程调用。仅在状态 6 时生效。
     *
     * @param error        核验失败错误
     * @param detail       引擎端诊断细节（可空）
     * @param credential   引擎返回的凭证（可空，非空则上报核验结果）
     */
    public void onVerifyFailed(ApiSignIdentityError error,
                               VerifyFailError detail,
                               FaceIdResultCredential credential) {
        checkMainThread();
        if (!isState(6)) return;

        // 构造引擎诊断 data map（detail 为 null 时跳过字段注入）
        String engineName = getEngineName();
        String msg = engineName + " verify failed";
        HashMap data = new HashMap();
        // providerCode is recorded whenever detail exists, while the string fields are recorded
        // only when non-empty.
        if (detail != null) {
            String ed = detail.getErrorDomain();
            if (ed != null && !ed.isEmpty()) data.put("errorDomain", ed);
            data.put("providerCode", detail.getProviderCode());
            String pcs = detail.getProviderCodeStr();
            if (pcs != null && !pcs.isEmpty()) data.put("providerCodeStr", pcs);
            String pm = detail.getProviderMsg();
            if (pm != null && !pm.isEmpty()) data.put("providerMsg", pm);
        }
        logLifecycle(3, msg, "face_verify", data);
        // releaseProvider, which only acts under the MANAGED policy, runs before any retry
        // decision.
        releaseProvider();

        SessionState s = SessionState.shared;
        s.error = error;
        // Both retry checks below work from phase 3: the first passes the literal, the second
        // reads this field.
        s.flowState = 3;

        // 隐藏核验失败页时：可重试则继续往下判定，否则先提交凭证，由回调决定后续
        VerifyConfig _po = s.protocolConfig;
        // With hideVerifyFailPage set and no retry allowed, the credential is submitted first and
        // control passes to RetryDecisionTask afterwards; the method returns without changing
        // state itself.
        boolean hideVF = (_po != null) && _po.hideVerifyFailPage;
        if (hideVF) {
            int iCnt = s.faceRetryCount;
            int iLimit = s.faceRetryLimit;
            int iSub = s.submitRetryCount;
            ApiSignIdentityError e0 = s.error;
            boolean retryable = (e0 != null) && e0.isRetryable();

            // The retry rule has two branches. For toIndex 1 or 2, faceRetryCount must be below
            // faceRetryLimit; for example, count 1 with limit 1 gives 1 < 1, which is false, so
            // there is no retry. Otherwise a retry needs submitRetryCount of 0. A non-retryable
            // error never retries.
            boolean shouldRetry = false;
            if (retryable) {
                int fs = OrdinalUtils.toIndex(3);
                switch (fs) {
                    case 1:
                    case 2:
                        shouldRetry = (iCnt < iLimit);
                        break;
                    default:
                        shouldRetry = (iSub < 1);
                }
            }

            if (!shouldRetry) {
                submitCredential(credential, 6, new RetryDecisionTask(this));
                return;
            }
        }

        // Reached when the fail page is visible, or when it is hidden but a retry is allowed; the
        // same rule is then evaluated again from s.flowState.
        VerifyConfig protocol = s.protocolConfig;
        // 隐藏失败页时按 retryable 与重试次数决定进入重试还是结束会话
        boolean hideFailPage = (protocol != null) && protocol.hideVerifyFailPage;
        if (hideFailPage) {
            int fs = s.flowState;
            int cnt = s.faceRetryCount;
            int limit = s.faceRetryLimit;
            int sub = s.submitRetryCount;
            ApiSignIdentityError err = s.error;
            boolean retryable = (err != null) && err.isRetryable();
            boolean canRetry = false;
            if (retryable) {
                switch (OrdinalUtils.toIndex(fs)) {
                    case 1:
                    case 2:
                        canRetry = (cnt < limit);
                        break;
                    default:
                        canRetry = (sub < 1);
                }
            }
            if (canRetry) {
                setState(10);
            } else {
                showResultFailPage();
                // showResultFailPage runs first, so its log still has the error and counters that
                // failSession's resets will clear.
                failSession();
            }
        } else {
            // When the fail page is visible, state 10 is entered without checking retryable or the
            // counters.
            setState(10);
        }

        // 异步上报核验结果
        if (credential != null && verifyApiClient != null) {
            SessionLogger lg = logger;
            ApiSignIdentityConfig cfg = s.config;
            String verifyToken = (cfg != null) ? cfg.getVerifyToken() : null;
            String verifyResult = credential.getVerifyResult();
            String verifyChannel = credential.getVerifyChannel();
            if (StringChecks.isNullOrEmpty(verifyChannel)) verifyChannel = "FACEIDSDK";
            LogFlushTask runnable = new LogFlushTask(lg);
            try {
                ServiceBundle client = verifyApiClient;
                FlushTaskCallback callback = new FlushTaskCallback(runnable);
                FaceIdResultRequest request = new FaceIdResultRequest(client, verifyToken, verifyResult, verifyChannel);
                client.executor.execute(new AsyncCaTask(client, request, callback));
            } catch (Exception e) {
            }
        }
    }

    // ===== 诊断日志 helper =====

    /** 生命周期日志 helper */
    public void logLifecycle(int level, String msg, String at, HashMap data) {
        // Entries are tagged "Orchestrator" and prefixed "lifecycle: "; logging exceptions are
        // swallowed so diagnostics cannot interrupt the flow.
        SessionLogger lg = logger;
        if (lg != null) {
            try {
                lg.log(level, "Orchestrator", "lifecycle: " + msg, 1, at, data);
            } catch (Exception e) {}
        }
    }

    /**
     * 校验当前处于主线程，否则抛出 IllegalStateException。
     */
    public static void checkMainThread() {
        // myLooper returns null on a thread without a looper, so such threads also fail this
        // check.
        if (Looper.myLooper() != Looper.getMainLooper())
            throw new IllegalStateException("ApiSignIdentityOrchestrator methods must be called on main thread");
    }

    /** 清空注入的依赖与引用 */
    public void reset() {
        // SessionState and lifecyclePolicy are not touched here; the terminal methods pair this
        // call with SessionState.shared.reset().
        verifyApiClient = null;
        verifyProvider = null;
        logger = null;
        listeners.clear();
        activityRef = null;
        credential = null;
    }
}
