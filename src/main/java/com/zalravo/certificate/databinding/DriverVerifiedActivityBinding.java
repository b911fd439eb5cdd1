/*
 * Gives typed, final references to the required child views of the driver_verified_activity
 * layout, so callers use fields instead of repeated findViewById calls. Control runs from either
 * inflate overload into bind. bind looks up every child by id and then calls the private
 * constructor. If any lookup fails it throws instead, so no partly filled instance ever exists.
 * Apart from these references the class keeps no state.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewImage;

public final class DriverVerifiedActivityBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. bind casts the view it receives to LinearLayout, so
     * the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final InputViewImage driverIcardf;

    @NonNull
    public final InputViewImage driverIcardz;

    @NonNull
    public final InputViewImage drivingLicensePic;

    @NonNull
    public final InputViewClick inputViewIdcard;

    @NonNull
    public final InputViewClick inputViewName;

    @NonNull
    public final InputViewEdit inputViewQualificationNum;

    @NonNull
    public final RelativeLayout rlTip2;

    @NonNull
    public final TextView tvSaveModify;

    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind. It stores its arguments unchecked because bind
     * passes only views it has already found.
     */
    private DriverVerifiedActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull InputViewImage driverIcardf,
            @NonNull InputViewImage driverIcardz, @NonNull InputViewImage drivingLicensePic,
            @NonNull InputViewClick inputViewIdcard, @NonNull InputViewClick inputViewName,
            @NonNull InputViewEdit inputViewQualificationNum, @NonNull RelativeLayout rlTip2,
            @NonNull TextView tvSaveModify, @NonNull View view) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.driverIcardf = driverIcardf;
        this.driverIcardz = driverIcardz;
        this.drivingLicensePic = drivingLicensePic;
        this.inputViewIdcard = inputViewIdcard;
        this.inputViewName = inputViewName;
        this.inputViewQualificationNum = inputViewQualificationNum;
        this.rlTip2 = rlTip2;
        this.tvSaveModify = tvSaveModify;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that bind received, so this is the view to place on screen, for
        // example with setContentView.
        return rootView;
    }

    @NonNull
    public static DriverVerifiedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriverVerifiedActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true. Giving the parent lets the
        // inflater build matching layout params, and attaching by hand below keeps root as the
        // inflated layout, since inflate with attachToRoot true would return the parent instead.
        View root = inflater.inflate(R.layout.driver_verified_activity, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriverVerifiedActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing child view can be named in the exception.
        int id;
        // Breaking out of this labeled block skips the return and falls to the throw, with id
        // still set to the lookup that failed. Lookups run in field order and stop at the first
        // miss: if appToolber is found but driver_icardf is not, the message names driver_icardf
        // and later ids are never checked.
        missingId: {
            id = R.id.appToolber;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when none has the id. The result is cast at assignment, so a view of another
            // class under this id throws ClassCastException rather than reaching the null check.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.driver_icardf;
            InputViewImage driverIcardf = ViewBindings.findChildViewById(rootView, id);
            if (driverIcardf == null) {
                break missingId;
            }

            id = R.id.driver_icardz;
            InputViewImage driverIcardz = ViewBindings.findChildViewById(rootView, id);
            if (driverIcardz == null) {
                break missingId;
            }

            id = R.id.driving_license_pic;
            InputViewImage drivingLicensePic = ViewBindings.findChildViewById(rootView, id);
            if (drivingLicensePic == null) {
                break missingId;
            }

            id = R.id.inputView_idcard;
            InputViewClick inputViewIdcard = ViewBindings.findChildViewById(rootView, id);
            if (inputViewIdcard == null) {
                break missingId;
            }

            id = R.id.inputView_name;
            InputViewClick inputViewName = ViewBindings.findChildViewById(rootView, id);
            if (inputViewName == null) {
                break missingId;
            }

            id = R.id.inputView_qualification_num;
            InputViewEdit inputViewQualificationNum = ViewBindings.findChildViewById(rootView, id);
            if (inputViewQualificationNum == null) {
                break missingId;
            }

            id = R.id.rl_tip2;
            RelativeLayout rlTip2 = ViewBindings.findChildViewById(rootView, id);
            if (rlTip2 == null) {
                break missingId;
            }

            id = R.id.tv_save_modify;
            TextView tvSaveModify = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveModify == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new DriverVerifiedActivityBinding((LinearLayout) rootView, appToolber,
                    driverIcardf, driverIcardz, drivingLicensePic, inputViewIdcard, inputViewName,
                    inputViewQualificationNum, rlTip2, tvSaveModify, view);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing view
        // is reported by a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
