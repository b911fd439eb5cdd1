/*
 * Wraps the cys_vehicle_pick_oil_fragment layout, whose root is a LinearLayout. It exposes typed
 * fields for a RelativeLayout row, a ToggleButton, a TextView and a plain View. inflate builds the
 * layout and defers to bind. bind checks the children in declaration order and constructs the
 * binding only when every one is found; otherwise it throws with the name of the first missing id.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CysVehiclePickOilFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout comCertificationMultipleImageView;

  @NonNull
  public final RelativeLayout ryOrderPick;

  @NonNull
  public final ToggleButton tbPickupOrder;

  @NonNull
  public final TextView tvPickupOrder;

  @NonNull
  public final View views;

  private CysVehiclePickOilFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comCertificationMultipleImageView,
      @NonNull RelativeLayout ryOrderPick, @NonNull ToggleButton tbPickupOrder,
      @NonNull TextView tvPickupOrder, @NonNull View views) {
    this.rootView = rootView;
    this.comCertificationMultipleImageView = comCertificationMultipleImageView;
    this.ryOrderPick = ryOrderPick;
    this.tbPickupOrder = tbPickupOrder;
    this.tvPickupOrder = tvPickupOrder;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehiclePickOilFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehiclePickOilFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only shapes the layout params. The view is attached by the explicit
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cys_vehicle_pick_oil_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehiclePickOilFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root itself is taken for this field with no lookup, so it can never be the reported
      // missing view. The cast needs a LinearLayout root, or it throws ClassCastException before
      // any child is checked.
      LinearLayout comCertificationMultipleImageView = (LinearLayout) rootView;

      id = R.id.ry_order_pick;
      RelativeLayout ryOrderPick = ViewBindings.findChildViewById(rootView, id);
      if (ryOrderPick == null) {
        break missingId;
      }

      id = R.id.tb_pickup_order;
      ToggleButton tbPickupOrder = ViewBindings.findChildViewById(rootView, id);
      if (tbPickupOrder == null) {
        break missingId;
      }

      id = R.id.tv_pickup_order;
      TextView tvPickupOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupOrder == null) {
        break missingId;
      }

      id = R.id.views;
      // Looked up as a plain View, so a widget of any class carrying this id satisfies it.
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      return new CysVehiclePickOilFragmentBinding((LinearLayout) rootView,
          comCertificationMultipleImageView, ryOrderPick, tbPickupOrder, tvPickupOrder, views);
    }
    // If ry_order_pick is absent, the loop stops at the first check and id is still
    // R.id.ry_order_pick. No later lookup runs, so only that one name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
