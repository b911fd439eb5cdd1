/*
 * Keeps the host activity only through a weak reference, so this object does not hold the activity
 * alive; destroy drops the reference entirely.
 */
package com.zalravo.plugin.wisdom.reconciliation;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public class X5CreditMoreJavascriptInterface {
    private WeakReference<FragmentActivity> activity;
    public X5CreditMoreJavascriptInterface(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void destroy() {
        // After this call the field itself is null, so any later use must check for null before
        // calling get().
        activity = null;
    }
}
