/*
 * Binds three required child views of order_tips_layout to final fields. inflate always attaches
 * the layout's views into the given parent and then binds the parent itself. The holder's root is
 * therefore the caller's container, and the three views are looked up beneath it.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * @noinspection unused
 */
public final class OrderTipsLayoutBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is whatever bind was given, which after inflate is the
     * caller's parent container rather than a layout root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imgInform;

    @NonNull
    public final TextView tvHandle;

    @NonNull
    public final TextView tvMsg;

    private OrderTipsLayoutBinding(@NonNull View rootView, @NonNull ImageView imgInform, @NonNull TextView tvHandle,
            @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.imgInform = imgInform;
        this.tvHandle = tvHandle;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent cannot be null: the layout is inflated straight into it, and it becomes the
        // holder's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent. Its return value is not kept,
        // because parent is what gets bound next.
        inflater.inflate(R.layout.order_tips_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static OrderTipsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the first id whose lookup returned null, and the exception after the block
        // names it. img_inform is searched first, tv_msg last.
        missingId: {
            id = R.id.img_inform;
            ImageView imgInform = ViewBindings.findChildViewById(rootView, id);
            if (imgInform == null) {
                break missingId;
            }

            id = R.id.tv_handle;
            TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
            if (tvHandle == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            return new OrderTipsLayoutBinding(rootView, imgInform, tvHandle, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
