/*
 * Binds the wisdom_manage_pwd_activity layout to a toolbar, three RelativeLayout rows and three
 * title TextViews. The single-argument inflate delegates to the three-argument one, which inflates
 * without attaching, adds the root to parent on request and then calls bind. bind resolves seven
 * required child ids in a fixed order and either builds the binding or throws naming the first id
 * it could not find. The object holds only these final view references and keeps no other state.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

/**
 * 密码管理
 */
public final class WisdomManagePwdActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final RelativeLayout rlEditPwd;

    @NonNull
    public final RelativeLayout rlForgetPwd;

    @NonNull
    public final RelativeLayout rlSetPwd;

    @NonNull
    public final TextView tvEditPwdTitle;

    @NonNull
    public final TextView tvForgetPwdTitle;

    @NonNull
    public final TextView tvSetPwdTitle;

    /**
     * Private, so the only way in is bind, after every lookup has returned non-null.
     */
    private WisdomManagePwdActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolber, @NonNull RelativeLayout rlEditPwd,
            @NonNull RelativeLayout rlForgetPwd, @NonNull RelativeLayout rlSetPwd,
            @NonNull TextView tvEditPwdTitle, @NonNull TextView tvForgetPwdTitle,
            @NonNull TextView tvSetPwdTitle) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.rlEditPwd = rlEditPwd;
        this.rlForgetPwd = rlForgetPwd;
        this.rlSetPwd = rlSetPwd;
        this.tvEditPwdTitle = tvEditPwdTitle;
        this.tvForgetPwdTitle = tvForgetPwdTitle;
        this.tvSetPwdTitle = tvSetPwdTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomManagePwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from its layout_ attributes until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomManagePwdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; false keeps the returned view as the
        // layout root, so bind searches the right tree.
        View root = inflater.inflate(R.layout.wisdom_manage_pwd_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomManagePwdActivityBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path below knows which id failed.
        int id;
        // A failed lookup breaks out of this labeled block and skips the constructor; the lookup
        // order decides what is reported, so with both rl_set_pwd and tv_set_pwd_title absent,
        // rl_set_pwd is named because it is checked first.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.rl_edit_pwd;
            RelativeLayout rlEditPwd = ViewBindings.findChildViewById(rootView, id);
            if (rlEditPwd == null) {
                break missingId;
            }

            id = R.id.rl_forget_pwd;
            RelativeLayout rlForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (rlForgetPwd == null) {
                break missingId;
            }

            id = R.id.rl_set_pwd;
            RelativeLayout rlSetPwd = ViewBindings.findChildViewById(rootView, id);
            if (rlSetPwd == null) {
                break missingId;
            }

            id = R.id.tv_edit_pwd_title;
            TextView tvEditPwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEditPwdTitle == null) {
                break missingId;
            }

            id = R.id.tv_forget_pwd_title;
            TextView tvForgetPwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPwdTitle == null) {
                break missingId;
            }

            id = R.id.tv_set_pwd_title;
            TextView tvSetPwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSetPwdTitle == null) {
                break missingId;
            }

            // Reached only when all seven views were found; the root must be a ConstraintLayout or
            // the cast throws.
            return new WisdomManagePwdActivityBinding((ConstraintLayout) rootView, appToolber,
                    rlEditPwd, rlForgetPwd, rlSetPwd, tvEditPwdTitle, tvForgetPwdTitle,
                    tvSetPwdTitle);
        }
        // Turns the numeric id into its package-qualified resource name so the exception message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
