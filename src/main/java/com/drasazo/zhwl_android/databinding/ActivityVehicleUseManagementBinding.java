/*
 * Binds the activity_vehicle_use_management layout so its toolbar and SwipeRefreshMoreLayout can
 * be used as typed fields. inflate builds the view tree from that layout and hands its root to
 * bind, which looks up the toolbar first and the refresh layout second. An instance is built only
 * when both are present; otherwise bind throws a NullPointerException naming the first absent ID.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * 车辆使用管理
 *
 */
public final class ActivityVehicleUseManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  /**
   * Private so instances come only from bind, once both lookups have succeeded.
   */
  private ActivityVehicleUseManagementBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SwipeRefreshMoreLayout refreshMoreLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.refreshMoreLayout = refreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleUseManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleUseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only reads the parent's layout parameters; adding
    // to the parent happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_vehicle_use_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleUseManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar ID is read from com.zalravo.libtools resources and the refresh layout ID from
      // com.zalravo.pluginreact, so both libraries must define them.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.refresh_more_layout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a different root
      // type fails here with ClassCastException.
      return new ActivityVehicleUseManagementBinding((LinearLayout) rootView, appToolber,
          refreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
