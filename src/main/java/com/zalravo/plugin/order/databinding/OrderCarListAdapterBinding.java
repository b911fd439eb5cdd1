/*
 * Turns the order_car_list_adapter layout into an object holding typed references to its
 * ConstraintLayout root and four required child views. Both inflate overloads build the view tree
 * and end in bind, which does the lookups and fails fast if any view is absent. getRoot returns
 * the top view for the caller to show.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderCarListAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgInreview;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvCar;

    private OrderCarListAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgInreview, @NonNull ImageView imgSelect,
            @NonNull ImageView ivStatus, @NonNull TextView tvCar) {
        this.rootView = rootView;
        this.imgInreview = imgInreview;
        this.imgSelect = imgSelect;
        this.ivStatus = ivStatus;
        this.tvCar = tvCar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCarListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderCarListAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false because LayoutInflater would otherwise return the
        // parent rather than the new root; the parent still supplies layout params, and the attach
        // happens on the next lines.
        View root = inflater.inflate(R.layout.order_car_list_adapter, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which needs a non-null parent, or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderCarListAdapterBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the first missing ID in the order
        // img_inreview, img_select, iv_status, tv_car.
        int id;
        missingId: {
            id = R.id.img_inreview;
            ImageView imgInreview = ViewBindings.findChildViewById(rootView, id);
            if (imgInreview == null) {
                break missingId;
            }

            id = R.id.img_select;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_car;
            TextView tvCar = ViewBindings.findChildViewById(rootView, id);
            if (tvCar == null) {
                break missingId;
            }

            return new OrderCarListAdapterBinding((ConstraintLayout) rootView, imgInreview,
                    imgSelect, ivStatus, tvCar);
        }
        // For example, if img_inreview exists but img_select does not, id is R.id.img_select and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
