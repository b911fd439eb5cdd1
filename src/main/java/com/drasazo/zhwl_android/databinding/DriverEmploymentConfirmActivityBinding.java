/*
 * Binds the views of the driver_employment_confirm_activity layout to typed final fields, so
 * callers can reach them without calling findViewById themselves. Instances come only from inflate
 * or bind. Inflate builds the view tree from the layout and hands its root to bind. Bind resolves
 * every child id in a fixed order and passes the results to the private constructor. An instance
 * holds no state beyond these view references, and each field keeps the view that bind found for
 * as long as the object lives.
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
 * Only the static factories below build instances, so every public field is non-null once an
 * object exists.
 */
public final class DriverEmploymentConfirmActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView contractNeed;

  /**
   * Each of the eight InputViewClick fields, from etCarheight to etPlatphoneNumber, is resolved by
   * its own id. A new input in the layout stays unreachable here until it gets its own field,
   * lookup and constructor argument.
   */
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

  /**
   * radioCar, radioCarBg and rbAdvance are declared as CheckBox, so the layout entries with those
   * ids must be CheckBox or a subclass. Otherwise the assignment in bind throws a
   * ClassCastException at runtime.
   */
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
  public final TextView tvAgreeRelation;

  @NonNull
  public final TextView tvCars;

  @NonNull
  public final JustifyTextView tvCarsInfo;

  @NonNull
  public final TextView tvContactDetails;

  @NonNull
  public final TextView tvRejectRelation;

  @NonNull
  public final View view;

  @NonNull
  public final View viewCars;

  @NonNull
  public final View viewContract;

  /**
   * Private, so every instance passes through bind, which has already rejected null lookups; the
   * constructor only stores the references.
   */
  private DriverEmploymentConfirmActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView contractNeed,
      @NonNull InputViewClick etCarheight, @NonNull InputViewClick etCarlenght,
      @NonNull InputViewClick etCarload, @NonNull InputViewClick etCarwight,
      @NonNull InputViewClick etIdcardNumber, @NonNull InputViewClick etMobile,
      @NonNull InputViewClick etName, @NonNull InputViewClick etPlatphoneNumber,
      @NonNull ImageView imgContractBg, @NonNull CheckBox radioCar, @NonNull CheckBox radioCarBg,
      @NonNull CheckBox rbAdvance, @NonNull RelativeLayout rlAdvance, @NonNull TextView tv,
      @NonNull TextView tvAgreeRelation, @NonNull TextView tvCars, @NonNull JustifyTextView tvCarsInfo,
      @NonNull TextView tvContactDetails, @NonNull TextView tvRejectRelation, @NonNull View view,
      @NonNull View viewCars, @NonNull View viewContract) {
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
    this.tvAgreeRelation = tvAgreeRelation;
    this.tvCars = tvCars;
    this.tvCarsInfo = tvCarsInfo;
    this.tvContactDetails = tvContactDetails;
    this.tvRejectRelation = tvRejectRelation;
    this.view = view;
    this.viewCars = viewCars;
    this.viewContract = viewContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view bind received, so showing it, for example through setContentView,
    // shows every view held in the fields.
    return rootView;
  }

  @NonNull
  public static DriverEmploymentConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverEmploymentConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With false it
    // returns the layout root rather than the parent, and the parent is used only to build layout
    // params. Attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.driver_employment_confirm_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // callers passing true must also pass a parent.
      parent.addView(root);
    }
    // A view missing from the inflated tree makes this call, and so inflate, throw.
    return bind(root);
  }

  @NonNull
  public static DriverEmploymentConfirmActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    // A break leaves the block at the first null, so later ids are never checked; one call reports
    // at most one missing view even when several are absent.
    missingId: {
      // The toolbar id comes from com.zalravo.libtools.R, not this app's R, so the layout must use
      // the id declared there.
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

      id = R.id.tv_agree_relation;
      TextView tvAgreeRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeRelation == null) {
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

      id = R.id.tv_reject_relation;
      TextView tvRejectRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectRelation == null) {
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new DriverEmploymentConfirmActivityBinding((LinearLayout) rootView, appToolber,
          contractNeed, etCarheight, etCarlenght, etCarload, etCarwight, etIdcardNumber, etMobile,
          etName, etPlatphoneNumber, imgContractBg, radioCar, radioCarBg, rbAdvance, rlAdvance, tv,
          tvAgreeRelation, tvCars, tvCarsInfo, tvContactDetails, tvRejectRelation, view, viewCars,
          viewContract);
    }
    // id still holds the lookup that failed. For example, if et_mobile is absent, the breaks
    // before it were skipped, so id equals R.id.et_mobile and the message ends with that
    // resource's full name. getResourceName throws its own NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at binding time, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
