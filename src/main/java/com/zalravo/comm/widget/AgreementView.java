/*
 * Shows a checkbox followed by one text line made of a title and the names of agreements, each
 * clickable. The agreementAll list is the shared state. show, resumeKey and hideKey set each
 * entry's hookShow flag by matching EAgreement.Query values against its type, then notifyUI
 * rebuilds the spanned text from the flagged entries. Tapping the title toggles the checkbox.
 * Tapping an agreement first asks the optional listener, then opens its url in X5WebActivity.
 * queryAgreement replaces the list from a request run through a BaseViewModel. When no agreement
 * is flagged, the whole view is hidden and the checkbox is checked.
 */
package com.zalravo.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.R;
import com.zalravo.comm.data.RequestAgreement;
import com.zalravo.comm.data.entity.EAgreement;
import com.zalravo.comm.x5.X5WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 协议控件
 *
 */
public class AgreementView extends LinearLayout {

    private CheckBox checkBox;
    private TextView tv_agreement;

    /**
     * Default title text, replaced by a non-empty txt attribute or by setTitle.
     */
    private CharSequence title = "我已阅读";
    private List<EAgreement> agreementAll = new ArrayList<>();

    /**
     * Color for the agreement spans; the title span draws in grey instead.
     */
    private int color = Color.parseColor("#5086FC");

    public AgreementView(Context context) {
        super(context);
        init(null);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Top gravity with baseline alignment off keeps the checkbox at the top when the agreement
        // text wraps to several lines.
        setGravity(Gravity.TOP);
        setBaselineAligned(false);
        checkBox = new CheckBox(getContext());
        checkBox.setButtonDrawable(R.drawable.base_ui_selector_check_blue);
        checkBox.setPadding(10, 10, 10, 10);
        checkBox.setText(" ");
        addView(checkBox);

        tv_agreement = new TextView(getContext());
        tv_agreement.setTextColor(Color.parseColor("#5086FC"));
        addView(tv_agreement);

        // attrs is null only from the one-argument constructor; the default title and an unchecked
        // box then remain.
        if (attrs != null) {
            TypedArray arr = getContext().getTheme().obtainStyledAttributes(attrs,
                    R.styleable.AgreementViewStyle,
                    0, 0);
            String txt = arr.getString(R.styleable.AgreementViewStyle_txt);
            boolean check = arr.getBoolean(R.styleable.AgreementViewStyle_check, false);
            if (!TextUtils.isEmpty(txt)) {
                this.title = txt;
            }
            checkBox.setChecked(check);
            arr.recycle();
        }
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public TextView getTvAgreement() {
        return tv_agreement;
    }

    /**
     * A null argument keeps the current list. The list is stored by reference, and nothing is
     * redrawn until show, resumeKey or hideKey runs.
     */
    public void initData(List<EAgreement> agreementAlls) {
        if (agreementAlls != null) {
            this.agreementAll = agreementAlls;
        }
    }

    /**
     * Appends to whatever list is current, which may be the caller's list from initData or the
     * query result. The text is not rebuilt here.
     */
    public void addAgreement(EAgreement agreement) {
        this.agreementAll.add(agreement);
    }

    /**
     * 设置协议前面的标题
     * */
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * 显示那些协议在title之后
     *
     * @param querys 要显示哪些协议
     */
    public void show(EAgreement.Query... querys) {
        // Every flag is reset before matching, so only entries matching one of the queries stay
        // visible. With no queries, all entries are hidden and notifyUI hides the view.
        for (EAgreement agreement : agreementAll) {
            agreement.hookShow = false;
            for (EAgreement.Query query : querys) {
                if (query.isEq(agreement.type)) {
                    agreement.hookShow = true;
                    break;
                }
            }
        }
        notifyUI();
    }

    /**
     * 在之前show基础上增加一些协议
     *
     * @param querys 要显示哪些协议
     */
    public void resumeKey(EAgreement.Query... querys) {
        // Only sets flags to true, so entries shown earlier stay shown.
        for (EAgreement agreement : agreementAll) {
            for (EAgreement.Query query : querys) {
                if (query.isEq(agreement.type)) {
                    agreement.hookShow = true;
                    break;
                }
            }
        }
        notifyUI();
    }

    /**
     * 在之前show基础上减少一些协议
     *
     * @param querys 要减少哪些协议
     */
    public void hideKey(EAgreement.Query... querys) {
        // Only clears flags on matches; other entries keep their current state.
        for (EAgreement agreement : agreementAll) {
            for (EAgreement.Query query : querys) {
                if (query.isEq(agreement.type)) {
                    agreement.hookShow = false;
                    break;
                }
            }
        }
        notifyUI();
    }

    /**
     * Rebuilds the text as the title span followed by each flagged agreement, in list order. A
     * name without the opening bracket is wrapped, for example Privacy becomes 《Privacy》. A name
     * that already contains it is used as is.
     */
    private void notifyUI() {
        boolean isShow = false;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(title);
        spannableString.setSpan(new TextCheckClick(), 0, title.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        for (EAgreement agreement : agreementAll) {
            if (agreement.hookShow) {
                isShow = true;
                String txt;
                if (agreement.contentDescAlias.contains("《")) {
                    txt = agreement.contentDescAlias;
                } else {
                    txt = String.format("《%s》", agreement.contentDescAlias);
                }
                spannableString = new SpannableString(txt);
                spannableString.setSpan(new TextClick(agreement), 0, txt.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
            }
        }
        // The checkbox is reset only when visibility actually changes. Going from GONE to visible
        // unchecks it, and hiding checks it, so isChecked reads true while no agreement is shown.
        // Staying visible keeps the user's choice.
        if (isShow) {
            if (getVisibility() == View.GONE) {
                setVisibility(View.VISIBLE);
                this.checkBox.setChecked(false);
            }
            // LinkMovementMethod is what lets the ClickableSpans receive taps.
            this.tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
            tv_agreement.setText(spannableStringBuilder);
        } else {
            if (getVisibility() != View.GONE) {
                setVisibility(View.GONE);
                this.checkBox.setChecked(true);
            }
        }
    }

    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the plain characters of the current text, without spans.
     */
    public String getAgreementText() {
        return tv_agreement.getText().toString();
    }

    public interface OnClickListener {
        /**
         * Returning true stops the default opening of the agreement page.
         */
        boolean intercept(EAgreement agreement);
    }

    /**
     * Makes the title itself a tap target that toggles the checkbox, drawn in grey without
     * underline.
     */
    private class TextCheckClick extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            checkBox.setChecked(!checkBox.isChecked());
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#999999"));
            ds.setUnderlineText(false);
        }
    }

    private class TextClick extends ClickableSpan {

        EAgreement agreement;

        public TextClick(EAgreement agreement) {
            this.agreement = agreement;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The listener gets the first chance; if it returns true, nothing else happens.
            if (listener != null && listener.intercept(agreement)) {
                return;
            }
            // An agreement with an empty url is not clickable in effect.
            if (TextUtils.isEmpty(agreement.url)) {
                return;
            }
            X5WebActivity.start(getContext(), agreement.url, agreement.contentDescAlias);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(false);
        }

    }


    /**
     * Returns the live list, so changes to it affect later rebuilds.
     */
    public List<EAgreement> getAgreementAll() {
        return agreementAll;
    }

    /**
     * 请求协议
     */
    public void queryAgreement(BaseViewModel viewModel, boolean isSet, IResultSuccess<List<EAgreement>> success, EAgreement.Query... querys) {
        viewModel.execute(new RequestAgreement(querys), new IResultSuccess<List<EAgreement>>() {
            @Override
            public void onSuccess(List<EAgreement> eAgreements) throws Exception {
                agreementAll = eAgreements;
                success.onSuccess(agreementAll);
                if (isSet) {
                    notifyUI();
                }
            }
        });
    }

    /**
     * 请求协议
     */
    public static void queryAgreement(BaseViewModel viewModel, IResultSuccess<List<EAgreement>> success, EAgreement.Query... querys) {
        // Runs the same request without touching any view state.
        viewModel.execute(new RequestAgreement(querys), success);
    }

}
