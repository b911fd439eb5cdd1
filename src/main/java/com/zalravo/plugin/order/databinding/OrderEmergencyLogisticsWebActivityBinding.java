/*
 * Maps R.layout.order_emergency_logistics_web_activity to its one X5WebView under a LinearLayout
 * root; inflate delegates to bind, which constructs the binding only if webLayout is found.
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

import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;

/**
 * Typed handle to R.layout.order_emergency_logistics_web_activity with its single X5WebView.
 */
public final class OrderEmergencyLogisticsWebActivityBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Held as X5WebView, so the view with id webLayout must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  public final X5WebView webLayout;

  private OrderEmergencyLogisticsWebActivityBinding(LinearLayout rootView, X5WebView webLayout) {
    this.rootView = rootView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEmergencyLogisticsWebActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEmergencyLogisticsWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.order_emergency_logistics_web_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEmergencyLogisticsWebActivityBinding bind(@NonNull View rootView) {
    // The required child must exist; otherwise its id is reported.
    int id;
    missingId: {
      id = R.id.webLayout;
      X5WebView webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // Root is cast to LinearLayout only after the web view is found.
      return new OrderEmergencyLogisticsWebActivityBinding((LinearLayout) rootView, webLayout);
    }
    // getResourceName resolves the id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
