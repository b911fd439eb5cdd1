/*
 * Gives typed access to the twenty-five child views of a vehicle form layout, mostly image upload
 * views plus inputs, a note editor and text buttons. Callers reach it through either inflate
 * overload, which ends in bind, or by calling bind on a view they already inflated. bind checks
 * the views in the order written and either builds a complete instance or throws on the first one
 * missing. Field names, constructor parameters and bind's locals are kept in the same order, and
 * the constructor call depends on that.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.certification.widget.ComCertificationUploadImgViewNew;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Binding for R.layout.carrier_car_risk_activity_v1 with twenty-five required child views.
 * Adding or removing a view in the layout means changing the field, the constructor parameter, the
 * lookup in bind and the constructor call together.
 */
public final class CarrierCarRiskActivityV1Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as ConstraintLayout because bind casts
   * the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout cl2VehicleInfo;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView1;

  /**
   * Uses the New upload class, unlike comCertificationUploadImgView1. It is bound from id
   * comCertificationUploadImgView1_1, with the underscore dropped in the field name.
   */
  @NonNull
  public final ComCertificationUploadImgViewNew comCertificationUploadImgView11;

  /**
   * Of the upload views with a plain number (1 to 6), only this one uses the New class; the others
   * use ComCertificationUploadImgView.
   */
  @NonNull
  public final ComCertificationUploadImgViewNew comCertificationUploadImgView2;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView3;

  /**
   * Bound from id comCertificationUploadImgView3_1, in the same way that field 41 comes from id
   * 4_1.
   */
  @NonNull
  public final ComCertificationUploadImgViewNew comCertificationUploadImgView31;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView4;

  @NonNull
  public final ComCertificationUploadImgViewNew comCertificationUploadImgView41;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView5;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView6;

  /**
   * Same id and type as the group photo fields in CarrierVehicleGroupPhotoActivityBinding. Each
   * binding searches only its own root, so the two never share a view.
   */
  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto1;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2;

  @NonNull
  public final InputViewClick inputType1;

  @NonNull
  public final InputViewClick inputVehicleType;

  @NonNull
  public final ImageView ivDownV1;

  @NonNull
  public final ImageView ivDownV2;

  @NonNull
  public final LinearLayout noteLayout;

  /**
   * An EditText, so this is the one field here whose text the user can type.
   */
  @NonNull
  public final EditText noteTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectPlate;

  @NonNull
  public final TextView tvSelectPlateColor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class the layout uses for this id passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewMiddle;

  /**
   * Several neighbouring parameters share a type, such as the five TextViews. Swapping two of them
   * in this list or in bind's call still compiles but binds the wrong views.
   */
  private CarrierCarRiskActivityV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout cl2VehicleInfo,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
      @NonNull ComCertificationUploadImgViewNew comCertificationUploadImgView11,
      @NonNull ComCertificationUploadImgViewNew comCertificationUploadImgView2,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView3,
      @NonNull ComCertificationUploadImgViewNew comCertificationUploadImgView31,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView4,
      @NonNull ComCertificationUploadImgViewNew comCertificationUploadImgView41,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView5,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView6,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto1,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2,
      @NonNull InputViewClick inputType1, @NonNull InputViewClick inputVehicleType,
      @NonNull ImageView ivDownV1, @NonNull ImageView ivDownV2, @NonNull LinearLayout noteLayout,
      @NonNull EditText noteTv, @NonNull TextView sizeTv, @NonNull TextView tvSave,
      @NonNull TextView tvSelectPlate, @NonNull TextView tvSelectPlateColor,
      @NonNull TextView tvTitle, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.cl2VehicleInfo = cl2VehicleInfo;
    this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
    this.comCertificationUploadImgView11 = comCertificationUploadImgView11;
    this.comCertificationUploadImgView2 = comCertificationUploadImgView2;
    this.comCertificationUploadImgView3 = comCertificationUploadImgView3;
    this.comCertificationUploadImgView31 = comCertificationUploadImgView31;
    this.comCertificationUploadImgView4 = comCertificationUploadImgView4;
    this.comCertificationUploadImgView41 = comCertificationUploadImgView41;
    this.comCertificationUploadImgView5 = comCertificationUploadImgView5;
    this.comCertificationUploadImgView6 = comCertificationUploadImgView6;
    this.comCertificationUploadImgViewGroupPhoto1 = comCertificationUploadImgViewGroupPhoto1;
    this.comCertificationUploadImgViewGroupPhoto2 = comCertificationUploadImgViewGroupPhoto2;
    this.inputType1 = inputType1;
    this.inputVehicleType = inputVehicleType;
    this.ivDownV1 = ivDownV1;
    this.ivDownV2 = ivDownV2;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.sizeTv = sizeTv;
    this.tvSave = tvSave;
    this.tvSelectPlate = tvSelectPlate;
    this.tvSelectPlateColor = tvSelectPlateColor;
    this.tvTitle = tvTitle;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarrierCarRiskActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given layout params by a container
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarrierCarRiskActivityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so bind always receives the inflated root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.carrier_car_risk_activity_v1, parent, false);
    // Needs a non-null parent when true, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarrierCarRiskActivityV1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    // Checks run top to bottom, so if several ids are absent only the first is reported; if both
    // appToolbar and tvSave are missing, appToolbar is named.
    missingId: {
      id = R.id.appToolbar;
      // findChildViewById is generic, so the declared type of the local sets the cast. If the
      // layout holds another class under this id, a ClassCastException is thrown at this
      // assignment instead of taking the break.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cl2VehicleInfo;
      ConstraintLayout cl2VehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (cl2VehicleInfo == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView1;
      ComCertificationUploadImgView comCertificationUploadImgView1 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView1 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView1_1;
      // The local keeps the field's name without the underscore, while the R.id constant keeps it
      // as comCertificationUploadImgView1_1.
      ComCertificationUploadImgViewNew comCertificationUploadImgView11 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView11 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView2;
      // Expects the New upload class. A plain ComCertificationUploadImgView under this id would
      // fail the cast rather than be reported as missing.
      ComCertificationUploadImgViewNew comCertificationUploadImgView2 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView2 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView3;
      ComCertificationUploadImgView comCertificationUploadImgView3 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView3 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView3_1;
      ComCertificationUploadImgViewNew comCertificationUploadImgView31 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView31 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView4;
      ComCertificationUploadImgView comCertificationUploadImgView4 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView4 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView4_1;
      ComCertificationUploadImgViewNew comCertificationUploadImgView41 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView41 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView5;
      ComCertificationUploadImgView comCertificationUploadImgView5 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView5 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView6;
      ComCertificationUploadImgView comCertificationUploadImgView6 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView6 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgViewGroupPhoto1;
      ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgViewGroupPhoto1 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgViewGroupPhoto2;
      ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgViewGroupPhoto2 == null) {
        break missingId;
      }

      id = R.id.inputType1;
      InputViewClick inputType1 = ViewBindings.findChildViewById(rootView, id);
      if (inputType1 == null) {
        break missingId;
      }

      id = R.id.inputVehicleType;
      InputViewClick inputVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleType == null) {
        break missingId;
      }

      id = R.id.ivDownV1;
      ImageView ivDownV1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownV1 == null) {
        break missingId;
      }

      id = R.id.ivDownV2;
      ImageView ivDownV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownV2 == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.noteTv;
      // The layout's view under noteTv must be an EditText or a subclass of it for this assignment
      // to succeed.
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSelectPlate;
      TextView tvSelectPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlate == null) {
        break missingId;
      }

      id = R.id.tvSelectPlateColor;
      TextView tvSelectPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlateColor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMiddle;
      // This is the last check. Reaching the constructor below means all twenty-five lookups
      // returned non-null.
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and rootView is cast rather
      // than checked. A root other than a ConstraintLayout throws ClassCastException here.
      return new CarrierCarRiskActivityV1Binding((ConstraintLayout) rootView, appToolbar,
          cl2VehicleInfo, comCertificationUploadImgView1, comCertificationUploadImgView11,
          comCertificationUploadImgView2, comCertificationUploadImgView3,
          comCertificationUploadImgView31, comCertificationUploadImgView4,
          comCertificationUploadImgView41, comCertificationUploadImgView5,
          comCertificationUploadImgView6, comCertificationUploadImgViewGroupPhoto1,
          comCertificationUploadImgViewGroupPhoto2, inputType1, inputVehicleType, ivDownV1,
          ivDownV2, noteLayout, noteTv, sizeTv, tvSave, tvSelectPlate, tvSelectPlateColor, tvTitle,
          viewMiddle);
    }
    // id holds the first failed lookup, such as R.id.noteLayout. getResourceName resolves it to a
    // full name like com.zalravo.certificate:id/noteLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a resource or cast error, so callers
    // must catch that type to handle a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
