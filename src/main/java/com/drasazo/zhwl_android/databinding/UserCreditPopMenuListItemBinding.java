/*
 * Binds one row of the user_credit_pop_menu_list_item layout: a LinearLayout root with a divider
 * view and a menu text. inflate inflates a row and passes it to bind. bind finds the divider, then
 * the text, and returns the holder, or throws naming the first id it cannot find. Each instance
 * belongs to one inflated row.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserCreditPopMenuListItemBinding implements ViewBinding {
    /**
     * Row root given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view type with the divider id satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvMenu;

    /**
     * Only bind creates instances, after both children are found.
     */
    private UserCreditPopMenuListItemBinding(@NonNull LinearLayout rootView,
            @NonNull View divider, @NonNull TextView tvMenu) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvMenu = tvMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCreditPopMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the row's parent with attachToParent false lets the inflater give the root layout
     * params from that parent without adding it.
     */
    @NonNull
    public static UserCreditPopMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_credit_pop_menu_list_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCreditPopMenuListItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // id holds the id of the view being searched, so a break reports it. Example: if divider
        // is missing, id is R.id.divider and tv_menu is never looked up.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_menu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            // Cast throws ClassCastException if the row root is not a LinearLayout.
            return new UserCreditPopMenuListItemBinding((LinearLayout) rootView, divider, tvMenu);
        }
        // The numeric id becomes a package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
