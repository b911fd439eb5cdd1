/*
 * Shows a dialog with a notice text whose last phrase is drawn in blue, plus an OK button and a
 * tappable content area. bindView builds the text and routes both views to the dialog's own
 * onClick. That method either dismisses the dialog and forwards the tap to the listener set
 * through setOnClickListener, or opens the online service through the plugin server.
 */
package com.zalravo.plugin.wisdom.home.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.plugin.wisdom.R;

public class WisdomContactDialog extends BaseDialog implements View.OnClickListener {

    SpannableStringBuilder txt;
    View.OnClickListener onClickListener;

    @Override
    protected int getDialogLayout() {
        return R.layout.view_wisdom_contact_dialog;
    }

    /**
     * Returns this so the call can be chained onto construction. If no listener is set before OK
     * is tapped, the tap only dismisses.
     */
    public WisdomContactDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }


    @Override
    protected void bindView(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.tv_ok).setOnClickListener(this);
        view.findViewById(R.id.tv_content).setOnClickListener(this);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spanText = new SpannableString("请先与关联司机签署雇佣合同，再进行运费对账。如有疑问，请联系");

        spannableStringBuilder.append(spanText);
        SpannableString spanText1 = new SpannableString("在线客服");
        // Span 0 to 4 covers all four characters of the second phrase, so only that phrase is
        // colored #5086fc.
        spanText1.setSpan(new ForegroundColorSpan(Color.parseColor("#5086fc")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spanText1);
        tvContent.setText(spannableStringBuilder);

    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.tv_ok){
            // Dismissal comes first, so the listener runs while the dialog is already closing, and
            // it receives the OK view itself.
            dismissAllowingStateLoss();
            if(onClickListener!=null) {
                onClickListener.onClick(v);
            }
        } else if(v.getId()== R.id.tv_content){
            AMainServer.getPluginServer().openLineServer(getContext());
        }
    }

    @Override
    protected String getDialogTag() {
        return "ToastDialog";
    }
}
