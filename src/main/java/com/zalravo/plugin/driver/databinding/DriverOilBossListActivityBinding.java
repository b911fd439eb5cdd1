/*
 * Wraps the driver_oil_boss_list_activity layout in an object that holds its two required child
 * views, an AppToolber and a SwipeRefreshMoreLayout, next to the LinearLayout root. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind looks each
 * view up by id in a fixed order and builds the object only when every lookup succeeds. Otherwise
 * it throws a NullPointerException that names the missing id, so no instance ever holds a null
 * view.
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
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;

/**
 * @noinspection ALL
 */
public final class DriverOilBossListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefresh;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private DriverOilBossListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SwipeRefreshMoreLayout swipeRefresh) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilBossListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilBossListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params.
    // The explicit addView below does any attaching, which means attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.driver_oil_boss_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilBossListActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below, so only the first missing view is reported.
    // For example, if appToolber is found but swipe_refresh is not, id ends as R.id.swipe_refresh.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshMoreLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new DriverOilBossListActivityBinding((LinearLayout) rootView, appToolber,
          swipeRefresh);
    }
    // Turns the numeric id held in id into its full resource name (package, type and entry) for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
