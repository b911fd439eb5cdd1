/*
 * Binds layout vehicle_perfect_activity_v3 to twenty-four typed child views plus its
 * ConstraintLayout root. The inflate overloads create the layout and pass the root to bind. bind
 * looks up each child by id in a set order and leaves the labeled block on the first null;
 * otherwise it passes all views to the private constructor, which only stores them. A missing id
 * ends in a NullPointerException naming that resource, so a layout edit that drops or renames an
 * id surfaces at bind time rather than at first use of the field.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Each instance is tied to one inflated tree, so binding a different root needs a new bind call.
 */
public final class VehiclePerfectActivityV3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under id appToolbar, while the AppToolber field in VehiclePerfectActivityV1Binding
     * uses id toolbar, so a layout must match this class's ids to bind.
     */
    @NonNull
    public final AppToolber appToolbar;

    @NonNull
    public final ConstraintLayout cl2VehicleInfo;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * All eight ComCertificationUploadImgView fields are required. Each field name drops the
     * underscore of its id, so comCertificationUploadImgView11 is id
     * comCertificationUploadImgView1_1, and likewise 31 and 41 stand for 3_1 and 4_1.
     */
    @NonNull
    public final ComCertificationUploadImgView comCertificationUploadImgView1;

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

    /**
     * Both InputViewClick fields need views of that class, or a subclass, in the layout.
     */
    @NonNull
    public final InputViewClick inputType1;

    @NonNull
    public final InputViewClick inputVehicleType;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDownV1;

    @NonNull
    public final ImageView ivDownV2;

    /**
     * A LinearLayout is required under id llRemarks; a view of another class there fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout llRemarks;

    /**
     * Typed EditText, so the view with id noteTv must be an EditText or a subclass of it.
     */
    @NonNull
    public final EditText noteTv;

    /**
     * This field and tvSubmit use camelCase ids tvReason and tvSubmit, whereas cl_Top and iv_close
     * keep underscores; the field names alone do not show which spelling the layout uses.
     */
    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSelectPlate;

    @NonNull
    public final TextView tvSelectPlateColor;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class with id viewMiddle satisfies bind.
     */
    @NonNull
    public final View viewMiddle;

    /**
     * Twenty-five parameters, many sharing a type. Their order must match the call in bind,
     * because a swap of two same-typed views still compiles.
     */
    private VehiclePerfectActivityV3Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolbar, @NonNull ConstraintLayout cl2VehicleInfo,
            @NonNull ConstraintLayout clTop,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView11,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView2,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView3,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView31,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView4,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView41,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView5,
            @NonNull InputViewClick inputType1, @NonNull InputViewClick inputVehicleType,
            @NonNull ImageView ivClose, @NonNull ImageView ivDownV1, @NonNull ImageView ivDownV2,
            @NonNull LinearLayout llRemarks, @NonNull EditText noteTv, @NonNull TextView tvReason,
            @NonNull TextView tvSelectPlate, @NonNull TextView tvSelectPlateColor,
            @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull View viewMiddle) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.cl2VehicleInfo = cl2VehicleInfo;
        this.clTop = clTop;
        this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
        this.comCertificationUploadImgView11 = comCertificationUploadImgView11;
        this.comCertificationUploadImgView2 = comCertificationUploadImgView2;
        this.comCertificationUploadImgView3 = comCertificationUploadImgView3;
        this.comCertificationUploadImgView31 = comCertificationUploadImgView31;
        this.comCertificationUploadImgView4 = comCertificationUploadImgView4;
        this.comCertificationUploadImgView41 = comCertificationUploadImgView41;
        this.comCertificationUploadImgView5 = comCertificationUploadImgView5;
        this.inputType1 = inputType1;
        this.inputVehicleType = inputVehicleType;
        this.ivClose = ivClose;
        this.ivDownV1 = ivDownV1;
        this.ivDownV2 = ivDownV2;
        this.llRemarks = llRemarks;
        this.noteTv = noteTv;
        this.tvReason = tvReason;
        this.tvSelectPlate = tvSelectPlate;
        this.tvSelectPlateColor = tvSelectPlateColor;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.viewMiddle = viewMiddle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehiclePerfectActivityV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller decides where the root goes
        // and supplies its LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehiclePerfectActivityV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the returned view as the layout root; when attaching, LayoutInflater
        // returns parent instead, which bind could not use. Giving parent lets the root's layout
        // attributes turn into LayoutParams for that container.
        View root = inflater.inflate(R.layout.vehicle_perfect_activity_v3, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        // On a missing view, bind throws after the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static VehiclePerfectActivityV3Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Every lookup first stores its id, so breaking out at any point leaves id naming the
        // lookup that returned null.
        missingId: {
            id = R.id.appToolbar;
            // The generic return is cast at this assignment, so a view of the wrong class under
            // the id throws ClassCastException rather than breaking out.
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.cl2VehicleInfo;
            ConstraintLayout cl2VehicleInfo = ViewBindings.findChildViewById(rootView, id);
            if (cl2VehicleInfo == null) {
                break missingId;
            }

            id = R.id.cl_Top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.comCertificationUploadImgView1;
            ComCertificationUploadImgView comCertificationUploadImgView1 = ViewBindings.findChildViewById(rootView, id);
            if (comCertificationUploadImgView1 == null) {
                break missingId;
            }

            id = R.id.comCertificationUploadImgView1_1;
            // The underscore in the id is dropped from the local and field name; error messages
            // use the id spelling, not the field name.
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

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            id = R.id.llRemarks;
            LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
            if (llRemarks == null) {
                break missingId;
            }

            id = R.id.noteTv;
            EditText noteTv = ViewBindings.findChildViewById(rootView, id);
            if (noteTv == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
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

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewMiddle;
            // viewMiddle is the last of twenty-four lookups, so getting past this check means
            // every required view exists.
            View viewMiddle = ViewBindings.findChildViewById(rootView, id);
            if (viewMiddle == null) {
                break missingId;
            }

            // The root cast runs only after all lookups succeed, so a root that is not a
            // ConstraintLayout still throws ClassCastException even when every child is present.
            return new VehiclePerfectActivityV3Binding((ConstraintLayout) rootView, appToolbar,
                    cl2VehicleInfo, clTop, comCertificationUploadImgView1,
                    comCertificationUploadImgView11, comCertificationUploadImgView2,
                    comCertificationUploadImgView3, comCertificationUploadImgView31,
                    comCertificationUploadImgView4, comCertificationUploadImgView41,
                    comCertificationUploadImgView5, inputType1, inputVehicleType, ivClose, ivDownV1,
                    ivDownV2, llRemarks, noteTv, tvReason, tvSelectPlate, tvSelectPlateColor,
                    tvSubmit, tvTitle, viewMiddle);
        }
        // Example: a layout lacking only comCertificationUploadImgView3_1 passes seven lookups and
        // stops at the eighth. The thrown message ends in id/comCertificationUploadImgView3_1, not
        // in the field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
