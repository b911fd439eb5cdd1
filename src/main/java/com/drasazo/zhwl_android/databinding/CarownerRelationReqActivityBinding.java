/*
 * Binds the carowner_relation_req_activity layout, a LinearLayout root holding fourteen required
 * views: an AppToolber, two InputViewEdit fields, an ImageView, two CheckBoxes, five TextViews, a
 * JustifyTextView and two plain Views. inflate turns the layout into a view tree and always passes
 * its root to bind. bind resolves the children by id in a fixed sequence and constructs the
 * binding only after every lookup succeeds. Any missing child aborts with an exception naming the
 * id that failed, so a returned binding never has a null field.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.textview.JustifyTextView;

public final class CarownerRelationReqActivityBinding implements ViewBinding {
    /**
     * Each public field is final, assigned once in the private constructor, and non-null because
     * bind throws before construction if a view is missing.
     */
    public final AppToolber appToolber;
    public final TextView contractNeed;
    public final InputViewEdit etMobile;
    public final InputViewEdit etName;
    public final ImageView imgContractBg;
    /**
     * radioCar and radioCarBg are typed and cast as CheckBox; the layout must declare that class
     * or a subclass for these ids, otherwise bind fails with ClassCastException.
     */
    public final CheckBox radioCar;
    public final CheckBox radioCarBg;
    /**
     * Private; getRoot returns it with the narrower LinearLayout type instead of ViewBinding's
     * View.
     */
    private final LinearLayout rootView;
    public final TextView tvAgreeRelation;
    public final TextView tvCars;
    public final JustifyTextView tvCarsInfo;
    public final TextView tvContactDetails;
    public final TextView tvRejectRelation;
    /**
     * view and viewCars are plain Views found without a cast, so any view class with these ids
     * satisfies bind.
     */
    public final View view;
    public final View viewCars;

    private CarownerRelationReqActivityBinding(LinearLayout rootView, AppToolber appToolber, TextView contractNeed, InputViewEdit etMobile, InputViewEdit etName, ImageView imgContractBg, CheckBox radioCar, CheckBox radioCarBg, TextView tvAgreeRelation, TextView tvCars, JustifyTextView tvCarsInfo, TextView tvContactDetails, TextView tvRejectRelation, View view, View viewCars) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.contractNeed = contractNeed;
        this.etMobile = etMobile;
        this.etName = etName;
        this.imgContractBg = imgContractBg;
        this.radioCar = radioCar;
        this.radioCarBg = radioCarBg;
        this.tvAgreeRelation = tvAgreeRelation;
        this.tvCars = tvCars;
        this.tvCarsInfo = tvCarsInfo;
        this.tvContactDetails = tvContactDetails;
        this.tvRejectRelation = tvRejectRelation;
        this.view = view;
        this.viewCars = viewCars;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload with no parent and no attaching, so the root's layout params are not
     * generated from a parent.
     */
    public static CarownerRelationReqActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarownerRelationReqActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it only when asked, and a null parent
        // with attachToParent true throws there.
        View root = inflater.inflate(R.layout.carowner_relation_req_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarownerRelationReqActivityBinding bind(View rootView) {
        // id records the lookup in progress so the exception after the chain names the first view
        // found missing. For example, if img_contract_bg is absent, id stays R.id.img_contract_bg
        // and the nine later ids are never looked up.
        int id = com.zalravo.libtools.R.id.appToolber;
        // appToolber resolves through com.zalravo.libtools.R, yet it must exist inside this layout or
        // binding fails at this first step.
        AppToolber appToolber = (AppToolber) ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.appToolber);
        if (appToolber != null) {
            id = R.id.contract_need;
            TextView contractNeed = (TextView) ViewBindings.findChildViewById(rootView, R.id.contract_need);
            if (contractNeed != null) {
                id = R.id.et_mobile;
                InputViewEdit etMobile = (InputViewEdit) ViewBindings.findChildViewById(rootView, R.id.et_mobile);
                if (etMobile != null) {
                    id = R.id.et_name;
                    InputViewEdit etName = (InputViewEdit) ViewBindings.findChildViewById(rootView, R.id.et_name);
                    if (etName != null) {
                        id = R.id.img_contract_bg;
                        ImageView imgContractBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_contract_bg);
                        if (imgContractBg != null) {
                            id = R.id.radioCar;
                            CheckBox radioCar = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.radioCar);
                            if (radioCar != null) {
                                id = R.id.radioCarBg;
                                CheckBox radioCarBg = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.radioCarBg);
                                if (radioCarBg != null) {
                                    id = R.id.tv_agree_relation;
                                    TextView tvAgreeRelation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_agree_relation);
                                    if (tvAgreeRelation != null) {
                                        id = R.id.tv_cars;
                                        TextView tvCars = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cars);
                                        if (tvCars != null) {
                                            id = R.id.tv_cars_info;
                                            // Cast to JustifyTextView, so a plain TextView under
                                            // tv_cars_info makes bind throw ClassCastException,
                                            // not the missing-view exception.
                                            JustifyTextView tvCarsInfo = (JustifyTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cars_info);
                                            if (tvCarsInfo != null) {
                                                id = R.id.tv_contact_details;
                                                TextView tvContactDetails = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_contact_details);
                                                if (tvContactDetails != null) {
                                                    id = R.id.tv_reject_relation;
                                                    TextView tvRejectRelation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reject_relation);
                                                    if (tvRejectRelation != null) {
                                                        id = R.id.view;
                                                        // view and view_cars are the last two checks; a
                                                        // layout lacking both reports only R.id.view.
                                                        View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                                        if (view != null) {
                                                            id = R.id.view_cars;
                                                            View viewCars = ViewBindings.findChildViewById(rootView, R.id.view_cars);
                                                            if (viewCars != null) {
                                                                // Requires the inflated root itself to be a
                                                                // LinearLayout, or this cast throws
                                                                // ClassCastException.
                                                                return new CarownerRelationReqActivityBinding((LinearLayout) rootView, appToolber, contractNeed, etMobile, etName, imgContractBg, radioCar, radioCarBg, tvAgreeRelation, tvCars, tvCarsInfo, tvContactDetails, tvRejectRelation, view, viewCars);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null result. The recorded id is resolved to its full resource name
        // and thrown as a NullPointerException, so the message points at the exact missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
