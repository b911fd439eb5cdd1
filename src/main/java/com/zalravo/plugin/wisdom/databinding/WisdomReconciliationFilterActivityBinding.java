/*
 * Binds the reconciliation filter screen, whose root is a LinearLayout, to a toolbar, seven input
 * widgets of two kinds and a submit text view. Callers either inflate through this class or pass
 * an existing view to bind, which resolves all nine views before the private constructor runs.
 * When an id is absent, bind throws and no instance is created, so code that uses the fields can
 * rely on each one being non-null.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.wisdom.R;

public final class WisdomReconciliationFilterActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolbar;

    /**
     * Inputs one to four and seven are InputViewEdit, while five and six are InputViewClick; each
     * field type must match the class the layout declares for that id.
     */
    @NonNull
    public final InputViewEdit inputView1;

    @NonNull
    public final InputViewEdit inputView2;

    @NonNull
    public final InputViewEdit inputView3;

    @NonNull
    public final InputViewEdit inputView4;

    @NonNull
    public final InputViewClick inputView5;

    @NonNull
    public final InputViewClick inputView6;

    @NonNull
    public final InputViewEdit inputView7;

    @NonNull
    public final TextView tvCommit;

    private WisdomReconciliationFilterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull InputViewEdit inputView1,
      @NonNull InputViewEdit inputView2, @NonNull InputViewEdit inputView3,
      @NonNull InputViewEdit inputView4, @NonNull InputViewClick inputView5,
      @NonNull InputViewClick inputView6, @NonNull InputViewEdit inputView7,
      @NonNull TextView tvCommit) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.inputView1 = inputView1;
        this.inputView2 = inputView2;
        this.inputView3 = inputView3;
        this.inputView4 = inputView4;
        this.inputView5 = inputView5;
        this.inputView6 = inputView6;
        this.inputView7 = inputView7;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomReconciliationFilterActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomReconciliationFilterActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; the addView that follows is the
        // only place the root is attached, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.wisdom_reconciliation_filter_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomReconciliationFilterActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the id that failed, so
        // the shared error path after it can report that view.
        missingId: {
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.inputView1;
            // findChildViewById returns its result with an unchecked generic type, so if the
            // layout held a different widget class under this id, assigning it to an InputViewEdit
            // would throw ClassCastException rather than reaching the missing-view error.
            InputViewEdit inputView1 = ViewBindings.findChildViewById(rootView, id);
            if (inputView1 == null) {
                break missingId;
            }

            id = R.id.inputView2;
            InputViewEdit inputView2 = ViewBindings.findChildViewById(rootView, id);
            if (inputView2 == null) {
                break missingId;
            }

            id = R.id.inputView3;
            InputViewEdit inputView3 = ViewBindings.findChildViewById(rootView, id);
            if (inputView3 == null) {
                break missingId;
            }

            id = R.id.inputView4;
            InputViewEdit inputView4 = ViewBindings.findChildViewById(rootView, id);
            if (inputView4 == null) {
                break missingId;
            }

            id = R.id.inputView5;
            // Unlike the edit inputs above, this one is looked up as InputViewClick, matching the
            // widget class declared for this id in this layout.
            InputViewClick inputView5 = ViewBindings.findChildViewById(rootView, id);
            if (inputView5 == null) {
                break missingId;
            }

            id = R.id.inputView6;
            InputViewClick inputView6 = ViewBindings.findChildViewById(rootView, id);
            if (inputView6 == null) {
                break missingId;
            }

            id = R.id.inputView7;
            InputViewEdit inputView7 = ViewBindings.findChildViewById(rootView, id);
            if (inputView7 == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast requires the bound root to be
            // a LinearLayout.
            return new WisdomReconciliationFilterActivityBinding((LinearLayout) rootView, appToolbar,
                inputView1, inputView2, inputView3, inputView4, inputView5, inputView6, inputView7,
                tvCommit);
        }
        // The resource name is built from the id of the first view not found, so one run reports
        // one absent view even if more are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
