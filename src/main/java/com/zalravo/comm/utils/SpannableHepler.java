/*
 * Builds styled text for a TextView. Callers append plain strings and Txt segments in order, and
 * builder() joins them after the optional start prefix. Each Txt is wrapped in spans for
 * background color, bold and absolute size in dp. A segment with a click handler also gets a
 * clickable span; one without gets foreground color, strikethrough and underline. Txt carries one
 * segment's text and style, set through its constructors or directly through its public fields.
 */
package com.zalravo.comm.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SpannableHepler {

    /**
     * Prefix placed before every appended part; the no-argument constructor leaves it empty.
     */
    private String start = "";

    public SpannableHepler() {
        this.start = "";
    }

    public SpannableHepler(String start) {
        this.start = start;
    }

    /**
     * Strings and Txt objects kept in append order. builder reads the list without clearing it, so
     * building twice gives the same text and later appends extend it.
     */
    private List<Object> list = new ArrayList<>();

    public SpannableHepler append(String txt) {
        // Null or empty strings are dropped, while a Txt is always kept, even when its text is
        // empty.
        if (TextUtils.isEmpty(txt)) {
            return this;
        }
        list.add(txt);
        return this;
    }

    public SpannableHepler append(Txt txt) {
        list.add(txt);
        return this;
    }

    public SpannableStringBuilder builder() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(start);
        for (Object object : list) {
            if (object instanceof Txt) {
                final Txt txt = ((Txt) object);
                // Every span covers the whole segment, from 0 to its length, and
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from
                // inheriting the style.
                SpannableString spannableString = new SpannableString(txt.txt);
                if (!TextUtils.isEmpty(txt.bgColor)) {
                    // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException for unknown strings, which ends the whole build.
                    spannableString.setSpan(new BackgroundColorSpan(Color.parseColor(txt.bgColor)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (txt.bold) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (txt.size > 0) {
                    // The true flag reads size as dp, so 14 scales with screen density; 0 or a
                    // negative value adds no size span.
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(txt.size, true);
                    spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // A clickable segment draws its color and underline in updateDrawState instead of
                // through separate spans, and its strike flag is not applied; the TextView needs
                // LinkMovementMethod for the click to fire.
                if (txt.onClickListener != null) {
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            txt.onClickListener.onClick(widget);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // A clickable segment therefore needs a valid color string, since it
                            // is parsed here on each draw with no empty check.
                            ds.setColor(Color.parseColor(txt.color));
                            ds.setUnderlineText(txt.underline);
                        }
                    }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    if (!TextUtils.isEmpty(txt.color)) {
                        ForegroundColorSpan red = new ForegroundColorSpan(Color.parseColor(txt.color));
                        spannableString.setSpan(red, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (txt.strike) {//中划线
                        StrikethroughSpan span = new StrikethroughSpan();
                        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (txt.underline) {//下划线
                        UnderlineSpan putLine1 = new UnderlineSpan();
                        spannableString.setSpan(putLine1, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                stringBuilder.append(spannableString);
            } else {
                // Plain strings are appended without any span.
                stringBuilder.append(object.toString());
            }
        }
        return stringBuilder;
    }


    /**
     * Style for one segment; builder reads the fields directly, and unset colors are null, flags
     * false and size 0.
     */
    public static class Txt {
        public Context context;
        public String txt;
        public String color;
        public View.OnClickListener onClickListener;
        public String bgColor;
        /**
         * 中划线
         */
        public boolean strike;
        /**
         * 下划线
         */
        public boolean underline;
        public int size;

        /**
         * 加粗
         */
        public boolean bold;

        /**
         * Shortcut for text that is both bold and colored.
         */
        public static Txt TxtBold(String txt, String color) {
            Txt txt1 = new Txt(txt, color);
            txt1.bold = true;
            return txt1;
        }

        public Txt(String txt, String color, View.OnClickListener onClickListener) {
            this(txt, color);
            this.onClickListener = onClickListener;
        }

        /**
         * Background color comes first here, unlike the other constructors, so argument order
         * matters.
         */
        public Txt(String bgColor, String txt, String color, View.OnClickListener onClickListener) {
            this(txt, color);
            this.onClickListener = onClickListener;
            this.bgColor = bgColor;
        }

        /**
         * size is in dp; 0 means the inherited size is kept.
         */
        public Txt(String txt, String color, int size) {
            this(txt, color);
            this.size = size;
        }

        public Txt(String txt, int size) {
            this(txt);
            this.size = size;
        }

        public Txt(String txt, boolean strike) {
            this(txt);
            this.strike = strike;
        }

        public Txt(String txt, String color, boolean strike) {
            this(txt, color);
            this.strike = strike;
        }

        public Txt(String txt, String color) {
            this(txt);
            this.color = color;
        }

        /**
         * Every constructor chain ends here, so only txt is always set.
         */
        public Txt(String txt) {
            this.txt = txt;
        }

    }

}
