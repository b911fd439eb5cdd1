/*
 * Ties the views of a layout rooted in a LinearLayout to twenty-four typed public fields. Both
 * inflate overloads inflate the same layout resource and funnel into bind, which checks each
 * required child in declaration order, from appToolber through viewContract, and only then calls
 * the private constructor. A missing view aborts the search at the first gap, so a layout change
 * that drops or renames one of these IDs fails with a NullPointerException naming that ID instead
 * of leaving a null field. Callers read the fields directly; nothing here sets listeners or text.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.gird.ChooseCarGirdView;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.textview.JustifyTextView;

public final class DriverModifyRelationvehicleActivityBinding implements ViewBinding {
  /**
   * Private, so the only typed access to the root is getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView contractNeed;

  @NonNull
  public final InputViewClick etCarheight;

  @NonNull
  public final InputViewClick etCarlenght;

  @NonNull
  public final InputViewClick etCarryingCapacity;

  @NonNull
  public final InputViewClick etCarwight;

  @NonNull
  public final InputViewClick etIdcardNumber;

  @NonNull
  public final InputViewClick etMobile;

  @NonNull
  public final InputViewClick etName;

  @NonNull
  public final ImageView imgContractBg;

  @NonNull
  public final CheckBox radioCar;

  @NonNull
  public final CheckBox radioCarBg;

  @NonNull
  public final CheckBox rbAdvance;

  @NonNull
  public final ChooseCarGirdView registerChooseCarView;

  @NonNull
  public final RelativeLayout rlAdvance;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCars;

  @NonNull
  public final JustifyTextView tvCarsInfo;

  @NonNull
  public final TextView tvContactDetails;

  @NonNull
  public final TextView tvGiveupModify;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final View view;

  @NonNull
  public final View viewCars;

  @NonNull
  public final View viewContract;

  /**
   * Takes every child in the same order bind looks them up; since bind calls it only after all
   * checks pass, none of the arguments is null.
   */
  private DriverModifyRelationvehicleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView contractNeed,
      @NonNull InputViewClick etCarheight, @NonNull InputViewClick etCarlenght,
      @NonNull InputViewClick etCarryingCapacity, @NonNull InputViewClick etCarwight,
      @NonNull InputViewClick etIdcardNumber, @NonNull InputViewClick etMobile,
      @NonNull InputViewClick etName, @NonNull ImageView imgContractBg, @NonNull CheckBox radioCar,
      @NonNull CheckBox radioCarBg, @NonNull CheckBox rbAdvance,
      @NonNull ChooseCarGirdView registerChooseCarView, @NonNull RelativeLayout rlAdvance,
      @NonNull TextView tv, @NonNull TextView tvCars, @NonNull JustifyTextView tvCarsInfo,
      @NonNull TextView tvContactDetails, @NonNull TextView tvGiveupModify,
      @NonNull TextView tvModify, @NonNull View view, @NonNull View viewCars,
      @NonNull View viewContract) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.contractNeed = contractNeed;
    this.etCarheight = etCarheight;
    this.etCarlenght = etCarlenght;
    this.etCarryingCapacity = etCarryingCapacity;
    this.etCarwight = etCarwight;
    this.etIdcardNumber = etIdcardNumber;
    this.etMobile = etMobile;
    this.etName = etName;
    this.imgContractBg = imgContractBg;
    this.radioCar = radioCar;
    this.radioCarBg = radioCarBg;
    this.rbAdvance = rbAdvance;
    this.registerChooseCarView = registerChooseCarView;
    this.rlAdvance = rlAdvance;
    this.tv = tv;
    this.tvCars = tvCars;
    this.tvCarsInfo = tvCarsInfo;
    this.tvContactDetails = tvContactDetails;
    this.tvGiveupModify = tvGiveupModify;
    this.tvModify = tvModify;
    this.view = view;
    this.viewCars = viewCars;
    this.viewContract = viewContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call; this is the view to add to a container
    // when inflating without attachment.
    return rootView;
  }

  @NonNull
  public static DriverModifyRelationvehicleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToParent false, leaving the returned root
    // detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverModifyRelationvehicleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false regardless of the argument so that addView below is the
    // single point of attachment; if attachToParent is true and parent is null, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.driver_modify_relationvehicle_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so attachment has no effect on which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static DriverModifyRelationvehicleActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // This ID is taken from another module's R class; the layout must use that resource ID or
      // the very first lookup fails.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // From here on, every ID comes from this app's own R class.
      id = R.id.contract_need;
      TextView contractNeed = ViewBindings.findChildViewById(rootView, id);
      if (contractNeed == null) {
        break missingId;
      }

      id = R.id.et_carheight;
      // The generic lookup casts to the declared type, so if the element with et_carheight is not
      // an InputViewClick the assignment throws ClassCastException, not the missing-view
      // NullPointerException below.
      InputViewClick etCarheight = ViewBindings.findChildViewById(rootView, id);
      if (etCarheight == null) {
        break missingId;
      }

      id = R.id.et_carlenght;
      InputViewClick etCarlenght = ViewBindings.findChildViewById(rootView, id);
      if (etCarlenght == null) {
        break missingId;
      }

      id = R.id.et_carrying_capacity;
      InputViewClick etCarryingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (etCarryingCapacity == null) {
        break missingId;
      }

      id = R.id.et_carwight;
      InputViewClick etCarwight = ViewBindings.findChildViewById(rootView, id);
      if (etCarwight == null) {
        break missingId;
      }

      id = R.id.et_idcard_number;
      InputViewClick etIdcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdcardNumber == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      InputViewClick etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      InputViewClick etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_contract_bg;
      ImageView imgContractBg = ViewBindings.findChildViewById(rootView, id);
      if (imgContractBg == null) {
        break missingId;
      }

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

      id = R.id.rbAdvance;
      CheckBox rbAdvance = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvance == null) {
        break missingId;
      }

      // The layout must declare a ChooseCarGirdView, or a subclass, at register_choose_car_view
      // for this typed lookup to succeed.
      id = R.id.register_choose_car_view;
      ChooseCarGirdView registerChooseCarView = ViewBindings.findChildViewById(rootView, id);
      if (registerChooseCarView == null) {
        break missingId;
      }

      id = R.id.rl_advance;
      RelativeLayout rlAdvance = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvance == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_cars;
      TextView tvCars = ViewBindings.findChildViewById(rootView, id);
      if (tvCars == null) {
        break missingId;
      }

      id = R.id.tv_cars_info;
      JustifyTextView tvCarsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarsInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact_details;
      TextView tvContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetails == null) {
        break missingId;
      }

      id = R.id.tv_giveup_modify;
      TextView tvGiveupModify = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveupModify == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      // This is the same R.id.view that the item binding looks up; lookups search only beneath the
      // given root, so both layouts can reuse the ID without clashing.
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

      id = R.id.view_contract;
      View viewContract = ViewBindings.findChildViewById(rootView, id);
      if (viewContract == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups return non-null; the cast throws
      // ClassCastException if the layout's root is some other type.
      return new DriverModifyRelationvehicleActivityBinding((LinearLayout) rootView, appToolber,
          contractNeed, etCarheight, etCarlenght, etCarryingCapacity, etCarwight, etIdcardNumber,
          etMobile, etName, imgContractBg, radioCar, radioCarBg, rbAdvance, registerChooseCarView,
          rlAdvance, tv, tvCars, tvCarsInfo, tvContactDetails, tvGiveupModify, tvModify, view,
          viewCars, viewContract);
    }
    // id holds the first failing lookup; for example, if the rbAdvance view is missing while the
    // twelve before it exist, the message names rbAdvance and the eleven later IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
