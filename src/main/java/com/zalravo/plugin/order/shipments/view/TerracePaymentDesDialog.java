/*
 * Shows a fixed description dialog in the shared CommDialog style whose one wired control, tv_ok,
 * dismisses it; the content view is set in onCreate, so the view exists only after the dialog is
 * first shown.
 */
package com.zalravo.plugin.order.shipments.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalravo.comm.R;

public class TerracePaymentDesDialog extends AlertDialog implements View.OnClickListener {

    public TerracePaymentDesDialog(Context context) {
        super(context, R.style.CommDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.plugin.order.R.layout.order_shipments_terrace_payment_desc_dialog);
        findViewById(com.zalravo.plugin.order.R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }


}
