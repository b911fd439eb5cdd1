/*
 * Binds the owner-list screen layout, whose LinearLayout root holds a toolbar, a clickable input
 * view and a pull-to-refresh list container. inflate loads the layout and hands its root to bind,
 * which resolves the three children by id in order and throws on the first absent one. clParent is
 * not looked up; it is the root itself. The resulting fields are fixed once constructed.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;

public final class DriverOilOwnerListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final InputViewClick inputViewClick1;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private DriverOilOwnerListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull LinearLayout clParent,
      @NonNull InputViewClick inputViewClick1,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clParent = clParent;
    this.inputViewClick1 = inputViewClick1;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilOwnerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilOwnerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToRoot false the call returns the
    // inflated root, which bind then needs.
    View root = inflater.inflate(R.layout.driver_oil_owner_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilOwnerListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // No lookup is done: clParent is the root cast to LinearLayout, so it cannot be missing and
      // is the same object getRoot returns.
      LinearLayout clParent = (LinearLayout) rootView;

      id = R.id.inputViewClick1;
      InputViewClick inputViewClick1 = ViewBindings.findChildViewById(rootView, id);
      if (inputViewClick1 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DriverOilOwnerListActivityBinding((LinearLayout) rootView, appToolbar, clParent,
          inputViewClick1, swipeRefreshMoreLayout);
    }
    // id still holds the last id tried. For example, it is R.id.inputViewClick1 when the toolbar
    // was found but the input view was not, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
