/*
 * A dialog that shows the identify_pictures_tip layout as inflated, binds nothing to it, and
 * reports a fixed tag to its base class.
 */
package com.zalravo.certificate.widget;

import android.os.Bundle;
import android.view.View;

import com.zalravo.certificate.R;
import com.zalravo.comm.ui.BaseDialog;

public class IdentifyPicturesDialog extends BaseDialog {
    @Override
    protected int getDialogLayout() {
        return R.layout.identify_pictures_tip;
    }

    @Override
    protected void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected String getDialogTag() {
        return "IdentifyPicturesDialog";
    }
}
