/*
 * Binds the oil_search_header_view layout, whose root is a RelativeLayout holding an ImageView and
 * a TextView. Both inflate overloads delegate to bind. bind looks up the two views in order and
 * throws on the first one missing. Only a fully resolved binding is returned, through the private
 * constructor.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OilSearchHeaderViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTrash;

    @NonNull
    public final TextView tvName;

    /**
     * The constructor is private. bind calls it only after both views are found.
     */
    private OilSearchHeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTrash,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivTrash = ivTrash;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OilSearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static OilSearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, supplies layout parameters only. Attaching happens through the
        // explicit addView.
        View root = inflater.inflate(R.layout.oil_search_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OilSearchHeaderViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The trash icon is checked first. If both views are missing, the error names
            // iv_trash, not tvName.
            id = R.id.iv_trash;
            ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
            if (ivTrash == null) {
                break missingId;
            }

            // The camel-case id tvName must match the layout exactly.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // This throws a ClassCastException if the root element is not a RelativeLayout.
            return new OilSearchHeaderViewBinding((RelativeLayout) rootView, ivTrash, tvName);
        }
        // The id variable holds whichever of the two lookups returned null, and getResourceName
        // turns it into a full name of the form package:id/entry.
        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }
}
