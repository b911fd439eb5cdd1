/*
 * Binds the views of the driver_adddriver_activity layout to typed final fields, so callers can
 * reach each one without repeated lookups. Both inflate overloads inflate that layout and end in
 * bind, and a caller can also pass an already inflated root to bind directly. bind looks up
 * twenty-one child ids in a fixed order, and only when all of them resolve does it hand them to
 * the private constructor. The root must be a LinearLayout, and a missing child stops construction
 * with an exception that names the first absent id.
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
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.textview.JustifyTextView;

/**
 * The constructor is private, so bind is the only place that creates instances. Each field is
 * final, so a binding keeps the same view references for as long as it exists.
 */
public final class DriverAdddriverActivityBinding implements ViewBinding {
  /**
   * getRoot returns this reference, which is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView contractNeed;

  @NonNull
  public final InputViewEdit etIdcardNumber;

  @NonNull
  public final InputViewEdit etMobile;

  @NonNull
  public final InputViewEdit etName;

  @NonNull
  public final ImageView imgContractBg;

  @NonNull
  public final LinearLayout llAdd;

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
  public final View view;

  @NonNull
  public final View viewCars;

  @NonNull
  public final View viewContract;

  /**
   * Stores each reference exactly as given. The argument order must match the call in bind,
   * because many parameters share a type, such as the six TextView and three CheckBox ones, so a
   * swapped pair would still compile.
   */
  private DriverAdddriverActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView contractNeed,
      @NonNull InputViewEdit etIdcardNumber, @NonNull InputViewEdit etMobile,
      @NonNull InputViewEdit etName, @NonNull ImageView imgContractBg,
      @NonNull LinearLayout llAdd, @NonNull CheckBox radioCar, @NonNull CheckBox radioCarBg,
      @NonNull CheckBox rbAdvance, @NonNull ChooseCarGirdView registerChooseCarView,
      @NonNull RelativeLayout rlAdvance, @NonNull TextView tv, @NonNull TextView tvAdd,
      @NonNull TextView tvCars, @NonNull JustifyTextView tvCarsInfo,
      @NonNull TextView tvContactDetails, @NonNull TextView tvGiveupAdd, @NonNull View view,
      @NonNull View viewCars, @NonNull View viewContract) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.contractNeed = contractNeed;
    this.etIdcardNumber = etIdcardNumber;
    this.etMobile = etMobile;
    this.etName = etName;
    this.imgContractBg = imgContractBg;
    this.llAdd = llAdd;
    this.radioCar = radioCar;
    this.radioCarBg = radioCarBg;
    this.rbAdvance = rbAdvance;
    this.registerChooseCarView = registerChooseCarView;
    this.rlAdvance = rlAdvance;
    this.tv = tv;
    this.tvAdd = tvAdd;
    this.tvCars = tvCars;
    this.tvCarsInfo = tvCarsInfo;
    this.tvContactDetails = tvContactDetails;
    this.tvGiveupAdd = tvGiveupAdd;
    this.view = view;
    this.viewCars = viewCars;
    this.viewContract = viewContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverAdddriverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for the root, so the
    // root's layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverAdddriverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still passing parent lets the inflater build LayoutParams from the
    // root's layout_ attributes. It also returns the inflated root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.driver_adddriver_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through the ids in declaration order and stops at the first that is absent, so only one
   * missing id is ever reported. For example, if both et_mobile and et_name are gone, the message
   * names et_mobile, because it is checked first.
   */
  @NonNull
  public static DriverAdddriverActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from com.zalravo.libtools.R rather than the app R, so the toolbar must keep the
      // id declared in that library's resources.
      id = com.zalravo.libtools.R.id.appToolber;
      // findChildViewById searches the descendants of rootView and not rootView itself. The result
      // type is inferred from the variable, so a view with this id but an incompatible class fails
      // with a ClassCastException rather than returning null.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.contract_need;
      TextView contractNeed = ViewBindings.findChildViewById(rootView, id);
      if (contractNeed == null) {
        break missingId;
      }

      id = R.id.et_idcard_number;
      InputViewEdit etIdcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdcardNumber == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      InputViewEdit etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      InputViewEdit etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_contract_bg;
      ImageView imgContractBg = ViewBindings.findChildViewById(rootView, id);
      if (imgContractBg == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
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

      // This is reached only after all twenty-one lookups return non-null. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new DriverAdddriverActivityBinding((LinearLayout) rootView, appToolber, contractNeed,
          etIdcardNumber, etMobile, etName, imgContractBg, llAdd, radioCar, radioCarBg, rbAdvance,
          registerChooseCarView, rlAdvance, tv, tvAdd, tvCars, tvCarsInfo, tvContactDetails,
          tvGiveupAdd, view, viewCars, viewContract);
    }
    // At this point id still holds the lookup that failed. getResourceName turns it into a full
    // name such as package:id/et_mobile for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
