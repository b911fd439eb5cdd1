/*
 * Holds typed references to the views of the order_waybill_item_one layout, a LinearLayout root
 * with sixteen required children. The inflate overloads build the row and pass it to bind, which
 * looks up each child by id in a fixed order. bind either returns a fully populated instance
 * through the private constructor or throws, naming the first missing id. Most of its ids also
 * appear in OrderWaybillItemBinding; tv_despatch_mobile and tv_time_title are specific to this
 * layout.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class OrderWaybillItemOneBinding implements ViewBinding {
  /**
   * Root of the row, exposed only through getRoot; it is the same object bind cast from its
   * argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMulti;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView2;

  @NonNull
  public final RelativeLayout llAdvance;

  @NonNull
  public final RelativeLayout llInfostate;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvCargoNumber;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvDealwith;

  @NonNull
  public final TextView tvDespatchMobile;

  @NonNull
  public final TextView tvExceptionType;

  @NonNull
  public final TextView tvInfostate;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvUrge2;

  private OrderWaybillItemOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMulti,
      @NonNull View lineView2, @NonNull RelativeLayout llAdvance,
      @NonNull RelativeLayout llInfostate, @NonNull TextView tvAdvance,
      @NonNull TextView tvCargoNumber, @NonNull TextView tvCarrier, @NonNull TextView tvDealwith,
      @NonNull TextView tvDespatchMobile, @NonNull TextView tvExceptionType,
      @NonNull TextView tvInfostate, @NonNull TextView tvPhoneNumber, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTitle, @NonNull TextView tvUrge2) {
    this.rootView = rootView;
    this.ivMulti = ivMulti;
    this.lineView2 = lineView2;
    this.llAdvance = llAdvance;
    this.llInfostate = llInfostate;
    this.tvAdvance = tvAdvance;
    this.tvCargoNumber = tvCargoNumber;
    this.tvCarrier = tvCarrier;
    this.tvDealwith = tvDealwith;
    this.tvDespatchMobile = tvDespatchMobile;
    this.tvExceptionType = tvExceptionType;
    this.tvInfostate = tvInfostate;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvUrge2 = tvUrge2;
  }

  /**
   * Returns the LinearLayout given to the constructor, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the XML root are not resolved against a
   * container.
   */
  @NonNull
  public static OrderWaybillItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; attaching happens in the explicit
    // addView below. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_waybill_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing all sixteen ids, otherwise it throws
   * NullPointerException below or ClassCastException at the cast.
   */
  @NonNull
  public static OrderWaybillItemOneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in declaration order, so if iv_multi and tv_urge2 are both missing, only
    // iv_multi is reported.
    missingId: {
      id = R.id.iv_multi;
      ImageView ivMulti = ViewBindings.findChildViewById(rootView, id);
      if (ivMulti == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.ll_advance;
      RelativeLayout llAdvance = ViewBindings.findChildViewById(rootView, id);
      if (llAdvance == null) {
        break missingId;
      }

      id = R.id.ll_infostate;
      RelativeLayout llInfostate = ViewBindings.findChildViewById(rootView, id);
      if (llInfostate == null) {
        break missingId;
      }

      id = R.id.tv_advance;
      TextView tvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_cargo_number;
      TextView tvCargoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoNumber == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tv_dealwith;
      TextView tvDealwith = ViewBindings.findChildViewById(rootView, id);
      if (tvDealwith == null) {
        break missingId;
      }

      id = R.id.tv_despatch_mobile;
      TextView tvDespatchMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvDespatchMobile == null) {
        break missingId;
      }

      id = R.id.tv_exception_type;
      TextView tvExceptionType = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionType == null) {
        break missingId;
      }

      id = R.id.tv_infostate;
      TextView tvInfostate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfostate == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Only this id is taken from com.example.liblease.R, so the layout's submit view must carry
      // the id declared in that class.
      id = com.example.liblease.R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_urge2;
      TextView tvUrge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUrge2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout fails at this
      // cast.
      return new OrderWaybillItemOneBinding((LinearLayout) rootView, ivMulti, lineView2, llAdvance,
          llInfostate, tvAdvance, tvCargoNumber, tvCarrier, tvDealwith, tvDespatchMobile,
          tvExceptionType, tvInfostate, tvPhoneNumber, tvSubmit, tvTime, tvTimeTitle, tvUrge2);
    }
    // Converts the id of the first missing view into its resource name, in the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no partly bound instance reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
