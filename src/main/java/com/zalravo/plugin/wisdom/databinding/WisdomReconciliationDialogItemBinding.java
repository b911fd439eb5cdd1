/*
 * Binds a two-text row layout with a ConstraintLayout root, exposing its money and title text
 * views as fields. Inflation and binding follow the same path as the other bindings here: inflate,
 * optionally add to the parent, then bind, which throws if either view is absent.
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

public final class WisdomReconciliationDialogItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTitle;

    private WisdomReconciliationDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomReconciliationDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomReconciliationDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching false gives the row layout params sized for that
        // container and leaves adding the row to whoever called, unless attachToParent is true.
        View root = inflater.inflate(R.layout.wisdom_reconciliation_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomReconciliationDialogItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // This id is the camelCase tvTitle, a different resource from the tv_title used by the
            // reconciliation dialog, so the two layouts cannot be bound by each other's classes.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Returns only after both lookups succeed; a root that is not a ConstraintLayout makes
            // the cast throw.
            return new WisdomReconciliationDialogItemBinding((ConstraintLayout) rootView, tvMoney,
                tvTitle);
        }
        // Reports the resource name of whichever of the two ids was checked last, that is, the one
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
