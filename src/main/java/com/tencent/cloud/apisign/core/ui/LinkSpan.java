/*
 * Makes a text range clickable, reports the clicked segment to an optional listener, and draws the
 * range in a fixed color with optional underline.
 */
package com.tencent.cloud.apisign.core.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final OnLinkClickListener listener;
    public final TextSegment link;
    public final int color;
    public final boolean underline;

    public LinkSpan(OnLinkClickListener onLinkClick, TextSegment segment, int linkColorParam, boolean underlineParam) {
        this.listener = onLinkClick;
        this.link = segment;
        this.color = linkColorParam;
        this.underline = underlineParam;
    }

    @Override
    public final void onClick(View view) {
        OnLinkClickListener listener = this.listener;
        // With a null listener, clicks do nothing.
        if(null != listener) {
           listener.onLinkClick(this.link);
        }

    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Replaces ClickableSpan's default link color and forced underline with the values chosen
        // by the builder.
        ds.setColor(this.color);
        ds.setUnderlineText(this.underline);
    }
}
