/*
 * Binds an included layout with a ConstraintLayout root and five required children, one ImageView
 * and four TextViews. Each inflate overload hands the inflated root to bind, which resolves the
 * children by id in declaration order and throws on the first one absent. A returned binding
 * therefore has every field set.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderOfferPickupEnergyIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view with this id in the layout must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView cbUserEnergy;

  @NonNull
  public final TextView tvEnergyRatio;

  @NonNull
  public final TextView tvEnergyRatioTitle;

  @NonNull
  public final TextView tvEnergyToast;

  @NonNull
  public final TextView tvLable;

  /**
   * Private: bind is the only caller, and it passes only views it has found.
   */
  private OrderOfferPickupEnergyIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbUserEnergy, @NonNull TextView tvEnergyRatio,
      @NonNull TextView tvEnergyRatioTitle, @NonNull TextView tvEnergyToast,
      @NonNull TextView tvLable) {
    this.rootView = rootView;
    this.cbUserEnergy = cbUserEnergy;
    this.tvEnergyRatio = tvEnergyRatio;
    this.tvEnergyRatioTitle = tvEnergyRatioTitle;
    this.tvEnergyToast = tvEnergyToast;
    this.tvLable = tvLable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOfferPickupEnergyIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped and the caller
    // supplies params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOfferPickupEnergyIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attachment happens via addView, which
    // throws NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_offer_pickup_energy_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOfferPickupEnergyIncludeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_user_energy;
      ImageView cbUserEnergy = ViewBindings.findChildViewById(rootView, id);
      if (cbUserEnergy == null) {
        break missingId;
      }

      id = R.id.tv_energy_ratio;
      TextView tvEnergyRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyRatio == null) {
        break missingId;
      }

      id = R.id.tv_energy_ratio_title;
      TextView tvEnergyRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_energy_toast;
      TextView tvEnergyToast = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyToast == null) {
        break missingId;
      }

      // This is the last lookup; a layout missing only tv_lable reaches the break here, and the
      // message ends in id/tv_lable.
      id = R.id.tv_lable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new OrderOfferPickupEnergyIncludeBinding((ConstraintLayout) rootView, cbUserEnergy,
          tvEnergyRatio, tvEnergyRatioTitle, tvEnergyToast, tvLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
