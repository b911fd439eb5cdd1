/*
 * Holds typed references to an item layout's views: origin, end, price and vehicle-info texts, a
 * FlexboxLayout of labels, an offer-time row with its text, and four images, on a ConstraintLayout
 * root. inflate builds the item, optionally attaches it, and passes the root to bind; bind can
 * also be used alone on an existing view. bind checks the children in a fixed order and throws at
 * the first missing one, so a binding it returns has no null view field.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.flexbox.FlexboxLayout;

public final class HomeMainSourceUnloadingRecycleItemNew2Binding implements ViewBinding {
  /**
   * The same reference as clBg, because the root is itself the clBg view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  /**
   * findChildViewById casts to the declared type, so a view of another class under fl_label makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flLabel;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView ivBulkCargo;

  @NonNull
  public final ImageView ivNiceCargo;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOfferTimeText;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final LinearLayout viewOfferTime;

  private HomeMainSourceUnloadingRecycleItemNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull FlexboxLayout flLabel, @NonNull ImageView imgArrow,
      @NonNull ImageView imgLabel, @NonNull ImageView ivBulkCargo, @NonNull ImageView ivNiceCargo,
      @NonNull TextView tvEnd, @NonNull TextView tvOfferTimeText, @NonNull TextView tvOrigin,
      @NonNull TextView tvPrice, @NonNull TextView tvVehicleInfo,
      @NonNull LinearLayout viewOfferTime) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.flLabel = flLabel;
    this.imgArrow = imgArrow;
    this.imgLabel = imgLabel;
    this.ivBulkCargo = ivBulkCargo;
    this.ivNiceCargo = ivNiceCargo;
    this.tvEnd = tvEnd;
    this.tvOfferTimeText = tvOfferTimeText;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
    this.tvVehicleInfo = tvVehicleInfo;
    this.viewOfferTime = viewOfferTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainSourceUnloadingRecycleItemNew2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainSourceUnloadingRecycleItemNew2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes the layout parameters, and attaching
    // happens below so bind still receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.home_main_source_unloading_recycle_item_new_2, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainSourceUnloadingRecycleItemNew2Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one
    int id;
    missingId: {
      // The cast throws ClassCastException when the bound view is not a ConstraintLayout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // id is set before every lookup, so on a break it still holds the id that was not found;
      // reordering these steps changes which view an error reports first.
      id = R.id.fl_label;
      FlexboxLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_label;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.iv_bulk_cargo;
      ImageView ivBulkCargo = ViewBindings.findChildViewById(rootView, id);
      if (ivBulkCargo == null) {
        break missingId;
      }

      id = R.id.iv_nice_cargo;
      ImageView ivNiceCargo = ViewBindings.findChildViewById(rootView, id);
      if (ivNiceCargo == null) {
        break missingId;
      }

      // tv_end and the three ids after tv_offer_time_text come from other modules' R classes; only
      // the integer value is matched, so the layout's views must use those same ids.
      id = com.zalravo.libtools.R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_offer_time_text;
      TextView tvOfferTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTimeText == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.viewOfferTime;
      // A view of another class under this id ends in ClassCastException rather than the
      // missing-view error.
      LinearLayout viewOfferTime = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferTime == null) {
        break missingId;
      }

      return new HomeMainSourceUnloadingRecycleItemNew2Binding((ConstraintLayout) rootView, clBg,
          flLabel, imgArrow, imgLabel, ivBulkCargo, ivNiceCargo, tvEnd, tvOfferTimeText, tvOrigin,
          tvPrice, tvVehicleInfo, viewOfferTime);
    }
    // Reached only through a break; the full resource name makes the message identify the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
