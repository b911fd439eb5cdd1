package com.tencent.cloud.apisign.core.ui;

/**
 * Callback without arguments or result.
 */
public interface ActionCallback {
    /**
     * Called once the action finishes.
     */
    void onComplete();
}
