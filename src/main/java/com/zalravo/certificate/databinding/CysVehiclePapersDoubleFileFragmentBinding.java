/*
 * Binds the cys_vehicle_papers_double_file_fragment layout, rooted at a LinearLayout, to a
 * FrameLayout content container and two text views. The inflate overloads inflate the layout
 * detached and pass its root to bind, which looks the three views up by id and constructs the
 * binding only when all are present.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CysVehiclePapersDoubleFileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * lyContent is a FrameLayout in this layout, unlike the LinearLayout fields of the same name in
   * other bindings here, so code handling both cannot share one field type.
   */
  @NonNull
  public final FrameLayout lyContent;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvZz;

  private CysVehiclePapersDoubleFileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lyContent, @NonNull TextView tvDz, @NonNull TextView tvZz) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.tvDz = tvDz;
    this.tvZz = tvZz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehiclePapersDoubleFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehiclePapersDoubleFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; with attachToRoot false the root stays
    // detached until the next lines add it on request.
    View root = inflater.inflate(R.layout.cys_vehicle_papers_double_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehiclePapersDoubleFileFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
noId: {
      id = R.id.ly_content;
      FrameLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break noId;
      }

      id = R.id.tv_dz;
      TextView tvDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDz == null) {
        break noId;
      }

      id = R.id.tv_zz;
      TextView tvZz = ViewBindings.findChildViewById(rootView, id);
      if (tvZz == null) {
        break noId;
      }

      return new CysVehiclePapersDoubleFileFragmentBinding((LinearLayout) rootView, lyContent,
          tvDz, tvZz);
    }
    // For example, if tv_dz is missing, id is R.id.tv_dz when the break happens and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
