/*
 * Gives typed access to a fixed set of child views of the vehicle review-rejected layout, resolved
 * once so callers can use fields instead of repeated lookups. Both inflate overloads end in bind,
 * which looks up each required id under the given root in a fixed order. It stops at the first id
 * it cannot find and throws a NullPointerException that names it. Otherwise it passes the root and
 * every view found to the private constructor. The object holds no other state: every field is
 * final and is set only by that constructor.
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
import com.zalravo.certification.widget.ProofMaterialItemView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;

/**
 * Implements ViewBinding so code written against that interface can take the root through getRoot
 * without knowing this layout's concrete views.
 */
public final class CertificationVehicleReviewRejectedActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind
     * casts the view it receives to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolbar;

    @NonNull
    public final ConstraintLayout cl2VehicleInfo;

    /**
     * Upload slots are split between ComCertificationUploadImgView and
     * ComCertificationUploadImgViewNew. Each field's type has to match the class used for that id
     * in the layout. findChildViewById is generic, so a mismatch shows up as a ClassCastException
     * when bind assigns the result.
     */
    @NonNull
    public final ComCertificationUploadImgView comCertificationUploadImgView1;

    /**
     * Filled from the view with id comCertificationUploadImgView1_1. The field name drops the
     * underscore, and the fields ending in 31 and 41 follow the same pattern for the ids ending in
     * 3_1 and 4_1.
     */
    @NonNull
    public final ComCertificationUploadImgViewNew comCertificationUploadImgView11;

    @NonNull
    public final ComCertificationUploadImgViewNew comCertificationUploadImgView2;

    @NonNull
    public final ComCertificationUploadImgView comCertificationUploadImgView3;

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

    @NonNull
    public final ComCertificationUploadImgViewNew comCertificationUploadImgViewChongye;

    @NonNull
    public final ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto1;

    @NonNull
    public final ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2;

    /**
     * Both input fields use the project's InputViewCheckV2 widget, so reading or checking their
     * values goes through that class and not through a plain EditText.
     */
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
     * Typed as EditText, while every other text field here is a TextView. Code that reads user
     * input from this screen's note can get the editable text from it directly.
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
    public final TextView tvSave;

    @NonNull
    public final TextView tvSelectPlate;

    @NonNull
    public final TextView tvSelectPlateColor;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as plain View, so only View methods can be called on it unless the caller casts.
     */
    @NonNull
    public final View viewMiddle;

    /**
     * Private, so bind is the only place that creates an instance, and only after every lookup has
     * succeeded. Arguments are passed by position in the same order as the fields. Many
     * neighbouring parameters share a type, so two swapped views would still compile. Adding or
     * removing a view means changing the field, this parameter list, the assignments and the call
     * in bind together.
     */
    private CertificationVehicleReviewRejectedActivityBinding(@NonNull ConstraintLayout rootView,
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
            @NonNull ComCertificationUploadImgViewNew comCertificationUploadImgViewChongye,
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
            @NonNull TextView tvProofOwnRelation, @NonNull TextView tvSave, @NonNull TextView tvSelectPlate,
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
        this.comCertificationUploadImgView6 = comCertificationUploadImgView6;
        this.comCertificationUploadImgViewChongye = comCertificationUploadImgViewChongye;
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
        this.tvSave = tvSave;
        this.tvSelectPlate = tvSelectPlate;
        this.tvSelectPlateColor = tvSelectPlateColor;
        this.tvTitle = tvTitle;
        this.viewMiddle = viewMiddle;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
     * ConstraintLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and does not attach. With a null parent, LayoutInflater does not turn the
     * root's layout_ attributes into layout params, so whoever adds the root to a parent decides
     * its params.
     */
    @NonNull
    public static CertificationVehicleReviewRejectedActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is only used to create layout params for the root and, when attachToParent is
     * true, as the container the root is added to. A non-null parent is required in that case,
     * since addView is called on it.
     */
    @NonNull
    public static CertificationVehicleReviewRejectedActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. With true, LayoutInflater returns the parent
        // instead of the inflated layout, and bind would then be handed the wrong view.
        View root = inflater.inflate(R.layout.certification_vehicle_review_rejected_activity, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, has the same effect as inflating with attach set to
            // true, while root still refers to the layout's own top view.
            parent.addView(root);
        }
        // bind both checks that every required child is present and wraps them. A layout missing
        // any of them makes inflation fail here with a NullPointerException and not later at first
        // use.
        return bind(root);
    }

    /**
     * Can also wrap a view that was inflated elsewhere, as long as it is a ConstraintLayout
     * containing every id below. It returns a new wrapper on each call and keeps no cache.
     */
    @NonNull
    public static CertificationVehicleReviewRejectedActivityBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        // The block can only end through its return statement or a break. The code after it
        // therefore runs only when a lookup has failed, and id then holds the failing id.
        missingId: {
            // The lookups run in this order, and only the first missing id is reported. For
            // example, if both ivDownV1 and tvSave were absent, the message would name ivDownV1,
            // because it is checked earlier. Fixing it would then reveal tvSave on the next run.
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

            id = R.id.comCertificationUploadImgView1;
            ComCertificationUploadImgView comCertificationUploadImgView1 = ViewBindings.findChildViewById(rootView, id);
            if (comCertificationUploadImgView1 == null) {
                break missingId;
            }

            // The layout id has an underscore, so the local variable keeps the underscore name. It
            // is passed into the constructor parameter comCertificationUploadImgView11.
            id = R.id.comCertificationUploadImgView1_1;
            ComCertificationUploadImgViewNew comCertificationUploadImgView1_1 = ViewBindings.findChildViewById(rootView, id);
            if (comCertificationUploadImgView1_1 == null) {
                break missingId;
            }

            id = R.id.comCertificationUploadImgView2;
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
            ComCertificationUploadImgViewNew comCertificationUploadImgView3_1 = ViewBindings.findChildViewById(rootView, id);
            if (comCertificationUploadImgView3_1 == null) {
                break missingId;
            }

            id = R.id.comCertificationUploadImgView4;
            ComCertificationUploadImgView comCertificationUploadImgView4 = ViewBindings.findChildViewById(rootView, id);
            if (comCertificationUploadImgView4 == null) {
                break missingId;
            }

            id = R.id.comCertificationUploadImgView4_1;
            ComCertificationUploadImgViewNew comCertificationUploadImgView4_1 = ViewBindings.findChildViewById(rootView, id);
            if (comCertificationUploadImgView4_1 == null) {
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

            // The id, local and field all share the name comCertificationUploadImgViewChongye
            // unchanged, so a rename in the layout must be made in all three places.
            id = R.id.comCertificationUploadImgViewChongye;
            ComCertificationUploadImgViewNew comCertificationUploadImgViewChongye = ViewBindings.findChildViewById(rootView, id);
            if (comCertificationUploadImgViewChongye == null) {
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

            // The id says Tv, but the lookup is assigned to an EditText. The view with this id in
            // the layout must be an EditText or a subclass of it.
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

            // Last lookup in the chain. Reaching the return below means every earlier check found
            // its view, so no constructor argument is null.
            id = R.id.viewMiddle;
            View viewMiddle = ViewBindings.findChildViewById(rootView, id);
            if (viewMiddle == null) {
                break missingId;
            }

            // The root itself is never looked up, only cast. A layout whose top element is not a
            // ConstraintLayout passes every check above and then fails here with a
            // ClassCastException.
            return new CertificationVehicleReviewRejectedActivityBinding((ConstraintLayout) rootView,
                    appToolbar, cl2VehicleInfo, comCertificationUploadImgView1,
                    comCertificationUploadImgView1_1, comCertificationUploadImgView2,
                    comCertificationUploadImgView3, comCertificationUploadImgView3_1,
                    comCertificationUploadImgView4, comCertificationUploadImgView4_1,
                    comCertificationUploadImgView5, comCertificationUploadImgView6,
                    comCertificationUploadImgViewChongye, comCertificationUploadImgViewGroupPhoto1,
                    comCertificationUploadImgViewGroupPhoto2, inputType1, inputVehicleType, ivDownV1,
                    ivDownV2, llProofKinship, llProofMaterials, llProofOwnRelation, noteLayout,
                    noteTv, proofMaterialAffiliated, proofMaterialCarPurchase, proofMaterialCommitment,
                    proofMaterialDomesticRelation, proofMaterialLease, proofMaterialPayment, sizeTv,
                    tvProofKinship, tvProofOwnFlag, tvProofOwnRelation, tvSave, tvSelectPlate,
                    tvSelectPlateColor, tvTitle, viewMiddle);
        }
        // getResourceName returns the full name in the form package:id/entry, for example one
        // ending in id/appToolbar when the toolbar is missing. That makes the message readable
        // where the bare int id would not be.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that catch only inflation exceptions will
        // not catch a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
