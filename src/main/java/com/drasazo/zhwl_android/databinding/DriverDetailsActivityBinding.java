/*
 * Binds the views of the driver_details_activity layout to typed final fields, twenty-two in all,
 * plus the root. Callers either inflate the layout through an inflate overload or pass an existing
 * root to bind, and both paths end in bind. bind resolves each child id in a fixed order and
 * builds the binding only when every lookup succeeds. The root must be a LinearLayout, and the
 * first missing id is reported in a NullPointerException message.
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
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.textview.JustifyTextView;

/**
 * Instances come only from bind through the private constructor. All view fields are final and
 * non-null once built.
 */
public final class DriverDetailsActivityBinding implements ViewBinding {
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
  public final InputViewClick etCarload;

  @NonNull
  public final InputViewClick etCarwight;

  @NonNull
  public final InputViewClick etIdcardNumber;

  @NonNull
  public final InputViewClick etMobile;

  @NonNull
  public final InputViewClick etName;

  @NonNull
  public final InputViewClick etPlatphoneNumber;

  @NonNull
  public final ImageView imgContractBg;

  @NonNull
  public final CheckBox radioCar;

  @NonNull
  public final CheckBox radioCarBg;

  @NonNull
  public final CheckBox rbAdvance;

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
  public final View view;

  @NonNull
  public final View viewCars;

  @NonNull
  public final View viewContract;

  /**
   * Assigns each reference as given. Eight InputViewClick parameters sit next to each other, so
   * the order must match the call in bind exactly, because a swap still compiles but binds the
   * wrong widget.
   */
  private DriverDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView contractNeed,
      @NonNull InputViewClick etCarheight, @NonNull InputViewClick etCarlenght,
      @NonNull InputViewClick etCarload, @NonNull InputViewClick etCarwight,
      @NonNull InputViewClick etIdcardNumber, @NonNull InputViewClick etMobile,
      @NonNull InputViewClick etName, @NonNull InputViewClick etPlatphoneNumber,
      @NonNull ImageView imgContractBg, @NonNull CheckBox radioCar, @NonNull CheckBox radioCarBg,
      @NonNull CheckBox rbAdvance, @NonNull RelativeLayout rlAdvance, @NonNull TextView tv,
      @NonNull TextView tvCars, @NonNull JustifyTextView tvCarsInfo,
      @NonNull TextView tvContactDetails, @NonNull View view, @NonNull View viewCars,
      @NonNull View viewContract) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.contractNeed = contractNeed;
    this.etCarheight = etCarheight;
    this.etCarlenght = etCarlenght;
    this.etCarload = etCarload;
    this.etCarwight = etCarwight;
    this.etIdcardNumber = etIdcardNumber;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPlatphoneNumber = etPlatphoneNumber;
    this.imgContractBg = imgContractBg;
    this.radioCar = radioCar;
    this.radioCarBg = radioCarBg;
    this.rbAdvance = rbAdvance;
    this.rlAdvance = rlAdvance;
    this.tv = tv;
    this.tvCars = tvCars;
    this.tvCarsInfo = tvCarsInfo;
    this.tvContactDetails = tvContactDetails;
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
  public static DriverDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from that parent
    // while returning the root itself for bind. Attaching is done separately below.
    View root = inflater.inflate(R.layout.driver_details_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labelled block, leaving id set to the view that was not
   * found. For example, if et_carload and et_mobile are both absent, only et_carload is reported,
   * because it is checked earlier.
   */
  @NonNull
  public static DriverDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The toolbar id belongs to com.zalravo.libtools.R; renaming it in that library breaks this
      // lookup while all the app-R ids still resolve.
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

      id = R.id.et_carheight;
      // Several ids here, such as et_idcard_number, et_mobile and et_name, are read as
      // InputViewEdit in DriverAdddriverActivityBinding. Each widget class holds only for its own
      // layout, and a class mismatch shows up as a ClassCastException at this assignment.
      InputViewClick etCarheight = ViewBindings.findChildViewById(rootView, id);
      if (etCarheight == null) {
        break missingId;
      }

      id = R.id.et_carlenght;
      InputViewClick etCarlenght = ViewBindings.findChildViewById(rootView, id);
      if (etCarlenght == null) {
        break missingId;
      }

      id = R.id.et_carload;
      InputViewClick etCarload = ViewBindings.findChildViewById(rootView, id);
      if (etCarload == null) {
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

      id = R.id.et_platphoneNumber;
      InputViewClick etPlatphoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPlatphoneNumber == null) {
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

      // Reached only when all twenty-two lookups succeed. The cast fails with ClassCastException
      // if the layout's root is not a LinearLayout.
      return new DriverDetailsActivityBinding((LinearLayout) rootView, appToolber, contractNeed,
          etCarheight, etCarlenght, etCarload, etCarwight, etIdcardNumber, etMobile, etName,
          etPlatphoneNumber, imgContractBg, radioCar, radioCarBg, rbAdvance, rlAdvance, tv, tvCars,
          tvCarsInfo, tvContactDetails, view, viewCars, viewContract);
    }
    // getResourceName expands the failing id into its package, type and entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
