/*
 * Binds the reconciliation dialog layout, whose root is a ConstraintLayout, to its five views and
 * exposes them as final fields. Both inflate overloads go through bind, which checks the views in
 * declaration order and throws on the first one it cannot find, so a returned instance has every
 * field set.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.plugin.wisdom.R;

public final class WisdomReconciliationDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCommit;

    /**
     * Typed InputViewClick here, while the filter activity binds an id of the same name as
     * InputViewEdit; each binding types the id by the view its own layout declares.
     */
    @NonNull
    public final InputViewClick inputView3;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvTitle;

    private WisdomReconciliationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull InputViewClick inputView3,
      @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.inputView3 = inputView3;
        this.recyclerView = recyclerView;
        this.space = space;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomReconciliationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomReconciliationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; the root joins the parent only
        // through the addView below, which requires parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.wisdom_reconciliation_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomReconciliationDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which id is reported when several views are absent: only the
        // first failure is named, so the message may not list every problem.
        missingId: {
            id = R.id.btn_commit;
            TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.inputView3;
            InputViewClick inputView3 = ViewBindings.findChildViewById(rootView, id);
            if (inputView3 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root of the view passed to bind is not
            // a ConstraintLayout.
            return new WisdomReconciliationDialogBinding((ConstraintLayout) rootView, btnCommit,
                inputView3, recyclerView, space, tvTitle);
        }
        // The id still holds the value from the failed check, so the message names the exact view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
