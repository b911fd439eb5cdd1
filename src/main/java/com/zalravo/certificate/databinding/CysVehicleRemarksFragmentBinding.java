/*
 * Binds the cys_vehicle_remarks_fragment layout, exposing an EditText and two TextViews under a
 * ConstraintLayout root. Either inflate method ends in bind, which fetches each child by id and
 * throws naming the first missing one. A returned binding therefore always has all three views.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CysVehicleRemarksFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind means the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private CysVehicleRemarksFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemarks, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehicleRemarksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehicleRemarksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails at addView, so a parent is required in
    // that case.
    View root = inflater.inflate(R.layout.cys_vehicle_remarks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehicleRemarksFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_remarks;
      // If this first lookup fails, neither tv_size nor tv_title is checked and the message names
      // et_remarks.
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CysVehicleRemarksFragmentBinding((ConstraintLayout) rootView, etRemarks, tvSize,
          tvTitle);
    }
    // Turns the failing numeric id into its resource name so the error reads as an entry name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
