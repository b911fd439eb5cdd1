/*
 * Builds and fills one card row that shows a document name, a document-type label and a number.
 * The constructor builds a fixed view tree once: an outer frame holds a padded vertical card, and
 * the card holds the name line and a horizontal row of type label, divider and number. bind can
 * then be called any number of times to restyle the card from a UiSettings and fill its text from
 * a ProtocolItem. All sizes given in dp are turned into pixels with dpToPx, which reads the screen
 * density captured before any view is built.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A fixed card layout whose child views are public final fields, so callers can reach and restyle
 * them directly after bind.
 */
public final class AgreementListView extends FrameLayout {
    public final LinearLayout contentLayout;
    public final TextView nameView;
    public final TextView typeView;
    public final View divider;
    public final TextView numberView;
    /**
     * Screen density read once in the constructor; dpToPx needs it, so it is assigned before the
     * first dpToPx call.
     */
    public final float density;

    public AgreementListView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // The 16dp side and 14dp vertical padding keep text inside the rounded background that
        // bind sets on this layout.
        contentLayout.setPadding(dpToPx(16), dpToPx(14), dpToPx(16), dpToPx(14));
        // The card fills the width and wraps its height, inset 16dp on each side and 12dp from the
        // top, so stacked rows get a gap between cards.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dpToPx(16);
        lp.rightMargin = dpToPx(16);
        lp.topMargin = dpToPx(12);
        addView(contentLayout, lp);
        nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        nameView.setSingleLine(true);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        contentLayout.addView(nameView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout secondRow = new LinearLayout(context);
        secondRow.setOrientation(LinearLayout.HORIZONTAL);
        secondRow.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams slp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        slp.topMargin = dpToPx(4);
        contentLayout.addView(secondRow, slp);
        typeView = new TextView(context);
        typeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        typeView.setSingleLine(true);
        // Placeholder label shown until bind runs; it is the same label bind uses for ID_CARD and
        // for any unknown type.
        typeView.setText("居民身份证");
        secondRow.addView(typeView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        divider = new View(context);
        // A 1dp by 12dp vertical bar with 12dp on each side separates the type label from the
        // number.
        LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(dpToPx(1), dpToPx(12));
        dlp.leftMargin = dpToPx(12);
        dlp.rightMargin = dpToPx(12);
        secondRow.addView(divider, dlp);
        numberView = new TextView(context);
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        numberView.setSingleLine(true);
        numberView.setEllipsize(TextUtils.TruncateAt.END);
        // Width 0 with weight 1 gives the number all width left after the label and divider, so a
        // long number is cut with an ellipsis at the end instead of pushing the row wider.
        secondRow.addView(numberView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Restyles every part on each call, so a reused row never keeps colours or sizes from an
     * earlier bind; the text sizes set here replace the 14sp set in the constructor.
     */
    public final void bind(ProtocolItem doc, UiSettings s) {
        // The outer area takes the settings background in dark mode and a fixed light grey
        // otherwise; the card uses near-black or white, which keeps it set apart from the outer
        // area in both modes.
        setBackgroundColor(ThemeColors.isDarkColor(s) ? s.backgroundColor : 0xFFF6F8FA);
        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setShape(GradientDrawable.RECTANGLE);
        cardBg.setColor(ThemeColors.isDarkColor(s) ? 0xFF1A1A1A : 0xFFFFFFFF);
        cardBg.setCornerRadius(dpToPx(6));
        contentLayout.setBackground(cardBg);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.bodySize);
        typeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.bodySize);
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.bodySize);
        nameView.setTextColor(s.textPrimaryColor);
        typeView.setTextColor(s.textPrimaryColor);
        divider.setBackgroundColor(ThemeColors.isDarkColor(s) ? 0x33FFFFFF : 0xFFE2EBEA);
        numberView.setTextColor(s.textPrimaryColor);
        nameView.setText(doc.name != null ? doc.name : "");
        String typeStr;
        // The version field holds a type code; null is read as an empty string so the switch
        // cannot throw, and it then lands on the default label.
        String typeRaw = doc.version != null ? doc.version : "";
        switch (typeRaw) {
            case "ID_CARD":
                typeStr = "居民身份证";
                break;
            case "PASSPORT":
                typeStr = "中国公民护照";
                break;
            case "HONGKONG_AND_MACAO":
                typeStr = "港澳居民来往内地通行证";
                break;
            case "HONGKONG_MACAO_AND_TAIWAN":
                typeStr = "港澳台居民居住证";
                break;
            case "FOREIGN_ID_CARD":
                typeStr = "外国人永久居留证";
                break;
            // Any unlisted code, including the empty string, shows the same label as ID_CARD.
            default:
                typeStr = "居民身份证";
                break;
        }
        typeView.setText(typeStr);
        // The url field supplies the number text; null shows as empty.
        numberView.setText(doc.url != null ? doc.url : "");
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the cast, e.g. 1dp at density 1.5 gives 1.5
     * + 0.5 = 2.0, so 2px; without the 0.5 it would be cut down to 1px.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
