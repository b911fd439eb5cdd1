/*
 * Binds the filter dialog layout, a LinearLayout root holding a single list, exposing that list as
 * rvView. As with the other bindings, inflate goes through bind, which throws if the list is not
 * found.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomReconciliationFilterDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child view this binding exposes.
     */
    @NonNull
    public final RecyclerView rvView;

    private WisdomReconciliationFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvView) {
        this.rootView = rootView;
        this.rvView = rvView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomReconciliationFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomReconciliationFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params without attaching; attachment happens only
        // via addView when attachToParent is true.
        View root = inflater.inflate(R.layout.wisdom_reconciliation_filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomReconciliationFilterDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_view;
            RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
            if (rvView == null) {
                break missingId;
            }

            // With just one lookup, reaching this line means rv_view was found; the cast still
            // needs the root to be a LinearLayout.
            return new WisdomReconciliationFilterDialogBinding((LinearLayout) rootView, rvView);
        }
        // The only id that can reach here is rv_view, so the message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
