/*
 * Binds the wisdom_my_zfb_activity layout, rooted in a LinearLayout, to a toolbar, an ImageView
 * and a TextView. inflate produces the detached root, attaches it on request and passes it to
 * bind, which requires all three child ids and throws on the first one absent.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

/**
 * 我的支付宝账户
 */
public final class WisdomMyZfbActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This layout's toolbar id is appToolbar, not the appToolber used by the other toolbar
     * bindings here, so the lookup below uses R.id.appToolbar.
     */
    @NonNull
    public final AppToolber appToolbar;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final TextView tvZfbAccount;

    private WisdomMyZfbActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolbar, @NonNull ImageView ivEye,
            @NonNull TextView tvZfbAccount) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.ivEye = ivEye;
        this.tvZfbAccount = tvZfbAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomMyZfbActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root's layout_ attributes unapplied until it is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomMyZfbActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, which bind needs; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.wisdom_my_zfb_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomMyZfbActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if it is missing the message names appToolbar even when iv_eye and
            // tv_zfb_account are missing too.
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.tv_zfb_account;
            TextView tvZfbAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvZfbAccount == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new WisdomMyZfbActivityBinding((LinearLayout) rootView, appToolbar, ivEye,
                    tvZfbAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
