/*
 * A styled confirmation dialog warns about linking the account and reports only a confirm tap back
 * to the caller. The static showDialogUI helpers create and show it in one call. onCreate then
 * sets the layout, wires the two buttons and builds the warning text, part of which is coloured.
 */
package com.zalravo.user.message.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.zalravo.ui.R;

public class MessageRelevenceDialog extends AlertDialog {

    public static void showDialogUI(FragmentActivity activtiy, View.OnClickListener listener) {
        MessageRelevenceDialog dialog = new MessageRelevenceDialog(activtiy, listener);
        dialog.show();
    }

    public static void showDialogUI(Activity activity, View.OnClickListener listener) {
        MessageRelevenceDialog dialog = new MessageRelevenceDialog(activity, listener);
        dialog.show();
    }

    View.OnClickListener listener;

    /**
     * Protected, so callers go through showDialogUI; the listener may be null.
     */
    protected MessageRelevenceDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context, R.style.dialogToast);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drasazo.zhwl_android.R.layout.message_relevance_dialog);
        findViewById(com.zalravo.comm.R.id.bt_cancle).setOnClickListener(v -> dismiss());
        // The dialog is dismissed before the listener runs, and cancel only dismisses without
        // calling the listener.
        findViewById(com.zalravo.pluginreact.R.id.bt_ok).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        SpannableStringBuilder spanStr = new SpannableStringBuilder("您即将与车老板进行关联。如果您");
        SpannableString spannableString = new SpannableString("关联后以车老板模式承运，运费将结算到车老板的账户，而非你本人的账户！若您与车老板之间有任何纠纷，请您与车老板自行协商解决，平台不承担任何责任。");
        // The span is set on the second string before it is appended, so offsets 0 to 71 count
        // within that string and the prefix stays uncoloured; setSpan throws if that string
        // becomes shorter than 71 characters.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF602E")), 0, 71, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.append(spannableString);
        TextView tvContent = findViewById(com.zalravo.libtools.R.id.tv_content);
        tvContent.setText(spanStr);
    }
}
