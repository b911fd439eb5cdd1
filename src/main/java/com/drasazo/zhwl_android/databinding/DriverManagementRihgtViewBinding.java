/*
 * Binds the two ImageViews of the driver_management_rihgt_view layout, ivAddvehicle and ivHelp, to
 * final fields under a LinearLayout root. It uses the same path as the other bindings: inflate
 * detached, optionally attach to a parent, then resolve the ids in order and throw naming the
 * first absent one.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class DriverManagementRihgtViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddvehicle;

  @NonNull
  public final ImageView ivHelp;

  private DriverManagementRihgtViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddvehicle, @NonNull ImageView ivHelp) {
    this.rootView = rootView;
    this.ivAddvehicle = ivAddvehicle;
    this.ivHelp = ivHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverManagementRihgtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverManagementRihgtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attaching follows only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.driver_management_rihgt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverManagementRihgtViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    missingId: {
      // ivAddvehicle is checked before ivHelp, so if both are missing only iv_addvehicle is
      // reported.
      id = R.id.iv_addvehicle;
      ImageView ivAddvehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivAddvehicle == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DriverManagementRihgtViewBinding((LinearLayout) rootView, ivAddvehicle, ivHelp);
    }
    // id holds whichever lookup failed, for example R.id.iv_help when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
