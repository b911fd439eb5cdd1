/*
 * Starts an identity verification session. verify records the application context. When the config
 * carries a non-empty verify token, it resolves a verify-method provider and builds the service
 * bundle once per client. It then wires the bundle, provider, lifecycle policy and logger into the
 * shared IdentityOrchestrator and starts it. Finally it either launches ApiSignIdentityActivity or
 * advances the orchestrator directly when no activity is given. createFlow assembles the log
 * pipeline (LogScheduler, LogBuffer, SessionLogger) and a CDN fetcher with a daemon worker thread,
 * and keeps the logger and scheduler in fields that verify reads afterwards.
 */
package com.tencent.cloud.apisign.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tencent.cloud.apisign.ApiSignSDK;
import com.tencent.cloud.apisign.core.IVerifyMethodProvider;
import com.tencent.cloud.apisign.identity.ApiSignHuiYanLifecyclePolicy;
import com.tencent.cloud.apisign.identity.ApiSignIdentityCallback;
import com.tencent.cloud.apisign.identity.ApiSignIdentityConfig;
import com.tencent.cloud.apisign.identity.internal.ui.ApiSignIdentityActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class IdentityClientImpl {
    /**
     * Holds the last resolved provider; it is null when no activity was given or when provider
     * creation threw.
     */
    public IVerifyMethodProvider verifyProvider;
    public ApiSignHuiYanLifecyclePolicy lifecyclePolicy = ApiSignHuiYanLifecyclePolicy.MANAGED;
    /**
     * Set by createFlow; verify hands it to the orchestrator only when it is non-null.
     */
    public SessionLogger reporter;
    public LogScheduler logScheduler;
    /**
     * Built lazily on the first tokened verify call and reused afterwards, so the worker thread
     * and log pipeline are created once per client.
     */
    public ServiceBundle flow;
    public ActiveSession activeSession;

    /**
     * 开始身份认证会话。
     * <p>配置中带有 verifyToken 时，准备服务组件并配置状态机后启动认证页面；
     * 否则直接交由状态机处理。
     */
    public final void verify(final android.app.Activity activity,
                       final ApiSignIdentityConfig config,
                       final ApiSignIdentityCallback callback) {
        if (callback == null) throw new IllegalArgumentException("callback must not be null");

        // The application context is recorded only from the first non-null activity; later
        // activities do not replace it.
        if (SessionState.shared.appContext == null && activity != null) {
            SessionState.shared.appContext = activity.getApplicationContext();
        }

        // Without a token the orchestrator is started with none of the provider, bundle or policy
        // wiring below; a null config is passed through as is.
        if (config == null || config.getVerifyToken() == null || config.getVerifyToken().isEmpty()) {
            IdentityOrchestrator.instance.start(config, callback);
            return;
        }

        final ApiSignHuiYanLifecyclePolicy resolvedPolicy = config.resolveLifecyclePolicy();
        final int transceiveToken = Constants.DEFAULT;
        IVerifyMethodProvider tempProvider = null;
        if (activity != null) {
            // Any Throwable from provider creation is logged and leaves the provider null, so
            // verification still starts.
            try {
                String providerName = config.getProviderName();
                android.content.Context appCtx = activity.getApplicationContext();
                tempProvider = ProviderRegistry.getInstance().createProvider(providerName, appCtx, resolvedPolicy);
            } catch (Throwable e) {
                Log.w("ApiSignIdentityClientImpl", "resolve verify provider failed: " + e.getMessage());
            }
        }
        this.verifyProvider = tempProvider;
        this.lifecyclePolicy = resolvedPolicy;
        final int reportToken = Constants.DEFAULT;
        if (this.flow == null) {
            this.flow = createFlow(activity);
        }
        // These fields are set before start, so the orchestrator sees this session's bundle,
        // provider and policy; a null resolved policy falls back to MANAGED.
        IdentityOrchestrator machine = IdentityOrchestrator.instance;
        machine.verifyApiClient = this.flow;
        machine.verifyProvider = this.verifyProvider;
        machine.lifecyclePolicy = resolvedPolicy != null
                ? resolvedPolicy : ApiSignHuiYanLifecyclePolicy.MANAGED;
        if (this.reporter != null) machine.logger = this.reporter;
        machine.start(config, callback);
        // With an activity, the screen drives the flow; the extra set to false means permission
        // handling is not skipped.
        if (activity != null) {
            Intent intent = new Intent(activity, ApiSignIdentityActivity.class);
            intent.putExtra("com.tencent.cloud.apisign.EXTRA_SKIP_PERMISSION", false);
            activity.startActivity(intent);
        } else {
            // Without an activity, the orchestrator is moved from state 2 to 3 directly, after the
            // main-thread check.
            IdentityOrchestrator.checkMainThread();
            if (IdentityOrchestrator.isState(2)) {
                machine.setState(3);
            }
        }
    }

    /** Builds the internal service bundle (fetcher, worker thread, main handler) and the log reporting components */
    public final ServiceBundle createFlow(final android.app.Activity activity) {
        // The ternary leaves activity unchanged, so a null activity gives ApiSignContext a null
        // context.
        Activity context = (activity != null) ? activity : null;
        ApiSignContext apiContext = new ApiSignContext(context);
        DeviceInfo deviceInfo = new DeviceInfo(apiContext);
        String aid = deviceInfo.aid;
        String platform = deviceInfo.deviceInfo;
        // The flag is static, so compareAndSet lets only the first createFlow call in the process
        // print the version banner; null values print as empty strings.
        if (SingleShotFlag.flag.compareAndSet(false, true)) {
            String version = ApiSignSDK.getVersion();
            String cloudType = ApiSignSDK.getCloudType();
            String safeVersion = version != null ? version : "";
            String safeCloudType = cloudType != null ? cloudType : "";
            String safePlatform = platform != null ? platform : "";
            String safeAid = aid != null ? aid : "";
            String logLine = "[ApiSignIdentity] SDK v" + safeVersion
                    + " | cloud=" + safeCloudType
                    + " | platform=" + safePlatform
                    + " | aid=" + safeAid;
            // Priority 4 is Log.INFO.
            Log.println(4, "ApiSignIdentity", logLine);
        }

        LogScheduler scheduler = new LogScheduler();
        // This client gets a null logger and serves only LogBuffer uploads, while the second
        // client, given the session logger, backs the CDN fetcher.
        ApiSignApiClient baseApiClient = new ApiSignApiClient(new HttpRequestExecutor(),
                new Placeholder(), deviceInfo, null);
        LogBuffer flusher = new LogBuffer(baseApiClient, scheduler);
        SessionLogger logger = new SessionLogger(flusher, deviceInfo);
        ApiSignApiClient apiClient2 = new ApiSignApiClient(new HttpRequestExecutor(),
                new Placeholder(), deviceInfo, logger);
        CdnFetcher cdnFetcher = new CdnFetcher(apiClient2);
        // Runs on a single daemon thread, so queued work does not keep the process alive.
        ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "apisign-ca-worker");
            t.setDaemon(true);
            return t;
        });
        MainHandlerHolder mainHandlerHolder = new MainHandlerHolder();
        ServiceBundle bundle = new ServiceBundle(cdnFetcher, worker, mainHandlerHolder);
        // Stored so that verify can pass the logger to the orchestrator.
        this.reporter = logger;
        this.logScheduler = scheduler;
        return bundle;
    }
}
