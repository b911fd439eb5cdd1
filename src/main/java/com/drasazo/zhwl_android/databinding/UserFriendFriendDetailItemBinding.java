/*
 * Binds the car-info item layout, a ConstraintLayout with a photo and four texts for number,
 * state, time and type. It is used on its own through the inflate overloads, and nested, when the
 * detail screen's bind hands it the view found as view_car_info. bind checks the five children in
 * order and returns a binding only if all are present; otherwise it names the first missing id.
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

public final class UserFriendFriendDetailItemBinding implements ViewBinding {
  /**
   * The cast in bind requires the root to be a ConstraintLayout; when used nested, that means the
   * view_car_info view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCarInfoPhoto;

  @NonNull
  public final TextView tvCarInfoNo;

  @NonNull
  public final TextView tvCarInfoState;

  @NonNull
  public final TextView tvCarInfoTime;

  @NonNull
  public final TextView tvCarInfoType;

  private UserFriendFriendDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCarInfoPhoto, @NonNull TextView tvCarInfoNo,
      @NonNull TextView tvCarInfoState, @NonNull TextView tvCarInfoTime,
      @NonNull TextView tvCarInfoType) {
    this.rootView = rootView;
    this.imgCarInfoPhoto = imgCarInfoPhoto;
    this.tvCarInfoNo = tvCarInfoNo;
    this.tvCarInfoState = tvCarInfoState;
    this.tvCarInfoTime = tvCarInfoTime;
    this.tvCarInfoType = tvCarInfoType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFriendFriendDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFriendFriendDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens through addView below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_friend_friend_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFriendFriendDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip straight to the error path with id set; for
    // example, a missing tv_car_info_time leaves id at R.id.tv_car_info_time after photo, number
    // and state were found.
    missingId: {
      id = R.id.img_car_info_photo;
      ImageView imgCarInfoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgCarInfoPhoto == null) {
        break missingId;
      }

      id = R.id.tv_car_info_no;
      TextView tvCarInfoNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfoNo == null) {
        break missingId;
      }

      id = R.id.tv_car_info_state;
      TextView tvCarInfoState = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfoState == null) {
        break missingId;
      }

      id = R.id.tv_car_info_time;
      TextView tvCarInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfoTime == null) {
        break missingId;
      }

      id = R.id.tv_car_info_type;
      TextView tvCarInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfoType == null) {
        break missingId;
      }

      return new UserFriendFriendDetailItemBinding((ConstraintLayout) rootView, imgCarInfoPhoto,
          tvCarInfoNo, tvCarInfoState, tvCarInfoTime, tvCarInfoType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
