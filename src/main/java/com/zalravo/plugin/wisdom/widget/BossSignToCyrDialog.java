/*
 * Shows a full-screen reminder dialog whose title and body start as fixed text and can be replaced
 * through chained setters after instance(). When the view is bound, the body is followed by a line
 * ending in a keyword, and that keyword becomes a tappable link that opens the online service
 * screen. The confirm button runs the optional listener and then dismisses. The setters only
 * change fields that bindView reads, so they must be called before the dialog is shown.
 */
package com.zalravo.plugin.wisdom.widget;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.plugin.wisdom.R;

/**
 * 老板签订雇佣合同提醒弹框
 */
public class BossSignToCyrDialog extends BaseDialog {

    private static final String KEYWORD = "在线客服";
    private static final String SUFFIX = "如有疑问，请联系" + KEYWORD;

    private String title = "提醒";
    private String content = "请先与关联司机签署雇佣合同，再进行运费对账。";
    private OnConfirmListener onConfirmListener;

    public static BossSignToCyrDialog instance() {
        return new BossSignToCyrDialog();
    }

    public BossSignToCyrDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BossSignToCyrDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public BossSignToCyrDialog setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
        return this;
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.boss_signto_cyr_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.base_common_toast_dialog_v1;
    }

    @Override
    protected DialogType getDialogType() {
        return DialogType.full;
    }

    @Override
    protected void bindView(View view, Bundle bunlde) {
        TextView tvTop = view.findViewById(R.id.tvtop);
        TextView tvText = view.findViewById(R.id.tvText);
        TextView tvKnow = view.findViewById(R.id.tvKnow);

        tvTop.setText(title);

        String fullText = content + "\n" + SUFFIX;
        SpannableString spannable = new SpannableString(fullText);
        // indexOf finds the first match, so if the content itself contains the keyword, the link
        // lands there and not on the suffix; a negative result leaves the text without a link.
        int keywordStart = fullText.indexOf(KEYWORD);
        if (keywordStart >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    AMainServer.getPluginServer().openLineServer(v.getContext());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Opaque link colour with no underline, replacing the default link styling.
                    ds.setColor(0xFF5086FC);
                    ds.setUnderlineText(false);
                }
            }, keywordStart, keywordStart + KEYWORD.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvText.setText(spannable);
        // A ClickableSpan only receives taps when the TextView uses a link movement method.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());

        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one the button only dismisses.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    @Override
    protected String getDialogTag() {
        return "BossSignToCyrDialog";
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
