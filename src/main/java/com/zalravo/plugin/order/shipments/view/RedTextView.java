/*
 * A TextView that can draw a red horizontal line across a range of character offsets in its text.
 * setShowText stores the range, creates the paint on first use and requests a redraw; onDraw draws
 * the line after the normal text while the flag is on, and setNoText turns the flag off.
 */
package com.zalravo.plugin.order.shipments.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

public class RedTextView extends TextView {

    boolean show = false;
    public RedTextView(Context context) {
        super(context);
    }

    public RedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    int startPosition;
    int  endPosition;
    Paint linePaint;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(show) {
            // strike through the text between startPosition and endPosition
            Rect rect = new Rect();
            // The y position comes only from the start offset's line, so a range that wraps onto
            // the next line is still drawn at the vertical centre of the first line.
            int line = getLayout().getLineForOffset(startPosition);
            getLayout().getLineBounds(line, rect);

            float textBaseline=getLayout().getPrimaryHorizontal(startPosition);
            float secondaryHorizontal = getLayout().getSecondaryHorizontal(endPosition);
            canvas.drawLine(textBaseline, rect.centerY(), secondaryHorizontal, rect.centerY(), linePaint);
        }
    }


    public void setShowText(String text,int startPosition,int endPosition){
        setText(text);
        show = true;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        // The paint is built once and reused on later calls, and it keeps its default stroke
        // width.
        if(linePaint==null){
            linePaint=new Paint();
            linePaint.setAntiAlias(true);
            linePaint .setColor(Color.RED);
        }
        invalidate();
    }

    public void setNoText(String text){
        show = false;
        setText(text);
    }
}
