package com.zalravo.comm.widget.pickerview.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws a line above and below the centre row of a PickerView, the row that is picked.
 */
public class DefaultCenterDecoration {

    /** Line colour of every picker created afterwards; 0 (transparent) draws no line. */
    public static int sDefaultLineColor = 0xFFE5E5E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultCenterDecoration() {
        // Read once here, so changing sDefaultLineColor affects only later decorations.
        paint.setColor(sDefaultLineColor);
        // Width 1 is in pixels, not dp.
        paint.setStrokeWidth(1);
    }

    public void drawDecoration(Canvas canvas, RectF centerRect) {
        // Only the exact value 0 skips drawing; other transparent colours still draw invisible
        // lines.
        if (paint.getColor() == 0) {
            return;
        }
        canvas.drawLine(centerRect.left, centerRect.top, centerRect.right, centerRect.top, paint);
        canvas.drawLine(centerRect.left, centerRect.bottom, centerRect.right, centerRect.bottom, paint);
    }
}
