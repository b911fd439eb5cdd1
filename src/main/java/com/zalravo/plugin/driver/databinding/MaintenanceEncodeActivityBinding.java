/*
 * Holds typed references to the views of the maintenance_encode_activity layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind fetches seven
 * descendant views by id in a fixed order, then casts the root and calls the private constructor.
 * A missing view stops bind with a NullPointerException naming its id, so a returned binding has
 * no null field.
 */
package com.zalravo.plugin.driver.databinding;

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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

public final class MaintenanceEncodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout clEncode;

  @NonNull
  public final ImageView ivEncode;

  @NonNull
  public final ImageView ivLight;

  /**
   * Typed as plain View, so any view class under the line1 id is accepted; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private MaintenanceEncodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clEncode,
      @NonNull ImageView ivEncode, @NonNull ImageView ivLight, @NonNull View line1,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clEncode = clEncode;
    this.ivEncode = ivEncode;
    this.ivLight = ivLight;
    this.line1 = line1;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceEncodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceEncodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below so that bind
    // receives the layout's own root, not the parent that attachToRoot true would return.
    View root = inflater.inflate(R.layout.maintenance_encode_activity, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceEncodeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The first lookup; the view at this id must be an AppToolber or a subclass, or the
      // assignment throws ClassCastException instead of reporting a missing view.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.cl_encode;
      ConstraintLayout clEncode = ViewBindings.findChildViewById(rootView, id);
      if (clEncode == null) {
        break missingId;
      }

      id = R.id.iv_encode;
      ImageView ivEncode = ViewBindings.findChildViewById(rootView, id);
      if (ivEncode == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after every child was found.
      return new MaintenanceEncodeActivityBinding((LinearLayout) rootView, appToolber, clEncode,
          ivEncode, ivLight, line1, tv1, tv2);
    }
    // id holds the last id tried, e.g. tv_2 if only that view is absent, and getResourceName turns
    // it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
