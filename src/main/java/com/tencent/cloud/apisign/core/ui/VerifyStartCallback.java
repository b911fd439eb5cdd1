/*
 * Reacts to the engine start outcome only while the orchestrator is in state 5, and ignores it
 * otherwise. Success logs the engine start, stores the token in SessionState.shared and moves to
 * state 6. Failure records the error and flow state 2, then either ends the session on the result
 * fail page or moves to state 10.
 */
package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

/** Handles completion of native engine preflight and verification start. */
public final class VerifyStartCallback implements ResultListener<FaceIdToken> {

    public final IdentityOrchestrator controller;

    public VerifyStartCallback(IdentityOrchestrator controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(FaceIdToken credential) {
        IdentityOrchestrator controller = this.controller;
        IdentityOrchestrator.checkMainThread();
        if (!IdentityOrchestrator.isState(5)) {
            return;
        }
        controller.logLifecycle(2,
                controller.getEngineName().concat(" verify started"),
                "face_verify",
                controller.buildEngineInfo());
        SessionState.shared.faceIdToken = credential;
        controller.setState(6);
    }

    @Override
    public final void onError(ApiSignIdentityError error) {
        IdentityOrchestrator controller = this.controller;
        IdentityOrchestrator.checkMainThread();
        if (!IdentityOrchestrator.isState(5)) {
            return;
        }
        SessionState state = SessionState.shared;
        state.error = error;
        state.flowState = 2;
        VerifyConfig config = state.protocolConfig;
        // With no protocol config, or one that does not hide the fail page, every error goes
        // straight to state 10.
        if (config != null && config.hideVerifyFailPage) {
            int faceRetries = state.faceRetryCount;
            int faceLimit = state.faceRetryLimit;
            int submitRetries = state.submitRetryCount;
            // A null or non-retryable error ends the session even when retries remain.
            if (error == null || !error.isRetryable()) {
                controller.showResultFailPage();
                controller.failSession();
                return;
            }
            int flowIndex = OrdinalUtils.toIndex(2);
            // Flows 1 and 2 are bounded by the face retry limit, others allow a single submit retry
            if (flowIndex != 1 && flowIndex != 2 ? submitRetries >= 1 : faceRetries >= faceLimit) {
                controller.showResultFailPage();
                controller.failSession();
                return;
            }
        }
        controller.setState(10);
    }
}
