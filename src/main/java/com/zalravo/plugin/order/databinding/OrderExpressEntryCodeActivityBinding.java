package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.order.R;

/**
 * A view binding for layout <code>order_express_entry_code_activity.xml</code>
 */
@SuppressWarnings("unused")
public final class OrderExpressEntryCodeActivityBinding implements ViewBinding {
    /** Root view of this layout */
    private final LinearLayout rootView;

    /** A child view of this layout as defined by the <code>@+id/appToolber</code> ID in the layout file */
    @NonNull
    public final AppToolber appToolber;

    /** A child view of this layout as defined by the <code>@+id/btn_commit</code> ID in the layout file */
    @NonNull
    public final Button btnCommit;

    /** A child view of this layout as defined by the <code>@+id/input_company</code> ID in the layout file */
    @NonNull
    public final InputViewClick inputCompany;

    /** A child view of this layout as defined by the <code>@+id/input_mobile</code> ID in the layout file */
    @NonNull
    public final InputViewEdit inputMobile;

    /** A child view of this layout as defined by the <code>@+id/input_order_code</code> ID in the layout file */
    @NonNull
    public final InputViewEdit inputOrderCode;

    /**
     * Only bind() calls this constructor, after every required child has been found, so each field
     * is non-null once the object exists.
     */
    private OrderExpressEntryCodeActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull Button btnCommit,
            @NonNull InputViewClick inputCompany, @NonNull InputViewEdit inputMobile,
            @NonNull InputViewEdit inputOrderCode) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btnCommit = btnCommit;
        this.inputCompany = inputCompany;
        this.inputMobile = inputMobile;
        this.inputOrderCode = inputOrderCode;
    }

    /** @return The root view of this layout. */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not resolved against a
     * container; the caller must attach the root itself.
     */
    @NonNull
    public static OrderExpressEntryCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderExpressEntryCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, even when attachToParent is true, so that
        // the parent's layout params still apply while bind() receives the layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.order_express_entry_code_activity, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException; a
            // parent is required whenever attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderExpressEntryCodeActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first missing view; id then holds that view's
        // ID, which the error message below reports.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.input_company;
            InputViewClick inputCompany = ViewBindings.findChildViewById(rootView, id);
            if (inputCompany == null) {
                break missingId;
            }

            id = R.id.input_mobile;
            InputViewEdit inputMobile = ViewBindings.findChildViewById(rootView, id);
            if (inputMobile == null) {
                break missingId;
            }

            id = R.id.input_order_code;
            InputViewEdit inputOrderCode = ViewBindings.findChildViewById(rootView, id);
            if (inputOrderCode == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; a different root type
            // throws ClassCastException here, not the missing-view error.
            return new OrderExpressEntryCodeActivityBinding((LinearLayout) rootView, appToolber,
                    btnCommit, inputCompany, inputMobile, inputOrderCode);
        }
        // getResourceName turns the failing ID into a readable "package:type/name" string; it is
        // reached only through a break, never after a successful lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
