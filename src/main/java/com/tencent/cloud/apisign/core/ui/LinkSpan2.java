/*
 * Clickable text span that passes its stored URL to a callback on tap; with a null callback, taps
 * do nothing.
 */
package com.tencent.cloud.apisign.core.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan2 extends ClickableSpan {
    public final String rawUrl;
    public final StringCallback navigator;

    public LinkSpan2(String rawUrl, StringCallback navigator) {
        this.rawUrl    = rawUrl;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View widget) {
        if (navigator != null) navigator.onResult(rawUrl);
    }

    /**
     * The empty override leaves the text paint unchanged, dropping ClickableSpan's default
     * underline and link colour.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
