/*
 * Makes the fragment's loading dots visible when the delayed post fires, and does nothing if the
 * view was destroyed and its reference cleared.
 */
package com.tencent.cloud.apisign.core.ui;

import android.view.View;

public final class ShowViewRunnable implements Runnable {
    public final ProtocolLoadingFragment fragment;

    public ShowViewRunnable(ProtocolLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View dotsView = fragment.dotsView;
        if(dotsView != null) {
            dotsView.setVisibility(View.VISIBLE);
        }

    }
}
