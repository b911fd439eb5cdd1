/*
 * Created enabled, so while registered it intercepts every Back press and does nothing, blocking
 * the default behaviour.
 */
package com.tencent.cloud.apisign.core.ui;

import androidx.activity.OnBackPressedCallback;

/** Consumes Back presses without doing anything. */
public final class NoOpBackCallback extends OnBackPressedCallback {
    public NoOpBackCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
