/*
 * A two-button dialog whose title and message are set through chained setters before it is shown;
 * bindView copies them into the layout once. Either button dismisses the dialog, then reports the
 * choice to the stored DialogInterface.OnClickListener as 0 for the left button and 1 otherwise.
 */
package com.zalravo.plugin.order.zeroAssume;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.plugin.order.R;

public class ZeroShipmentToastDialog extends BaseDialog implements View.OnClickListener {

    @Override
    protected int getDialogLayout() {
        return R.layout.order_zero_shipments_pay_dialog;
    }

    /**
     * msg fills tv_content and title fills tv_colse.
     */
    String msg,title;
    DialogInterface.OnClickListener onClickListener;

    @Override
    protected void bindView(View view, Bundle savedInstanceState) {

        view.findViewById(R.id.tv_left).setOnClickListener(this);
        view.findViewById(R.id.tv_right).setOnClickListener(this);

        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(msg);

        TextView tv_colse = view.findViewById(R.id.tv_colse);
        tv_colse.setText(title);
    }

    /**
     * Must be called before the view is bound, since bindView reads the field only then; returns
     * this for chaining.
     */
    public ZeroShipmentToastDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ZeroShipmentToastDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * Must be set before a button is tapped, because onClick calls it without checking for null.
     */
    public ZeroShipmentToastDialog setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    protected String getDialogTag() {
        return "ZeroShipmentToastDialog";
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before the callback, so the listener runs with the dialog already
        // closing.
        dismissAllowingStateLoss();
        if(v.getId()==R.id.tv_left){
            onClickListener.onClick(getDialog(), 0);
        }else{
            onClickListener.onClick(getDialog(), 1);
        }
    }
}
