/*
 * Binds one row of the friend list: photo, nickname, phone, an action text and a divider in a
 * ConstraintLayout root. bind checks the five children in order, returns a binding only when all
 * exist, and otherwise throws NullPointerException with the first missing id's resource name.
 * Passing a parent with attachToParent false gives the row layout params built for that parent
 * without attaching it, which suits a list adapter that adds rows itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserFriendListFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  private UserFriendListFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView imgPhoto, @NonNull TextView tvAction,
      @NonNull TextView tvNickName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgPhoto = imgPhoto;
    this.tvAction = tvAction;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFriendListFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFriendListFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true, addView attaches the row and parent
    // must not be null.
    View root = inflater.inflate(R.layout.user_friend_list_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFriendListFriendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The tv_phone id comes from another module's R class, the same id the detail screen uses
      // for its phone text.
      id = com.example.liblease.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; all five children were found to reach here.
      return new UserFriendListFriendItemBinding((ConstraintLayout) rootView, divider, imgPhoto,
          tvAction, tvNickName, tvPhone);
    }
    // id holds the id whose lookup returned null, for example R.id.tv_action when divider and
    // img_photo were found but tv_action was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
