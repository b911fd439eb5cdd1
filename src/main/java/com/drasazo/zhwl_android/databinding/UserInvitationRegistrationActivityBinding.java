/*
 * Gives typed access to the user_invitation_registration_activity layout, whose root is a
 * RelativeLayout with a toolbar, a QR-code image, code and share text views and their containers.
 * The inflate methods create the tree and hand it to bind. bind resolves eight children by ID in a
 * fixed order and builds the holder only when all are present. Otherwise it throws with the
 * resource name of the first ID not found. Fields are final and public, so callers reach views
 * directly after binding.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserInvitationRegistrationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Typed as plain View, so any widget type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View invitationView;

  @NonNull
  public final ImageView ivInvitationQcode;

  @NonNull
  public final LinearLayout llInvitationCode;

  /**
   * A nested RelativeLayout distinct from the root, found by its own ID rather than taken from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlInvitation;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvInvitationShare;

  @NonNull
  public final TextView tvInvitationTitle;

  private UserInvitationRegistrationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolber appToolber, @NonNull View invitationView,
      @NonNull ImageView ivInvitationQcode, @NonNull LinearLayout llInvitationCode,
      @NonNull RelativeLayout rlInvitation, @NonNull TextView tvInvitationCode,
      @NonNull TextView tvInvitationShare, @NonNull TextView tvInvitationTitle) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.invitationView = invitationView;
    this.ivInvitationQcode = ivInvitationQcode;
    this.llInvitationCode = llInvitationCode;
    this.rlInvitation = rlInvitation;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvitationShare = tvInvitationShare;
    this.tvInvitationTitle = tvInvitationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInvitationRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInvitationRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root; any attaching is done
    // below with addView.
    View root = inflater.inflate(R.layout.user_invitation_registration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInvitationRegistrationActivityBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block with id set to that view's ID for the error message.
    missingId: {
      // The toolbar ID is read from the libtools R class; the other IDs in this method come from
      // this app's R.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.invitation_view;
      View invitationView = ViewBindings.findChildViewById(rootView, id);
      if (invitationView == null) {
        break missingId;
      }

      id = R.id.iv_invitation_qcode;
      ImageView ivInvitationQcode = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationQcode == null) {
        break missingId;
      }

      id = R.id.ll_invitation_code;
      LinearLayout llInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (llInvitationCode == null) {
        break missingId;
      }

      id = R.id.rl_invitation;
      RelativeLayout rlInvitation = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitation == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_invitation_share;
      TextView tvInvitationShare = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationShare == null) {
        break missingId;
      }

      id = R.id.tv_invitation_title;
      TextView tvInvitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree does not start with a
      // RelativeLayout.
      return new UserInvitationRegistrationActivityBinding((RelativeLayout) rootView, appToolber,
          invitationView, ivInvitationQcode, llInvitationCode, rlInvitation, tvInvitationCode,
          tvInvitationShare, tvInvitationTitle);
    }
    // The exception names only the first missing ID in lookup order, even when later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
