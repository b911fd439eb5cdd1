/*
 * Binds the source_broadcast_history_activity layout, whose root must be a LinearLayout, to its
 * AppToolber and SwipeRefreshMoreLayout children. The inflate overloads create the layout and pass
 * its root to bind. bind looks up each child by id and either returns a binding with both fields
 * set or throws, naming the first missing id.
 */
package com.zalravo.plugin.order.databinding;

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
import com.zalravo.plugin.order.R;

public final class SourceBroadcastHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefresh;

  private SourceBroadcastHistoryActivityBinding(@NonNull LinearLayout rootView,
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
  public static SourceBroadcastHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceBroadcastHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so parent only supplies layout params. A true
    // attachToParent with a null parent fails at parent.addView below.
    View root = inflater.inflate(R.layout.source_broadcast_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceBroadcastHistoryActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appToolber;
      // Assigning the generic result to an AppToolber variable casts it, so a view with this id of
      // a different type throws ClassCastException instead of being reported as missing.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshMoreLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new SourceBroadcastHistoryActivityBinding((LinearLayout) rootView, appToolber,
          swipeRefresh);
    }
    // Example: if appToolber is found but swipe_refresh is not, id holds the swipe_refresh id and
    // the exception message ends with its package:id/swipe_refresh style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
