/*
 * Shows text in at most two lines. Longer text is cut at the end of the second line and followed
 * by a clickable "...查看" that passes the whole text to the listener. setInitialText stores the
 * full text and runs fold once the view has a width, and fold always rebuilds the shown text from
 * that stored copy.
 */
package com.zalravo.plugin.order.waybill.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 折叠文字：超过两行时截断并在末尾显示“查看”，点击把全文交给监听
 */
public class FolderTextView extends AppCompatTextView {

    public interface FolderTextViewLookClickListener {
        void onLook(String fullText);
    }

    private static final int MAX_LINES = 2;
    private static final String LOOK_TEXT = "...查看";

    private String fullText = "";
    private FolderTextViewLookClickListener lookClickListener;

    public FolderTextView(Context context) {
        super(context);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFolderTextViewLookClickListener(FolderTextViewLookClickListener listener) {
        this.lookClickListener = listener;
    }

    public void setInitialText(String text) {
        // fullText is never null, so fold and the click callback always have a string.
        fullText = text == null ? "" : text;
        setText(fullText);
        // The width is 0 before the first layout, so folding is posted to run after layout has set
        // it.
        if (getWidth() > 0) {
            fold(getWidth());
        } else {
            post(() -> fold(getWidth()));
        }
    }

    private void fold(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // With no usable width or no text, the plain text set earlier stays.
        if (available <= 0 || TextUtils.isEmpty(fullText)) {
            return;
        }
        TextPaint paint = getPaint();
        // The layout wraps fullText at the content width to count its lines and find where the
        // second line starts and ends.
        StaticLayout layout = new StaticLayout(fullText, paint, available, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() <= MAX_LINES) {
            setText(fullText);
            return;
        }
        int end = layout.getLineEnd(MAX_LINES - 1);
        float lookWidth = paint.measureText(LOOK_TEXT);
        // Characters are removed from the end of the second line until that line plus the label
        // fits, but never past the start of the line. Example: with 300 px available and a 60 px
        // label, a 280 px second line is shortened until it measures 240 px or less.
        while (end > layout.getLineStart(MAX_LINES - 1) && paint.measureText(fullText, layout.getLineStart(MAX_LINES - 1), end) + lookWidth > available) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText.substring(0, end));
        int start = builder.length();
        builder.append(LOOK_TEXT);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (lookClickListener != null) {
                    lookClickListener.onLook(fullText);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#5086FC"));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
    }
}
