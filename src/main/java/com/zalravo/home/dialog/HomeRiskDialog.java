/*
 * Shows a two-button risk prompt built on BaseDialog. Callers first set the title, message, button
 * texts, the left-button flag and a click listener through chained setters, then show the dialog.
 * bindView copies those fields into the layout's text views. A tap on either button closes the
 * dialog, then reports 0 for the left button or 1 for the right one to the listener. The back key
 * and outside taps do not close it unless setCancelableOne(true) is called before the view is
 * bound.
 */
package com.zalravo.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.libtools.R;

public class HomeRiskDialog extends BaseDialog implements View.OnClickListener {

    String title;
    String msg;
    String leftMsg;
    String rightMsg;
    boolean hideLeft;
    DialogInterface.OnClickListener onClickListener;
    /**
     * Read by bindView for the back key and by isCancelableOnTouchOutside for outside taps, so one
     * flag drives both; it defaults to false.
     */
    boolean isCancelable = false;


    /**
     * Runs once with whatever the fields hold at that moment, so the setters must be called before
     * showing; setting a field later does not update the views.
     */
    @Override
    protected void bindView(View view, Bundle bundle) {
        TextView tvTip = view.findViewById(R.id.tv_content);

        TextView tv_cancel = view.findViewById(com.zalravo.pluginreact.R.id.tv_left);
        TextView tv_type = view.findViewById(com.zalravo.pluginreact.R.id.tv_right);
        TextView tv_colse = view.findViewById(com.zalravo.pluginreact.R.id.tv_colse);
        tvTip.setText(msg);
        tv_cancel.setText(leftMsg);
        tv_colse.setText(title);
        tv_type.setText(rightMsg);
        // With hideLeft set, only the right button is left, and its taps still report 1.
        tv_cancel.setVisibility(hideLeft ? View.GONE : View.VISIBLE);
        tv_cancel.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        getDialog().setCancelable(isCancelable);

    }

    public HomeRiskDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public HomeRiskDialog setMsg(String title) {
        this.msg = title;
        return this;
    }

    public HomeRiskDialog setLeftMsg(String title) {
        this.leftMsg = title;
        return this;
    }

    public HomeRiskDialog setRightMsg(String title) {
        this.rightMsg = title;
        return this;
    }


    public HomeRiskDialog setHideLeft(boolean hideLeft) {
        this.hideLeft = hideLeft;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot be chained and needs its own
     * statement before the dialog is shown.
     */
    public void setCancelableOne(boolean cancelable) {
        isCancelable = cancelable;
    }


    @Override
    protected boolean isCancelableOnTouchOutside() {
        return isCancelable;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getDialogLayout() {
        return com.drasazo.zhwl_android.R.layout.home_risk_dialog;
    }

    @Override
    protected String getDialogTag() {
        return "HomeRiskDialog";
    }


    public HomeRiskDialog setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before the listener runs; the state-loss variant avoids an
        // exception when the host has already saved its state.
        dismissAllowingStateLoss();
        // Any view other than tv_left reports 1, which here means the right button.
        if (v.getId() == com.zalravo.pluginreact.R.id.tv_left) {
            onClickListener.onClick(getDialog(), 0);

        } else {
            onClickListener.onClick(getDialog(), 1);
        }


    }
}
