/*
 * Binds a fragment layout with a LinearLayout root that holds a bottom alert TextView. inflate
 * builds the tree and passes its root to bind. bind uses the root itself as lyContent, finds
 * tv_alert_bottom by id, and returns a binding or throws if that view is missing.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CysVehicleLyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvAlertBottom;

  private CysVehicleLyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyContent, @NonNull TextView tvAlertBottom) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.tvAlertBottom = tvAlertBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehicleLyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehicleLyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A caller that asks to attach with a null parent
    // gets a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cys_vehicle_ly_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehicleLyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException here and never reaches the missing-view message.
      LinearLayout lyContent = (LinearLayout) rootView;

      id = R.id.tv_alert_bottom;
      TextView tvAlertBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertBottom == null) {
        break missingId;
      }

      return new CysVehicleLyFragmentBinding((LinearLayout) rootView, lyContent, tvAlertBottom);
    }
    // tv_alert_bottom is the only id that can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
