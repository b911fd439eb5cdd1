/*
 * Routes touches on a TextView's text to ClickableSpans: a press selects the span under the finger
 * and a release runs its onClick, and both are reported as consumed. Any other action, or a touch
 * that hits no span, returns false. The shared instance holds no state.
 */
package com.tencent.cloud.apisign.core.ui;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 协议链接点击处理：ACTION_UP 触发点击，ACTION_DOWN 选中 span 范围。
 */
public final class ClickableLinkMovement extends LinkMovementMethod {

    public static final ClickableLinkMovement instance = new ClickableLinkMovement();


    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // 视图 → 布局坐标
            int x = (int) event.getX() - widget.getTotalPaddingLeft();
            int y = (int) event.getY() - widget.getTotalPaddingTop();
            // Scroll offsets are added after padding is removed, so the point matches layout
            // coordinates even when the text is scrolled.
            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // 点击处的 span
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            // When several spans overlap the offset, only the first one returned is used.
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else {
                    // DOWN — 选择该 span 的范围
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                return true;
            }
        }
        return false;
    }
}
