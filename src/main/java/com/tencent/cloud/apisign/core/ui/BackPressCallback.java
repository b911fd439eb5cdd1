package com.tencent.cloud.apisign.core.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * Back callback that pops the fragment back stack of the fragment's activity.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    public final CaCertFragment fragment;

    public BackPressCallback(CaCertFragment fragment) {
        // Enabled at once, so it handles back presses as soon as it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // requireActivity throws if the fragment is not attached.
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
    }
}
