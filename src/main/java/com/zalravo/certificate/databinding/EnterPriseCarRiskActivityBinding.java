/*
 * Collects typed, final references to the required child views of the
 * enter_prise_car_risk_activity layout: image inputs, click inputs, EnterPriseRejectLinearLayout
 * sections, text views, an EditText, an ImageSelectProgressView and plain Views. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves every id in a fixed order and
 * calls the private constructor only when all were found. The first missing id aborts with an
 * exception naming it. The object holds nothing but these references and never changes after
 * construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.wight.EnterPriseRejectLinearLayout;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

/**
 * There are no setters or mutable state, so binding another view tree means calling bind again,
 * which creates a fresh instance.
 */
public final class EnterPriseCarRiskActivityBinding implements ViewBinding {
    /**
     * Kept private behind getRoot. Because bind casts its argument to LinearLayout, the layout's
     * top element must be a LinearLayout or a subclass.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final InputViewImage bodyDriverLicensePic;

    @NonNull
    public final InputViewImage carheadDriverLicensePic;

    @NonNull
    public final InputViewImage driveringLicensePic;

    /**
     * Each EnterPriseRejectLinearLayout field is bound from its own id, and nothing here connects
     * it to any image input, so pairing reasons with pictures is left to the code that uses this
     * binding.
     */
    @NonNull
    public final EnterPriseRejectLinearLayout erCarBodyDriverDetailReason;

    @NonNull
    public final EnterPriseRejectLinearLayout erCarHeadDriverDetailReason;

    @NonNull
    public final EnterPriseRejectLinearLayout erDriveringDetailReason;

    @NonNull
    public final EnterPriseRejectLinearLayout erProofMaterialOne;

    @NonNull
    public final EnterPriseRejectLinearLayout erTransportDetailReason;

    @NonNull
    public final TextView frozenToastView;

    @NonNull
    public final ImageSelectProgressView imageProgress2;

    @NonNull
    public final ImageView imgHelp;

    @NonNull
    public final InputViewClick licenseIcBelong;

    @NonNull
    public final InputViewClick licensePlateColor;

    @NonNull
    public final InputViewClick licensePlateNumber;

    @NonNull
    public final LinearLayout llProveBottom;

    @NonNull
    public final LinearLayout llRemarks;

    @NonNull
    public final InputViewImage lscxBackPic;

    @NonNull
    public final InputViewImage lscxFacePic;

    @NonNull
    public final EnterPriseRejectLinearLayout lscxbackReason;

    @NonNull
    public final EnterPriseRejectLinearLayout lscxfaceReason;

    /**
     * Typed as EditText, so the layout element with id noteTv must be an EditText or a subclass,
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final EditText noteTv;

    @NonNull
    public final InputViewImage transportCertificatePic;

    @NonNull
    public final TextView tvAlertBottom;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvProofAffiliation;

    @NonNull
    public final TextView tvReasonTip;

    /**
     * The plain View fields accept any view class, so their lookups can fail only when the id is
     * absent, never on type.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Parameters follow field order and match the argument order used in bind. Many neighbours
     * share a type, so swapping two of the same type would still compile and bind the wrong view
     * to a field.
     */
    private EnterPriseCarRiskActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull InputViewImage bodyDriverLicensePic,
            @NonNull InputViewImage carheadDriverLicensePic,
            @NonNull InputViewImage driveringLicensePic,
            @NonNull EnterPriseRejectLinearLayout erCarBodyDriverDetailReason,
            @NonNull EnterPriseRejectLinearLayout erCarHeadDriverDetailReason,
            @NonNull EnterPriseRejectLinearLayout erDriveringDetailReason,
            @NonNull EnterPriseRejectLinearLayout erProofMaterialOne,
            @NonNull EnterPriseRejectLinearLayout erTransportDetailReason,
            @NonNull TextView frozenToastView, @NonNull ImageSelectProgressView imageProgress2,
            @NonNull ImageView imgHelp, @NonNull InputViewClick licenseIcBelong,
            @NonNull InputViewClick licensePlateColor, @NonNull InputViewClick licensePlateNumber,
            @NonNull LinearLayout llProveBottom, @NonNull LinearLayout llRemarks,
            @NonNull InputViewImage lscxBackPic, @NonNull InputViewImage lscxFacePic,
            @NonNull EnterPriseRejectLinearLayout lscxbackReason,
            @NonNull EnterPriseRejectLinearLayout lscxfaceReason, @NonNull EditText noteTv,
            @NonNull InputViewImage transportCertificatePic, @NonNull TextView tvAlertBottom,
            @NonNull TextView tvNext, @NonNull TextView tvProofAffiliation,
            @NonNull TextView tvReasonTip, @NonNull View view2, @NonNull View view3) {
        // Plain assignments only: no listeners, text or visibility are set here, so every view
        // keeps whatever the layout XML defines until the caller changes it.
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.bodyDriverLicensePic = bodyDriverLicensePic;
        this.carheadDriverLicensePic = carheadDriverLicensePic;
        this.driveringLicensePic = driveringLicensePic;
        this.erCarBodyDriverDetailReason = erCarBodyDriverDetailReason;
        this.erCarHeadDriverDetailReason = erCarHeadDriverDetailReason;
        this.erDriveringDetailReason = erDriveringDetailReason;
        this.erProofMaterialOne = erProofMaterialOne;
        this.erTransportDetailReason = erTransportDetailReason;
        this.frozenToastView = frozenToastView;
        this.imageProgress2 = imageProgress2;
        this.imgHelp = imgHelp;
        this.licenseIcBelong = licenseIcBelong;
        this.licensePlateColor = licensePlateColor;
        this.licensePlateNumber = licensePlateNumber;
        this.llProveBottom = llProveBottom;
        this.llRemarks = llRemarks;
        this.lscxBackPic = lscxBackPic;
        this.lscxFacePic = lscxFacePic;
        this.lscxbackReason = lscxbackReason;
        this.lscxfaceReason = lscxfaceReason;
        this.noteTv = noteTv;
        this.transportCertificatePic = transportCertificatePic;
        this.tvAlertBottom = tvAlertBottom;
        this.tvNext = tvNext;
        this.tvProofAffiliation = tvProofAffiliation;
        this.tvReasonTip = tvReasonTip;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the object bind received, which is the view to put on screen.
        return rootView;
    }

    @NonNull
    public static EnterPriseCarRiskActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root element's layout_ attributes are not turned into layout
        // params, because there is no container to generate them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterPriseCarRiskActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so the inflater can turn the root's layout_
        // attributes into params for that parent. The call still returns the inflated layout
        // itself rather than the parent.
        View root = inflater.inflate(R.layout.enter_prise_car_risk_activity, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        // The view is added before bind runs, so if a child is missing, the exception leaves the
        // new view already inside parent.
        return bind(root);
    }

    @NonNull
    public static EnterPriseCarRiskActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing child view can be named in the exception.
        int id;
        // Java has no goto, so this labeled block acts as one shared failure exit. The return at
        // its end is the only way out on success, and every break lands on the code after its
        // closing brace.
        missingId: {
            id = R.id.appToolber;
            // Lookups run in the order the fields are declared, and the first null stops the
            // chain. A layout missing both appToolber and view3 therefore reports only appToolber.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.body_driver_license_pic;
            InputViewImage bodyDriverLicensePic = ViewBindings.findChildViewById(rootView, id);
            if (bodyDriverLicensePic == null) {
                break missingId;
            }

            id = R.id.carhead_driver_license_pic;
            InputViewImage carheadDriverLicensePic = ViewBindings.findChildViewById(rootView, id);
            if (carheadDriverLicensePic == null) {
                break missingId;
            }

            id = R.id.drivering_license_pic;
            InputViewImage driveringLicensePic = ViewBindings.findChildViewById(rootView, id);
            if (driveringLicensePic == null) {
                break missingId;
            }

            id = R.id.erCarBodyDriverDetailReason;
            // Custom types such as EnterPriseRejectLinearLayout are checked only by the cast at
            // assignment; the lookup itself is the same generic call. An element of another class
            // with this id throws ClassCastException, not the missing-view error.
            EnterPriseRejectLinearLayout erCarBodyDriverDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (erCarBodyDriverDetailReason == null) {
                break missingId;
            }

            id = R.id.erCarHeadDriverDetailReason;
            EnterPriseRejectLinearLayout erCarHeadDriverDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (erCarHeadDriverDetailReason == null) {
                break missingId;
            }

            id = R.id.erDriveringDetailReason;
            EnterPriseRejectLinearLayout erDriveringDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (erDriveringDetailReason == null) {
                break missingId;
            }

            id = R.id.erProofMaterialOne;
            EnterPriseRejectLinearLayout erProofMaterialOne = ViewBindings.findChildViewById(rootView, id);
            if (erProofMaterialOne == null) {
                break missingId;
            }

            id = R.id.erTransportDetailReason;
            EnterPriseRejectLinearLayout erTransportDetailReason = ViewBindings.findChildViewById(rootView, id);
            if (erTransportDetailReason == null) {
                break missingId;
            }

            // frozenToastView is an ordinary TextView lookup and, like every other id here, must
            // exist for bind to succeed.
            id = R.id.frozenToastView;
            TextView frozenToastView = ViewBindings.findChildViewById(rootView, id);
            if (frozenToastView == null) {
                break missingId;
            }

            id = R.id.image_progress_2;
            // The id image_progress_2 maps to the field imageProgress2: underscores are dropped
            // and the following character is capitalised, a pattern every field in this class
            // follows.
            ImageSelectProgressView imageProgress2 = ViewBindings.findChildViewById(rootView, id);
            if (imageProgress2 == null) {
                break missingId;
            }

            id = R.id.img_help;
            ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
            if (imgHelp == null) {
                break missingId;
            }

            id = R.id.license_ic_belong;
            InputViewClick licenseIcBelong = ViewBindings.findChildViewById(rootView, id);
            if (licenseIcBelong == null) {
                break missingId;
            }

            id = R.id.license_plate_color;
            InputViewClick licensePlateColor = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateColor == null) {
                break missingId;
            }

            id = R.id.license_plate_number;
            InputViewClick licensePlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateNumber == null) {
                break missingId;
            }

            id = R.id.ll_prove_bottom;
            LinearLayout llProveBottom = ViewBindings.findChildViewById(rootView, id);
            if (llProveBottom == null) {
                break missingId;
            }

            id = R.id.ll_remarks;
            LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
            if (llRemarks == null) {
                break missingId;
            }

            id = R.id.lscx_back_pic;
            InputViewImage lscxBackPic = ViewBindings.findChildViewById(rootView, id);
            if (lscxBackPic == null) {
                break missingId;
            }

            id = R.id.lscx_face_pic;
            InputViewImage lscxFacePic = ViewBindings.findChildViewById(rootView, id);
            if (lscxFacePic == null) {
                break missingId;
            }

            id = R.id.lscxbackReason;
            EnterPriseRejectLinearLayout lscxbackReason = ViewBindings.findChildViewById(rootView, id);
            if (lscxbackReason == null) {
                break missingId;
            }

            id = R.id.lscxfaceReason;
            EnterPriseRejectLinearLayout lscxfaceReason = ViewBindings.findChildViewById(rootView, id);
            if (lscxfaceReason == null) {
                break missingId;
            }

            id = R.id.noteTv;
            EditText noteTv = ViewBindings.findChildViewById(rootView, id);
            if (noteTv == null) {
                break missingId;
            }

            id = R.id.transport_certificate_pic;
            InputViewImage transportCertificatePic = ViewBindings.findChildViewById(rootView, id);
            if (transportCertificatePic == null) {
                break missingId;
            }

            id = R.id.tv_alert_bottom;
            TextView tvAlertBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertBottom == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_proof_affiliation;
            TextView tvProofAffiliation = ViewBindings.findChildViewById(rootView, id);
            if (tvProofAffiliation == null) {
                break missingId;
            }

            id = R.id.tv_reason_tip;
            TextView tvReasonTip = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonTip == null) {
                break missingId;
            }

            id = R.id.view2;
            // Found as a plain View, so any element with id view2 satisfies this check regardless
            // of its class.
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only after every child was found. The LinearLayout cast on the root comes
            // last, so a layout with a wrong root type but all children present fails here with
            // ClassCastException.
            return new EnterPriseCarRiskActivityBinding((LinearLayout) rootView, appToolber,
                    bodyDriverLicensePic, carheadDriverLicensePic, driveringLicensePic,
                    erCarBodyDriverDetailReason, erCarHeadDriverDetailReason,
                    erDriveringDetailReason, erProofMaterialOne, erTransportDetailReason,
                    frozenToastView, imageProgress2, imgHelp, licenseIcBelong, licensePlateColor,
                    licensePlateNumber, llProveBottom, llRemarks, lscxBackPic, lscxFacePic,
                    lscxbackReason, lscxfaceReason, noteTv, transportCertificatePic, tvAlertBottom,
                    tvNext, tvProofAffiliation, tvReasonTip, view2, view3);
        }
        // Names the id left in id by the last break. For example, if only view3 is absent, the
        // message ends with id/view3.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null returned, so callers of bind or
        // inflate never receive a binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
