/*
 * Holds typed references to the views of the trailer_vehicle_activity layout, so callers can reach
 * them without doing their own id lookups. Either inflate overload creates the layout and hands
 * its root to bind. Bind resolves seventeen child views by id and passes them, with the
 * ConstraintLayout root, to the private constructor. Bind succeeds or fails as a whole: one absent
 * id stops the lookups and raises an exception naming that id, so an instance only exists with
 * every field set. All fields are final and assigned once, so a binding reflects the view tree as
 * it was when bind ran.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;

public final class TrailerVehicleActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView3;

  /**
   * The only upload field typed ComCertificationUploadImgViewNew, because the view under
   * R.id.comCertificationUploadImgView3_1 must be that type. The underscore in the id is dropped
   * from the field name.
   */
  @NonNull
  public final ComCertificationUploadImgViewNew comCertificationUploadImgView31;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView5;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2;

  @NonNull
  public final InputViewCheckV2 inputType1;

  @NonNull
  public final LinearLayout llNameNumber;

  @NonNull
  public final LinearLayout llNameNumber13;

  @NonNull
  public final LinearLayout llNonTempPlate;

  @NonNull
  public final LinearLayout llTempPlate;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNameNumber;

  @NonNull
  public final TextView tvNameNumber13;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectPlate;

  @NonNull
  public final TextView typecar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private TrailerVehicleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ComCertificationUploadImgView comCertificationUploadImgView3,
      @NonNull ComCertificationUploadImgViewNew comCertificationUploadImgView31,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView5,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2,
      @NonNull InputViewCheckV2 inputType1, @NonNull LinearLayout llNameNumber,
      @NonNull LinearLayout llNameNumber13, @NonNull LinearLayout llNonTempPlate,
      @NonNull LinearLayout llTempPlate, @NonNull TextView tvError, @NonNull TextView tvNameNumber,
      @NonNull TextView tvNameNumber13, @NonNull TextView tvPlateNumber, @NonNull TextView tvSave,
      @NonNull TextView tvSelectPlate, @NonNull TextView typecar) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.comCertificationUploadImgView3 = comCertificationUploadImgView3;
    this.comCertificationUploadImgView31 = comCertificationUploadImgView31;
    this.comCertificationUploadImgView5 = comCertificationUploadImgView5;
    this.comCertificationUploadImgViewGroupPhoto2 = comCertificationUploadImgViewGroupPhoto2;
    this.inputType1 = inputType1;
    this.llNameNumber = llNameNumber;
    this.llNameNumber13 = llNameNumber13;
    this.llNonTempPlate = llNonTempPlate;
    this.llTempPlate = llTempPlate;
    this.tvError = tvError;
    this.tvNameNumber = tvNameNumber;
    this.tvNameNumber13 = tvNameNumber13;
    this.tvPlateNumber = tvPlateNumber;
    this.tvSave = tvSave;
    this.tvSelectPlate = tvSelectPlate;
    this.typecar = typecar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailerVehicleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailerVehicleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent. It still returns the layout root itself rather than the parent, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.trailer_vehicle_activity, parent, false);
    // Attachment is done here by hand. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailerVehicleActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first view that was not
    // found.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path after it,
    // instead of repeating the throw seventeen times.
    missingId: {
      id = R.id.appToolbar;
      // findChildViewById searches the views under rootView for the id. The lookups run in a fixed
      // order, so if both tv_error and typecar were missing, only tv_error would be reported.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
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

      id = R.id.comCertificationUploadImgView5;
      ComCertificationUploadImgView comCertificationUploadImgView5 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView5 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgViewGroupPhoto2;
      ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgViewGroupPhoto2 == null) {
        break missingId;
      }

      id = R.id.inputType1;
      InputViewCheckV2 inputType1 = ViewBindings.findChildViewById(rootView, id);
      if (inputType1 == null) {
        break missingId;
      }

      id = R.id.ll_name_number;
      LinearLayout llNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNameNumber == null) {
        break missingId;
      }

      id = R.id.ll_name_number13;
      LinearLayout llNameNumber13 = ViewBindings.findChildViewById(rootView, id);
      if (llNameNumber13 == null) {
        break missingId;
      }

      id = R.id.ll_non_temp_plate;
      LinearLayout llNonTempPlate = ViewBindings.findChildViewById(rootView, id);
      if (llNonTempPlate == null) {
        break missingId;
      }

      id = R.id.ll_temp_plate;
      LinearLayout llTempPlate = ViewBindings.findChildViewById(rootView, id);
      if (llTempPlate == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_name_number;
      TextView tvNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNumber == null) {
        break missingId;
      }

      id = R.id.tv_name_number13;
      TextView tvNameNumber13 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNumber13 == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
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

      id = R.id.typecar;
      TextView typecar = ViewBindings.findChildViewById(rootView, id);
      if (typecar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new TrailerVehicleActivityBinding((ConstraintLayout) rootView, appToolbar,
          comCertificationUploadImgView3, comCertificationUploadImgView31,
          comCertificationUploadImgView5, comCertificationUploadImgViewGroupPhoto2, inputType1,
          llNameNumber, llNameNumber13, llNonTempPlate, llTempPlate, tvError, tvNameNumber,
          tvNameNumber13, tvPlateNumber, tvSave, tvSelectPlate, typecar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tvSave is reported by that readable name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
