package com.zalravo.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalravo.comm.R;
import com.zalravo.comm.x5.X5WebActivity;

/**
 * 登录、注册页的协议勾选：勾选框加"我已阅读并同意"和各协议链接，点击协议打开网页
 */
public class AgreementView extends LinearLayout {

    private CheckBox checkBox;
    private TextView tvAgreement;
    /**
     * SparseArray keeps its keys sorted, so agreements are shown in ascending key order whatever
     * the insertion order.
     */
    private SparseArray<AgreementTxt> data = new SparseArray<>();

    public AgreementView(Context context) {
        super(context);
        init();
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.TOP);
        setBaselineAligned(false);
        checkBox = new CheckBox(getContext());
        checkBox.setId(R.id.cb_xieyi);
        checkBox.setButtonDrawable(R.drawable.base_ui_selector_check_blue);
        // Padding is in pixels, not dp.
        checkBox.setPadding(10, 10, 10, 10);
        checkBox.setText(" ");
        addView(checkBox);

        tvAgreement = new TextView(getContext());
        tvAgreement.setTextColor(Color.parseColor("#999999"));
        addView(tvAgreement);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public SparseArray<AgreementTxt> getData() {
        return data;
    }

    /**
     * 显示这些协议，顺序按 SparseArray 的键
     */
    public void newData(SparseArray<AgreementTxt> data) {
        // A null argument becomes an empty array. Otherwise getData() returns the very instance
        // passed in.
        this.data = data == null ? new SparseArray<>() : data;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString title = new SpannableString("我已阅读并同意");
        // Tapping the leading phrase toggles the checkbox. It is drawn like plain text, without an
        // underline.
        title.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                checkBox.setChecked(!checkBox.isChecked());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#999999"));
                ds.setUnderlineText(false);
            }
        }, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(title);
        for (int i = 0; i < this.data.size(); i++) {
            AgreementTxt txt = this.data.valueAt(i);
            if (txt == null) {
                continue;
            }
            // An entry without a url is appended as plain text after a comma and cannot be tapped.
            if (txt.url == null) {
                builder.append("，").append(txt.title);
                continue;
            }
            // The span is created once and kept on the item, so calling newData again reuses it.
            // It holds this view's context.
            if (txt.click == null) {
                txt.click = new TextClick(getContext(), txt.title, txt.url);
            }
            // A title "X" is shown as 《X》, with the whole string clickable.
            String result = "《" + txt.title + "》";
            SpannableString link = new SpannableString(result);
            link.setSpan(txt.click, 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(link);
        }
        // Without LinkMovementMethod, the ClickableSpans receive no taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(builder);
    }

    /**
     * 一条协议：标题与网页地址，click 在首次显示时生成后复用
     */
    public static class AgreementTxt {
        public String title;
        public String url;
        public ClickableSpan click;

        public AgreementTxt(String title, String url) {
            this.title = title;
            this.url = url;
        }

        /**
         * 只显示文字的提示，没有网页
         */
        public AgreementTxt(String title) {
            this(title, null);
        }
    }

    /**
     * 点击协议名打开协议网页
     */
    public static class TextClick extends ClickableSpan {
        private final Context context;
        private final String title;
        private final String url;

        public TextClick(Context context, String title, String url) {
            this.context = context;
            this.title = title;
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Falls back to the tapped view's context when none was given.
            X5WebActivity.start(context == null ? widget.getContext() : context, url, title);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#5086FC"));
            ds.setUnderlineText(false);
        }
    }
}
