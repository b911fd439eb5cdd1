/*
 * Binds the watermark_info_layout layout, a LinearLayout root holding four text views. The inflate
 * overloads parse the layout and pass the root to bind. bind looks up each text view in turn and
 * either returns an instance holding all four or throws, naming the first id that was not found.
 * The instance keeps only these final references.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class WatermarkInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields are plain TextView, so the compiler cannot catch a mix-up between them; only
   * the id used in bind tells them apart.
   */
  @NonNull
  public final TextView tvDateLocationLatLon;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTime;

  private WatermarkInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDateLocationLatLon, @NonNull TextView tvLocation,
      @NonNull TextView tvOrderId, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDateLocationLatLon = tvDateLocationLatLon;
    this.tvLocation = tvLocation;
    this.tvOrderId = tvOrderId;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater, so root is always the layout's root; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.watermark_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the shared throw after the block reports the right view.
    missingId: {
      id = R.id.tv_date_location_lat_lon;
      TextView tvDateLocationLatLon = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLocationLatLon == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All four TextView parameters share a type, so the argument order must match the
      // constructor exactly.
      return new WatermarkInfoLayoutBinding((LinearLayout) rootView, tvDateLocationLatLon,
          tvLocation, tvOrderId, tvTime);
    }
    // For example, a layout lacking tv_time passes the first three checks, leaves id at
    // R.id.tv_time, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
