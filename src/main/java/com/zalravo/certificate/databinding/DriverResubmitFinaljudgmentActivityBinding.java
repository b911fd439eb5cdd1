/*
 * Binds the views of the driver_resubmit_finaljudgment_activity layout to typed final fields, so
 * callers can reach them without repeated lookups. A caller either uses one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up each required child by resource ID in a fixed order and
 * passes all of them to the private constructor. Apart from those references the binding holds no
 * state. If any lookup fails, bind throws a NullPointerException that names the missing ID instead
 * of returning a partly filled binding.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewImage;

/**
 * Instances come only from bind, through the private constructor, so every public field has passed
 * bind's null check and holds a view found under the same root.
 */
public final class DriverResubmitFinaljudgmentActivityBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; all other fields refer
     * to views found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final InputViewImage carbodyDriverLicensePic;

    @NonNull
    public final InputViewImage driveringLicensePic;

    @NonNull
    public final InputViewImage driversLicensePic;

    @NonNull
    public final ImageView ivIdcardPositive;

    @NonNull
    public final ImageView ivIdcardPositiveWarning;

    @NonNull
    public final ImageView ivIdcardReverse;

    @NonNull
    public final ImageView ivIdcardReverseWarning;

    @NonNull
    public final ImageView ivPersoncar;

    @NonNull
    public final ImageView ivPersongCarWarning;

    @NonNull
    public final LinearLayout llCarBodyDriverDetailReason;

    /**
     * Declared as a TextView despite its prefix, so the view with ID ll_content must be a TextView
     * or an instance of a subclass of it.
     */
    @NonNull
    public final TextView llContent;

    @NonNull
    public final LinearLayout llDriveringDetailReason;

    @NonNull
    public final LinearLayout llDriversLicenseDetailReason;

    @NonNull
    public final LinearLayout llIdCardReverseDetailReason;

    @NonNull
    public final LinearLayout llIdcardPositive;

    @NonNull
    public final LinearLayout llIdcardPositiveDetailReason;

    @NonNull
    public final LinearLayout llIdcardReverse;

    @NonNull
    public final LinearLayout llPersonCar;

    @NonNull
    public final LinearLayout llPersonCarDetailReason;

    @NonNull
    public final LinearLayout llTransportDetailReason;

    @NonNull
    public final RelativeLayout rlIdcardPositive;

    @NonNull
    public final RelativeLayout rlIdcardReverse;

    @NonNull
    public final RelativeLayout rlPersonCar;

    @NonNull
    public final InputViewImage transportCertificatePic;

    @NonNull
    public final TextView tvCarBodyDriverDetailReason;

    @NonNull
    public final TextView tvDriveringDetailReason;

    @NonNull
    public final TextView tvDriversLicenseDetailReason;

    @NonNull
    public final TextView tvIdCardReverseDetailReason;

    @NonNull
    public final TextView tvIdcardPositiveDetailReason;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPersonCarDetailReason;

    @NonNull
    public final TextView tvPersonCarTitle;

    @NonNull
    public final TextView tvReasonTip;

    @NonNull
    public final TextView tvTransportDetailReason;

    /**
     * Private, so bind is the only caller. Many parameters share a type (fourteen
     * LinearLayout-typed views, eleven TextViews, six ImageViews, four InputViewImages), so an
     * argument moved between two slots of the same type would still compile but would wire the
     * wrong view to a field.
     */
    private DriverResubmitFinaljudgmentActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull InputViewImage carbodyDriverLicensePic,
            @NonNull InputViewImage driveringLicensePic, @NonNull InputViewImage driversLicensePic,
            @NonNull ImageView ivIdcardPositive, @NonNull ImageView ivIdcardPositiveWarning,
            @NonNull ImageView ivIdcardReverse, @NonNull ImageView ivIdcardReverseWarning,
            @NonNull ImageView ivPersoncar, @NonNull ImageView ivPersongCarWarning,
            @NonNull LinearLayout llCarBodyDriverDetailReason, @NonNull TextView llContent,
            @NonNull LinearLayout llDriveringDetailReason,
            @NonNull LinearLayout llDriversLicenseDetailReason,
            @NonNull LinearLayout llIdCardReverseDetailReason,
            @NonNull LinearLayout llIdcardPositive,
            @NonNull LinearLayout llIdcardPositiveDetailReason,
            @NonNull LinearLayout llIdcardReverse, @NonNull LinearLayout llPersonCar,
            @NonNull LinearLayout llPersonCarDetailReason,
            @NonNull LinearLayout llTransportDetailReason,
            @NonNull RelativeLayout rlIdcardPositive, @NonNull RelativeLayout rlIdcardReverse,
            @NonNull RelativeLayout rlPersonCar, @NonNull InputViewImage transportCertificatePic,
            @NonNull TextView tvCarBodyDriverDetailReason,
            @NonNull TextView tvDriveringDetailReason,
            @NonNull TextView tvDriversLicenseDetailReason,
            @NonNull TextView tvIdCardReverseDetailReason,
            @NonNull TextView tvIdcardPositiveDetailReason, @NonNull TextView tvNext,
            @NonNull TextView tvPersonCarDetailReason, @NonNull TextView tvPersonCarTitle,
            @NonNull TextView tvReasonTip, @NonNull TextView tvTransportDetailReason) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.carbodyDriverLicensePic = carbodyDriverLicensePic;
        this.driveringLicensePic = driveringLicensePic;
        this.driversLicensePic = driversLicensePic;
        this.ivIdcardPositive = ivIdcardPositive;
        this.ivIdcardPositiveWarning = ivIdcardPositiveWarning;
        this.ivIdcardReverse = ivIdcardReverse;
        this.ivIdcardReverseWarning = ivIdcardReverseWarning;
        this.ivPersoncar = ivPersoncar;
        this.ivPersongCarWarning = ivPersongCarWarning;
        this.llCarBodyDriverDetailReason = llCarBodyDriverDetailReason;
        this.llContent = llContent;
        this.llDriveringDetailReason = llDriveringDetailReason;
        this.llDriversLicenseDetailReason = llDriversLicenseDetailReason;
        this.llIdCardReverseDetailReason = llIdCardReverseDetailReason;
        this.llIdcardPositive = llIdcardPositive;
        this.llIdcardPositiveDetailReason = llIdcardPositiveDetailReason;
        this.llIdcardReverse = llIdcardReverse;
        this.llPersonCar = llPersonCar;
        this.llPersonCarDetailReason = llPersonCarDetailReason;
        this.llTransportDetailReason = llTransportDetailReason;
        this.rlIdcardPositive = rlIdcardPositive;
        this.rlIdcardReverse = rlIdcardReverse;
        this.rlPersonCar = rlPersonCar;
        this.transportCertificatePic = transportCertificatePic;
        this.tvCarBodyDriverDetailReason = tvCarBodyDriverDetailReason;
        this.tvDriveringDetailReason = tvDriveringDetailReason;
        this.tvDriversLicenseDetailReason = tvDriversLicenseDetailReason;
        this.tvIdCardReverseDetailReason = tvIdCardReverseDetailReason;
        this.tvIdcardPositiveDetailReason = tvIdcardPositiveDetailReason;
        this.tvNext = tvNext;
        this.tvPersonCarDetailReason = tvPersonCarDetailReason;
        this.tvPersonCarTitle = tvPersonCarTitle;
        this.tvReasonTip = tvReasonTip;
        this.tvTransportDetailReason = tvTransportDetailReason;
    }

    /**
     * Satisfies ViewBinding by returning the LinearLayout that bind cast from the view it was
     * given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for callers with no parent. It inflates without a container, so the
     * layout root's own layout parameters are not resolved against any parent.
     */
    @NonNull
    public static DriverResubmitFinaljudgmentActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the three-argument version
        // never reaches its addView call from here.
        return inflate(inflater, null, false);
    }

    /**
     * Main inflation path. The parent, when given, lets LayoutInflater build layout parameters for
     * the root, while attaching is done by hand below.
     */
    @NonNull
    public static DriverResubmitFinaljudgmentActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than the parent,
        // which is the view bind needs in order to find the children and cast the root to
        // LinearLayout.
        View root = inflater.inflate(R.layout.driver_resubmit_finaljudgment_activity, parent, false);
        // When attachToParent is true, the inflated root is added as the parent's last child with
        // the layout parameters produced during inflation. This relies on a parent having been
        // supplied.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing view still throws even though the
        // root has already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any already inflated view whose tree contains every required ID, for example a root
     * obtained elsewhere. The root itself must be a LinearLayout for the final cast to succeed.
     */
    @NonNull
    public static DriverResubmitFinaljudgmentActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed, which the code after the block turns into a resource name.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and reaching the throw.
        // Only a run in which all thirty-five lookups succeed returns a binding.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing, the exception
            // reports the first one in this sequence.
            id = R.id.appToolber;
            // findChildViewById searches beneath rootView for the ID and returns the match cast to
            // the type of the receiving variable. If the view has the wrong type, the assignment
            // fails with a ClassCastException rather than a null.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            // From here on each step follows the same pattern: set id first, look the view up, and
            // break on null, so the id still names the failed lookup when control leaves the
            // block.
            id = R.id.carbody_driver_license_pic;
            InputViewImage carbodyDriverLicensePic = ViewBindings.findChildViewById(rootView, id);
            if (carbodyDriverLicensePic == null) {
                break missingId;
            }

            id = R.id.drivering_license_pic;
            InputViewImage driveringLicensePic = ViewBindings.findChildViewById(rootView, id);
            if (driveringLicensePic == null) {
                break missingId;
            }

            id = R.id.drivers_license_pic;
            InputViewImage driversLicensePic = ViewBindings.findChildViewById(rootView, id);
            if (driversLicensePic == null) {
                break missingId;
            }

            id = R.id.iv_idcard_positive;
            ImageView ivIdcardPositive = ViewBindings.findChildViewById(rootView, id);
            if (ivIdcardPositive == null) {
                break missingId;
            }

            id = R.id.iv_idcard_positive_warning;
            ImageView ivIdcardPositiveWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivIdcardPositiveWarning == null) {
                break missingId;
            }

            id = R.id.iv_idcard_reverse;
            ImageView ivIdcardReverse = ViewBindings.findChildViewById(rootView, id);
            if (ivIdcardReverse == null) {
                break missingId;
            }

            id = R.id.iv_idcard_reverse_warning;
            ImageView ivIdcardReverseWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivIdcardReverseWarning == null) {
                break missingId;
            }

            id = R.id.iv_personcar;
            ImageView ivPersoncar = ViewBindings.findChildViewById(rootView, id);
            if (ivPersoncar == null) {
                break missingId;
            }

            id = R.id.iv_persong_car_warning;
            ImageView ivPersongCarWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivPersongCarWarning == null) {
                break missingId;
            }

            id = R.id.llCarBodyDriverDetailReason;
            LinearLayout llCarBodyDriverDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (llCarBodyDriverDetailReason == null) {
                break missingId;
            }

            id = R.id.ll_content;
            // The receiving variable is a TextView, so a view with this ID of any other type fails
            // here with a ClassCastException instead of being reported as missing.
            TextView llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llDriveringDetailReason;
            LinearLayout llDriveringDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (llDriveringDetailReason == null) {
                break missingId;
            }

            id = R.id.llDriversLicenseDetailReason;
            LinearLayout llDriversLicenseDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (llDriversLicenseDetailReason == null) {
                break missingId;
            }

            id = R.id.llIdCardReverseDetailReason;
            LinearLayout llIdCardReverseDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (llIdCardReverseDetailReason == null) {
                break missingId;
            }

            id = R.id.ll_idcard_positive;
            LinearLayout llIdcardPositive = ViewBindings.findChildViewById(rootView, id);
            if (llIdcardPositive == null) {
                break missingId;
            }

            id = R.id.llIdcardPositiveDetailReason;
            LinearLayout llIdcardPositiveDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (llIdcardPositiveDetailReason == null) {
                break missingId;
            }

            id = R.id.ll_idcard_reverse;
            LinearLayout llIdcardReverse = ViewBindings.findChildViewById(rootView, id);
            if (llIdcardReverse == null) {
                break missingId;
            }

            id = R.id.ll_person_car;
            LinearLayout llPersonCar = ViewBindings.findChildViewById(rootView, id);
            if (llPersonCar == null) {
                break missingId;
            }

            id = R.id.llPersonCarDetailReason;
            LinearLayout llPersonCarDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (llPersonCarDetailReason == null) {
                break missingId;
            }

            id = R.id.llTransportDetailReason;
            LinearLayout llTransportDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (llTransportDetailReason == null) {
                break missingId;
            }

            id = R.id.rl_idcard_positive;
            RelativeLayout rlIdcardPositive = ViewBindings.findChildViewById(rootView, id);
            if (rlIdcardPositive == null) {
                break missingId;
            }

            id = R.id.rl_idcard_reverse;
            RelativeLayout rlIdcardReverse = ViewBindings.findChildViewById(rootView, id);
            if (rlIdcardReverse == null) {
                break missingId;
            }

            id = R.id.rl_person_car;
            RelativeLayout rlPersonCar = ViewBindings.findChildViewById(rootView, id);
            if (rlPersonCar == null) {
                break missingId;
            }

            id = R.id.transport_certificate_pic;
            InputViewImage transportCertificatePic = ViewBindings.findChildViewById(rootView, id);
            if (transportCertificatePic == null) {
                break missingId;
            }

            id = R.id.tvCarBodyDriverDetailReason;
            TextView tvCarBodyDriverDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (tvCarBodyDriverDetailReason == null) {
                break missingId;
            }

            id = R.id.tvDriveringDetailReason;
            TextView tvDriveringDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (tvDriveringDetailReason == null) {
                break missingId;
            }

            id = R.id.tvDriversLicenseDetailReason;
            TextView tvDriversLicenseDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (tvDriversLicenseDetailReason == null) {
                break missingId;
            }

            id = R.id.tvIdCardReverseDetailReason;
            TextView tvIdCardReverseDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardReverseDetailReason == null) {
                break missingId;
            }

            id = R.id.tvIdcardPositiveDetailReason;
            TextView tvIdcardPositiveDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (tvIdcardPositiveDetailReason == null) {
                break missingId;
            }

            // Example trace: if every view before tv_next is present but tv_next is absent, id is
            // set to R.id.tv_next, the lookup returns null, and control jumps to the throw with
            // that ID.
            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvPersonCarDetailReason;
            TextView tvPersonCarDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonCarDetailReason == null) {
                break missingId;
            }

            id = R.id.tv_person_car_title;
            TextView tvPersonCarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonCarTitle == null) {
                break missingId;
            }

            id = R.id.tv_reason_tip;
            TextView tvReasonTip = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonTip == null) {
                break missingId;
            }

            id = R.id.tvTransportDetailReason;
            TextView tvTransportDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportDetailReason == null) {
                break missingId;
            }

            // The cast assumes the view passed to bind is a LinearLayout. The argument order
            // mirrors the constructor's parameter list one to one, with the root first.
            return new DriverResubmitFinaljudgmentActivityBinding((LinearLayout) rootView, appToolber,
                    carbodyDriverLicensePic, driveringLicensePic, driversLicensePic, ivIdcardPositive,
                    ivIdcardPositiveWarning, ivIdcardReverse, ivIdcardReverseWarning, ivPersoncar,
                    ivPersongCarWarning, llCarBodyDriverDetailReason, llContent,
                    llDriveringDetailReason, llDriversLicenseDetailReason,
                    llIdCardReverseDetailReason, llIdcardPositive, llIdcardPositiveDetailReason,
                    llIdcardReverse, llPersonCar, llPersonCarDetailReason, llTransportDetailReason,
                    rlIdcardPositive, rlIdcardReverse, rlPersonCar, transportCertificatePic,
                    tvCarBodyDriverDetailReason, tvDriveringDetailReason, tvDriversLicenseDetailReason,
                    tvIdCardReverseDetailReason, tvIdcardPositiveDetailReason, tvNext,
                    tvPersonCarDetailReason, tvPersonCarTitle, tvReasonTip, tvTransportDetailReason);
        }
        // Only reached after a break. getResourceName turns the numeric id into the
        // package:type/entry form, so the message names the missing view instead of showing a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not a checked exception, so
        // callers of inflate or bind get no compile-time prompt to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
