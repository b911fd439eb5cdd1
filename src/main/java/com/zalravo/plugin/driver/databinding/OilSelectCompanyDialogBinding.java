/*
 * Binds the oil_select_company_dialog layout, a LinearLayout root that holds a RecyclerView and a
 * TextView. inflate passes the new tree to bind. bind finds both children in order and returns a
 * binding only if both exist. Otherwise it throws a NullPointerException naming the first missing
 * id. The caller supplies the list's adapter and layout manager through recyclerView, since
 * nothing here sets them.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OilSelectCompanyDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout element with id recycler_view must be an androidx RecyclerView. A different class
     * makes bind fail on the assignment.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvClose;

    /**
     * The constructor is private, so both fields are set only after bind has checked them.
     */
    private OilSelectCompanyDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OilSelectCompanyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent throws, because parent.addView runs
     * directly.
     */
    @NonNull
    public static OilSelectCompanyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout parameters. The explicit addView does any
        // attaching.
        View root = inflater.inflate(R.layout.oil_select_company_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OilSelectCompanyDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The list is looked up first. If both children are missing, the error names
            // recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            // This throws a ClassCastException when the layout's root is not a LinearLayout.
            return new OilSelectCompanyDialogBinding((LinearLayout) rootView, recyclerView, tvClose);
        }
        // Here id is whichever lookup returned null, so the message names exactly one id.
        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }
}
