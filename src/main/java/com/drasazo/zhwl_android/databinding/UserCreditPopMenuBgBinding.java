/*
 * Wraps the user_credit_pop_menu_bg layout, whose root is itself a RecyclerView. bind does no
 * child lookup: it checks for null and exposes the root both through getRoot and through the
 * viewRoot field.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drasazo.zhwl_android.R;

public final class UserCreditPopMenuBgBinding implements ViewBinding {
    /**
     * The same object as viewRoot; only the accessor differs.
     */
    @NonNull
    private final RecyclerView rootView;

    /**
     * Public handle to the root RecyclerView; it refers to the same object that getRoot returns.
     */
    @NonNull
    public final RecyclerView viewRoot;

    private UserCreditPopMenuBgBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView viewRoot) {
        this.rootView = rootView;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCreditPopMenuBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCreditPopMenuBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the RecyclerView root, not the parent.
        View root = inflater.inflate(R.layout.user_credit_pop_menu_bg, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCreditPopMenuBgBinding bind(@NonNull View rootView) {
        // With no id lookup to fail, this explicit check is the only guard against a null
        // argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RecyclerView.
        RecyclerView viewRoot = (RecyclerView) rootView;

        return new UserCreditPopMenuBgBinding((RecyclerView) rootView, viewRoot);
    }
}
