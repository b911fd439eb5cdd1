/*
 * Holds typed references to the views of the maintenance_home_activity layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * seven descendant views by id, takes clParent from the root itself, and hands all of them to the
 * private constructor. A missing view ends bind with a NullPointerException naming its id; a root
 * of the wrong class ends it with a ClassCastException.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

public final class MaintenanceHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout clMiddle;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView oilMapMode;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View viewTop;

  private MaintenanceHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clMiddle,
      @NonNull ConstraintLayout clParent, @NonNull CommonTabLayout commonTabLayout,
      @NonNull FrameLayout frameLayout, @NonNull TextView oilMapMode, @NonNull TextView tv1,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clMiddle = clMiddle;
    this.clParent = clParent;
    this.commonTabLayout = commonTabLayout;
    this.frameLayout = frameLayout;
    this.oilMapMode = oilMapMode;
    this.tv1 = tv1;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets the layout's root; with true the inflater
    // would return the parent.
    View root = inflater.inflate(R.layout.maintenance_home_activity, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceHomeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.cl_middle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      // There is no lookup for clParent, so id still holds cl_middle and no null check is needed.
      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if later views are also missing.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.oil_map_mode;
      TextView oilMapMode = ViewBindings.findChildViewById(rootView, id);
      if (oilMapMode == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already cast into clParent.
      return new MaintenanceHomeActivityBinding((ConstraintLayout) rootView, appToolber, clMiddle,
          clParent, commonTabLayout, frameLayout, oilMapMode, tv1, viewTop);
    }
    // Reached only through a break, with id naming the first missing view in lookup order, e.g.
    // frame_layout if both it and view_top are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
