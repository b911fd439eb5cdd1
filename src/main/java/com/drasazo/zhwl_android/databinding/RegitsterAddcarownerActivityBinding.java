/*
 * Maps the regitster_addcarowner_activity layout to nineteen typed child views under a
 * LinearLayout root. They include text inputs, two checkboxes, a car grid view, several text views
 * and plain View elements. bind checks them in field order and stops at the first absent id; both
 * inflate overloads end there. Every field is final and set once, so a binding reflects one
 * inflated tree, and re-inflating produces a new binding rather than updating this one.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.gird.ChooseCarGirdView;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.textview.JustifyTextView;

public final class RegitsterAddcarownerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView contractNeed;

  @NonNull
  public final InputViewEdit etCarownerRegisternum;

  @NonNull
  public final InputViewEdit etIdcardNumber;

  @NonNull
  public final InputViewEdit etName;

  @NonNull
  public final InputViewEdit etVehicleOwner;

  @NonNull
  public final ImageView imgContractBg;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * radioCar and radioCarBg are separate CheckBox instances, each with its own checked state;
   * nothing in this binding links them into a single-choice group.
   */
  @NonNull
  public final CheckBox radioCar;

  @NonNull
  public final CheckBox radioCarBg;

  @NonNull
  public final ChooseCarGirdView registerChooseCarView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCars;

  @NonNull
  public final JustifyTextView tvCarsInfo;

  @NonNull
  public final TextView tvContactDetails;

  @NonNull
  public final TextView tvGiveupAdd;

  @NonNull
  public final TextView tvInfo;

  /**
   * This field is a child found by the view id like any other, and is a different object from the
   * root returned by getRoot, because lookups search only beneath the root.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewCars;

  /**
   * Takes all twenty references, the root plus nineteen children, in field order. Many share the
   * InputViewEdit, TextView or View type, so a reordering slip between here and bind's call would
   * still compile yet bind fields to the wrong views.
   */
  private RegitsterAddcarownerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView contractNeed,
      @NonNull InputViewEdit etCarownerRegisternum, @NonNull InputViewEdit etIdcardNumber,
      @NonNull InputViewEdit etName, @NonNull InputViewEdit etVehicleOwner,
      @NonNull ImageView imgContractBg, @NonNull LinearLayout llInfo, @NonNull CheckBox radioCar,
      @NonNull CheckBox radioCarBg, @NonNull ChooseCarGirdView registerChooseCarView,
      @NonNull TextView tvAdd, @NonNull TextView tvCars, @NonNull JustifyTextView tvCarsInfo,
      @NonNull TextView tvContactDetails, @NonNull TextView tvGiveupAdd, @NonNull TextView tvInfo,
      @NonNull View view, @NonNull View viewCars) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.contractNeed = contractNeed;
    this.etCarownerRegisternum = etCarownerRegisternum;
    this.etIdcardNumber = etIdcardNumber;
    this.etName = etName;
    this.etVehicleOwner = etVehicleOwner;
    this.imgContractBg = imgContractBg;
    this.llInfo = llInfo;
    this.radioCar = radioCar;
    this.radioCarBg = radioCarBg;
    this.registerChooseCarView = registerChooseCarView;
    this.tvAdd = tvAdd;
    this.tvCars = tvCars;
    this.tvCarsInfo = tvCarsInfo;
    this.tvContactDetails = tvContactDetails;
    this.tvGiveupAdd = tvGiveupAdd;
    this.tvInfo = tvInfo;
    this.view = view;
    this.viewCars = viewCars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegitsterAddcarownerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegitsterAddcarownerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without adding the root;
    // the explicit addView attaches it only on request, and true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.regitster_addcarowner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegitsterAddcarownerActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the same reporting code after this block, and id is updated
    // before each search so it always names the view that failed.
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.contract_need;
      TextView contractNeed = ViewBindings.findChildViewById(rootView, id);
      if (contractNeed == null) {
        break missingId;
      }

      id = R.id.et_carowner_registernum;
      InputViewEdit etCarownerRegisternum = ViewBindings.findChildViewById(rootView, id);
      if (etCarownerRegisternum == null) {
        break missingId;
      }

      id = R.id.et_idcard_number;
      InputViewEdit etIdcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdcardNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      InputViewEdit etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_vehicle_owner;
      InputViewEdit etVehicleOwner = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleOwner == null) {
        break missingId;
      }

      id = R.id.img_contract_bg;
      ImageView imgContractBg = ViewBindings.findChildViewById(rootView, id);
      if (imgContractBg == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // Lookups run in field order, so with a layout missing both radioCar and tv_info the error
      // names radioCar, the earlier of the two.
      id = R.id.radioCar;
      CheckBox radioCar = ViewBindings.findChildViewById(rootView, id);
      if (radioCar == null) {
        break missingId;
      }

      id = R.id.radioCarBg;
      CheckBox radioCarBg = ViewBindings.findChildViewById(rootView, id);
      if (radioCarBg == null) {
        break missingId;
      }

      id = R.id.register_choose_car_view;
      ChooseCarGirdView registerChooseCarView = ViewBindings.findChildViewById(rootView, id);
      if (registerChooseCarView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cars;
      TextView tvCars = ViewBindings.findChildViewById(rootView, id);
      if (tvCars == null) {
        break missingId;
      }

      id = R.id.tv_cars_info;
      // The declared type is enforced at assignment: a tv_cars_info view that is a plain TextView
      // rather than a JustifyTextView throws ClassCastException here, not the missing-id message.
      JustifyTextView tvCarsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarsInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact_details;
      TextView tvContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetails == null) {
        break missingId;
      }

      id = R.id.tv_giveup_add;
      TextView tvGiveupAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveupAdd == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_cars;
      View viewCars = ViewBindings.findChildViewById(rootView, id);
      if (viewCars == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast to LinearLayout throws
      // ClassCastException for any other root type passed to bind.
      return new RegitsterAddcarownerActivityBinding((LinearLayout) rootView, appToolber,
          contractNeed, etCarownerRegisternum, etIdcardNumber, etName, etVehicleOwner, imgContractBg,
          llInfo, radioCar, radioCarBg, registerChooseCarView, tvAdd, tvCars, tvCarsInfo,
          tvContactDetails, tvGiveupAdd, tvInfo, view, viewCars);
    }
    // For example, a missing et_name leaves id at that view's id, and its resource name becomes
    // the tail of the exception message after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
