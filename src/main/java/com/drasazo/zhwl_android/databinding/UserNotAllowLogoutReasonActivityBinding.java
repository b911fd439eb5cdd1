/*
 * Holds typed references to the views of the user_not_allow_logout_reason_activity layout under a
 * ConstraintLayout root: the toolbar, a NestedScrollView, five ConstraintLayouts, two
 * LinearLayouts and fifteen TextViews. inflate loads the layout and passes its root to bind. bind
 * looks up all twenty-two children one after another, stops at the first that is absent and throws
 * with that ID's resource name. When bind returns, every public field is non-null and stays fixed,
 * so callers can set text or visibility without null checks.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserNotAllowLogoutReasonActivityBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppToolber appToolber;

    /**
     * Declared as a NestedScrollView; the lookup in bind returns that type for cl_old, so the
     * layout must use a NestedScrollView with that ID.
     */
    public final NestedScrollView clOld;

    public final ConstraintLayout clReason11;

    public final ConstraintLayout clReason15;

    public final ConstraintLayout clReason4;

    public final ConstraintLayout clReason5;

    public final ConstraintLayout clReason6;

    public final LinearLayout llReason1;

    public final LinearLayout llReason2;

    public final TextView tvReason1;

    public final TextView tvReason11;

    public final TextView tvReason12;

    public final TextView tvReason13;

    public final TextView tvReason14;

    public final TextView tvReason15;

    public final TextView tvReason2;

    public final TextView tvReason3;

    public final TextView tvReason4;

    public final TextView tvReason5;

    public final TextView tvReason6;

    public final TextView tvReason7;

    public final TextView tvReason8;

    /**
     * Private and only called from bind, which passes arguments in the same order as the fields;
     * since every argument has passed a null check, no field is ever null.
     */
    private UserNotAllowLogoutReasonActivityBinding(ConstraintLayout rootView,
            AppToolber appToolber, NestedScrollView clOld, ConstraintLayout clReason11,
            ConstraintLayout clReason15, ConstraintLayout clReason4, ConstraintLayout clReason5,
            ConstraintLayout clReason6, LinearLayout llReason1, LinearLayout llReason2,
            TextView tvReason1, TextView tvReason11, TextView tvReason12, TextView tvReason13,
            TextView tvReason14, TextView tvReason15, TextView tvReason2, TextView tvReason3,
            TextView tvReason4, TextView tvReason5, TextView tvReason6, TextView tvReason7,
            TextView tvReason8) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.clOld = clOld;
        this.clReason11 = clReason11;
        this.clReason15 = clReason15;
        this.clReason4 = clReason4;
        this.clReason5 = clReason5;
        this.clReason6 = clReason6;
        this.llReason1 = llReason1;
        this.llReason2 = llReason2;
        this.tvReason1 = tvReason1;
        this.tvReason11 = tvReason11;
        this.tvReason12 = tvReason12;
        this.tvReason13 = tvReason13;
        this.tvReason14 = tvReason14;
        this.tvReason15 = tvReason15;
        this.tvReason2 = tvReason2;
        this.tvReason3 = tvReason3;
        this.tvReason4 = tvReason4;
        this.tvReason5 = tvReason5;
        this.tvReason6 = tvReason6;
        this.tvReason7 = tvReason7;
        this.tvReason8 = tvReason8;
    }

    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent, so no layout params come from a parent and the view is not
     * attached.
     */
    public static UserNotAllowLogoutReasonActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserNotAllowLogoutReasonActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so inflate returns the layout's root,
        // which bind needs; parent, when given, still supplies layout params. When attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.user_not_allow_logout_reason_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the next ID in id before the lookup, so when a lookup fails and the block
     * is left, id names exactly the view that failed; no later IDs are tried.
     */
    public static UserNotAllowLogoutReasonActivityBinding bind(View rootView) {
        // The first missing view breaks out of the block; id then names it.
        int id;
        missingId: {
            // The toolbar's ID comes from a different R class than the rest, so the layout's
            // toolbar must be declared with that module's ID.
            id = com.zalravo.libtools.R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.cl_old;
            NestedScrollView clOld = ViewBindings.findChildViewById(rootView, id);
            if (clOld == null) {
                break missingId;
            }

            // The checks follow the field order rather than the on-screen layout, so which ID the
            // error reports depends only on this sequence.
            id = R.id.cl_reason11;
            ConstraintLayout clReason11 = ViewBindings.findChildViewById(rootView, id);
            if (clReason11 == null) {
                break missingId;
            }

            id = R.id.cl_reason15;
            ConstraintLayout clReason15 = ViewBindings.findChildViewById(rootView, id);
            if (clReason15 == null) {
                break missingId;
            }

            id = R.id.cl_reason4;
            ConstraintLayout clReason4 = ViewBindings.findChildViewById(rootView, id);
            if (clReason4 == null) {
                break missingId;
            }

            id = R.id.cl_reason5;
            ConstraintLayout clReason5 = ViewBindings.findChildViewById(rootView, id);
            if (clReason5 == null) {
                break missingId;
            }

            id = R.id.cl_reason6;
            ConstraintLayout clReason6 = ViewBindings.findChildViewById(rootView, id);
            if (clReason6 == null) {
                break missingId;
            }

            id = R.id.ll_reason1;
            LinearLayout llReason1 = ViewBindings.findChildViewById(rootView, id);
            if (llReason1 == null) {
                break missingId;
            }

            id = R.id.ll_reason2;
            LinearLayout llReason2 = ViewBindings.findChildViewById(rootView, id);
            if (llReason2 == null) {
                break missingId;
            }

            id = R.id.tv_reason1;
            TextView tvReason1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason1 == null) {
                break missingId;
            }

            // The TextView checks run in string order, so tv_reason11 through tv_reason15 come
            // before tv_reason2. If both tv_reason12 and tv_reason3 were absent, the exception
            // would name tv_reason12.
            id = R.id.tv_reason11;
            TextView tvReason11 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason11 == null) {
                break missingId;
            }

            id = R.id.tv_reason12;
            TextView tvReason12 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason12 == null) {
                break missingId;
            }

            id = R.id.tv_reason13;
            TextView tvReason13 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason13 == null) {
                break missingId;
            }

            id = R.id.tv_reason14;
            TextView tvReason14 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason14 == null) {
                break missingId;
            }

            id = R.id.tv_reason15;
            TextView tvReason15 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason15 == null) {
                break missingId;
            }

            id = R.id.tv_reason2;
            TextView tvReason2 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason2 == null) {
                break missingId;
            }

            id = R.id.tv_reason3;
            TextView tvReason3 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason3 == null) {
                break missingId;
            }

            id = R.id.tv_reason4;
            TextView tvReason4 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason4 == null) {
                break missingId;
            }

            id = R.id.tv_reason5;
            TextView tvReason5 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason5 == null) {
                break missingId;
            }

            id = R.id.tv_reason6;
            TextView tvReason6 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason6 == null) {
                break missingId;
            }

            id = R.id.tv_reason7;
            TextView tvReason7 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason7 == null) {
                break missingId;
            }

            id = R.id.tv_reason8;
            TextView tvReason8 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason8 == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups succeed. The cast requires the layout's
            // root element to be a ConstraintLayout; any other type throws ClassCastException.
            return new UserNotAllowLogoutReasonActivityBinding((ConstraintLayout) rootView,
                    appToolber, clOld, clReason11, clReason15, clReason4, clReason5, clReason6,
                    llReason1, llReason2, tvReason1, tvReason11, tvReason12, tvReason13, tvReason14,
                    tvReason15, tvReason2, tvReason3, tvReason4, tvReason5, tvReason6, tvReason7,
                    tvReason8);
        }
        // Reached only through a break, with id holding the failed lookup's ID; getResourceName
        // turns it into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
