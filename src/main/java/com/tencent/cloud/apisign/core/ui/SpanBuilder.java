/*
 * Turns a list of styled text segments into one spannable string, giving each segment its color,
 * weight, slant, underline and, for "link" segments, a click handler. Segments are appended in
 * order and each span covers exactly that segment's range, so an empty list yields an empty
 * builder.
 */
package com.tencent.cloud.apisign.core.ui;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.List;

public abstract class SpanBuilder {

    public static SpannableStringBuilder buildLinkedText(List<TextSegment> segments, int defaultColor, int linkColorParam, OnLinkClickListener onLinkClick) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        for(int i = 0; i < segments.size(); ++i) {
            TextSegment seg = segments.get(i);
            int start = ssb.length();
            ssb.append(seg.text);
            int end = ssb.length();
            int fallbackColor;
            // Color order: a parseable seg.color wins, else the link color for "link" segments,
            // else the default. For example, a link with color "blue" lacks '#', fails to parse
            // and gets linkColorParam.
            if(!StringChecks.isNullOrEmpty(seg.color)) {
                String colorStr = seg.color;
                fallbackColor = "link".equals(seg.type) ? linkColorParam : defaultColor;
                if(!StringChecks.isNullOrEmpty(colorStr)) {
                    try {
                        fallbackColor = parseColor(colorStr);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            } else if("link".equals(seg.type)) {
                fallbackColor = linkColorParam;
            } else {
                fallbackColor = defaultColor;
            }

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(fallbackColor);
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later at the range edges does not
            // pick up this segment's style.
            ssb.setSpan(colorSpan, start, end, 33);
            if(seg.bold) {
                // StyleSpan 1 is Typeface.BOLD and 2 below is Typeface.ITALIC; a segment may get
                // both and render bold italic.
                ssb.setSpan(new StyleSpan(1), start, end, 33);
            }

            if(seg.italic) {
                ssb.setSpan(new StyleSpan(2), start, end, 33);
            }

            if(seg.underline) {
                ssb.setSpan(new UnderlineSpan(), start, end, 33);
            }

            if("link".equals(seg.type)) {
                boolean underlineParam = seg.underline;
                // The click span gets the resolved color too, since LinkSpan repaints its text in
                // its own color.
                LinkSpan clickSpan = new LinkSpan(onLinkClick, seg, fallbackColor, underlineParam);
                ssb.setSpan(clickSpan, start, end, 33);
            }

            if(i == 0) {
                "link".equals(seg.type);
            }
        }

        return ssb;
    }

    /**
     * Follows the same rules as ColorUtils.parseColor: "#RRGGBB" is made opaque, "#AARRGGBB" is
     * narrowed from a long, and anything else throws IllegalArgumentException.
     */
    public static int parseColor(String colorStr) {
        if(!colorStr.startsWith("#")) {
            throw new IllegalArgumentException("Unknown color: ".concat(colorStr));
        } else {
            String hex = colorStr.substring(1);
            int argb;
            switch (hex.length()) {
                case 6:
                    argb = Integer.parseInt(hex, 16);
                    return -16777216 | argb;
                case 8:
                    argb = (int) Long.parseLong(hex, 16);
                    return argb;
                default:
                    throw new IllegalArgumentException("Unknown color: ".concat(colorStr));
            }
        }
    }
}
