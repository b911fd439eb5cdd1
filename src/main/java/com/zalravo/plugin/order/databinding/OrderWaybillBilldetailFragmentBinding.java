/*
 * Builds typed references to the views of R.layout.order_waybill_billdetail_fragment: a
 * FrameLayout root holding one X5WebView found by R.id.web_view. The inflate methods build the
 * tree and pass the root to bind. bind either returns the binding or throws a NullPointerException
 * naming web_view when that child is absent.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;

public final class OrderWaybillBilldetailFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final X5WebView webView;

    private OrderWaybillBilldetailFragmentBinding(@NonNull FrameLayout rootView, @NonNull X5WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderWaybillBilldetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderWaybillBilldetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params that fit it. The view is attached
        // below only when attachToParent is true, and that case requires a non-null parent.
        View root = inflater.inflate(R.layout.order_waybill_billdetail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderWaybillBilldetailFragmentBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.web_view;
            // The search covers the root's descendants only, so the root itself would not match
            // even if it carried the id web_view.
            X5WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The view given to bind must be a FrameLayout, or this cast throws a
            // ClassCastException.
            return new OrderWaybillBilldetailFragmentBinding((FrameLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
