/*
 * Holds the eleven views of the user_credit_score_record_activity layout under a ConstraintLayout
 * root, including a SwipeRefreshMoreLayout and several count and percent text views. inflate
 * inflates the layout detached, attaches it if asked, and calls bind. bind resolves each view in a
 * fixed order and returns a holder only when all are present; otherwise it throws
 * NullPointerException for the first missing id. Several ids come from library R classes rather
 * than this app's R, so each lookup depends on that constant matching the id used in this layout.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class UserCreditScoreRecordActivityBinding implements ViewBinding {
    /**
     * Root passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field type is AppToolber; its id constant is appToolbar from the com.example.liblease R
     * class.
     */
    @NonNull
    public final AppToolber appToolbar;

    @NonNull
    public final ConstraintLayout cl1;

    /**
     * Found with an id from the com.zalravo.ui R class.
     */
    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    @NonNull
    public final TextView tv1;

    /**
     * Bound from the id tv_2, not tv2, in the com.example.liblease R class.
     */
    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvAction;

    /**
     * tvCompleteCount, tvPercent, tvPickCount and tvViolateCount are all required plain TextViews.
     */
    @NonNull
    public final TextView tvCompleteCount;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvPickCount;

    @NonNull
    public final TextView tvViolateCount;

    @NonNull
    public final View view;

    /**
     * Private; bind calls it only after all eleven lookups succeed.
     */
    private UserCreditScoreRecordActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolbar, @NonNull ConstraintLayout cl1,
            @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tvAction, @NonNull TextView tvCompleteCount,
            @NonNull TextView tvPercent, @NonNull TextView tvPickCount,
            @NonNull TextView tvViolateCount, @NonNull View view) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.cl1 = cl1;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAction = tvAction;
        this.tvCompleteCount = tvCompleteCount;
        this.tvPercent = tvPercent;
        this.tvPickCount = tvPickCount;
        this.tvViolateCount = tvViolateCount;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCreditScoreRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCreditScoreRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root, which bind expects.
        View root = inflater.inflate(R.layout.user_credit_score_record_activity, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCreditScoreRecordActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each lookup first stores its id, so a break leaves id set to the missing view. Example:
        // if cl_1 is found but swipe_refresh_more_layout is not, id equals the com.zalravo.ui
        // constant and the text views are never searched.
        missingId: {
            id = com.example.liblease.R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            // Field cl1 is looked up by the id cl_1.
            id = R.id.cl_1;
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = com.zalravo.ui.R.id.swipe_refresh_more_layout;
            SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshMoreLayout == null) {
                break missingId;
            }

            // tv1 comes from the com.example.liblease R class; tv2 below uses tv_2 from the same
            // class.
            id = com.example.liblease.R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = com.example.liblease.R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_complete_count;
            TextView tvCompleteCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteCount == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tv_pick_count;
            TextView tvPickCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPickCount == null) {
                break missingId;
            }

            id = R.id.tv_violate_count;
            TextView tvViolateCount = ViewBindings.findChildViewById(rootView, id);
            if (tvViolateCount == null) {
                break missingId;
            }

            // Last lookup; a plain View, so any view type with this id passes.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // All eleven views exist here. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new UserCreditScoreRecordActivityBinding((ConstraintLayout) rootView,
                    appToolbar, cl1, swipeRefreshMoreLayout, tv1, tv2, tvAction, tvCompleteCount,
                    tvPercent, tvPickCount, tvViolateCount, view);
        }
        // Turns whichever id stopped the block into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
