/*
 * Binds the cys_vehicle_no_pass_file_fragment layout, whose root is a LinearLayout, to typed view
 * fields. The inflate overloads inflate the layout and hand its root to bind, which finds the
 * image view and the text view by id and throws if either is missing. Unlike the other two fields,
 * lyContent is not looked up: it is the root view itself.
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
import com.zalravo.certification.widget.ComCertificationMultipleImageView;

public final class CysVehicleNoPassFileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComCertificationMultipleImageView comCertificationMultipleImageView;

  /**
   * Refers to the same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvPass;

  private CysVehicleNoPassFileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComCertificationMultipleImageView comCertificationMultipleImageView,
      @NonNull LinearLayout lyContent, @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.comCertificationMultipleImageView = comCertificationMultipleImageView;
    this.lyContent = lyContent;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehicleNoPassFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehicleNoPassFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; attaching
    // is then done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.cys_vehicle_no_pass_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehicleNoPassFileFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
noId: {
      id = R.id.comCertificationMultipleImageView;
      ComCertificationMultipleImageView comCertificationMultipleImageView =
          ViewBindings.findChildViewById(rootView, id);
      if (comCertificationMultipleImageView == null) {
        break noId;
      }

      // Taken from the root directly because findChildViewById only looks below the root, so an id
      // on the root itself would never be found; this cast, like the one in the return, throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout lyContent = (LinearLayout) rootView;

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break noId;
      }

      return new CysVehicleNoPassFileFragmentBinding((LinearLayout) rootView,
          comCertificationMultipleImageView, lyContent, tvPass);
    }
    // id still holds whichever of the two looked-up ids failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
