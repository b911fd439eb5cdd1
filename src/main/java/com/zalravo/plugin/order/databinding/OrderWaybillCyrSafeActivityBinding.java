/*
 * Builds typed references for R.layout.order_waybill_cyr_safe_activity: a LinearLayout root
 * containing an AppToolber and an X5WebView. The inflate methods produce the tree, and bind looks
 * up appToolber first and web_view second. So when both are missing, the exception names
 * appToolber.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;

public final class OrderWaybillCyrSafeActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final X5WebView webView;

    private OrderWaybillCyrSafeActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
            @NonNull X5WebView webView) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderWaybillCyrSafeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderWaybillCyrSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only to get fitting layout params. Attaching is done by addView
        // below and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.order_waybill_cyr_safe_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderWaybillCyrSafeActivityBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.appToolber;
            // Searching starts below the root, so the toolbar must be a descendant of rootView,
            // never the root itself.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.web_view;
            X5WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when both children exist. The root cast throws a ClassCastException if
            // the view given to bind is not a LinearLayout.
            return new OrderWaybillCyrSafeActivityBinding((LinearLayout) rootView, appToolber, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
