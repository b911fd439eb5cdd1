/*
 * Binds a vehicle file fragment layout with a LinearLayout root that holds a
 * ComCertificationMultipleImageView and a TextView. inflate builds the tree from the layout and
 * passes its root to bind. bind finds the image view and the text view by id, reuses the root as
 * lyContent, and returns a binding or throws naming the first missing id.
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

public final class CysVehicleFileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComCertificationMultipleImageView comCertificationMultipleImageView;

  /**
   * This is the same object as rootView: the root cast to LinearLayout, not a child found by id.
   */
  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvToast;

  private CysVehicleFileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComCertificationMultipleImageView comCertificationMultipleImageView,
      @NonNull LinearLayout lyContent, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.comCertificationMultipleImageView = comCertificationMultipleImageView;
    this.lyContent = lyContent;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehicleFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehicleFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by the next step, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.cys_vehicle_file_fragment, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehicleFileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comCertificationMultipleImageView;
      ComCertificationMultipleImageView comCertificationMultipleImageView = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationMultipleImageView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing image view is still reported by name, but
      // once that view is found, a root that is not a LinearLayout throws ClassCastException
      // before tv_toast is checked.
      LinearLayout lyContent = (LinearLayout) rootView;

      // tv_toast is checked second, so it is reported only when the image view was found.
      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The root was already cast to LinearLayout for lyContent, so this cast cannot fail here.
      return new CysVehicleFileFragmentBinding((LinearLayout) rootView,
          comCertificationMultipleImageView, lyContent, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
