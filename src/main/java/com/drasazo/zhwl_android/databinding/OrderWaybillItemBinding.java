/*
 * Holds typed references to the views of the order_waybill_item layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated row to bind. Both paths end in bind, which looks up every required child by id
 * in a fixed order and throws on the first one that is absent. The private constructor only stores
 * what bind found, so an instance exists only when all twenty-eight children were present.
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

public final class OrderWaybillItemBinding implements ViewBinding {
  /**
   * Root of the row, kept private and exposed through getRoot to satisfy the ViewBinding contract;
   * it is the same object that bind cast from its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLingdan;

  @NonNull
  public final ImageView ivMulti;

  /**
   * lineView and lineView2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  /**
   * Each RelativeLayout field is found by its own id, independently of the TextView fields, so
   * changing one does not touch the other references.
   */
  @NonNull
  public final RelativeLayout llAdvance;

  @NonNull
  public final RelativeLayout llInfostate;

  @NonNull
  public final RelativeLayout llMobile;

  @NonNull
  public final RelativeLayout llSj;

  @NonNull
  public final RelativeLayout llState;

  @NonNull
  public final RelativeLayout llSubmit;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvCargoNumber;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvConsignor;

  @NonNull
  public final TextView tvDealwith;

  @NonNull
  public final TextView tvExceptionType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfostate;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSjmobile;

  @NonNull
  public final TextView tvSjname;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrge;

  @NonNull
  public final TextView tvUrge2;

  @NonNull
  public final TextView tvWithdraw;

  private OrderWaybillItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLingdan,
      @NonNull ImageView ivMulti, @NonNull View lineView, @NonNull View lineView2,
      @NonNull RelativeLayout llAdvance, @NonNull RelativeLayout llInfostate,
      @NonNull RelativeLayout llMobile, @NonNull RelativeLayout llSj,
      @NonNull RelativeLayout llState, @NonNull RelativeLayout llSubmit,
      @NonNull TextView tvAdvance, @NonNull TextView tvCargoNumber, @NonNull TextView tvCarrier,
      @NonNull TextView tvConsignor, @NonNull TextView tvDealwith,
      @NonNull TextView tvExceptionType, @NonNull TextView tvInfo, @NonNull TextView tvInfostate,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvSjmobile, @NonNull TextView tvSjname,
      @NonNull TextView tvState, @NonNull TextView tvSubmit, @NonNull TextView tvSubmitInfo,
      @NonNull TextView tvTime, @NonNull TextView tvUrge, @NonNull TextView tvUrge2,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivLingdan = ivLingdan;
    this.ivMulti = ivMulti;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.llAdvance = llAdvance;
    this.llInfostate = llInfostate;
    this.llMobile = llMobile;
    this.llSj = llSj;
    this.llState = llState;
    this.llSubmit = llSubmit;
    this.tvAdvance = tvAdvance;
    this.tvCargoNumber = tvCargoNumber;
    this.tvCarrier = tvCarrier;
    this.tvConsignor = tvConsignor;
    this.tvDealwith = tvDealwith;
    this.tvExceptionType = tvExceptionType;
    this.tvInfo = tvInfo;
    this.tvInfostate = tvInfostate;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSjmobile = tvSjmobile;
    this.tvSjname = tvSjname;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.tvSubmitInfo = tvSubmitInfo;
    this.tvTime = tvTime;
    this.tvUrge = tvUrge;
    this.tvUrge2 = tvUrge2;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Returns the LinearLayout handed to the constructor, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the XML root are
   * not resolved against any container.
   */
  @NonNull
  public static OrderWaybillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout parameters here and the explicit addView below does the attaching. With
    // attachToParent true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.order_waybill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view inflated elsewhere.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout whose subtree holds every listed id. A missing id ends
   * in the NullPointerException at the bottom, and a root of another type fails at the cast in the
   * constructor call.
   */
  @NonNull
  public static OrderWaybillItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Ids are checked in declaration order, so if both iv_lingdan and tv_withdraw are absent, only
    // iv_lingdan is reported.
    missingId: {
      id = R.id.iv_lingdan;
      ImageView ivLingdan = ViewBindings.findChildViewById(rootView, id);
      if (ivLingdan == null) {
        break missingId;
      }

      id = R.id.iv_multi;
      ImageView ivMulti = ViewBindings.findChildViewById(rootView, id);
      if (ivMulti == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      id = R.id.ll_mobile;
      RelativeLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_sj;
      RelativeLayout llSj = ViewBindings.findChildViewById(rootView, id);
      if (llSj == null) {
        break missingId;
      }

      id = R.id.ll_state;
      RelativeLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      RelativeLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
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

      id = R.id.tv_consignor;
      TextView tvConsignor = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignor == null) {
        break missingId;
      }

      id = R.id.tv_dealwith;
      TextView tvDealwith = ViewBindings.findChildViewById(rootView, id);
      if (tvDealwith == null) {
        break missingId;
      }

      id = R.id.tv_exception_type;
      TextView tvExceptionType = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionType == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = R.id.tv_sjmobile;
      TextView tvSjmobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSjmobile == null) {
        break missingId;
      }

      id = R.id.tv_sjname;
      TextView tvSjname = ViewBindings.findChildViewById(rootView, id);
      if (tvSjname == null) {
        break missingId;
      }

      // This id and tv_submit are read from com.example.liblease.R instead of this module's R, so
      // the layout must use the ids declared in that class for these two views.
      id = com.example.liblease.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submitInfo;
      TextView tvSubmitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_urge;
      TextView tvUrge = ViewBindings.findChildViewById(rootView, id);
      if (tvUrge == null) {
        break missingId;
      }

      id = R.id.tv_urge2;
      TextView tvUrge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUrge2 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new OrderWaybillItemBinding((LinearLayout) rootView, ivLingdan, ivMulti, lineView,
          lineView2, llAdvance, llInfostate, llMobile, llSj, llState, llSubmit, tvAdvance,
          tvCargoNumber, tvCarrier, tvConsignor, tvDealwith, tvExceptionType, tvInfo, tvInfostate,
          tvPhoneNumber, tvSjmobile, tvSjname, tvState, tvSubmit, tvSubmitInfo, tvTime, tvUrge,
          tvUrge2, tvWithdraw);
    }
    // Converts the numeric id left in id into its full resource name, in the form package:id/name
    // (for example ending in :id/tv_time), so the message names the missing view. getResourceName
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
