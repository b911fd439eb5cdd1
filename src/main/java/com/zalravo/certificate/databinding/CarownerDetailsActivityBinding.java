/*
 * Binds the views of the carowner_details_activity layout to typed fields so callers can reach
 * each widget without looking it up again. Both inflate overloads end in bind. bind looks up every
 * listed id under the root and either returns a fully populated object or throws. All fields are
 * final and set once in the private constructor. Each field therefore refers to a view inside the
 * hierarchy returned by getRoot(), and the object keeps no other state.
 */
package com.zalravo.certificate.databinding;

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

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

/**
 * Holds references to views owned by the inflated hierarchy. The binding stays valid for as long
 * as that hierarchy is in use, and it never re-queries ids after bind.
 */
public final class CarownerDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is typed as LinearLayout because bind
   * casts the root view to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage driverIcardf;

  @NonNull
  public final InputViewImage driverIcardz;

  @NonNull
  public final ImageView ivRiskClose;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final RelativeLayout rlTip2;

  @NonNull
  public final InputViewClick tvArea;

  @NonNull
  public final InputViewClick tvContact;

  @NonNull
  public final InputViewClick tvCustomerType;

  @NonNull
  public final InputViewClick tvIdcardNum;

  @NonNull
  public final InputViewClick tvIdcardValidate;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final InputViewClick tvRegisterChannel;

  @NonNull
  public final InputViewClick tvRegisterPhone;

  @NonNull
  public final InputViewClick tvRegisterSystem;

  @NonNull
  public final InputViewClick tvUsername;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private so that instances can only come from bind, which passes an argument only after its
   * lookup returned non-null.
   */
  private CarownerDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage driverIcardf,
      @NonNull InputViewImage driverIcardz, @NonNull ImageView ivRiskClose,
      @NonNull RelativeLayout rlReason, @NonNull RelativeLayout rlTip2, @NonNull InputViewClick tvArea,
      @NonNull InputViewClick tvContact, @NonNull InputViewClick tvCustomerType,
      @NonNull InputViewClick tvIdcardNum, @NonNull InputViewClick tvIdcardValidate,
      @NonNull TextView tvReason, @NonNull InputViewClick tvRegisterChannel,
      @NonNull InputViewClick tvRegisterPhone, @NonNull InputViewClick tvRegisterSystem,
      @NonNull InputViewClick tvUsername, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.driverIcardf = driverIcardf;
    this.driverIcardz = driverIcardz;
    this.ivRiskClose = ivRiskClose;
    this.rlReason = rlReason;
    this.rlTip2 = rlTip2;
    this.tvArea = tvArea;
    this.tvContact = tvContact;
    this.tvCustomerType = tvCustomerType;
    this.tvIdcardNum = tvIdcardNum;
    this.tvIdcardValidate = tvIdcardValidate;
    this.tvReason = tvReason;
    this.tvRegisterChannel = tvRegisterChannel;
    this.tvRegisterPhone = tvRegisterPhone;
    this.tvRegisterSystem = tvRegisterSystem;
    this.tvUsername = tvUsername;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which bind needs for its cast. The parent is still passed so the root's layout
    // params are built for that parent's type.
    View root = inflater.inflate(R.layout.carowner_details_activity, parent, false);
    // Attaching is done here instead of by the inflater. When attachToParent is true, parent must
    // be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarownerDetailsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before its lookup and leaves the labelled block on the first null,
    // so after the block id names the view that was missing and later ids are not checked.
    // Example: if driver_icardz is absent, appToolber and driver_icardf are found, id becomes
    // R.id.driver_icardz, the break skips the return, and the message names driver_icardz.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.driver_icardf;
      InputViewImage driverIcardf = ViewBindings.findChildViewById(rootView, id);
      if (driverIcardf == null) {
        break missingId;
      }

      id = R.id.driver_icardz;
      InputViewImage driverIcardz = ViewBindings.findChildViewById(rootView, id);
      if (driverIcardz == null) {
        break missingId;
      }

      id = R.id.iv_risk_close;
      ImageView ivRiskClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskClose == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.rl_tip2;
      RelativeLayout rlTip2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTip2 == null) {
        break missingId;
      }

      id = R.id.tv_area;
      InputViewClick tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      InputViewClick tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_customer_type;
      InputViewClick tvCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tv_idcard_num;
      InputViewClick tvIdcardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardNum == null) {
        break missingId;
      }

      id = R.id.tv_idcard_validate;
      InputViewClick tvIdcardValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardValidate == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_register_channel;
      InputViewClick tvRegisterChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterChannel == null) {
        break missingId;
      }

      id = R.id.tv_register_phone;
      InputViewClick tvRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPhone == null) {
        break missingId;
      }

      id = R.id.tv_register_system;
      InputViewClick tvRegisterSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSystem == null) {
        break missingId;
      }

      id = R.id.tv_username;
      InputViewClick tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new CarownerDetailsActivityBinding((LinearLayout) rootView, appToolber, driverIcardf,
          driverIcardz, ivRiskClose, rlReason, rlTip2, tvArea, tvContact, tvCustomerType,
          tvIdcardNum, tvIdcardValidate, tvReason, tvRegisterChannel, tvRegisterPhone,
          tvRegisterSystem, tvUsername, view, view1);
    }
    // Turns the numeric id into its full resource name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
