package com.tencent.cloud.apisign.core.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;

import com.tencent.cloud.apisign.identity.ApiSignIdentityError;
import com.tencent.cloud.apisign.identity.internal.ui.ApiSignIdentityActivity;

/** Routes system Back to dialog dismissal, backstack pop, or protocol-page cancellation. */
public final class IdentityBackCallback extends OnBackPressedCallback {
    public final ApiSignIdentityActivity activity;

    public IdentityBackCallback(ApiSignIdentityActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // The order matters: an open dialog goes first, then the backstack, and only after both
        // does Back reach session cancellation.
        ApiSignIdentityActivity act = activity;
        // 1. A shown dialog consumes Back and is dismissed.
        DialogFragment dlg = act.confirmDialog;
        if (dlg != null && dlg.isAdded()) {
            dlg.dismiss();
            return;
        }
        // 2. A backstack entry is popped.
        if (act.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            act.getSupportFragmentManager().popBackStack();
            return;
        }
        // 3. Otherwise Back cancels the session only while the protocol page is shown.
        IdentityOrchestrator orchestrator = IdentityOrchestrator.instance;
        // Throws NullPointerException if the instance is not set yet.
        orchestrator.getClass();
        IdentityOrchestrator.checkMainThread();
        // 4 = SHOWING_PROTOCOL
        if (!IdentityOrchestrator.isState(4)) {
            // In any other state Back is consumed and ignored.
            return;
        }
        // The error is set before cancelling so that the cancellation path can see it.
        SessionState.shared.error = new ApiSignIdentityError.Builder(
                6202, "user cancelled on protocol page").build();
        orchestrator.cancelSession();
    }
}
