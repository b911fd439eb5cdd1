/*
 * Binds order_change_sigin_etc_activity, a FrameLayout root with a single required X5WebView.
 * inflate produces the tree, and bind checks that the web_view child exists before building the
 * binding. If it does not, bind throws a NullPointerException naming web_view.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;

public final class OrderChangeSiginEtcActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final X5WebView webView;

  private OrderChangeSiginEtcActivityBinding(@NonNull FrameLayout rootView,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeSiginEtcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the FrameLayout root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeSiginEtcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so root is the FrameLayout itself; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.order_change_sigin_etc_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeSiginEtcActivityBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be reported by name.
    int id;
    // Only one check runs, so a failure can only report web_view; reaching the return means
    // webView is non-null.
    missingId: {
      id = R.id.web_view;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new OrderChangeSiginEtcActivityBinding((FrameLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
