/*
 * Binds the small oil_map_marker_layout, a RelativeLayout root with one image view and one text
 * view. inflate produces the tree and calls bind, which requires both children by id. When one is
 * absent, bind throws a NullPointerException naming the first missing one.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OilMapMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMarkerLogo;

  @NonNull
  public final TextView tvDetail;

  private OilMapMarkerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMarkerLogo, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivMarkerLogo = ivMarkerLogo;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilMapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilMapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent without
    // attaching it; attaching happens below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.oil_map_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilMapMarkerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text, so if both ids are absent the message names
    // iv_marker_logo.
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

      // The root cast throws ClassCastException if the marker layout's root is not a
      // RelativeLayout.
      return new OilMapMarkerLayoutBinding((RelativeLayout) rootView, ivMarkerLogo, tvDetail);
    }
    // Converts the id left from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
