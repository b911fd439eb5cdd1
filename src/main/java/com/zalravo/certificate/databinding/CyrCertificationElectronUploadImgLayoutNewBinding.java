/*
 * Binds an upload-image layout whose LinearLayout root holds three ImageViews and eight TextViews.
 * inflate loads the layout and hands the root to bind. bind checks each required child in a fixed
 * order, and either returns a fully populated instance or throws, naming the first absent id. The
 * instance only stores references and changes no view state, so callers set text, images and
 * visibility through the public fields after binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CyrCertificationElectronUploadImgLayoutNewBinding implements ViewBinding {
  /**
   * Same object as comCertificationUploadImgViewBg, because bind uses the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so changing this view's
   * background or padding changes the whole layout.
   */
  @NonNull
  public final LinearLayout comCertificationUploadImgViewBg;

  @NonNull
  public final ImageView imgTemplteTag;

  /**
   * Each child field is typed to the class bind expects; if the layout declares an incompatible
   * class under that id, the assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivDel1;

  @NonNull
  public final ImageView ivMainImg;

  @NonNull
  public final TextView tvDzLine;

  @NonNull
  public final TextView tvDzToast;

  @NonNull
  public final TextView tvRedAsterisk;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvToastIcon;

  private CyrCertificationElectronUploadImgLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comCertificationUploadImgViewBg, @NonNull ImageView imgTemplteTag,
      @NonNull ImageView ivDel1, @NonNull ImageView ivMainImg, @NonNull TextView tvDzLine,
      @NonNull TextView tvDzToast, @NonNull TextView tvRedAsterisk, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle4, @NonNull TextView tvToast,
      @NonNull TextView tvToastIcon) {
    this.rootView = rootView;
    this.comCertificationUploadImgViewBg = comCertificationUploadImgViewBg;
    this.imgTemplteTag = imgTemplteTag;
    this.ivDel1 = ivDel1;
    this.ivMainImg = ivMainImg;
    this.tvDzLine = tvDzLine;
    this.tvDzToast = tvDzToast;
    this.tvRedAsterisk = tvRedAsterisk;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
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
  public static CyrCertificationElectronUploadImgLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root from its layout_*
    // attributes, so the caller must supply them when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyrCertificationElectronUploadImgLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating with it true
    // would return parent instead of the inflated root, and bind would then search the wrong view;
    // addView attaches the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.cyr_certification_electron_upload_img_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyrCertificationElectronUploadImgLayoutNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Assigned without a null check because the root is cast rather than searched for; a root
      // that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout comCertificationUploadImgViewBg = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first null, so if img_templte_tag and tv_toast
      // were both absent, only img_templte_tag would be reported.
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

      id = R.id.ivMainImg;
      ImageView ivMainImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImg == null) {
        break missingId;
      }

      id = R.id.tv_dz_line;
      TextView tvDzLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDzLine == null) {
        break missingId;
      }

      id = R.id.tv_dz_toast;
      TextView tvDzToast = ViewBindings.findChildViewById(rootView, id);
      if (tvDzToast == null) {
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

      // Reached only after all eleven lookups returned non-null, so every field of the new
      // instance is set.
      return new CyrCertificationElectronUploadImgLayoutNewBinding((LinearLayout) rootView,
          comCertificationUploadImgViewBg, imgTemplteTag, ivDel1, ivMainImg, tvDzLine, tvDzToast,
          tvRedAsterisk, tvTitle1, tvTitle2, tvTitle4, tvToast, tvToastIcon);
    }
    // id still holds the value assigned just before the lookup that returned null; for example, a
    // missing tv_dz_toast leaves id at R.id.tv_dz_toast, and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
