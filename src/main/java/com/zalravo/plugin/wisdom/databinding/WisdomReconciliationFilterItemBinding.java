/*
 * Binds the filter list row layout, a ConstraintLayout root with one text view exposed as
 * txtPlatform. inflate and bind follow the same steps as the other bindings here, and bind fails
 * with an exception if that view is absent.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomReconciliationFilterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child view this binding exposes.
     */
    @NonNull
    public final TextView txtPlatform;

    private WisdomReconciliationFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtPlatform) {
        this.rootView = rootView;
        this.txtPlatform = txtPlatform;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomReconciliationFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomReconciliationFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the row is added to it just when attachToParent
        // is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.wisdom_reconciliation_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomReconciliationFilterItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txtPlatform;
            TextView txtPlatform = ViewBindings.findChildViewById(rootView, id);
            if (txtPlatform == null) {
                break missingId;
            }

            // Reached only when txtPlatform was found; the cast throws if the root is not a
            // ConstraintLayout.
            return new WisdomReconciliationFilterItemBinding((ConstraintLayout) rootView,
                txtPlatform);
        }
        // With a single lookup, the error always names the txtPlatform id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
