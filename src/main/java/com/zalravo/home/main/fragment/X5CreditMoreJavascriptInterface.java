/*
 * Holds a weak reference to a FragmentActivity and exposes two JavaScript-callable methods whose
 * bodies are empty.
 */
package com.zalravo.home.main.fragment;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public class X5CreditMoreJavascriptInterface {
    private WeakReference<FragmentActivity> activity;

    public X5CreditMoreJavascriptInterface(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /**
     * Clears the field itself, not just its target, so code reading activity afterwards must check
     * for null.
     */
    public void destroy() {
        activity = null;
    }

    /** Called by the credit page; the hosting screen decides what opens. */
    @JavascriptInterface
    public void gotoAuthorizedOpen() {
    }

    @JavascriptInterface
    public void gotoAuthentication() {
    }
}
