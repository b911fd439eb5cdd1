/*
 * Shows a full-width dialog with the message given at construction and one tv_ok button that
 * dismisses it. The constructor only stores msg, and onCreate puts it into tv_desc, so the message
 * must be set before show. No callback is offered, so a caller that needs to react to closing must
 * use the standard dialog dismiss listener.
 */
package com.zalravo.plugin.order.waybill.cyr;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalravo.plugin.order.R;

public class CheckAdvanceUrgeReviewDialog extends AlertDialog {
    TextView tv_desc;
    String msg;
    public CheckAdvanceUrgeReviewDialog(@NonNull Context context, String msg) {
        super(context, R.style.UserBossDialog);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_waybill_advanceurgereview_dialog);
        // setLayout runs after setContentView so the window width matches the parent and the
        // height wraps the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        tv_desc = findViewById(R.id.tv_desc);
        tv_desc.setText(msg);

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
