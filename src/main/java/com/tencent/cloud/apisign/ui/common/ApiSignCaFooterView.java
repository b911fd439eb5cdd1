/*
 * A vertical, horizontally centred footer, inflated from a layout, with a logo image above a
 * caption. bind applies the theme's caption size and a grey chosen by dark mode. It shows the logo
 * only when asked for and present, and sets the caption's top margin and line height to match; it
 * can be called again to rebind.
 */
package com.tencent.cloud.apisign.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.tencent.cloud.apisign.R;
import com.tencent.cloud.apisign.core.ui.UiSettings;

/**
 * CA logo + 一行说明文字，纵向排列、水平居中。
 * <p>logo 缺失时只显示文字。
 */
public final class ApiSignCaFooterView extends LinearLayout {

    public final ImageView logoView;
    public final TextView textView;

    public ApiSignCaFooterView(Context context) {
        this(context, null);
    }

    public ApiSignCaFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        View.inflate(context, R.layout.api_sign_view_ca_footer, this);

        logoView = findViewById(R.id.api_sign_ca_footer_logo);
        textView = findViewById(R.id.api_sign_ca_footer_text);
    }

    /**
     * @param logo logo Bitmap，null 表示无
     */
    public final void bind(UiSettings theme, String text, Bitmap logo, boolean showLogo) {
        // The logo appears only when the caller asks for it and a Bitmap is given; otherwise the
        // ImageView is GONE and takes no space.
        boolean hasLogo = showLogo && logo != null;
        logoView.setVisibility(hasLogo ? VISIBLE : GONE);
        if (hasLogo) {
            logoView.setImageBitmap(logo);
        }
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.captionSize);
        textView.setTextColor(theme.isDark ? 0xFFAAAAAA : 0xFF999999);
        // 行高锁定为字号的 5/3 倍
        TextViewCompat.setLineHeight(textView, Math.round(textView.getTextSize() * 1.6666666f));
        // 有 logo 时给文字 4dp 顶边距，否则为 0
        MarginLayoutParams tlp = (MarginLayoutParams) textView.getLayoutParams();
        int topMargin = hasLogo ? Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics())) : 0;
        // Layout params are written back only when the margin changes, so rebinding with the same
        // logo state requests no new layout.
        if (tlp.topMargin != topMargin) {
            tlp.topMargin = topMargin;
            textView.setLayoutParams(tlp);
        }
    }
}
