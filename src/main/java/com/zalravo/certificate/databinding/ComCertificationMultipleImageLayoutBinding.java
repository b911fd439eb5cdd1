/*
 * Binds a multiple-image layout whose root is a ConstraintLayout. It exposes a custom image
 * selection view, an image view and four text views. The root is also exposed as a public
 * background field, so getRoot and that field return the same object. inflate hands the inflated
 * root to bind, which resolves each child in order and throws with the missing view's name if one
 * is absent.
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

public final class ComCertificationMultipleImageLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field always holds the same object as rootView, because bind sets it by casting the
     * root rather than by looking it up.
     */
    @NonNull
    public final ConstraintLayout comCertificationUploadImgViewBg;

    @NonNull
    public final ImageSelectViewV1 imageProgress;

    @NonNull
    public final ImageView ivDoubt;

    @NonNull
    public final TextView tvDoubt;

    @NonNull
    public final TextView tvImgNum;

    @NonNull
    public final TextView tvRedAsterisk;

    @NonNull
    public final TextView tvTitle1;

    private ComCertificationMultipleImageLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout comCertificationUploadImgViewBg,
            @NonNull ImageSelectViewV1 imageProgress, @NonNull ImageView ivDoubt,
            @NonNull TextView tvDoubt, @NonNull TextView tvImgNum, @NonNull TextView tvRedAsterisk,
            @NonNull TextView tvTitle1) {
        this.rootView = rootView;
        this.comCertificationUploadImgViewBg = comCertificationUploadImgViewBg;
        this.imageProgress = imageProgress;
        this.ivDoubt = ivDoubt;
        this.tvDoubt = tvDoubt;
        this.tvImgNum = tvImgNum;
        this.tvRedAsterisk = tvRedAsterisk;
        this.tvTitle1 = tvTitle1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComCertificationMultipleImageLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComCertificationMultipleImageLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching is done below with
        // addView, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.com_certification_multiple_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComCertificationMultipleImageLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // The root itself serves as this view. findChildViewById only searches below the root
            // and would never find it, so it is taken by a cast before any lookup. A root that is
            // not a ConstraintLayout throws a ClassCastException here, before any missing-view
            // check runs.
            ConstraintLayout comCertificationUploadImgViewBg = (ConstraintLayout) rootView;

            id = R.id.image_progress;
            // The view under image_progress must be an ImageSelectViewV1 or a subclass. A plain
            // ImageView there would pass the lookup but fail with a ClassCastException at this
            // assignment.
            ImageSelectViewV1 imageProgress = ViewBindings.findChildViewById(rootView, id);
            if (imageProgress == null) {
                break missingId;
            }

            id = R.id.ivDoubt;
            ImageView ivDoubt = ViewBindings.findChildViewById(rootView, id);
            if (ivDoubt == null) {
                break missingId;
            }

            id = R.id.tvDoubt;
            TextView tvDoubt = ViewBindings.findChildViewById(rootView, id);
            if (tvDoubt == null) {
                break missingId;
            }

            id = R.id.tvImgNum;
            TextView tvImgNum = ViewBindings.findChildViewById(rootView, id);
            if (tvImgNum == null) {
                break missingId;
            }

            id = R.id.tvRedAsterisk;
            TextView tvRedAsterisk = ViewBindings.findChildViewById(rootView, id);
            if (tvRedAsterisk == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as the background field, so both
            // fields hold the same view.
            return new ComCertificationMultipleImageLayoutBinding((ConstraintLayout) rootView,
                    comCertificationUploadImgViewBg, imageProgress, ivDoubt, tvDoubt, tvImgNum,
                    tvRedAsterisk, tvTitle1);
        }
        // id keeps the value set by the last lookup before the break. For example, if ivDoubt is
        // found but tvDoubt is not, the message names tvDoubt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
