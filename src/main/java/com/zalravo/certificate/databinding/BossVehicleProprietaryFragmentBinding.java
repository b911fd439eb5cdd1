/*
 * Binds the boss_vehicle_proprietary_fragment layout, whose root is a ConstraintLayout, to five
 * typed fields, among them two InputViewCheckV2 inputs and a CarOwnerAffiliationView. inflate
 * builds the tree and delegates to bind. bind looks up each child by id in declaration order, and
 * it either builds the binding with every field filled or throws with the name of the first id it
 * could not find. The fields are final and set once, in the private constructor.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.wight.CarOwnerAffiliationView;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;

public final class BossVehicleProprietaryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarOwnerAffiliationView carOwnerAffiliationView;

  @NonNull
  public final InputViewCheckV2 inputViewCheckProprietary;

  @NonNull
  public final InputViewCheckV2 inputViewCheckSelfRealtion;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvAlertBottom;

  private BossVehicleProprietaryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarOwnerAffiliationView carOwnerAffiliationView,
      @NonNull InputViewCheckV2 inputViewCheckProprietary,
      @NonNull InputViewCheckV2 inputViewCheckSelfRealtion, @NonNull LinearLayout lyContent,
      @NonNull TextView tvAlertBottom) {
    this.rootView = rootView;
    this.carOwnerAffiliationView = carOwnerAffiliationView;
    this.inputViewCheckProprietary = inputViewCheckProprietary;
    this.inputViewCheckSelfRealtion = inputViewCheckSelfRealtion;
    this.lyContent = lyContent;
    this.tvAlertBottom = tvAlertBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BossVehicleProprietaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossVehicleProprietaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the single addView below decides whether the root joins
    // the parent.
    View root = inflater.inflate(R.layout.boss_vehicle_proprietary_fragment, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossVehicleProprietaryFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup attempted, which is the one reported if the block is left by
    // break.
    int id;
    missingId: {
      id = R.id.carOwnerAffiliationView;
      // The generic lookup result is assigned without an explicit cast, so a view of another class
      // under this id fails with ClassCastException at this assignment, not in the null branch.
      CarOwnerAffiliationView carOwnerAffiliationView = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerAffiliationView == null) {
        break missingId;
      }

      id = R.id.inputViewCheckProprietary;
      InputViewCheckV2 inputViewCheckProprietary = ViewBindings.findChildViewById(rootView, id);
      if (inputViewCheckProprietary == null) {
        break missingId;
      }

      id = R.id.inputViewCheckSelfRealtion;
      InputViewCheckV2 inputViewCheckSelfRealtion = ViewBindings.findChildViewById(rootView, id);
      if (inputViewCheckSelfRealtion == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tv_alert_bottom;
      TextView tvAlertBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a wrong root
      // type shows up only at this point.
      return new BossVehicleProprietaryFragmentBinding((ConstraintLayout) rootView,
          carOwnerAffiliationView, inputViewCheckProprietary, inputViewCheckSelfRealtion, lyContent,
          tvAlertBottom);
    }
    // For example, if inputViewCheckSelfRealtion is missing, the first two lookups succeed, id
    // still holds R.id.inputViewCheckSelfRealtion, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
