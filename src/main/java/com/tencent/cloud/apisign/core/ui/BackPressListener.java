package com.tencent.cloud.apisign.core.ui;

/**
 * Receives the back-button click of the start page.
 */
public interface BackPressListener {
    /** Called when the back button is clicked. */
    void onBackPressed();
}
