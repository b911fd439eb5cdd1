package com.zalravo.comm.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose lines fill the whole width: the space left on each line but the last and
 * those ending a paragraph is spread between the characters.
 */
public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The layout is null before the first measure, and the default drawing is used then.
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // Colour and drawable state are set by hand because this draws the text itself instead of
        // calling super.onDraw.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        float lineY = getCompoundPaddingTop();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            String line = text.subSequence(start, end).toString();
            float baseline = lineY + layout.getLineBaseline(i);
            // Only wrapped lines are justified: not the last line, not a line ending a paragraph,
            // and not a single character, which has no gap to spread space into.
            boolean justify = i < layout.getLineCount() - 1 && !line.endsWith("\n") && line.length() > 1;
            if (justify) {
                drawJustified(canvas, line, baseline, width, paint);
            } else {
                // The newline is stripped so that it is not drawn as a glyph.
                canvas.drawText(line.replace("\n", ""), getCompoundPaddingLeft(), baseline, paint);
            }
        }
    }

    private void drawJustified(Canvas canvas, String line, float baseline, int width, TextPaint paint) {
        float lineWidth = StaticLayout.getDesiredWidth(line, paint);
        // The spare width is split over the gaps between characters. E.g. width 300, text 280, 11
        // chars: 20 / 10 = 2px after each.
        float gap = (width - lineWidth) / (line.length() - 1);
        float x = getCompoundPaddingLeft();
        for (int i = 0; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            canvas.drawText(c, x, baseline, paint);
            x += StaticLayout.getDesiredWidth(c, paint) + gap;
        }
    }
}
