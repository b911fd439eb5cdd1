/*
 * Gives typed access to the ten child views of one user_message_main_item_friend tree: accept and
 * reject text buttons, a ConstraintLayout Group named group_untreated, badge, user photo and
 * selection images, and hint, state, user name and phone text. The inflate overloads build the
 * layout and pass its root to bind, which resolves each child by id in a fixed order. A returned
 * instance has every field set; if any child is absent, bind throws a NullPointerException that
 * names the first id it failed to find.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserMessageMainItemFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final Group groupUntreated;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ImageView rbSelect;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Only bind invokes this, after all ten lookups have succeeded, so none of the public fields can
   * be null.
   */
  private UserMessageMainItemFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAccept, @NonNull TextView btnReject, @NonNull Group groupUntreated,
      @NonNull ImageView imgBadge, @NonNull ImageView imgUserPhoto, @NonNull ImageView rbSelect,
      @NonNull TextView tvHint, @NonNull TextView tvState, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.groupUntreated = groupUntreated;
    this.imgBadge = imgBadge;
    this.imgUserPhoto = imgUserPhoto;
    this.rbSelect = rbSelect;
    this.tvHint = tvHint;
    this.tvState = tvState;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is not attached and gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static UserMessageMainItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageMainItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params, and false keeps the root
    // unattached until addView. Calling with attachToParent true and a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.user_message_main_item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageMainItemFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ten lookups run in field order, from btn_accept to tv_user_phone. If both
      // img_user_photo and tv_hint are absent, the exception names img_user_photo, because the
      // block is left at the first failure.
      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      // The Group is looked up like any other child, so the layout must declare a Group with the
      // group_untreated id or bind fails here.
      id = R.id.group_untreated;
      Group groupUntreated = ViewBindings.findChildViewById(rootView, id);
      if (groupUntreated == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.rb_select;
      ImageView rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // tv_state's id comes from the liblease R class, not the app's own or libtools.
      id = com.example.liblease.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new UserMessageMainItemFriendBinding((ConstraintLayout) rootView, btnAccept, btnReject,
          groupUntreated, imgBadge, imgUserPhoto, rbSelect, tvHint, tvState, tvUserName,
          tvUserPhone);
    }
    // Turns the failing id into its full resource name, for example package:id/btn_reject, and
    // appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
