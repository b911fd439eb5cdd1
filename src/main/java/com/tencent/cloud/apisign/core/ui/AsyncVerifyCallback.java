/*
 * Receives the verify configuration and moves the session on to the protocol page. When the
 * configuration asks for the user-identity step, a user-token request runs on the bundle's
 * executor, and its VerifyTokenCallback shows the page once the lookup ends. Otherwise the saved
 * verify options are cleared and the page is shown at once.
 */
package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

/** Handles completion of the asynchronous verify-option request. */
public final class AsyncVerifyCallback implements ResultListener<VerifyConfig> {

    public final IdentityOrchestrator host;
    public final SessionState state;

    public AsyncVerifyCallback(IdentityOrchestrator host, SessionState state) {
        this.host = host;
        this.state = state;
    }

    @Override
    public final void onResult(VerifyConfig request) {
        if (request.needVerifyUserIdentityBlock) {
            ServiceBundle client = host.verifyApiClient;
            String verifyToken = state.config.getVerifyToken();
            VerifyTokenCallback callback = new VerifyTokenCallback(this, request);
            UserTokenRequest tokenRequest = new UserTokenRequest(client, verifyToken);
            client.executor.execute(new AsyncCaTask(client, tokenRequest, callback));
            return;
        }
        state.verifyOptions = null;
        host.showProtocolPage(request);
    }

    @Override
    public final void onError(ApiSignIdentityError error) {
        IdentityOrchestrator controller = host;
        IdentityOrchestrator.checkMainThread();
        // Acts only in orchestrator state 3, so an error that arrives after the flow has moved on
        // is dropped; it writes to SessionState.shared, not to the state field.
        if (!IdentityOrchestrator.isState(3)) {
            return;
        }
        SessionState state = SessionState.shared;
        state.error = error;
        controller.failSession();
    }
}
