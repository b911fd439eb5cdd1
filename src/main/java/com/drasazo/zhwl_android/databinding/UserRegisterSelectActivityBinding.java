/*
 * Binds the views of the user_register_select_activity layout, whose root is a ConstraintLayout,
 * to final fields. inflate produces the view tree, and bind looks up nine ids in order, throwing a
 * NullPointerException that names the first one absent. The ll_notify include is wrapped in
 * UserRegisterIncludeViewV2Binding, so its single text view is reached as llNotify.tvWt. Nothing
 * changes after construction.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserRegisterSelectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivBoss;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivGuideDelete;

  /**
   * A nested binding over the ll_notify include, using the v2 type that has only tv_wt, unlike the
   * lyPhone include on the other screens.
   */
  @NonNull
  public final UserRegisterIncludeViewV2Binding llNotify;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGuideTxt;

  /**
   * Private, so bind is the only way to construct an instance; its arguments have already been
   * null-checked.
   */
  private UserRegisterSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivBoss, @NonNull ImageView ivCar,
      @NonNull ImageView ivCompany, @NonNull ImageView ivGuideDelete,
      @NonNull UserRegisterIncludeViewV2Binding llNotify, @NonNull RelativeLayout rlGuide,
      @NonNull TextView tv, @NonNull TextView tvGuideTxt) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivBoss = ivBoss;
    this.ivCar = ivCar;
    this.ivCompany = ivCompany;
    this.ivGuideDelete = ivGuideDelete;
    this.llNotify = llNotify;
    this.rlGuide = rlGuide;
    this.tv = tv;
    this.tvGuideTxt = tvGuideTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, which suits passing getRoot to setContentView.
   */
  @NonNull
  public static UserRegisterSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The root is attached by hand so that bind
   * works on the layout root rather than on the parent.
   */
  @NonNull
  public static UserRegisterSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_register_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegisterSelectActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Of the nine ids, only appToolber comes from another R class (libtools); the rest come from
    // the app's own R.
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.ivBoss;
      ImageView ivBoss = ViewBindings.findChildViewById(rootView, id);
      if (ivBoss == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_guide_delete;
      ImageView ivGuideDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideDelete == null) {
        break missingId;
      }

      // ll_notify is found as a plain View and handed to UserRegisterIncludeViewV2Binding.bind.
      // That call throws its own exception for a missing tv_wt before rl_guide, tv and
      // tv_guide_txt are checked.
      id = R.id.ll_notify;
      View llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }
      UserRegisterIncludeViewV2Binding binding_llNotify = UserRegisterIncludeViewV2Binding.bind(llNotify);

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_guide_txt;
      TextView tvGuideTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTxt == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check: a root of any other type throws
      // ClassCastException even after every view has been found.
      return new UserRegisterSelectActivityBinding((ConstraintLayout) rootView, appToolber, ivBoss,
          ivCar, ivCompany, ivGuideDelete, binding_llNotify, rlGuide, tv, tvGuideTxt);
    }
    // id still holds the first failed lookup, for example ivCar when ivBoss exists and ivCar does
    // not. getResourceName expands it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
