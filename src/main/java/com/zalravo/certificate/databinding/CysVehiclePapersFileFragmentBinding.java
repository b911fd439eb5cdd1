/*
 * Binds the cys_vehicle_papers_file_fragment layout, rooted at a ConstraintLayout, to an inner
 * container, five image views and five text views. Both inflate overloads inflate the layout
 * detached from any parent, optionally add it to the parent, and pass the root to bind. bind looks
 * up the eleven views by id in the order the fields are declared and returns a binding only when
 * every lookup succeeds. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id.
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

public final class CysVehiclePapersFileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cyImgs;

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
  public final TextView tvRedAsterisk;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvToastIcon;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private CysVehiclePapersFileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cyImgs, @NonNull ImageView imgTemplteTag,
      @NonNull ImageView ivDel1, @NonNull ImageView ivDel2, @NonNull ImageView ivMainImg,
      @NonNull ImageView ivMainImg2, @NonNull TextView tvRedAsterisk, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvToast, @NonNull TextView tvToastIcon) {
    this.rootView = rootView;
    this.cyImgs = cyImgs;
    this.imgTemplteTag = imgTemplteTag;
    this.ivDel1 = ivDel1;
    this.ivDel2 = ivDel2;
    this.ivMainImg = ivMainImg;
    this.ivMainImg2 = ivMainImg2;
    this.tvRedAsterisk = tvRedAsterisk;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvToast = tvToast;
    this.tvToastIcon = tvToastIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehiclePapersFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehiclePapersFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cys_vehicle_papers_file_fragment, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehiclePapersFileFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
// Each lookup sets id before searching so that a break leaves id naming the view that was not
// found; for example, a layout missing only iv_del_2 passes the first three lookups and fails with
// id equal to R.id.iv_del_2.
noId: {
      id = R.id.cy_imgs;
      // The lookup searches descendants of the root and returns null, not an exception, when the
      // id is absent.
      ConstraintLayout cyImgs = ViewBindings.findChildViewById(rootView, id);
      if (cyImgs == null) {
        break noId;
      }

      id = R.id.img_templte_tag;
      ImageView imgTemplteTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTemplteTag == null) {
        break noId;
      }

      id = R.id.iv_del_1;
      ImageView ivDel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDel1 == null) {
        break noId;
      }

      id = R.id.iv_del_2;
      ImageView ivDel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDel2 == null) {
        break noId;
      }

      id = R.id.iv_mainImg;
      ImageView ivMainImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImg == null) {
        break noId;
      }

      id = R.id.iv_mainImg2;
      ImageView ivMainImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImg2 == null) {
        break noId;
      }

      id = R.id.tvRedAsterisk;
      TextView tvRedAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRedAsterisk == null) {
        break noId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break noId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break noId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break noId;
      }

      id = R.id.tv_toast_icon;
      TextView tvToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvToastIcon == null) {
        break noId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here even when all ids are found.
      return new CysVehiclePapersFileFragmentBinding((ConstraintLayout) rootView, cyImgs,
          imgTemplteTag, ivDel1, ivDel2, ivMainImg, ivMainImg2, tvRedAsterisk, tvTitle1, tvTitle2,
          tvToast, tvToastIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
