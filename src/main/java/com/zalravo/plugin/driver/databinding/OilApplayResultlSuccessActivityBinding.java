/*
 * Holds typed references to nine required views inside the oil_applay_resultl_success_activity
 * layout. The inflate overloads inflate that layout and delegate to bind, which may also be called
 * on a view inflated elsewhere. bind checks each child in a fixed sequence before the private
 * constructor runs, so no instance is built with a missing view, and the final fields do not
 * change afterwards.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

public final class OilApplayResultlSuccessActivityBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout; getRoot returns it with that type, narrowing the View declared by
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivSuccessImage;

  @NonNull
  public final TextView tvFailOk;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvSuccessToast;

  /**
   * Bound from tv_success_toast_a, the last id bind resolves, so it is reported only if all
   * earlier views exist.
   */
  @NonNull
  public final TextView tvSuccessToastA;

  /**
   * Private, so construction goes through bind, the only place all nine references are known to be
   * non-null.
   */
  private OilApplayResultlSuccessActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Guideline guideline,
      @NonNull ImageView ivSuccessImage, @NonNull TextView tvFailOk, @NonNull TextView tvKefu,
      @NonNull TextView tvPhone, @NonNull TextView tvSuccessTitle,
      @NonNull TextView tvSuccessToast, @NonNull TextView tvSuccessToastA) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.guideline = guideline;
    this.ivSuccessImage = ivSuccessImage;
    this.tvFailOk = tvFailOk;
    this.tvKefu = tvKefu;
    this.tvPhone = tvPhone;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvSuccessToast = tvSuccessToast;
    this.tvSuccessToastA = tvSuccessToastA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilApplayResultlSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilApplayResultlSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but the real parent lets the root get layout params matching
    // that parent. The explicit addView then attaches it, and that step requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.oil_applay_resultl_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilApplayResultlSuccessActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Every lookup stores its id first, so after a break id names exactly the view that was not
    // found. A full match returns from within the block.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_success_image;
      ImageView ivSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessImage == null) {
        break missingId;
      }

      id = R.id.tv_fail_ok;
      TextView tvFailOk = ViewBindings.findChildViewById(rootView, id);
      if (tvFailOk == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_success_toast;
      TextView tvSuccessToast = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessToast == null) {
        break missingId;
      }

      id = R.id.tv_success_toast_a;
      TextView tvSuccessToastA = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessToastA == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even though
      // all children were found.
      return new OilApplayResultlSuccessActivityBinding((ConstraintLayout) rootView, appToolber,
          guideline, ivSuccessImage, tvFailOk, tvKefu, tvPhone, tvSuccessTitle, tvSuccessToast,
          tvSuccessToastA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
