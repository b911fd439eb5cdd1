/*
 * Binds the offline_zone_web_activity layout: a LinearLayout holding one X5WebView. inflate loads
 * the resource, optionally attaches it, and calls bind. bind finds the web view by id and either
 * returns the binding or throws with the resource name of the missing id.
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

public final class OfflineZoneWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView webLayout;

  private OfflineZoneWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull X5WebView webLayout) {
    this.rootView = rootView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineZoneWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineZoneWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done explicitly below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.offline_zone_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineZoneWebActivityBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the labelled block has one exit, taken only when webLayout is absent.
    missingId: {
      id = R.id.webLayout;
      // The search covers the whole tree under rootView, so the web view may be nested at any
      // depth.
      X5WebView webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OfflineZoneWebActivityBinding((LinearLayout) rootView, webLayout);
    }
    // Reached only when the web view was not found. The exception message then carries the
    // resource name of webLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
