/*
 * A fixed-layout, non-cancelable dialog with an optional message and two buttons, tv_cancel and
 * tv_ok, both of which report to one DialogInterface.OnClickListener.
 */
package com.zalravo.plugin.order.waybill.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalravo.plugin.order.R;

public class OrderNospecifyDialog extends AlertDialog implements View.OnClickListener {

    DialogInterface.OnClickListener onClickListener;
    String msg;

    public OrderNospecifyDialog(Context context, String msg, DialogInterface.OnClickListener onClickListener) {
        super(context, R.style.UserBossDialog);
        // The window exists once the dialog is constructed, so its animation style can be set here
        // before onCreate.
        this.getWindow().setWindowAnimations(R.style.dialogAnim);
        this.onClickListener = onClickListener;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_boss_nospecify_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        TextView tv_content = findViewById(R.id.tv_content);
        // An empty message keeps the text from the layout.
        if (!TextUtils.isEmpty(msg)) {
            tv_content.setText(msg);
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id is passed as the which argument so the listener can tell the
        // buttons apart. The listener must not be null and must dismiss the dialog itself.
        onClickListener.onClick(this, v.getId());
    }
}
