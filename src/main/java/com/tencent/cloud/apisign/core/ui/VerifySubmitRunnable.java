/*
 * Reads the shared session state at run time, so the report carries the values that the provider
 * callback stored before submission. It returns without doing anything when the orchestrator has
 * no verify client. The attempt number goes to the result callback, and the request is run through
 * the client's executor.
 */
package com.tencent.cloud.apisign.core.ui;

import java.util.ArrayList;

/** 组装核验上报并交给核验接口客户端提交的任务。 */
public final class VerifySubmitRunnable implements Runnable {
    public final IdentityOrchestrator session;
    public final int attempt;

    public VerifySubmitRunnable(IdentityOrchestrator session, int attempt) {
        this.session = session;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        IdentityOrchestrator self = session;
        int currentAttempt = attempt;
        SessionState appState = SessionState.shared;
        if (self.verifyApiClient == null) {
            return;
        }
        VerifyRequestContext builder = new VerifyRequestContext();
        builder.action = appState.config.getVerifyToken();
        String sessionId = appState.sessionId;
        // When no channel was recorded, the fixed name FACEIDSDK is reported instead.
        builder.sdkName = sessionId != null ? sessionId : "FACEIDSDK";
        builder.verifyToken = appState.traceId;
        ArrayList events = appState.events;
        // Each recorded time span becomes one agreement entry; a null event list adds none, which
        // gives an empty Agreements array.
        if (events != null) {
            for (TimeSpan span : (ArrayList<TimeSpan>) events) {
                builder.events.add(new VerifyAgreement(
                        span.label,
                        span.timestamp,
                        span.startMillis,
                        span.endMillis,
                        span.durationSeconds
                ));
            }
        }
        VerifyReport report = new VerifyReport(builder);
        ServiceBundle client = self.verifyApiClient;
        // The callback keeps the attempt number so that the result handling knows which try this
        // was.
        StateCallback callback = new StateCallback(self, appState, currentAttempt);
        VerifyUserRequest task = new VerifyUserRequest(client, report);
        client.executor.execute(new AsyncCaTask(client, task, callback));
    }
}
