/*
 * Holds typed references to the views of the user_privacy_setting_activity layout: a toolbar, the
 * ConstraintLayout lyPush, the CheckBox rbPush and eight TextViews under a LinearLayout root. Each
 * inflate overload loads the layout and passes its root to bind. bind looks up all eleven children
 * in a fixed order and either builds the binding or throws, naming the first missing ID. Once
 * built, the binding keeps the same non-null views in its final fields.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserPrivacySettingActivityBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppToolber appToolber;

    public final ConstraintLayout lyPush;

    /**
     * A CheckBox, so callers can read or set its checked state directly; it has its own ID,
     * separate from lyPush and tvPush.
     */
    public final CheckBox rbPush;

    public final TextView tvCall;

    public final TextView tvCaren;

    public final TextView tvLbs;

    public final TextView tvNotification;

    public final TextView tvPush;

    public final TextView tvSdcard;

    public final TextView tvSms;

    public final TextView tvTxl;

    /**
     * Only bind calls this, and it passes the views in field order after null-checking each one,
     * so no field is ever null.
     */
    private UserPrivacySettingActivityBinding(LinearLayout rootView, AppToolber appToolber,
            ConstraintLayout lyPush, CheckBox rbPush, TextView tvCall, TextView tvCaren,
            TextView tvLbs, TextView tvNotification, TextView tvPush, TextView tvSdcard,
            TextView tvSms, TextView tvTxl) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.lyPush = lyPush;
        this.rbPush = rbPush;
        this.tvCall = tvCall;
        this.tvCaren = tvCaren;
        this.tvLbs = tvLbs;
        this.tvNotification = tvNotification;
        this.tvPush = tvPush;
        this.tvSdcard = tvSdcard;
        this.tvSms = tvSms;
        this.tvTxl = tvTxl;
    }

    /**
     * Returning LinearLayout rather than View saves callers a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root gets no layout params from a parent and is not attached.
     */
    public static UserPrivacySettingActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserPrivacySettingActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root,
        // which bind needs. A non-null parent still supplies layout params. Attaching happens on
        // the next line and fails with NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.user_privacy_setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step writes the next ID into id before looking it up, so after a break, id identifies
     * the one view that failed, and later lookups are skipped.
     */
    public static UserPrivacySettingActivityBinding bind(View rootView) {
        // The first missing view breaks out of the block; id then names it.
        int id;
        missingId: {
            // The toolbar ID comes from a different R class than the layout's own IDs, so the
            // layout must give the toolbar that module's ID.
            id = com.zalravo.libtools.R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            // The checks run in field order. If both ly_push and tv_sms were absent, the exception
            // would name ly_push, because it is checked second and the block is left at once.
            id = R.id.ly_push;
            ConstraintLayout lyPush = ViewBindings.findChildViewById(rootView, id);
            if (lyPush == null) {
                break missingId;
            }

            // The lookup is typed as CheckBox, so the view with the rb_push ID must be a CheckBox.
            id = R.id.rb_push;
            CheckBox rbPush = ViewBindings.findChildViewById(rootView, id);
            if (rbPush == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_caren;
            TextView tvCaren = ViewBindings.findChildViewById(rootView, id);
            if (tvCaren == null) {
                break missingId;
            }

            id = R.id.tv_lbs;
            TextView tvLbs = ViewBindings.findChildViewById(rootView, id);
            if (tvLbs == null) {
                break missingId;
            }

            id = R.id.tv_notification;
            TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvNotification == null) {
                break missingId;
            }

            id = R.id.tv_push;
            TextView tvPush = ViewBindings.findChildViewById(rootView, id);
            if (tvPush == null) {
                break missingId;
            }

            id = R.id.tv_sdcard;
            TextView tvSdcard = ViewBindings.findChildViewById(rootView, id);
            if (tvSdcard == null) {
                break missingId;
            }

            id = R.id.tv_sms;
            TextView tvSms = ViewBindings.findChildViewById(rootView, id);
            if (tvSms == null) {
                break missingId;
            }

            id = R.id.tv_txl;
            TextView tvTxl = ViewBindings.findChildViewById(rootView, id);
            if (tvTxl == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The cast requires the layout's root
            // element to be a LinearLayout, or ClassCastException is thrown.
            return new UserPrivacySettingActivityBinding((LinearLayout) rootView, appToolber, lyPush,
                    rbPush, tvCall, tvCaren, tvLbs, tvNotification, tvPush, tvSdcard, tvSms, tvTxl);
        }
        // Reached only through a break; getResourceName expands the saved ID into its
        // package:type/entry name, so the message names the missing view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
