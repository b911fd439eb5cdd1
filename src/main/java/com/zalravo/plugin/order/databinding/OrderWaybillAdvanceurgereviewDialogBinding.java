/*
 * Binds the order_waybill_advanceurgereview_dialog layout, rooted at a LinearLayout, to two text
 * views and one image view. Every inflate call ends in bind, which checks tv_desc, tv_msg and
 * tv_ok in that order and throws at the first one missing. On success the three references and the
 * root stay fixed for the binding's lifetime.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderWaybillAdvanceurgereviewDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvMsg;

    /**
     * Declared as an ImageView despite its tv prefix, so text setters are not available on it.
     */
    @NonNull
    public final ImageView tvOk;

    /**
     * Called only by bind, after the three lookups have succeeded.
     */
    private OrderWaybillAdvanceurgereviewDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
            @NonNull TextView tvMsg, @NonNull ImageView tvOk) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvMsg = tvMsg;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderWaybillAdvanceurgereviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderWaybillAdvanceurgereviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches only when asked; a null parent together with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.order_waybill_advanceurgereview_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderWaybillAdvanceurgereviewDialogBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            // Checked first: if every id is missing, the message names tv_desc.
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            ImageView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other type
            // throws ClassCastException here.
            return new OrderWaybillAdvanceurgereviewDialogBinding((LinearLayout) rootView, tvDesc, tvMsg, tvOk);
        }
        // Reached only by a break; id is the first missing view and is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
