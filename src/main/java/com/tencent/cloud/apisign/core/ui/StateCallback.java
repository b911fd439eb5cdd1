/*
 * Receives the response of a verify request for the phase given at construction. Phase 8 must
 * still find the orchestrator in state 8, and any other phase needs state 7; otherwise the outcome
 * is ignored. On success the response is stored, and the session either ends or moves to state 9.
 * On error the error is stored, and the retry rule also used by RetryDecisionTask picks between
 * failing the session and state 10.
 */
package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

public final class StateCallback implements ResultListener {
    public final IdentityOrchestrator stateMachine;
    public final SessionState state;
    /**
     * Compared only against 8; every other value takes the state-7 path.
     */
    public final int phase;

    public StateCallback(IdentityOrchestrator machine, SessionState state, int phase) {
        this.stateMachine = machine;
        this.state = state;
        this.phase = phase;
    }

    @Override
    public final void onResult(Object obj) {
        VerifyDetailResponse result = (VerifyDetailResponse) obj;
        IdentityOrchestrator machine = stateMachine;
        // Recorded before the state check, so even a late response updates the request id.
        state.lastRequestId = result.requestId;
        if (phase == 8) {
            IdentityOrchestrator.checkMainThread();
            if (IdentityOrchestrator.isState(8)) {
                // This local shadows the field and refers to SessionState.shared.
                SessionState state = SessionState.shared;
                state.result = result;
                VerifyConfig config = state.protocolConfig;
                // A hidden finish page ends the session at once; otherwise state 9 follows.
                if (config != null && config.hideVerifyFinishPage) {
                    machine.succeedSession();
                    return;
                } else {
                    machine.setState(9);
                    return;
                }
            }
            return;
        }
        IdentityOrchestrator.checkMainThread();
        if (IdentityOrchestrator.isState(7)) {
            SessionState state = SessionState.shared;
            state.result = result;
            VerifyConfig config = state.protocolConfig;
            if (config != null && config.hideVerifyFinishPage) {
                machine.succeedSession();
                return;
            } else {
                machine.setState(9);
                return;
            }
        }
    }

    @Override
    public final void onError(ApiSignIdentityError error) {
        if (phase == 8) {
            IdentityOrchestrator machine = stateMachine;
            IdentityOrchestrator.checkMainThread();
            if (IdentityOrchestrator.isState(8)) {
                SessionState state = SessionState.shared;
                // The error is copied with retryable forced to false. With a hidden fail page, the
                // check below therefore always fails the session, while a visible fail page still
                // leads to state 10.
                ApiSignIdentityError finalError = new ApiSignIdentityError.Builder(error.getCode(), error.getMessage())
                        .userMessage(error.getUserMessage())
                        .errorDomain(error.getErrorDomain())
                        .providerCode(error.getProviderCode())
                        .providerCodeStr(error.getProviderCodeStr())
                        .providerMsg(error.getProviderMsg())
                        .retryable(false)
                        .bizSeqNo(error.getBizSeqNo())
                        .requestId(error.getRequestId())
                        .build();
                state.error = finalError;
                VerifyConfig config = state.protocolConfig;
                if (config != null && config.hideVerifyFailPage) {
                    int flowState = state.flowState;
                    int faceRetryCount = state.faceRetryCount;
                    int faceRetryLimit = state.faceRetryLimit;
                    int submitRetryCount = state.submitRetryCount;
                    if (finalError == null || !finalError.isRetryable()) {
                        machine.showResultFailPage();
                        machine.failSession();
                        return;
                    }
                    int index = OrdinalUtils.toIndex(flowState);
                    // 重试次数用尽时直接失败
                    if (index != 1 && index != 2 ? submitRetryCount >= 1 : faceRetryCount >= faceRetryLimit) {
                        machine.showResultFailPage();
                        machine.failSession();
                        return;
                    }
                }
                machine.setState(10);
                return;
            }
            return;
        }
        IdentityOrchestrator machine = stateMachine;
        IdentityOrchestrator.checkMainThread();
        if (IdentityOrchestrator.isState(7)) {
            SessionState state = SessionState.shared;
            // The error is stored as given, flowState becomes 4, and the retry index below is
            // computed from 4.
            state.error = error;
            state.flowState = 4;
            VerifyConfig config = state.protocolConfig;
            if (config != null && config.hideVerifyFailPage) {
                int faceRetryCount = state.faceRetryCount;
                int faceRetryLimit = state.faceRetryLimit;
                int submitRetryCount = state.submitRetryCount;
                if (error == null || !error.isRetryable()) {
                    machine.showResultFailPage();
                    machine.failSession();
                    return;
                }
                int index = OrdinalUtils.toIndex(4);
                // 重试次数用尽时直接失败
                if (index != 1 && index != 2 ? submitRetryCount >= 1 : faceRetryCount >= faceRetryLimit) {
                    machine.showResultFailPage();
                    machine.failSession();
                    return;
                }
            }
            machine.setState(10);
            return;
        }
    }
}
