/*
 * Binds a two-image upload layout: a LinearLayout root with five ImageViews, two
 * ConstraintLayouts, one LinearLayout and nine TextViews found by id. inflate loads the layout and
 * passes its root to bind. bind resolves the seventeen children in a fixed order; either every one
 * is found and an instance is built, or a NullPointerException names the first missing id. The
 * object holds only references, so callers read and update the views through its public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CyrCertificationUploadImgLayoutNewBinding implements ViewBinding {
  /**
   * Same object as comCertificationUploadImgViewBg; both come from the single root view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself, so styling this field styles the
   * entire layout.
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

  /**
   * The lookup assigns this to a ConstraintLayout variable, so the view under llImg1 must be a
   * ConstraintLayout or subclass, otherwise bind throws ClassCastException instead of reporting a
   * missing id.
   */
  @NonNull
  public final ConstraintLayout llImg1;

  @NonNull
  public final ConstraintLayout llImg2;

  @NonNull
  public final LinearLayout llUploadImage;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvRedAsterisk;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvToastIcon;

  private CyrCertificationUploadImgLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comCertificationUploadImgViewBg, @NonNull ImageView imgTemplteTag,
      @NonNull ImageView ivDel1, @NonNull ImageView ivDel2, @NonNull ImageView ivMainImg,
      @NonNull ImageView ivMainImg2, @NonNull ConstraintLayout llImg1,
      @NonNull ConstraintLayout llImg2, @NonNull LinearLayout llUploadImage,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvRedAsterisk,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvToast, @NonNull TextView tvToastIcon) {
    this.rootView = rootView;
    this.comCertificationUploadImgViewBg = comCertificationUploadImgViewBg;
    this.imgTemplteTag = imgTemplteTag;
    this.ivDel1 = ivDel1;
    this.ivDel2 = ivDel2;
    this.ivMainImg = ivMainImg;
    this.ivMainImg2 = ivMainImg2;
    this.llImg1 = llImg1;
    this.llImg2 = llImg2;
    this.llUploadImage = llUploadImage;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvRedAsterisk = tvRedAsterisk;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvToast = tvToast;
    this.tvToastIcon = tvToastIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyrCertificationUploadImgLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params built from its layout_* attributes; the caller
    // supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyrCertificationUploadImgLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root, not parent, which is what
    // bind must search; the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cyr_certification_upload_img_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyrCertificationUploadImgLayoutNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Taken first and never null-checked, because a cast cannot yield null from the non-null
      // root; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout comCertificationUploadImgViewBg = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first null, so with iv_del_2 and tvDesc1 both
      // missing, only iv_del_2 appears in the exception.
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

      id = R.id.llImg1;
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

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_toast_icon;
      TextView tvToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvToastIcon == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so every public field of the
      // instance is set.
      return new CyrCertificationUploadImgLayoutNewBinding((LinearLayout) rootView,
          comCertificationUploadImgViewBg, imgTemplteTag, ivDel1, ivDel2, ivMainImg, ivMainImg2,
          llImg1, llImg2, llUploadImage, tvDesc1, tvDesc2, tvRedAsterisk, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4, tvToast, tvToastIcon);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null;
    // a missing llImg2 gives a message ending in the resource name of R.id.llImg2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
