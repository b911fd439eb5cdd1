/*
 * Binds the wisdom_manage_hue_pwd_activity layout to typed fields. inflate loads the layout and
 * hands its root to bind, which looks up three required child views by id and either builds the
 * binding or throws. Instances can only be made through these static factories and every field is
 * final, so all three views are non-null once a binding exists.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class WisdomManageHuePwdActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final RelativeLayout rlEditPwd;

    @NonNull
    public final RelativeLayout rlForgetPwd;

    private WisdomManageHuePwdActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolber, @NonNull RelativeLayout rlEditPwd,
            @NonNull RelativeLayout rlForgetPwd) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.rlEditPwd = rlEditPwd;
        this.rlForgetPwd = rlForgetPwd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomManageHuePwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes are not turned into layout
        // params until something adds the view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomManageHuePwdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it supply layout params, while false keeps the returned view as the
        // layout's own root, which is what bind must search; with true, inflate would return
        // parent instead.
        View root = inflater.inflate(R.layout.wisdom_manage_hue_pwd_activity, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomManageHuePwdActivityBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup in progress, so a break reports the first view not found; if
        // appToolber exists but rl_edit_pwd does not, the message names rl_edit_pwd and
        // rl_forget_pwd is never tried.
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

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new WisdomManageHuePwdActivityBinding((ConstraintLayout) rootView, appToolber,
                    rlEditPwd, rlForgetPwd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
