/*
 * Binds the vehicle edit screen's layout to typed view references. inflate loads the layout
 * resource, bind looks up every required child by id, and the private constructor stores each one
 * in a final field. The lookups run in a fixed order inside a labeled block. The first id that is
 * not found leaves the block and becomes a NullPointerException naming that id, so a returned
 * binding holds a non-null reference for every field. The one-argument inflate delegates to the
 * three-argument form with no parent.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Instances come only from bind through the private constructor, so a caller never receives a
 * binding with an unset field.
 */
public final class CertificationVehicleEditActivityBinding implements ViewBinding {
    /**
     * Holds the view passed to bind after its cast to ConstraintLayout; getRoot hands back this
     * same reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolbar;

    /**
     * The field is camel case while its resource id is car_emission; bind maps one to the other.
     */
    @NonNull
    public final InputViewClick carEmission;

    @NonNull
    public final ConstraintLayout cl2VehicleInfo;

    @NonNull
    public final ComCertificationUploadImgView comCertificationUploadImgView1;

    /**
     * The field name drops the underscore of its resource id comCertificationUploadImgView1_1, and
     * the same holds for the 31 and 41 fields below.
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
    public final ComCertificationUploadImgView comCertificationUploadImgView6;

    @NonNull
    public final ComCertificationUploadImgView comCertificationUploadImgViewChongye;

    @NonNull
    public final ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto1;

    @NonNull
    public final ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2;

    @NonNull
    public final InputViewCheckV2 inputType1;

    @NonNull
    public final InputViewCheckV2 inputVehicleType;

    @NonNull
    public final LinearLayout noteLayout;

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

    @NonNull
    public final View viewMiddle;

    /**
     * Many parameters share the type ComCertificationUploadImgView, so two swapped arguments would
     * still compile but wire a field to the wrong view. bind must pass them in exactly this order.
     */
    private CertificationVehicleEditActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolbar, @NonNull InputViewClick carEmission,
            @NonNull ConstraintLayout cl2VehicleInfo,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView11,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView2,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView3,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView31,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView4,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView41,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView5,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgView6,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgViewChongye,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto1,
            @NonNull ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2,
            @NonNull InputViewCheckV2 inputType1, @NonNull InputViewCheckV2 inputVehicleType,
            @NonNull LinearLayout noteLayout, @NonNull EditText noteTv, @NonNull TextView sizeTv,
            @NonNull TextView tvSave, @NonNull TextView tvSelectPlate,
            @NonNull TextView tvSelectPlateColor, @NonNull TextView tvTitle,
            @NonNull View viewMiddle) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.carEmission = carEmission;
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
        this.noteLayout = noteLayout;
        this.noteTv = noteTv;
        this.sizeTv = sizeTv;
        this.tvSave = tvSave;
        this.tvSelectPlate = tvSelectPlate;
        this.tvSelectPlateColor = tvSelectPlateColor;
        this.tvTitle = tvTitle;
        this.viewMiddle = viewMiddle;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CertificationVehicleEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the inflated root detached. Its XML
        // layout attributes are not turned into LayoutParams, because no parent exists to create
        // them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CertificationVehicleEditActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own top view rather
        // than parent. A non-null parent still supplies the LayoutParams type for that view, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.certification_vehicle_edit_activity, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            // A parent is therefore required whenever attaching is requested.
            parent.addView(root);
        }
        // The lookup runs after the optional addView. When a required child is missing, the
        // exception is thrown while root is already a child of parent.
        return bind(root);
    }

    /**
     * rootView must contain every id below as a descendant and must itself be a ConstraintLayout.
     * The first rule is checked lookup by lookup; the second is only checked by the cast at the
     * end.
     */
    @NonNull
    public static CertificationVehicleEditActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out of this block, skipping the return, with id still set to
        // the resource that was not found. The code after the block can only be reached through
        // one of these breaks.
        missingId: {
            // id is assigned before each lookup, never after, so the failure path always reports
            // the view currently being searched for.
            id = R.id.appToolbar;
            // The generic result takes the type of the local it is assigned to. A view of some
            // other class under this id therefore fails with ClassCastException here instead of
            // returning null.
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.car_emission;
            InputViewClick carEmission = ViewBindings.findChildViewById(rootView, id);
            if (carEmission == null) {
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

            // For example, if this view is absent, the break leaves id equal to
            // R.id.comCertificationUploadImgView1_1. The thrown message then ends with that entry
            // name, and the lookups after it never run.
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

            id = R.id.comCertificationUploadImgView6;
            ComCertificationUploadImgView comCertificationUploadImgView6 = ViewBindings.findChildViewById(rootView, id);
            if (comCertificationUploadImgView6 == null) {
                break missingId;
            }

            id = R.id.comCertificationUploadImgViewChongye;
            ComCertificationUploadImgView comCertificationUploadImgViewChongye = ViewBindings.findChildViewById(rootView, id);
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

            // Uses the same view class as inputType1 just above. Only the id distinguishes the
            // two, so keep the id and local paired when editing.
            id = R.id.inputVehicleType;
            InputViewCheckV2 inputVehicleType = ViewBindings.findChildViewById(rootView, id);
            if (inputVehicleType == null) {
                break missingId;
            }

            id = R.id.noteLayout;
            LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
            if (noteLayout == null) {
                break missingId;
            }

            // The note field is bound as EditText, so callers can read or edit its text directly
            // through this reference.
            id = R.id.noteTv;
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

            // This is the last lookup and it accepts a plain View, so any view class placed under
            // this id satisfies it.
            id = R.id.viewMiddle;
            View viewMiddle = ViewBindings.findChildViewById(rootView, id);
            if (viewMiddle == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups above found a view. The cast assumes the
            // layout's top element is a ConstraintLayout, and the arguments follow the
            // constructor's parameter order one for one.
            return new CertificationVehicleEditActivityBinding((ConstraintLayout) rootView, appToolbar,
                    carEmission, cl2VehicleInfo, comCertificationUploadImgView1,
                    comCertificationUploadImgView11, comCertificationUploadImgView2,
                    comCertificationUploadImgView3, comCertificationUploadImgView31,
                    comCertificationUploadImgView4, comCertificationUploadImgView41,
                    comCertificationUploadImgView5, comCertificationUploadImgView6,
                    comCertificationUploadImgViewChongye, comCertificationUploadImgViewGroupPhoto1,
                    comCertificationUploadImgViewGroupPhoto2, inputType1, inputVehicleType,
                    noteLayout, noteTv, sizeTv, tvSave, tvSelectPlate, tvSelectPlateColor,
                    tvTitle, viewMiddle);
        }
        // getResourceName turns the numeric id into its full package:type/entry form. A missing
        // tvSave, for instance, gives a name ending in id/tvSave.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing required view as a NullPointerException. A caller of either inflate
        // overload receives this same exception, since both end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
