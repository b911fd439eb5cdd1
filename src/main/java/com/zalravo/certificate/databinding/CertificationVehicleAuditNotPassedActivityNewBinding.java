/*
 * Holds direct references to the 27 required child views of the
 * certification_vehicle_audit_not_passed_activity_new layout and to its ConstraintLayout root.
 * Screen code can then read and fill the toolbar, the vehicle-type inputs, the proof-material
 * items, the note field and the save text without looking them up again. Both inflate overloads
 * funnel into bind, which searches once per id in a fixed order and passes every found view to the
 * private constructor. No field is reassigned after construction.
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
import com.zalravo.certification.widget.ProofMaterialItemView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * non-null once built.
 */
public final class CertificationVehicleAuditNotPassedActivityNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout cl2VehicleInfo;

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
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final EditText noteTv;

  /**
   * Six ProofMaterialItemView fields follow, each bound to its own id, so all six must be present
   * in the layout for bind to succeed.
   */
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
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectPlate;

  @NonNull
  public final TextView tvSelectPlateColor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View viewMiddle;

  /**
   * Only stores the arguments; bind has already checked each one for null, so the constructor does
   * no checks of its own.
   */
  private CertificationVehicleAuditNotPassedActivityNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout cl2VehicleInfo,
      @NonNull InputViewCheckV2 inputType1, @NonNull InputViewCheckV2 inputVehicleType,
      @NonNull ImageView ivDownV1, @NonNull ImageView ivDownV2,
      @NonNull LinearLayout llProofKinship, @NonNull LinearLayout llProofMaterials,
      @NonNull LinearLayout llProofOwnRelation, @NonNull LinearLayout lyContent,
      @NonNull LinearLayout noteLayout, @NonNull EditText noteTv,
      @NonNull ProofMaterialItemView proofMaterialAffiliated,
      @NonNull ProofMaterialItemView proofMaterialCarPurchase,
      @NonNull ProofMaterialItemView proofMaterialCommitment,
      @NonNull ProofMaterialItemView proofMaterialDomesticRelation,
      @NonNull ProofMaterialItemView proofMaterialLease,
      @NonNull ProofMaterialItemView proofMaterialPayment, @NonNull TextView sizeTv,
      @NonNull TextView tvProofKinship, @NonNull TextView tvProofOwnFlag,
      @NonNull TextView tvProofOwnRelation, @NonNull TextView tvSave,
      @NonNull TextView tvSelectPlate, @NonNull TextView tvSelectPlateColor,
      @NonNull TextView tvTitle, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.cl2VehicleInfo = cl2VehicleInfo;
    this.inputType1 = inputType1;
    this.inputVehicleType = inputVehicleType;
    this.ivDownV1 = ivDownV1;
    this.ivDownV2 = ivDownV2;
    this.llProofKinship = llProofKinship;
    this.llProofMaterials = llProofMaterials;
    this.llProofOwnRelation = llProofOwnRelation;
    this.lyContent = lyContent;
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
    this.tvSave = tvSave;
    this.tvSelectPlate = tvSelectPlate;
    this.tvSelectPlateColor = tvSelectPlateColor;
    this.tvTitle = tvTitle;
    this.viewMiddle = viewMiddle;
  }

  /**
   * Returns the same root object that was passed to bind, so adding it to a container or setting
   * it as content view shows the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static CertificationVehicleAuditNotPassedActivityNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationVehicleAuditNotPassedActivityNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only shapes the
    // root's layout params. Attachment, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.certification_vehicle_audit_not_passed_activity_new, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, including one inflated by other code. It
   * searches the children of rootView for each required id in the order written below.
   */
  @NonNull
  public static CertificationVehicleAuditNotPassedActivityNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be turned into
    // the error message.
    int id;
    // Every lookup follows the same pattern: store the id, search for it, and break out on null.
    // For example, if the layout lacks noteLayout, the ten lookups before it succeed, the break
    // leaves id equal to R.id.noteLayout, and the views after it are never searched.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cl2VehicleInfo;
      ConstraintLayout cl2VehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (cl2VehicleInfo == null) {
        break missingId;
      }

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

      // The resource id is ly_content while the field is lyContent; renaming the id in the layout
      // alone makes this reference fail to compile.
      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.noteTv;
      // noteTv must be an EditText in the layout. findChildViewById returns it through a generic
      // type, so a different view class here fails with ClassCastException at this assignment.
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
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The cast needs the root itself to be a
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new CertificationVehicleAuditNotPassedActivityNewBinding((ConstraintLayout) rootView,
          appToolbar, cl2VehicleInfo, inputType1, inputVehicleType, ivDownV1, ivDownV2,
          llProofKinship, llProofMaterials, llProofOwnRelation, lyContent, noteLayout, noteTv,
          proofMaterialAffiliated, proofMaterialCarPurchase, proofMaterialCommitment,
          proofMaterialDomesticRelation, proofMaterialLease, proofMaterialPayment, sizeTv,
          tvProofKinship, tvProofOwnFlag, tvProofOwnRelation, tvSave, tvSelectPlate,
          tvSelectPlateColor, tvTitle, viewMiddle);
    }
    // getResourceName turns the saved id into its full package:type/entry name, so a missing
    // tvSave gives a name ending in id/tvSave, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports the missing view to the caller; nothing here catches it, so
    // binding a layout that lacks any of the ids fails at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
