/*
 * Binds the friend-detail screen: toolbar, profile photo, name, phone and id-number texts, friend
 * status and add action, dividers, and a car section whose body is a nested item layout. bind
 * looks up each required child in order, and for view_car_info it delegates to
 * UserFriendFriendDetailItemBinding.bind, so the car fields are reached through viewCarInfo rather
 * than directly. The whole tree is checked before any binding object exists, so a returned binding
 * has all fifteen views and its nested binding set.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserFriendDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerCar;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvIsFriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitleIdNo;

  @NonNull
  public final ConstraintLayout viewCarHead;

  /**
   * A nested binding, not a View; its root is the view with id view_car_info, and its own fields
   * hold the car photo and text views.
   */
  @NonNull
  public final UserFriendFriendDetailItemBinding viewCarInfo;

  @NonNull
  public final View viewCarInfoHeadIc;

  @NonNull
  public final View viewUserInfoHeadIc;

  private UserFriendDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull View divider1, @NonNull View divider2,
      @NonNull View dividerCar, @NonNull ImageView imgPhoto, @NonNull TextView tvAdd,
      @NonNull TextView tvIdNo, @NonNull TextView tvIsFriend, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTitleIdNo,
      @NonNull ConstraintLayout viewCarHead, @NonNull UserFriendFriendDetailItemBinding viewCarInfo,
      @NonNull View viewCarInfoHeadIc, @NonNull View viewUserInfoHeadIc) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerCar = dividerCar;
    this.imgPhoto = imgPhoto;
    this.tvAdd = tvAdd;
    this.tvIdNo = tvIdNo;
    this.tvIsFriend = tvIsFriend;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitleIdNo = tvTitleIdNo;
    this.viewCarHead = viewCarHead;
    this.viewCarInfo = viewCarInfo;
    this.viewCarInfoHeadIc = viewCarInfoHeadIc;
    this.viewUserInfoHeadIc = viewUserInfoHeadIc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFriendDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFriendDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and that needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_friend_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFriendDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, leaving id on that view so the
    // exception can name it.
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_car;
      View dividerCar = ViewBindings.findChildViewById(rootView, id);
      if (dividerCar == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_id_no;
      TextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tv_is_friend;
      TextView tvIsFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFriend == null) {
        break missingId;
      }

      // The tv_name and tv_phone ids come from other modules' R classes, as does appToolber, so
      // the layout must use those same ids or the lookups return null.
      id = com.zalravo.comm.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_id_no;
      TextView tvTitleIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIdNo == null) {
        break missingId;
      }

      id = R.id.view_car_head;
      ConstraintLayout viewCarHead = ViewBindings.findChildViewById(rootView, id);
      if (viewCarHead == null) {
        break missingId;
      }

      id = R.id.view_car_info;
      // Found as a plain View because its children are bound separately just below.
      View viewCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCarInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and throws its own NullPointerException
      // naming a missing car field, such as tv_car_info_state; that exception leaves this method
      // directly instead of going through the break path.
      UserFriendFriendDetailItemBinding binding_viewCarInfo = UserFriendFriendDetailItemBinding.bind(viewCarInfo);

      id = R.id.view_car_info_head_ic;
      View viewCarInfoHeadIc = ViewBindings.findChildViewById(rootView, id);
      if (viewCarInfoHeadIc == null) {
        break missingId;
      }

      id = R.id.view_user_info_head_ic;
      View viewUserInfoHeadIc = ViewBindings.findChildViewById(rootView, id);
      if (viewUserInfoHeadIc == null) {
        break missingId;
      }

      // All fifteen views were found and the nested binding was built; rootView must be a
      // LinearLayout for the cast.
      return new UserFriendDetailActivityBinding((LinearLayout) rootView, appToolber, divider1,
          divider2, dividerCar, imgPhoto, tvAdd, tvIdNo, tvIsFriend, tvName, tvPhone, tvTitleIdNo,
          viewCarHead, binding_viewCarInfo, viewCarInfoHeadIc, viewUserInfoHeadIc);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name, such as
    // the package followed by :id/view_car_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
