/*
 * Finishes the user-token lookup started by AsyncVerifyCallback. Both outcomes show the same
 * protocol page, so a failed lookup never blocks the flow.
 */
package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

/** Handles completion of the remote verify-token lookup. */
public final class VerifyTokenCallback implements ResultListener<ProtocolItem> {

    public final AsyncVerifyCallback owner;
    public final VerifyConfig request;

    public VerifyTokenCallback(AsyncVerifyCallback owner, VerifyConfig request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onResult(ProtocolItem options) {
        SessionState state = owner.state;
        // Options are stored only while the session is still in state 3; the page is shown
        // whatever the state.
        if (state.state == 3) {
            state.verifyOptions = options;
        }
        owner.host.showProtocolPage(request);
    }

    @Override
    public final void onError(ApiSignIdentityError error) {
        SessionState state = owner.state;
        if (state.state == 3) {
            state.verifyOptions = null;
        }
        owner.host.showProtocolPage(request);
    }
}
