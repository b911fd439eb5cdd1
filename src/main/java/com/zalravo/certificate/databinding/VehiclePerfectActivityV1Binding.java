/*
 * Gives typed, non-null access to the views of layout vehicle_perfect_activity_v1. Both inflate
 * overloads build the layout and hand its root to bind. bind looks up eleven child views by id in
 * a fixed order, then passes them, with the root cast to ConstraintLayout, to the private
 * constructor. Because bind is the constructor's only caller and null-checks every lookup first,
 * each public field is set once and is never null.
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

public final class VehiclePerfectActivityV1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and points into rootView's tree, so callers read these instead
     * of calling findViewById again.
     */
    @NonNull
    public final ImageSelectViewV1 billImageSelectView;

    @NonNull
    public final ConstraintLayout clCarNum;

    @NonNull
    public final ConstraintLayout clProcessView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final AppToolber toolbar;

    @NonNull
    public final TextView tvCarNum;

    @NonNull
    public final TextView tvCarTitle;

    @NonNull
    public final TextView tvImgListTitle;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Only stores references, because the null and type checks have already happened in bind.
     */
    private VehiclePerfectActivityV1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageSelectViewV1 billImageSelectView, @NonNull ConstraintLayout clCarNum,
            @NonNull ConstraintLayout clProcessView, @NonNull ConstraintLayout clTop,
            @NonNull ImageView ivClose, @NonNull AppToolber toolbar, @NonNull TextView tvCarNum,
            @NonNull TextView tvCarTitle, @NonNull TextView tvImgListTitle,
            @NonNull TextView tvReason, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.billImageSelectView = billImageSelectView;
        this.clCarNum = clCarNum;
        this.clProcessView = clProcessView;
        this.clTop = clTop;
        this.ivClose = ivClose;
        this.toolbar = toolbar;
        this.tvCarNum = tvCarNum;
        this.tvCarTitle = tvCarTitle;
        this.tvImgListTitle = tvImgListTitle;
        this.tvReason = tvReason;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehiclePerfectActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is created without LayoutParams from any container, so
        // whoever adds it later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehiclePerfectActivityV1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the layout's own root. With true,
        // LayoutInflater would return parent, and bind would search the wrong view. Passing parent
        // still lets the root's layout attributes become LayoutParams for that container.
        View root = inflater.inflate(R.layout.vehicle_perfect_activity_v1, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehiclePerfectActivityV1Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id just
        // tried; reaching the return means all eleven views were found.
        missingId: {
            id = R.id.bill_image_select_view;
            // The result is cast to the declared type at this assignment, so the view with this id
            // must be an ImageSelectViewV1 or a ClassCastException is thrown here.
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

            id = R.id.cl_Top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            id = R.id.tvImgListTitle;
            TextView tvImgListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvImgListTitle == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException
            // after all lookups have succeeded.
            return new VehiclePerfectActivityV1Binding((ConstraintLayout) rootView,
                    billImageSelectView, clCarNum, clProcessView, clTop, ivClose, toolbar, tvCarNum,
                    tvCarTitle, tvImgListTitle, tvReason, tvSubmit);
        }
        // Example: if both cl_car_num and tv_reason are absent, the block exits at cl_car_num, so
        // only that id appears in the message, as a full name ending in id/cl_car_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
