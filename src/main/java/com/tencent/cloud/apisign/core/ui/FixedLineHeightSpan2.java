/*
 * Android calls chooseHeight for each line the span covers; the span edits the supplied
 * FontMetricsInt in place and leaves lines that are already tall enough unchanged.
 */
package com.tencent.cloud.apisign.core.ui;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * 让文本行的可视高度至少为指定值的 span；不足时把差值平均分到 ascent 与 descent 两侧。
 */

public final class FixedLineHeightSpan2 implements LineHeightSpan {
    public final int minHeight;

    public FixedLineHeightSpan2(int height) {
        this.minHeight = Math.max(1, height);
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end,
                             int spanstartv, int lineHeight,
                             Paint.FontMetricsInt fm) {
        int h = fm.descent - fm.ascent;
        if (minHeight > h) {
            int add = minHeight - h;
            // Odd extra pixels go below the baseline: minHeight 40 and h 33 give add 7, so ascent
            // moves up by 3 and descent down by 4.
            int a = add / 2;
            int b = add - a;
            fm.ascent -= a;
            fm.descent += b;
            if (fm.top > fm.ascent) fm.top = fm.ascent;
            if (fm.bottom < fm.descent) fm.bottom = fm.descent;
        }
    }
}
