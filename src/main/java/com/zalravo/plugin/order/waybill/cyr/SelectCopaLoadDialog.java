/*
 * Asks the user to accept the platform disclaimer before confirming an unloading choice, with
 * terms opened through WebRiskActivity using content "2". bindView routes the close icon, terms
 * link, customer-service text and confirm button to the single onClick. tv_confirm dismisses and
 * forwards the view to the registered listener only when cb_readed is checked, and otherwise shows
 * a toast. The customer-service text opens the online service without closing the dialog.
 */
package com.zalravo.plugin.order.waybill.cyr;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.plugin.order.R;

public class SelectCopaLoadDialog extends BaseDialog implements View.OnClickListener {
    CheckBox cb_readed;
    View.OnClickListener onClickListener;



    @Override
    protected int getDialogLayout() {
        return R.layout.order_bill_beianxiehuo_dialog;
    }

    /**
     * Returns this for chaining; with no listener set, confirming just dismisses.
     */
    public SelectCopaLoadDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    protected void bindView(View rooView, Bundle savedInstanceState) {
        rooView.findViewById(R.id.iv_close).setOnClickListener(this);
        rooView.findViewById(R.id.tv_instruction).setOnClickListener(this);
        TextView tvCustomService =   rooView.findViewById(R.id.tv_custom_service);
        tvCustomService.setOnClickListener(this);
        rooView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        cb_readed = rooView.findViewById(R.id.cb_readed);
        // Html.fromHtml colours only the trailing link text #5086FC, but the listener covers the
        // whole TextView.
        tvCustomService.setText(Html.fromHtml("如需正常卸货，请您联系在线客服，协助完成卸货。 " +
                "<font color=\"#5086FC\">在线客服 >></font>"));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_instruction) {
            WebRiskActivity.startContentUI(getActivity(), "2");
        } else if (view.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.tv_confirm) {
            // The checkbox has no listener of its own; its state is read only when confirm is
            // tapped.
            if (cb_readed.isChecked()) {
                dismissAllowingStateLoss();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            } else {
                Toast.makeText(getContext(), "请勾选同意平台免责条例", Toast.LENGTH_SHORT).show();
            }
        }
        else if (view.getId() == R.id.tv_custom_service){
            AMainServer aMainServer = AMainServer.getPluginServer();
            // getPluginServer can return null, and in that case the tap does nothing.
            if (aMainServer != null) {
                aMainServer.openLineServer(getContext());
            }
        }
    }

    @Override
    protected String getDialogTag() {
        return "SelectCopaLoadDialog";
    }


}
