/*
 * Binds the user_credit_activity layout, whose root is a LinearLayout, to four custom credit
 * widgets kept in final fields. inflate builds the view tree and delegates to bind. bind finds the
 * power view, score queat view, score view and toolbar in that order, then builds the holder. If
 * one is absent, it throws NullPointerException naming the first missing id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.user.credit.widget.UserCreditPowerView;
import com.zalravo.user.credit.widget.UserCreditScoreQueatView;
import com.zalravo.user.credit.widget.UserCreditScoreView;
import com.zalravo.user.credit.widget.UserCreditToolbar;

public final class UserCreditActivityBinding implements ViewBinding {
    /**
     * Root passed to bind and cast to LinearLayout; it is exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UserCreditPowerView userCreditPowerView;

    @NonNull
    public final UserCreditScoreQueatView userCreditScoreQueatView;

    @NonNull
    public final UserCreditScoreView userCreditScoreView;

    @NonNull
    public final UserCreditToolbar userCreditToolbar;

    /**
     * Only bind calls this, after confirming all four widgets exist.
     */
    private UserCreditActivityBinding(@NonNull LinearLayout rootView,
            @NonNull UserCreditPowerView userCreditPowerView,
            @NonNull UserCreditScoreQueatView userCreditScoreQueatView,
            @NonNull UserCreditScoreView userCreditScoreView,
            @NonNull UserCreditToolbar userCreditToolbar) {
        this.rootView = rootView;
        this.userCreditPowerView = userCreditPowerView;
        this.userCreditScoreQueatView = userCreditScoreQueatView;
        this.userCreditScoreView = userCreditScoreView;
        this.userCreditToolbar = userCreditToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCreditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCreditActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is always the layout root. If
        // attachToParent is set, the root is added to parent afterwards.
        View root = inflater.inflate(R.layout.user_credit_activity, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCreditActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each id is stored before its lookup, so a break leaves the failing id in place. Example:
        // the power view and queat view are found but user_credit_score_view is not, so id ends as
        // R.id.user_credit_score_view and the toolbar is never searched.
        missingId: {
            id = R.id.user_credit_power_view;
            UserCreditPowerView userCreditPowerView = ViewBindings.findChildViewById(rootView, id);
            if (userCreditPowerView == null) {
                break missingId;
            }

            id = R.id.user_credit_score_queat_view;
            UserCreditScoreQueatView userCreditScoreQueatView = ViewBindings.findChildViewById(rootView, id);
            if (userCreditScoreQueatView == null) {
                break missingId;
            }

            id = R.id.user_credit_score_view;
            UserCreditScoreView userCreditScoreView = ViewBindings.findChildViewById(rootView, id);
            if (userCreditScoreView == null) {
                break missingId;
            }

            id = R.id.user_credit_toolbar;
            UserCreditToolbar userCreditToolbar = ViewBindings.findChildViewById(rootView, id);
            if (userCreditToolbar == null) {
                break missingId;
            }

            // Cast fails with ClassCastException if the layout root is not a LinearLayout.
            return new UserCreditActivityBinding((LinearLayout) rootView, userCreditPowerView,
                    userCreditScoreQueatView, userCreditScoreView, userCreditToolbar);
        }
        // Converts the numeric id to its full resource name so the exception message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
