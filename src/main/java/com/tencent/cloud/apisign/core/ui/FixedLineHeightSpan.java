/*
 * Forces every line the span covers to exactly the given pixel height by zeroing top and ascent
 * and setting descent and bottom to it. Heights below 1, such as 0 or -5, are raised to 1.
 */
package com.tencent.cloud.apisign.core.ui;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan{
    public final int height;

    public FixedLineHeightSpan(int heightPx) {
        this.height = Math.max(1, heightPx);
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fontMetricsInt) {
        fontMetricsInt.top = 0;
        fontMetricsInt.ascent = 0;
        fontMetricsInt.descent = fontMetricsInt.bottom = this.height;
    }
}
