/*
 * Shows a two-button confirmation dialog, with a title and a description set in a custom layout.
 * The cancel button only dismisses. The OK button forwards to the caller's listener with which set
 * to 1 and does not dismiss, so closing the dialog after a confirm is left to that listener.
 */
package com.zalravo.user.register;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalravo.ui.R;

public class SelectPersonDialog extends AlertDialog {

    String title;
    String des;
    DialogInterface.OnClickListener onClickListener;

    /**
     * The window animation is applied here in the constructor, before the dialog is shown, on top
     * of the dialogToast theme.
     */
    protected SelectPersonDialog(Context context ,String title, String des, DialogInterface.OnClickListener onClickListener) {
        super(context, com.zalravo.ui.R.style.dialogToast);
        getWindow().setWindowAnimations(com.zalravo.ui.R.style.dialogAnim);
        this.title = title;
        this.des = des;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_select_dialog);
        TextView tv_1 = findViewById(R.id.tv_1);
        TextView tv_2 = findViewById(R.id.tv_2);
        tv_1.setText(title);
        tv_2.setText(des);
        // Button ids resolve through other modules' R classes; if the layout lacks either id,
        // findViewById returns null and setting the listener throws.
        findViewById(com.zalravo.comm.R.id.bt_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(com.zalravo.pluginreact.R.id.bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used unchecked, so a null one passed to the constructor throws
                // on the first OK tap.
                onClickListener.onClick(SelectPersonDialog.this, 1);
            }
        });
    }

}
