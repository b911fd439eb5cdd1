/*
 * Holds the root LinearLayout of order_unload_view and three required children: a Button, an
 * ImageView and a TextView. inflate creates the tree and calls bind. bind looks up btn_load,
 * img_icon and tv_message in that order. It builds the holder only if all three are found;
 * otherwise it throws, naming the first absent id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * @noinspection unused
 */
public final class OrderUnloadViewBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so only a tree whose root is a LinearLayout can be
     * bound.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLoad;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvMessage;

    private OrderUnloadViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoad, @NonNull ImageView imgIcon,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btnLoad = btnLoad;
        this.imgIcon = imgIcon;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderUnloadViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root comes back unattached and without
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderUnloadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_unload_view, parent, false);
        // When true, parent must be non-null. The view is added with addView rather than by the
        // inflater, so root is always the layout root that bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderUnloadViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_load;
            // findChildViewById returns null when no descendant of rootView has this id. The break
            // then leaves the block with id = R.id.btn_load.
            Button btnLoad = ViewBindings.findChildViewById(rootView, id);
            if (btnLoad == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new OrderUnloadViewBinding((LinearLayout) rootView, btnLoad, imgIcon, tvMessage);
        }
        // Control gets here only through a break, so id is always the id of an absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
