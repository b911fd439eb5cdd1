/*
 * Gives typed access to the views of the driver_nopass_activity layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be handed an existing view
 * tree. bind looks up twenty-one child views by id in a fixed order. It builds the binding only if
 * every one is found, and throws on the first one that is not. A built instance only holds
 * references, so each field stays tied to the view tree it was bound from.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewImage;
import com.zalravo.comm.widget.textview.JustifyTextView;

/**
 * Holds one final reference per looked-up view plus the root; none can be null because the only
 * constructor is private and bind calls it only after every lookup has returned a view.
 */
public final class DriverNopassActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewClick etCarheight;

  @NonNull
  public final InputViewClick etCarlenght;

  @NonNull
  public final InputViewClick etCarload;

  @NonNull
  public final InputViewClick etCarwight;

  @NonNull
  public final InputViewEdit etIdcardNumber;

  @NonNull
  public final InputViewEdit etMobile;

  @NonNull
  public final InputViewEdit etName;

  @NonNull
  public final InputViewClick etPlatphoneNumber;

  @NonNull
  public final InputViewImage proofMaterial;

  @NonNull
  public final InputViewImage proofMaterialOne;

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
  public final TextView tvRejectRelation;

  @NonNull
  public final View view;

  @NonNull
  public final View viewCars;

  @NonNull
  public final View viewProof;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored unchecked,
   * relying on bind having already rejected any null lookup.
   */
  private DriverNopassActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull InputViewClick etCarheight, @NonNull InputViewClick etCarlenght,
      @NonNull InputViewClick etCarload, @NonNull InputViewClick etCarwight,
      @NonNull InputViewEdit etIdcardNumber, @NonNull InputViewEdit etMobile,
      @NonNull InputViewEdit etName, @NonNull InputViewClick etPlatphoneNumber,
      @NonNull InputViewImage proofMaterial, @NonNull InputViewImage proofMaterialOne,
      @NonNull CheckBox rbAdvance, @NonNull RelativeLayout rlAdvance, @NonNull TextView tv,
      @NonNull TextView tvAgreeRelation, @NonNull TextView tvCars,
      @NonNull JustifyTextView tvCarsInfo, @NonNull TextView tvRejectRelation,
      @NonNull View view, @NonNull View viewCars, @NonNull View viewProof) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.etCarheight = etCarheight;
    this.etCarlenght = etCarlenght;
    this.etCarload = etCarload;
    this.etCarwight = etCarwight;
    this.etIdcardNumber = etIdcardNumber;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPlatphoneNumber = etPlatphoneNumber;
    this.proofMaterial = proofMaterial;
    this.proofMaterialOne = proofMaterialOne;
    this.rbAdvance = rbAdvance;
    this.rlAdvance = rlAdvance;
    this.tv = tv;
    this.tvAgreeRelation = tvAgreeRelation;
    this.tvCars = tvCars;
    this.tvCarsInfo = tvCarsInfo;
    this.tvRejectRelation = tvRejectRelation;
    this.view = view;
    this.viewCars = viewCars;
    this.viewProof = viewProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverNopassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout parameters written on the XML
    // root have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverNopassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout parameters, but always with
    // attachToRoot false: with true the inflater would return parent instead of the layout root,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.driver_nopass_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverNopassActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is assigned before each
    // findChildViewById, after a break it still names the view that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, while full success
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // This id comes from the com.zalravo.libtools R class rather than the app's own, so the toolbar
      // must carry that library's id in the layout.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.et_carheight;
      // findChildViewById searches the descendants of rootView and returns null when none matches;
      // if the matched view is not an InputViewClick, the assignment throws ClassCastException.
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

      id = R.id.et_platphoneNumber;
      InputViewClick etPlatphoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPlatphoneNumber == null) {
        break missingId;
      }

      id = R.id.proof_material;
      InputViewImage proofMaterial = ViewBindings.findChildViewById(rootView, id);
      if (proofMaterial == null) {
        break missingId;
      }

      id = R.id.proof_material_one;
      InputViewImage proofMaterialOne = ViewBindings.findChildViewById(rootView, id);
      if (proofMaterialOne == null) {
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

      id = R.id.view_proof;
      View viewProof = ViewBindings.findChildViewById(rootView, id);
      if (viewProof == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast requires the layout root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new DriverNopassActivityBinding((LinearLayout) rootView, appToolber, etCarheight,
          etCarlenght, etCarload, etCarwight, etIdcardNumber, etMobile, etName, etPlatphoneNumber,
          proofMaterial, proofMaterialOne, rbAdvance, rlAdvance, tv, tvAgreeRelation, tvCars,
          tvCarsInfo, tvRejectRelation, view, viewCars, viewProof);
    }
    // Example: if et_mobile is absent, id still holds R.id.et_mobile, so getResourceName yields
    // that resource's full name and the message reports it; every earlier lookup was found and
    // later ones were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
