/*
 * Binds layout vehicle_perfect_activity_v2 to eighteen typed view fields plus its ConstraintLayout
 * root. The inflate overloads create the layout and pass its root to bind. bind resolves each
 * child by id in a fixed sequence, and only when every lookup returns non-null does it call the
 * private constructor, which just stores the references. An instance holds no state beyond these
 * final fields, so it stays tied to the single view tree it was bound to.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;

/**
 * No public constructor exists: inflate and bind are the only ways to get an instance, and both go
 * through the checks in bind.
 */
public final class VehiclePerfectActivityV2Binding implements ViewBinding {
    /**
     * Returned by getRoot; every other field lies inside this view's tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageSelectViewV1 billImageSelectView;

    @NonNull
    public final ConstraintLayout clCarNum;

    @NonNull
    public final ConstraintLayout clProcessView;

    /**
     * clProcessView1 is a separate id from clProcessView, and both must be present for bind to
     * succeed.
     */
    @NonNull
    public final ConstraintLayout clProcessView1;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Typed as InputViewCheckV2, so the layout's view with id inputAffiliation must be that class
     * or a subclass.
     */
    @NonNull
    public final InputViewCheckV2 inputAffiliation;

    @NonNull
    public final ImageView ivClose;

    /**
     * ivToast1, tvImgList1, tvImgListRight1, tvImgListTitle1 and tvRedStar1 each map to an id of
     * the same spelling. Like every field here, they are required, not optional.
     */
    @NonNull
    public final ImageView ivToast1;

    @NonNull
    public final AppToolber toolbar;

    @NonNull
    public final TextView tvCarNum;

    @NonNull
    public final TextView tvCarTitle;

    @NonNull
    public final TextView tvImgList1;

    @NonNull
    public final TextView tvImgListRight1;

    @NonNull
    public final TextView tvImgListTitle;

    @NonNull
    public final TextView tvImgListTitle1;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvRedStar1;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Parameter order must match the argument list in bind exactly. Several parameters share a
     * type, so a swap would still compile and would bind the wrong view.
     */
    private VehiclePerfectActivityV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageSelectViewV1 billImageSelectView, @NonNull ConstraintLayout clCarNum,
            @NonNull ConstraintLayout clProcessView, @NonNull ConstraintLayout clProcessView1,
            @NonNull ConstraintLayout clTop, @NonNull InputViewCheckV2 inputAffiliation,
            @NonNull ImageView ivClose, @NonNull ImageView ivToast1, @NonNull AppToolber toolbar,
            @NonNull TextView tvCarNum, @NonNull TextView tvCarTitle, @NonNull TextView tvImgList1,
            @NonNull TextView tvImgListRight1, @NonNull TextView tvImgListTitle,
            @NonNull TextView tvImgListTitle1, @NonNull TextView tvReason,
            @NonNull TextView tvRedStar1, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.billImageSelectView = billImageSelectView;
        this.clCarNum = clCarNum;
        this.clProcessView = clProcessView;
        this.clProcessView1 = clProcessView1;
        this.clTop = clTop;
        this.inputAffiliation = inputAffiliation;
        this.ivClose = ivClose;
        this.ivToast1 = ivToast1;
        this.toolbar = toolbar;
        this.tvCarNum = tvCarNum;
        this.tvCarTitle = tvCarTitle;
        this.tvImgList1 = tvImgList1;
        this.tvImgListRight1 = tvImgListRight1;
        this.tvImgListTitle = tvImgListTitle;
        this.tvImgListTitle1 = tvImgListTitle1;
        this.tvReason = tvReason;
        this.tvRedStar1 = tvRedStar1;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehiclePerfectActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container LayoutParams and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehiclePerfectActivityV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate: with true, LayoutInflater would return parent
        // rather than the layout root, and bind needs the layout root. parent is still given so
        // that layout attributes on the root produce matching LayoutParams.
        View root = inflater.inflate(R.layout.vehicle_perfect_activity_v2, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attaching was requested, the root is already in parent at this point, so a
        // missing-view exception from bind leaves it attached.
        return bind(root);
    }

    @NonNull
    public static VehiclePerfectActivityV2Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this block. id is assigned before each lookup so that,
        // on exit, it names exactly the view that was missing.
        missingId: {
            id = R.id.bill_image_select_view;
            // findChildViewById returns null for an absent id. The generic result is cast to the
            // declared type, so a view of another class under this id throws ClassCastException
            // instead of breaking out.
            ImageSelectViewV1 billImageSelectView = ViewBindings.findChildViewById(rootView, id);
            if (billImageSelectView == null) {
                break missingId;
            }

            id = R.id.cl_car_num;
            ConstraintLayout clCarNum = ViewBindings.findChildViewById(rootView, id);
            if (clCarNum == null) {
                break missingId;
            }

            id = R.id.clProcessView;
            ConstraintLayout clProcessView = ViewBindings.findChildViewById(rootView, id);
            if (clProcessView == null) {
                break missingId;
            }

            id = R.id.clProcessView1;
            ConstraintLayout clProcessView1 = ViewBindings.findChildViewById(rootView, id);
            if (clProcessView1 == null) {
                break missingId;
            }

            id = R.id.cl_Top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.inputAffiliation;
            InputViewCheckV2 inputAffiliation = ViewBindings.findChildViewById(rootView, id);
            if (inputAffiliation == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivToast1;
            ImageView ivToast1 = ViewBindings.findChildViewById(rootView, id);
            if (ivToast1 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_car_num;
            TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNum == null) {
                break missingId;
            }

            id = R.id.tv_car_title;
            TextView tvCarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCarTitle == null) {
                break missingId;
            }

            id = R.id.tvImgList1;
            TextView tvImgList1 = ViewBindings.findChildViewById(rootView, id);
            if (tvImgList1 == null) {
                break missingId;
            }

            id = R.id.tvImgListRight1;
            TextView tvImgListRight1 = ViewBindings.findChildViewById(rootView, id);
            if (tvImgListRight1 == null) {
                break missingId;
            }

            id = R.id.tvImgListTitle;
            TextView tvImgListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvImgListTitle == null) {
                break missingId;
            }

            id = R.id.tvImgListTitle1;
            TextView tvImgListTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvImgListTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvRedStar1;
            TextView tvRedStar1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRedStar1 == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Argument order mirrors the constructor, and the root cast needs rootView to be a
            // ConstraintLayout.
            return new VehiclePerfectActivityV2Binding((ConstraintLayout) rootView,
                    billImageSelectView, clCarNum, clProcessView, clProcessView1, clTop,
                    inputAffiliation, ivClose, ivToast1, toolbar, tvCarNum, tvCarTitle, tvImgList1,
                    tvImgListRight1, tvImgListTitle, tvImgListTitle1, tvReason, tvRedStar1,
                    tvSubmit);
        }
        // Example: a tree with every view except tvRedStar1 passes sixteen lookups and stops at
        // the seventeenth. It never checks tv_submit and reports a name ending in id/tvRedStar1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
