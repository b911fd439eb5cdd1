/*
 * Decides after a failure whether the session moves to state 10 or ends as failed, reading
 * counters and the error from the shared SessionState.
 */
package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

public final class RetryDecisionTask implements Runnable {
    public final IdentityOrchestrator machine;

    public RetryDecisionTask(IdentityOrchestrator machine) {
        this.machine = machine;
    }

    @Override
    public final void run() {
        IdentityOrchestrator machine = this.machine;
        SessionState state = SessionState.shared;
        VerifyConfig config = state.protocolConfig;
        // When the fail page is not hidden, the task always moves to state 10.
        if (config != null && config.hideVerifyFailPage) {
            boolean shouldRetry = false;
            int flowState = state.flowState;
            int faceRetryCount = state.faceRetryCount;
            int faceRetryLimit = state.faceRetryLimit;
            int submitRetryCount = state.submitRetryCount;
            ApiSignIdentityError error = state.error;
            // A retry needs a retryable error. Flow states mapping to index 1 or 2 use the face
            // limit, and all others allow one submit attempt. For example, faceRetryCount 2 with
            // limit 3 retries, while 3 with limit 3 fails.
            if (error != null && error.isRetryable()) {
                int index = OrdinalUtils.toIndex(flowState);
                if (index == 1 || index == 2) {
                    shouldRetry = (faceRetryCount < faceRetryLimit);
                } else {
                    shouldRetry = (submitRetryCount < 1);
                }
            } else {
                shouldRetry = false;
            }
            if (!shouldRetry) {
                // The fail page is shown before the session is marked failed.
                machine.showResultFailPage();
                machine.failSession();
                return;
            }
        }
        machine.setState(10);
    }
}
