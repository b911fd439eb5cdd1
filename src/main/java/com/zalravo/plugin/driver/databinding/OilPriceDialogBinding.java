/*
 * Wraps the oil_price_dialog layout, whose root is a LinearLayout, and exposes three buttons, two
 * text inputs and three text views as typed fields. Callers obtain it through inflate or bind,
 * never through the private constructor. bind resolves each id under the root in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. As a result, a returned
 * instance always has all eight fields set.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

/**
 * 筛选-油价筛选pop
 */
public final class OilPriceDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPrice57;

    @NonNull
    public final Button btnPriceAbove7;

    @NonNull
    public final Button btnPriceBelow5;

    @NonNull
    public final EditText etMaxPrice;

    @NonNull
    public final EditText etMinPrice;

    /**
     * The declared type is TextView despite the field's prefix. Whatever view carries iv_close in
     * the layout must be a TextView or a subclass of it, or bind fails on the assignment.
     */
    @NonNull
    public final TextView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The constructor is private, and bind is the only caller, after each view has passed its null
     * check.
     */
    private OilPriceDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrice57,
            @NonNull Button btnPriceAbove7, @NonNull Button btnPriceBelow5, @NonNull EditText etMaxPrice,
            @NonNull EditText etMinPrice, @NonNull TextView ivClose, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.btnPrice57 = btnPrice57;
        this.btnPriceAbove7 = btnPriceAbove7;
        this.btnPriceBelow5 = btnPriceBelow5;
        this.etMaxPrice = etMaxPrice;
        this.etMinPrice = etMinPrice;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout parameters from the layout file are not resolved
     * against a container.
     */
    @NonNull
    public static OilPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because parent.addView runs on it
     * directly.
     */
    @NonNull
    public static OilPriceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never done by the inflater here. The parent only supplies layout
        // parameters, and the addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.oil_price_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OilPriceDialogBinding bind(@NonNull View rootView) {
        // This holds the id being looked up, so the throw after the labeled block can name it.
        int id;
        missingId: {
            id = R.id.btn_price_5_7;
            Button btnPrice57 = ViewBindings.findChildViewById(rootView, id);
            if (btnPrice57 == null) {
                break missingId;
            }

            id = R.id.btn_price_above_7;
            Button btnPriceAbove7 = ViewBindings.findChildViewById(rootView, id);
            if (btnPriceAbove7 == null) {
                break missingId;
            }

            id = R.id.btn_price_below_5;
            Button btnPriceBelow5 = ViewBindings.findChildViewById(rootView, id);
            if (btnPriceBelow5 == null) {
                break missingId;
            }

            // The maximum input is looked up before the minimum. If both are missing, the error
            // names et_max_price.
            id = R.id.et_max_price;
            EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
            if (etMaxPrice == null) {
                break missingId;
            }

            id = R.id.et_min_price;
            EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
            if (etMinPrice == null) {
                break missingId;
            }

            id = R.id.iv_close;
            TextView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // This throws a ClassCastException if the layout's root element is not a LinearLayout.
            return new OilPriceDialogBinding((LinearLayout) rootView, btnPrice57, btnPriceAbove7, btnPriceBelow5,
                    etMaxPrice, etMinPrice, ivClose, tvCancel, tvConfirm);
        }
        // Example: if all three buttons are found but et_max_price is not, the message is "Missing
        // required view with ID: " followed by a name of the form package:id/et_max_price.
        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }
}
