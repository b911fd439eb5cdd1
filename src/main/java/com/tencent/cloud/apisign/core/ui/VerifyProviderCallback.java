/*
 * Receives the face-verification provider's success, failure and cancel events and moves the
 * shared session forward. Success and cancel call checkMainThread first and act only while the
 * orchestrator is in state 6. On success it stores the credential and trace value, then sets state
 * 7. On cancel it records error 6203 and fails the session. On failure it maps the provider code
 * to a developer message and a user message, and passes the built error to the orchestrator.
 */
package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.R;
import com.tencent.cloud.apisign.core.FaceIdResultCredential;
import com.tencent.cloud.apisign.core.VerifyFailError;
import com.tencent.cloud.apisign.core.VerifyMethodProviderCallback;
import com.tencent.cloud.apisign.core.VerifySuccessResult;
import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

public final class VerifyProviderCallback implements VerifyMethodProviderCallback {
    public final IdentityOrchestrator session;

    public VerifyProviderCallback(IdentityOrchestrator session) {
        this.session = session;
    }

    @Override
    public final void onSuccess(VerifySuccessResult result, FaceIdResultCredential resultOb) {
        // 核身进行中时记录核验渠道
        SessionState appState = SessionState.shared;
        // The channel becomes sessionId, which VerifySubmitRunnable later reports as
        // VerifyChannel; this write happens before the main-thread and state checks below.
        if (appState.state == 6) {
            appState.sessionId = result.getVerifyChannel();
        }
        String verifyResult = result.getVerifyResult();
        IdentityOrchestrator.checkMainThread();
        // A callback that arrives outside state 6 is dropped, with no logging and no change of
        // state.
        if (!IdentityOrchestrator.isState(6)) {
            return;
        }
        session.logLifecycle(2, session.getEngineName().concat(" verify success"), "face_verify",
                session.buildEngineInfo());
        session.releaseProvider();
        // The verify result is kept as traceId, which the submit task reports as VerifyResult.
        appState.traceId = verifyResult;
        session.credential = resultOb;
        session.setState(7);
    }

    @Override
    public final void onFail(VerifyFailError failResult, FaceIdResultCredential resultOb) {
        String providerMsg = failResult.getProviderMsg();
        int providerCode = failResult.getProviderCode();
        String errMsg;
        String envUserMsg;
        // Codes 6697 and 6696 get fixed messages; any other code uses the provider message, and
        // the user message falls back to a generic text when that message is null or empty.
        if (providerCode == 6697) {
            errMsg = session.getEngineName().concat(" engine incompatible");
            envUserMsg = IdentityOrchestrator.getString(
                    R.string.api_sign_error_engine_incompatible,
                    "人脸组件版本不兼容，请升级应用后重试"
            );
        } else if (providerCode == 6696) {
            errMsg = session.getEngineName().concat(" SDK error");
            envUserMsg = IdentityOrchestrator.getString(
                    R.string.api_sign_error_unknown_fatal,
                    "核身失败，请稍后重新发起"
            );
        } else {
            errMsg = providerMsg;
            envUserMsg = !StringChecks.isNullOrEmpty(providerMsg)
                    ? providerMsg
                    : IdentityOrchestrator.getString(
                            R.string.api_sign_error_unknown_fatal,
                            "核身失败，请稍后重新发起"
                    );
        }
        // The error code is the provider code itself, and the provider's domain, code string and
        // retry flag pass through unchanged.
        ApiSignIdentityError error = new ApiSignIdentityError.Builder(providerCode, errMsg)
                .userMessage(envUserMsg)
                .errorDomain(failResult.getErrorDomain())
                .providerCode(failResult.getProviderCode())
                .providerCodeStr(failResult.getProviderCodeStr())
                .providerMsg(providerMsg)
                .retryable(failResult.isRetryable())
                .build();
        // Unlike success and cancel, this path has no thread or state check here; the orchestrator
        // receives the raw failure and the credential along with the built error.
        session.onVerifyFailed(error, failResult, resultOb);
    }

    @Override
    public final void onCancel(FaceIdResultCredential resultOb) {
        IdentityOrchestrator.checkMainThread();
        if (!IdentityOrchestrator.isState(6)) {
            return;
        }
        session.logLifecycle(2, session.getEngineName().concat(" verify cancelled"), "face_verify",
                session.buildEngineInfo());
        session.releaseProvider();
        // The cancel error goes into shared state before failSession is called, and no credential
        // is stored on this path.
        SessionState.shared.error = new ApiSignIdentityError.Builder(6203, "user cancelled on verify page").build();
        session.failSession();
    }
}
