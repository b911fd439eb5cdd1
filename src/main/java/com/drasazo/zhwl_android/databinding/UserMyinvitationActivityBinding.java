/*
 * Holds typed references to the views of the user_myinvitation_activity layout: a toolbar, a
 * SwipeRefreshMoreLayout and the TextView tv_user_invitation_number under a LinearLayout root.
 * Each inflate overload loads the layout and passes its root to bind. bind looks up every required
 * child by ID and either builds the binding or throws, naming the first ID it could not find. The
 * fields are set once in the constructor and never change afterwards.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class UserMyinvitationActivityBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppToolber appToolber;

    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    public final TextView tvUserInvitationNumber;

    /**
     * Private, so bind is the only way to create an instance; bind has already null-checked every
     * argument, so each public field is non-null.
     */
    private UserMyinvitationActivityBinding(LinearLayout rootView,
            AppToolber appToolber, SwipeRefreshMoreLayout swipeRefreshMoreLayout,
            TextView tvUserInvitationNumber) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
        this.tvUserInvitationNumber = tvUserInvitationNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserMyinvitationActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserMyinvitationActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout's
        // own root rather than the parent, which bind needs; a non-null parent still supplies
        // layout params. With attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.user_myinvitation_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserMyinvitationActivityBinding bind(View rootView) {
        // The first missing view breaks out of the block; id then names it.
        int id;
        missingId: {
            // This ID comes from a different R class than the layout's own IDs, so the toolbar in
            // the layout must carry that module's ID.
            id = com.zalravo.libtools.R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = com.zalravo.ui.R.id.swipe_refresh_more_layout;
            SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshMoreLayout == null) {
                break missingId;
            }

            id = R.id.tv_user_invitation_number;
            TextView tvUserInvitationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInvitationNumber == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new UserMyinvitationActivityBinding((LinearLayout) rootView, appToolber,
                    swipeRefreshMoreLayout, tvUserInvitationNumber);
        }
        // Reached only through a break; getResourceName turns the saved ID into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
