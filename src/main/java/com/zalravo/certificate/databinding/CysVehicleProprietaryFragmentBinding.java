/*
 * Binds the cys_vehicle_proprietary_fragment layout: an InputViewClick, a content LinearLayout and
 * a bottom TextView under a ConstraintLayout root. inflate creates the view tree and passes it to
 * bind. bind looks up the three children in order and either returns a fully populated binding or
 * throws naming the first id it could not find.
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
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class CysVehicleProprietaryFragmentBinding implements ViewBinding {
  /**
   * bind casts the incoming root to ConstraintLayout, so only layouts with that root type can be
   * bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputViewClick inputViewCheckProprietary;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvAlertBottom;

  private CysVehicleProprietaryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputViewClick inputViewCheckProprietary, @NonNull LinearLayout lyContent,
      @NonNull TextView tvAlertBottom) {
    this.rootView = rootView;
    this.inputViewCheckProprietary = inputViewCheckProprietary;
    this.lyContent = lyContent;
    this.tvAlertBottom = tvAlertBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehicleProprietaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, leaving the view detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehicleProprietaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.cys_vehicle_proprietary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehicleProprietaryFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.inputViewCheckProprietary;
      // The lookup's return type is inferred from the assignment. A view with this id but of
      // another class therefore fails with ClassCastException rather than taking the missing-view
      // path.
      InputViewClick inputViewCheckProprietary = ViewBindings.findChildViewById(rootView, id);
      if (inputViewCheckProprietary == null) {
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

      return new CysVehicleProprietaryFragmentBinding((ConstraintLayout) rootView,
          inputViewCheckProprietary, lyContent, tvAlertBottom);
    }
    // id holds whichever lookup failed first. For example, with the input view present but
    // ly_content absent, the message names ly_content and tv_alert_bottom is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
