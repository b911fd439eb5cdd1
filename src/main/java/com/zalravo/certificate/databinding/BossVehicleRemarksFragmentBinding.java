/*
 * Gives typed access to the EditText and two TextViews of the boss_vehicle_remarks_fragment
 * layout. inflate builds the view tree and hands it to bind, which finds each child by id and
 * either returns a fully populated binding or throws with the first missing id.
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

public final class BossVehicleRemarksFragmentBinding implements ViewBinding {
  /**
   * ConstraintLayout root, the same object passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private BossVehicleRemarksFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static BossVehicleRemarksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossVehicleRemarksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the branch below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.boss_vehicle_remarks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossVehicleRemarksFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run et_remarks, tv_size, then tv_title, and the first absent one is the one
      // reported.
      id = R.id.et_remarks;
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

      // All three lookups returned non-null, so the constructor's @NonNull contract holds.
      return new BossVehicleRemarksFragmentBinding((ConstraintLayout) rootView, etRemarks, tvSize,
          tvTitle);
    }
    // For example, a layout lacking tv_size fails at the second lookup, and the message ends with
    // the full resource name of tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
