/*
 * Binds a merge-style layout with one required ComCertificationUploadImgView child: inflate merges
 * the layout's views into the caller's parent and passes that parent to bind, which finds the
 * child beneath it and keeps the parent itself as the root returned by getRoot.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certification.widget.ComCertificationUploadImgView;

/**
 * A view binding for {@link android.view.View} based on <merge> XML layouts.
 */
public final class VehiclePerfectItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView;

  private VehiclePerfectItemBinding(@NonNull View rootView,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView) {
    this.rootView = rootView;
    this.comCertificationUploadImgView = comCertificationUploadImgView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclePerfectItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so inflation needs a real parent; a null one is
    // rejected here with the message parent before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.vehicle_perfect_item, parent);
    // With a non-null root and default attachment, inflate returns that root, so binding parent
    // binds the same tree the views were merged into.
    return bind(parent);
  }

  @NonNull
  public static VehiclePerfectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comCertificationUploadImgView;
      ComCertificationUploadImgView comCertificationUploadImgView = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView == null) {
        break missingId;
      }

      return new VehiclePerfectItemBinding(rootView, comCertificationUploadImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
