/*
 * A compound view for a labelled price input. It inflates its layout, caches the label, hint, unit
 * text views and a clearable edit field, and exposes each of them through a getter. Callers then
 * set the texts and read the entered price directly on the returned views.
 */
package com.zalravo.plugin.order.source.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.order.R;

public class OrderOfferPickuoInputView extends ConstraintLayout {


    private TextView tvLable;
    private TextView tvToast;
    private TextView tvUnit;
    private EditTextCloseView etInputPrice;


    public OrderOfferPickuoInputView(Context context) {
        super(context);
        init();
    }

    public OrderOfferPickuoInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Every constructor calls init, so the cached views are available however the view is created.
     */
    public OrderOfferPickuoInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout must be inflated into this view before findViewById can find the four children.
     */
    private void init() {
        inflate(getContext(), R.layout.order_offer_pickup_input_view, this);
        tvLable = findViewById(R.id.tv_lable);
        tvToast = findViewById(R.id.tv_toast);
        tvUnit = findViewById(R.id.tv_unit);
        etInputPrice = findViewById(R.id.et_input_price);

    }

    /**
     * The getters return the instances cached in init, so changes made through them show up in
     * this view.
     */
    public TextView getTvLable() {
        return tvLable;
    }

    public TextView getTvToast() {
        return tvToast;
    }

    public TextView getTvUnit() {
        return tvUnit;
    }

    public EditTextCloseView getEtInputPrice() {
        return etInputPrice;
    }
}
