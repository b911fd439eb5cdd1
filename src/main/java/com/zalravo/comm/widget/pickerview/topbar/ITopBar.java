package com.zalravo.comm.widget.pickerview.topbar;

import android.view.View;
import android.widget.TextView;

/**
 * The bar above a picker's wheels: BasePicker closes on the cancel view and confirms on the
 * confirm view.
 */
public interface ITopBar {

    View getTopBarView();

    /**
     * BasePicker gives a null cancel or confirm view no click handler.
     */
    View getBtnCancel();

    View getBtnConfirm();

    TextView getTitleView();
}
