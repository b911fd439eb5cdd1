/*
 * Binds the car_holder_service_web_activity layout, whose only required child is an X5WebView
 * under a LinearLayout root; inflate builds the view tree and bind wraps it, throwing if the web
 * view is absent.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.x5.X5WebView;

public final class CarHolderServiceWebActivityBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final X5WebView x5WebView;

    private CarHolderServiceWebActivityBinding(LinearLayout rootView, X5WebView x5WebView) {
        this.rootView = rootView;
        this.x5WebView = x5WebView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CarHolderServiceWebActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarHolderServiceWebActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to parent only on request; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.car_holder_service_web_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarHolderServiceWebActivityBinding bind(View rootView) {
        X5WebView x5WebView = (X5WebView) ViewBindings.findChildViewById(rootView, R.id.x5WebView);
        if (x5WebView != null) {
            return new CarHolderServiceWebActivityBinding((LinearLayout) rootView, x5WebView);
        }
        // With a single lookup there is no id variable, and R.id.x5WebView is the only id that can
        // be reported here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.x5WebView)));
    }
}
