/*
 * Asks the user to accept the platform disclaimer before confirming, with terms opened through
 * WebRiskActivity using content "1". bindView routes every wired view to the single onClick.
 * tv_noneed and tv_confirm both dismiss and then forward the tapped view to the registered
 * listener, so the caller tells them apart by view id. tv_confirm does this only while cb_readed
 * is checked and otherwise shows a toast, and ticking the checkbox swaps the confirm button's
 * background.
 */
package com.zalravo.plugin.order.waybill.cyr;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.plugin.order.R;

public class SelectBillTypeDialog extends BaseDialog implements View.OnClickListener {
    TextView tv_confirm;
    CheckBox cb_readed;
    View.OnClickListener onClickListener;

    @Override
    protected int getDialogLayout() {
        return R.layout.order_bill_selecttype_dialog;
    }

    /**
     * Returns this for chaining; it must be called before the dialog is shown. With no listener
     * set, the confirm buttons just dismiss.
     */
    public SelectBillTypeDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    protected void bindView(View rooView, Bundle savedInstanceState) {
        rooView.findViewById(R.id.iv_close).setOnClickListener(this);
        rooView.findViewById(R.id.tv_instruction).setOnClickListener(this);
        rooView.findViewById(R.id.tv_phone).setOnClickListener(this);
        rooView.findViewById(R.id.tv_noneed).setOnClickListener(this);

        tv_confirm = rooView.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        cb_readed = rooView.findViewById(R.id.cb_readed);
        // A click listener fits here because CompoundButton toggles its state before calling the
        // listener, so isChecked in onClick already reflects the new state.
        cb_readed.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_instruction) {
            WebRiskActivity.startContentUI(getActivity(), "1");
        } else if (view.getId() == R.id.tv_noneed) {
            // Dismisses before forwarding, so the listener runs after the dialog has started
            // closing.
            dismissAllowingStateLoss();
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        } else if (view.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.tv_confirm) {
            if (cb_readed.isChecked()) {
                dismissAllowingStateLoss();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            } else {
                Toast.makeText(getContext(), "请勾选同意平台免责条例", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.cb_readed) {
            // The background changes only on taps; until the first tap, the layout's own initial
            // background is shown.
            tv_confirm.setBackgroundResource(cb_readed.isChecked() ? R.drawable.base_ui_shape_blue_solid_6radius : R.drawable.base_ui_shape_cc_solid_6radius);
        }
    }

    @Override
    protected String getDialogTag() {
        return "SelectBillTypeDialog";
    }


}
