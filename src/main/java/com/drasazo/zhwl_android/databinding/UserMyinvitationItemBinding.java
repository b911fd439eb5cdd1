/*
 * Binds one row built from the user_myinvitation_item layout: an icon ImageView plus three
 * TextViews for nickname, role and time, all under a RelativeLayout root. inflate loads the layout
 * and hands its root to bind. bind resolves the four children in a fixed order and throws on the
 * first one it cannot find, so a returned binding always has every field set. The public fields
 * are final, so the binding keeps the same views for its whole life.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserMyinvitationItemBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView ivInvitationUserIcon;

    public final TextView tvInvitationNickname;

    public final TextView tvInvitationRole;

    public final TextView tvInvitationTime;

    /**
     * Only bind calls this, after checking each view against null, so the fields never hold null.
     */
    private UserMyinvitationItemBinding(RelativeLayout rootView, ImageView ivInvitationUserIcon,
            TextView tvInvitationNickname, TextView tvInvitationRole, TextView tvInvitationTime) {
        this.rootView = rootView;
        this.ivInvitationUserIcon = ivInvitationUserIcon;
        this.tvInvitationNickname = tvInvitationNickname;
        this.tvInvitationRole = tvInvitationRole;
        this.tvInvitationTime = tvInvitationTime;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root gets no layout params from a parent and is never attached
     * anywhere.
     */
    public static UserMyinvitationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserMyinvitationItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the returned View is the row's root; attaching, if
        // asked, happens on the next line. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.user_myinvitation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserMyinvitationItemBinding bind(View rootView) {
        // The first missing view breaks out of the block; id then names it.
        int id;
        missingId: {
            // Lookups run in field order. If both the icon and the time view are missing, the
            // message names iv_invitation_user_icon, because that check fails first and the block
            // is left before the later IDs are tried.
            id = R.id.iv_invitation_user_icon;
            ImageView ivInvitationUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivInvitationUserIcon == null) {
                break missingId;
            }

            id = R.id.tv_invitation_nickname;
            TextView tvInvitationNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvInvitationNickname == null) {
                break missingId;
            }

            id = R.id.tv_invitation_role;
            TextView tvInvitationRole = ViewBindings.findChildViewById(rootView, id);
            if (tvInvitationRole == null) {
                break missingId;
            }

            id = R.id.tv_invitation_time;
            TextView tvInvitationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvInvitationTime == null) {
                break missingId;
            }

            // The cast requires the row layout's root element to be a RelativeLayout; any other
            // type throws ClassCastException.
            return new UserMyinvitationItemBinding((RelativeLayout) rootView, ivInvitationUserIcon,
                    tvInvitationNickname, tvInvitationRole, tvInvitationTime);
        }
        // id still holds the ID whose lookup returned null; its resource name makes the exception
        // message point at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
