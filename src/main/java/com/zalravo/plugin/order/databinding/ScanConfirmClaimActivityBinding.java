/*
 * Binds the scan_confirm_claim_activity layout, whose root is a LinearLayout, to fourteen typed
 * child references: an AppToolber from the shared widget package, three ConstraintLayout
 * containers, an ImageView and several TextViews. inflate creates the view tree and hands its root
 * to bind. bind finds each child by id in a fixed order and either builds the binding or throws an
 * exception naming the first id it could not find. Callers then use the public fields to fill in
 * or wire up the screen, and getRoot gives the view to display.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class ScanConfirmClaimActivityBinding implements ViewBinding {
  /**
   * Cast from the root passed to bind. getRoot returns this same object, so it is the view the
   * caller shows or attaches.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ConstraintLayout clOwner;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTitle;

  /**
   * Reached only from bind once every lookup has succeeded, so all fourteen public fields are
   * non-null after construction.
   */
  private ScanConfirmClaimActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btOk, @NonNull ConstraintLayout clBase,
      @NonNull ConstraintLayout clOwner, @NonNull ConstraintLayout clWeight,
      @NonNull ImageView ivArrow, @NonNull TextView tvEnd, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvOwner, @NonNull TextView tvPrice, @NonNull TextView tvStart,
      @NonNull TextView tvVehicleInfo, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightTitle) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOk = btOk;
    this.clBase = clBase;
    this.clOwner = clOwner;
    this.clWeight = clWeight;
    this.ivArrow = ivArrow;
    this.tvEnd = tvEnd;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOwner = tvOwner;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanConfirmClaimActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanConfirmClaimActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout params, because attaching is false. Attachment
    // happens in the addView below when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_confirm_claim_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanConfirmClaimActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id naming
    // that view. For example, if cl_weight is missing, the four earlier finds succeed and the nine
    // later ones are never tried.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view with this id but another class therefore throws ClassCastException rather than
      // breaking out.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.cl_base;
      ConstraintLayout clBase = ViewBindings.findChildViewById(rootView, id);
      if (clBase == null) {
        break missingId;
      }

      id = R.id.cl_owner;
      ConstraintLayout clOwner = ViewBindings.findChildViewById(rootView, id);
      if (clOwner == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ConstraintLayout clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // LinearLayout.
      return new ScanConfirmClaimActivityBinding((LinearLayout) rootView, appToolber, btOk, clBase,
          clOwner, clWeight, ivArrow, tvEnd, tvMoneyTitle, tvOwner, tvPrice, tvStart, tvVehicleInfo,
          tvWeight, tvWeightTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
