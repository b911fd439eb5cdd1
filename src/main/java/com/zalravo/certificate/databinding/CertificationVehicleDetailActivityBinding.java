/*
 * Wraps the view tree of the certification_vehicle_detail_activity layout in one object whose
 * final fields give typed access to its views. Either inflate overload builds the tree with a
 * LayoutInflater and hands its root to bind. bind looks up each required child id in a fixed order
 * and calls the private constructor only after all are found, so a returned instance holds every
 * view. If any id is absent, bind stops at the first one and throws a NullPointerException naming
 * that resource. Instances keep no state beyond the references set once at construction.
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
import com.zalravo.certification.widget.ProofMaterialItemView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;

/**
 * Implements ViewBinding so code that accepts any binding can reach the root through getRoot. The
 * class is final and its constructor private, so bind is the only way to obtain an instance.
 */
public final class CertificationVehicleDetailActivityBinding implements ViewBinding {
  /**
   * The layout's top view; it stays private and is reached only through getRoot, while every child
   * reference below is a public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types must match the classes the layout declares under each id, since bind assigns every
   * lookup straight to a variable of the field's type.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout cl2VehicleInfo;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView1;

  /**
   * Bound from R.id.comCertificationUploadImgView1_1: the underscore in the id is dropped in the
   * field name, so 1_1 becomes 11, and likewise 3_1 and 4_1 become the fields ending in 31 and 41.
   */
  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView11;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView2;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView3;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView31;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView4;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView41;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView5;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto1;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2;

  @NonNull
  public final InputViewCheckV2 inputType1;

  @NonNull
  public final InputViewCheckV2 inputVehicleType;

  @NonNull
  public final ImageView ivDownV1;

  @NonNull
  public final ImageView ivDownV2;

  @NonNull
  public final LinearLayout llProofKinship;

  @NonNull
  public final LinearLayout llProofMaterials;

  @NonNull
  public final LinearLayout llProofOwnRelation;

  @NonNull
  public final LinearLayout noteLayout;

  /**
   * Typed as EditText rather than TextView, so callers can read and change its editable text
   * through this field.
   */
  @NonNull
  public final EditText noteTv;

  @NonNull
  public final ProofMaterialItemView proofMaterialAffiliated;

  @NonNull
  public final ProofMaterialItemView proofMaterialCarPurchase;

  @NonNull
  public final ProofMaterialItemView proofMaterialCommitment;

  @NonNull
  public final ProofMaterialItemView proofMaterialDomesticRelation;

  @NonNull
  public final ProofMaterialItemView proofMaterialLease;

  @NonNull
  public final ProofMaterialItemView proofMaterialPayment;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView tvProofKinship;

  @NonNull
  public final TextView tvProofOwnFlag;

  @NonNull
  public final TextView tvProofOwnRelation;

  @NonNull
  public final TextView tvSelectPlate;

  @NonNull
  public final TextView tvSelectPlateColor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available through this field, and bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View viewMiddle;

  /**
   * Takes the root plus one argument per field, in the order bind passes them. It only stores
   * references and does no checks of its own, relying on bind having rejected every null before
   * the call.
   */
  private CertificationVehicleDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout cl2VehicleInfo,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView11,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView2,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView3,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView31,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView4,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView41,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView5,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto1,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2,
      @NonNull InputViewCheckV2 inputType1, @NonNull InputViewCheckV2 inputVehicleType,
      @NonNull ImageView ivDownV1, @NonNull ImageView ivDownV2, @NonNull LinearLayout llProofKinship,
      @NonNull LinearLayout llProofMaterials, @NonNull LinearLayout llProofOwnRelation,
      @NonNull LinearLayout noteLayout, @NonNull EditText noteTv,
      @NonNull ProofMaterialItemView proofMaterialAffiliated,
      @NonNull ProofMaterialItemView proofMaterialCarPurchase,
      @NonNull ProofMaterialItemView proofMaterialCommitment,
      @NonNull ProofMaterialItemView proofMaterialDomesticRelation,
      @NonNull ProofMaterialItemView proofMaterialLease,
      @NonNull ProofMaterialItemView proofMaterialPayment, @NonNull TextView sizeTv,
      @NonNull TextView tvProofKinship, @NonNull TextView tvProofOwnFlag,
      @NonNull TextView tvProofOwnRelation, @NonNull TextView tvSelectPlate,
      @NonNull TextView tvSelectPlateColor, @NonNull TextView tvTitle, @NonNull View viewMiddle) {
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
    this.comCertificationUploadImgViewGroupPhoto1 = comCertificationUploadImgViewGroupPhoto1;
    this.comCertificationUploadImgViewGroupPhoto2 = comCertificationUploadImgViewGroupPhoto2;
    this.inputType1 = inputType1;
    this.inputVehicleType = inputVehicleType;
    this.ivDownV1 = ivDownV1;
    this.ivDownV2 = ivDownV2;
    this.llProofKinship = llProofKinship;
    this.llProofMaterials = llProofMaterials;
    this.llProofOwnRelation = llProofOwnRelation;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.proofMaterialAffiliated = proofMaterialAffiliated;
    this.proofMaterialCarPurchase = proofMaterialCarPurchase;
    this.proofMaterialCommitment = proofMaterialCommitment;
    this.proofMaterialDomesticRelation = proofMaterialDomesticRelation;
    this.proofMaterialLease = proofMaterialLease;
    this.proofMaterialPayment = proofMaterialPayment;
    this.sizeTv = sizeTv;
    this.tvProofKinship = tvProofKinship;
    this.tvProofOwnFlag = tvProofOwnFlag;
    this.tvProofOwnRelation = tvProofOwnRelation;
    this.tvSelectPlate = tvSelectPlate;
    this.tvSelectPlateColor = tvSelectPlateColor;
    this.tvTitle = tvTitle;
    this.viewMiddle = viewMiddle;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, which callers can install as a
   * screen's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes are not resolved
   * against any container; suited to code that installs the root itself.
   */
  @NonNull
  public static CertificationVehicleDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationVehicleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind would search the wrong view. Passing parent still lets
    // the root receive layout parameters generated by that parent.
    View root = inflater.inflate(R.layout.certification_vehicle_detail_activity, parent, false);
    // Attachment is done by hand after inflation. A caller passing true must also pass a non-null
    // parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the layout root, not the parent, to bind, so the lookups and the final cast apply to
    // the inflated tree whether or not it was attached.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a ConstraintLayout holding every id
   * looked up below.
   */
  @NonNull
  public static CertificationVehicleDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each break jumps past the return to the error code after the block, so the
    // return inside is reached only when every lookup succeeded. The id variable is overwritten
    // before each lookup, so after a break it holds exactly the id that failed.
    missingId: {
      id = R.id.appToolbar;
      // findChildViewById returns null when no view has the id. Its generic result is cast to the
      // declared type at this assignment, so a view with this id but an unrelated class ends in a
      // ClassCastException rather than a null.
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

      // Lookups run in the same order as the fields. Reordering them changes only which id is
      // reported when several are absent, because the first failure ends the search.
      id = R.id.comCertificationUploadImgView1_1;
      ComCertificationUploadImgView comCertificationUploadImgView11 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView11 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView2;
      ComCertificationUploadImgView comCertificationUploadImgView2 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView2 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView3;
      ComCertificationUploadImgView comCertificationUploadImgView3 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView3 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView3_1;
      ComCertificationUploadImgView comCertificationUploadImgView31 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView31 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView4;
      ComCertificationUploadImgView comCertificationUploadImgView4 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView4 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView4_1;
      ComCertificationUploadImgView comCertificationUploadImgView41 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView41 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView5;
      ComCertificationUploadImgView comCertificationUploadImgView5 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView5 == null) {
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

      // Like the other custom views, both InputViewCheckV2 lookups need the layout to declare that
      // class or a subclass under these ids.
      id = R.id.inputType1;
      InputViewCheckV2 inputType1 = ViewBindings.findChildViewById(rootView, id);
      if (inputType1 == null) {
        break missingId;
      }

      id = R.id.inputVehicleType;
      InputViewCheckV2 inputVehicleType = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llProofKinship;
      LinearLayout llProofKinship = ViewBindings.findChildViewById(rootView, id);
      if (llProofKinship == null) {
        break missingId;
      }

      id = R.id.llProofMaterials;
      LinearLayout llProofMaterials = ViewBindings.findChildViewById(rootView, id);
      if (llProofMaterials == null) {
        break missingId;
      }

      id = R.id.llProofOwnRelation;
      LinearLayout llProofOwnRelation = ViewBindings.findChildViewById(rootView, id);
      if (llProofOwnRelation == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      // Example: if the layout lacks noteTv but has every view before it, the checks up to
      // noteLayout pass. id is then set to R.id.noteTv, the null check breaks out, and the lookups
      // after it are never made.
      id = R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.proofMaterialAffiliated;
      ProofMaterialItemView proofMaterialAffiliated = ViewBindings.findChildViewById(rootView, id);
      if (proofMaterialAffiliated == null) {
        break missingId;
      }

      id = R.id.proofMaterialCarPurchase;
      ProofMaterialItemView proofMaterialCarPurchase = ViewBindings.findChildViewById(rootView, id);
      if (proofMaterialCarPurchase == null) {
        break missingId;
      }

      id = R.id.proofMaterialCommitment;
      ProofMaterialItemView proofMaterialCommitment = ViewBindings.findChildViewById(rootView, id);
      if (proofMaterialCommitment == null) {
        break missingId;
      }

      id = R.id.proofMaterialDomesticRelation;
      ProofMaterialItemView proofMaterialDomesticRelation = ViewBindings.findChildViewById(rootView, id);
      if (proofMaterialDomesticRelation == null) {
        break missingId;
      }

      id = R.id.proofMaterialLease;
      ProofMaterialItemView proofMaterialLease = ViewBindings.findChildViewById(rootView, id);
      if (proofMaterialLease == null) {
        break missingId;
      }

      id = R.id.proofMaterialPayment;
      ProofMaterialItemView proofMaterialPayment = ViewBindings.findChildViewById(rootView, id);
      if (proofMaterialPayment == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.tvProofKinship;
      TextView tvProofKinship = ViewBindings.findChildViewById(rootView, id);
      if (tvProofKinship == null) {
        break missingId;
      }

      id = R.id.tvProofOwnFlag;
      TextView tvProofOwnFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvProofOwnFlag == null) {
        break missingId;
      }

      id = R.id.tvProofOwnRelation;
      TextView tvProofOwnRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvProofOwnRelation == null) {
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

      // Last lookup. Only after it passes is every local variable known to be non-null, which is
      // what lets the constructor parameters carry @NonNull.
      id = R.id.viewMiddle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were already found.
      return new CertificationVehicleDetailActivityBinding((ConstraintLayout) rootView, appToolbar,
          cl2VehicleInfo, comCertificationUploadImgView1, comCertificationUploadImgView11,
          comCertificationUploadImgView2, comCertificationUploadImgView3,
          comCertificationUploadImgView31, comCertificationUploadImgView4,
          comCertificationUploadImgView41, comCertificationUploadImgView5,
          comCertificationUploadImgViewGroupPhoto1, comCertificationUploadImgViewGroupPhoto2,
          inputType1, inputVehicleType, ivDownV1, ivDownV2, llProofKinship, llProofMaterials,
          llProofOwnRelation, noteLayout, noteTv, proofMaterialAffiliated, proofMaterialCarPurchase,
          proofMaterialCommitment, proofMaterialDomesticRelation, proofMaterialLease,
          proofMaterialPayment, sizeTv, tvProofKinship, tvProofOwnFlag, tvProofOwnRelation,
          tvSelectPlate, tvSelectPlateColor, tvTitle, viewMiddle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message for the noteTv example ends with id/noteTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
