/*
 * Holds typed references to the views of the boss_vehicle_pick_oil_fragment layout so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which builds the view
 * tree and passes it to bind, or they call bind directly on a tree that is already inflated. The
 * private constructor is reached only from bind. bind resolves each required child by id in a
 * fixed order and stops at the first one that is absent, so an instance exists only when every
 * field is non-null.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class BossVehiclePickOilFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comCertificationMultipleImageView;

  @NonNull
  public final RelativeLayout cyOilSelect;

  @NonNull
  public final ImageView ivPickupOrderArrow;

  @NonNull
  public final LinearLayout rlPickupOrderDropdown;

  @NonNull
  public final ConstraintLayout ryOrderPick;

  @NonNull
  public final ToggleButton tbSelectOil;

  @NonNull
  public final TextView tvPickupOrder;

  @NonNull
  public final TextView tvPickupOrderValue;

  @NonNull
  public final TextView tvSelectOil;

  /**
   * Declared only as View, so a caller needs a cast to reach any subclass methods.
   */
  @NonNull
  public final View views;

  private BossVehiclePickOilFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comCertificationMultipleImageView,
      @NonNull RelativeLayout cyOilSelect, @NonNull ImageView ivPickupOrderArrow,
      @NonNull LinearLayout rlPickupOrderDropdown, @NonNull ConstraintLayout ryOrderPick,
      @NonNull ToggleButton tbSelectOil, @NonNull TextView tvPickupOrder,
      @NonNull TextView tvPickupOrderValue, @NonNull TextView tvSelectOil, @NonNull View views) {
    this.rootView = rootView;
    this.comCertificationMultipleImageView = comCertificationMultipleImageView;
    this.cyOilSelect = cyOilSelect;
    this.ivPickupOrderArrow = ivPickupOrderArrow;
    this.rlPickupOrderDropdown = rlPickupOrderDropdown;
    this.ryOrderPick = ryOrderPick;
    this.tbSelectOil = tbSelectOil;
    this.tvPickupOrder = tvPickupOrder;
    this.tvPickupOrderValue = tvPickupOrderValue;
    this.tvSelectOil = tvSelectOil;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BossVehiclePickOilFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossVehiclePickOilFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach is always
    // false; the root is added below only when requested, so it is never added twice.
    View root = inflater.inflate(R.layout.boss_vehicle_pick_oil_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossVehiclePickOilFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // The root is used as this view instead of being searched for; a root that is not a
      // LinearLayout fails here with ClassCastException before any lookup runs.
      LinearLayout comCertificationMultipleImageView = (LinearLayout) rootView;

      id = R.id.cy_oil_select;
      // findChildViewById searches the root's descendants, and a null result breaks out of the
      // block, skipping every later lookup.
      RelativeLayout cyOilSelect = ViewBindings.findChildViewById(rootView, id);
      if (cyOilSelect == null) {
        break missingId;
      }

      id = R.id.iv_pickup_order_arrow;
      ImageView ivPickupOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupOrderArrow == null) {
        break missingId;
      }

      id = R.id.rl_pickup_order_dropdown;
      LinearLayout rlPickupOrderDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rlPickupOrderDropdown == null) {
        break missingId;
      }

      id = R.id.ry_order_pick;
      ConstraintLayout ryOrderPick = ViewBindings.findChildViewById(rootView, id);
      if (ryOrderPick == null) {
        break missingId;
      }

      id = R.id.tb_select_oil;
      ToggleButton tbSelectOil = ViewBindings.findChildViewById(rootView, id);
      if (tbSelectOil == null) {
        break missingId;
      }

      id = R.id.tv_pickup_order;
      TextView tvPickupOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupOrder == null) {
        break missingId;
      }

      id = R.id.tv_pickup_order_value;
      TextView tvPickupOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_select_oil;
      TextView tvSelectOil = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOil == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so each @NonNull field receives a view.
      return new BossVehiclePickOilFragmentBinding((LinearLayout) rootView,
          comCertificationMultipleImageView, cyOilSelect, ivPickupOrderArrow,
          rlPickupOrderDropdown, ryOrderPick, tbSelectOil, tvPickupOrder, tvPickupOrderValue,
          tvSelectOil, views);
    }
    // Turns the failing id into its full resource name for the message. For example, if
    // tv_pickup_order is absent, the first five lookups pass, id holds R.id.tv_pickup_order, and
    // the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
