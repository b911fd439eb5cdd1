/*
 * Gives typed access to nine required child views of the oil_applay_resultl_activity layout, so
 * callers use fields rather than id lookups. Both inflate overloads inflate the layout and pass
 * the root to bind, and bind can also wrap a view inflated elsewhere. bind resolves the children
 * in a fixed order and only then calls the private constructor, so an instance exists only when
 * every view was found.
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

public final class OilApplayResultlActivityBinding implements ViewBinding {
  /**
   * Root of the hierarchy, exposed only through getRoot, which returns it as a ConstraintLayout so
   * callers need no cast.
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
  public final ImageView tvServiceLine;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvSuccessToast;

  /**
   * Reached only from bind after each lookup succeeded, which is what keeps the NonNull fields
   * true.
   */
  private OilApplayResultlActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Guideline guideline,
      @NonNull ImageView ivSuccessImage, @NonNull TextView tvFailOk, @NonNull TextView tvKefu,
      @NonNull TextView tvPhone, @NonNull ImageView tvServiceLine,
      @NonNull TextView tvSuccessTitle, @NonNull TextView tvSuccessToast) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.guideline = guideline;
    this.ivSuccessImage = ivSuccessImage;
    this.tvFailOk = tvFailOk;
    this.tvKefu = tvKefu;
    this.tvPhone = tvPhone;
    this.tvServiceLine = tvServiceLine;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvSuccessToast = tvSuccessToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilApplayResultlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached hierarchy, so the caller must place getRoot in a container or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilApplayResultlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root. Attaching is
    // done below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.oil_applay_resultl_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilApplayResultlActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // A failed lookup breaks out with id still set to the id just searched. If all nine succeed,
    // the return inside the block skips the throw.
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

      id = R.id.tv_service_line;
      ImageView tvServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLine == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new OilApplayResultlActivityBinding((ConstraintLayout) rootView, appToolber,
          guideline, ivSuccessImage, tvFailOk, tvKefu, tvPhone, tvServiceLine, tvSuccessTitle,
          tvSuccessToast);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_phone ends the message in
    // ':id/tv_phone'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
