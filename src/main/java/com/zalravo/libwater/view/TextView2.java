/*
 * A TextView whose text is drawn rotated 90 degrees clockwise.
 */
package com.zalravo.libwater.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextView2 extends TextView {

    public TextView2(Context context) {
        super(context);
    }

    public TextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Moving the origin to the right edge first makes the rotated text land inside the view's
        // bounds. Measuring is unchanged, so the view's size follows the unrotated text.
        canvas.translate(getWidth(), 0);
        canvas.rotate(90);
        super.onDraw(canvas);
    }
}
