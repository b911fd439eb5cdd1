/*
 * Binds the image upload layout, whose LinearLayout root is also exposed as a public background
 * field. The layout holds two ConstraintLayout image slots with main and delete images, a nested
 * LinearLayout, a RecyclerView and several description and title text views. inflate hands the
 * root to bind, which resolves nineteen children in a fixed order and builds the binding only when
 * all of them are found. The fields are final and refer to one inflated hierarchy. A RecyclerView
 * taken from here has whatever adapter and layout manager the layout or caller gives it, because
 * nothing in this file sets them.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class ComCertificationUploadImgLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is the same object as rootView; bind takes it from the root by a cast, not by an
     * id lookup.
     */
    @NonNull
    public final LinearLayout comCertificationUploadImgViewBg;

    @NonNull
    public final ImageView imgTemplteTag;

    @NonNull
    public final ImageView ivDel1;

    @NonNull
    public final ImageView ivDel2;

    @NonNull
    public final ImageView ivMainImg;

    @NonNull
    public final ImageView ivMainImg2;

    @NonNull
    public final ImageView ivWarn;

    @NonNull
    public final ConstraintLayout llImg1;

    @NonNull
    public final ConstraintLayout llImg2;

    @NonNull
    public final LinearLayout llUploadImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvDesc3;

    @NonNull
    public final TextView tvRedAsterisk;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvToastIcon;

    private ComCertificationUploadImgLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout comCertificationUploadImgViewBg,
            @NonNull ImageView imgTemplteTag, @NonNull ImageView ivDel1, @NonNull ImageView ivDel2,
            @NonNull ImageView ivMainImg, @NonNull ImageView ivMainImg2,
            @NonNull ImageView ivWarn, @NonNull ConstraintLayout llImg1,
            @NonNull ConstraintLayout llImg2, @NonNull LinearLayout llUploadImage,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvDesc1,
            @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvRedAsterisk,
            @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
            @NonNull TextView tvToastIcon) {
        this.rootView = rootView;
        this.comCertificationUploadImgViewBg = comCertificationUploadImgViewBg;
        this.imgTemplteTag = imgTemplteTag;
        this.ivDel1 = ivDel1;
        this.ivDel2 = ivDel2;
        this.ivMainImg = ivMainImg;
        this.ivMainImg2 = ivMainImg2;
        this.ivWarn = ivWarn;
        this.llImg1 = llImg1;
        this.llImg2 = llImg2;
        this.llUploadImage = llUploadImage;
        this.recyclerView = recyclerView;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvRedAsterisk = tvRedAsterisk;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvToastIcon = tvToastIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the caller must add getRoot to a container and supply any
     * layout params it needs.
     */
    @NonNull
    public static ComCertificationUploadImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComCertificationUploadImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root. Attaching happens by hand
        // on the next lines, so passing true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.com_certification_upload_img_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComCertificationUploadImgLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The labeled block and the local string below share the name missingId. Java keeps labels
        // and variables in separate namespaces, so the break targets the block.
        missingId: {
            // findChildViewById never returns the root itself, so the root is taken here by a
            // cast. A root that is not a LinearLayout throws a ClassCastException before any child
            // is looked up.
            LinearLayout comCertificationUploadImgViewBg = (LinearLayout) rootView;

            // The lookup uses the snake-case resource id img_templte_tag while the field uses
            // camel case; renaming the id in the layout requires changing this line.
            id = R.id.img_templte_tag;
            ImageView imgTemplteTag = ViewBindings.findChildViewById(rootView, id);
            if (imgTemplteTag == null) {
                break missingId;
            }

            id = R.id.iv_del_1;
            ImageView ivDel1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDel1 == null) {
                break missingId;
            }

            id = R.id.iv_del_2;
            ImageView ivDel2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDel2 == null) {
                break missingId;
            }

            id = R.id.ivMainImg;
            ImageView ivMainImg = ViewBindings.findChildViewById(rootView, id);
            if (ivMainImg == null) {
                break missingId;
            }

            id = R.id.ivMainImg2;
            ImageView ivMainImg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainImg2 == null) {
                break missingId;
            }

            id = R.id.ivWarn;
            ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
            if (ivWarn == null) {
                break missingId;
            }

            id = R.id.llImg1;
            // Typed as ConstraintLayout, so the view under llImg1 must be a ConstraintLayout or a
            // subclass, or this assignment throws a ClassCastException.
            ConstraintLayout llImg1 = ViewBindings.findChildViewById(rootView, id);
            if (llImg1 == null) {
                break missingId;
            }

            id = R.id.llImg2;
            ConstraintLayout llImg2 = ViewBindings.findChildViewById(rootView, id);
            if (llImg2 == null) {
                break missingId;
            }

            id = R.id.ll_upload_image;
            LinearLayout llUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (llUploadImage == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // Binding only finds this view. The RecyclerView has no adapter or layout manager set
            // in this file, so the caller must set them before it shows items.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvDesc1;
            TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tvDesc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tvDesc3;
            TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc3 == null) {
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

            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_toast_icon;
            // This is the last and nineteenth lookup. Reaching the constructor below means every
            // id from img_templte_tag to tv_toast_icon resolved to a non-null view.
            TextView tvToastIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvToastIcon == null) {
                break missingId;
            }

            // The root appears twice in the arguments, as rootView and as the background field, so
            // getRoot and comCertificationUploadImgViewBg return the same view.
            return new ComCertificationUploadImgLayoutBinding((LinearLayout) rootView,
                    comCertificationUploadImgViewBg, imgTemplteTag, ivDel1, ivDel2, ivMainImg,
                    ivMainImg2, ivWarn, llImg1, llImg2, llUploadImage, recyclerView, tvDesc1,
                    tvDesc2, tvDesc3, tvRedAsterisk, tvTitle1, tvTitle2, tvTitle3, tvToastIcon);
        }
        // Only a break reaches this line, so id holds the first lookup that returned null. For
        // example, if recyclerView is absent, the message names recyclerView, and the text views
        // checked after it are never examined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
