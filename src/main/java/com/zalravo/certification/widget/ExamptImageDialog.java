/*
 * Dialog built from the exampt_dialog layout. Its only wired control is iv_close, which dismisses
 * the dialog through onClick.
 */
package com.zalravo.certification.widget;

import android.os.Bundle;
import android.view.View;

import com.zalravo.certificate.R;
import com.zalravo.comm.ui.BaseDialog;

public class ExamptImageDialog extends BaseDialog implements View.OnClickListener {

    @Override
    protected int getDialogLayout() {
        return R.layout.exampt_dialog;
    }

    View.OnClickListener onClickListener;

    /**
     * This setter returns the dialog so it can be chained.
     */
    public ExamptImageDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    protected void bindView(View contentView, Bundle savedInstanceState) {
        contentView.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Allowing state loss lets the dismissal go through even after the host's state has been
        // saved.
        if (v.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected String getDialogTag() {
        return "ToastDialog";
    }
}
