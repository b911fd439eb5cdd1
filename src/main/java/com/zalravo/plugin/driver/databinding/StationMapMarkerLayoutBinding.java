/*
 * Binds station_map_marker_layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate creates the tree and hands its root to bind. bind finds iv_marker_logo, then tv_detail,
 * and throws naming the first one absent.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class StationMapMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarkerLogo;

  @NonNull
  public final TextView tvDetail;

  private StationMapMarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMarkerLogo, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivMarkerLogo = ivMarkerLogo;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationMapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationMapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, so bind can cast it to
    // LinearLayout; parent only provides layout params.
    View root = inflater.inflate(R.layout.station_map_marker_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationMapMarkerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_marker_logo;
      ImageView ivMarkerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkerLogo == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Both children were found; the root cast still throws ClassCastException if the root is not
      // a LinearLayout.
      return new StationMapMarkerLayoutBinding((LinearLayout) rootView, ivMarkerLogo, tvDetail);
    }
    // For example, if only tv_detail is missing, id holds R.id.tv_detail and the message ends with
    // its resource name, such as <package>:id/tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
