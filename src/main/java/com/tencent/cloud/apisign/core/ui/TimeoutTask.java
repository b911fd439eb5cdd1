package com.tencent.cloud.apisign.core.ui;

/**
 * Delayed task of {@link ProtocolStartFragment}: if the fragment still has
 * no state when it runs, it turns on the skeleton placeholders and
 * refreshes the views.
 */
public final class TimeoutTask implements Runnable {

    public final ProtocolStartFragment owner;

    public TimeoutTask(ProtocolStartFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A state set before the delay runs cancels the effect, so fast loads show no skeleton
        // flash.
        if (owner.state == null) {
            owner.showSkeleton = true;
            owner.refreshViews();
        }
    }
}
