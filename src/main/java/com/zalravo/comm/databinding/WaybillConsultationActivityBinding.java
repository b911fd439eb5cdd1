/*
 * Wires the waybill_consultation_activity layout, a ConstraintLayout root, to its AppToolber and
 * SwipeRefreshMoreLayout children. The inflate overloads inflate the layout, add it to a parent
 * only if asked, and pass the result to bind. bind checks the toolbar first and then the refresh
 * layout, and either throws with the first missing id's resource name or returns a holder of both
 * views.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class WaybillConsultationActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private WaybillConsultationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillConsultationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillConsultationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root; parent only contributes layout params.
    View root = inflater.inflate(R.layout.waybill_consultation_activity, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillConsultationActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    // appToolber is checked before swipe_refresh_more_layout, so when both are absent the toolbar
    // id is the one reported.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new WaybillConsultationActivityBinding((ConstraintLayout) rootView, appToolber,
          swipeRefreshMoreLayout);
    }
    // Resolves the failed id to its full resource name before throwing, so the message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
