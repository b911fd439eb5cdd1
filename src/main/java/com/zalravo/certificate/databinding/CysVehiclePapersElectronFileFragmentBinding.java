/*
 * Binds the cys_vehicle_papers_electron_file_fragment layout, rooted at a ConstraintLayout, to an
 * inner image container, two image views and seven text views. Callers inflate through either
 * inflate overload or pass an inflated root to bind. bind performs ten id lookups in a fixed order
 * and builds the binding only when all succeed, so no public field is null on a returned object.
 * The first failed lookup ends the search and raises an exception naming that id.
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

public final class CysVehiclePapersElectronFileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by id; it is separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cyImgs;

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
  public final TextView tvToast;

  @NonNull
  public final TextView tvToastIcon;

  private CysVehiclePapersElectronFileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cyImgs, @NonNull ImageView ivDel1, @NonNull ImageView ivMainImg,
      @NonNull TextView tvDzLine, @NonNull TextView tvDzToast, @NonNull TextView tvRedAsterisk,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvToast,
      @NonNull TextView tvToastIcon) {
    this.rootView = rootView;
    this.cyImgs = cyImgs;
    this.ivDel1 = ivDel1;
    this.ivMainImg = ivMainImg;
    this.tvDzLine = tvDzLine;
    this.tvDzToast = tvDzToast;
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
  public static CysVehiclePapersElectronFileFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehiclePapersElectronFileFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout's root, which bind casts and
    // searches; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.cys_vehicle_papers_electron_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehiclePapersElectronFileFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
noId: {
      id = R.id.cy_imgs;
      // findChildViewById looks only among the root's descendants and yields null when the id is
      // absent, which sends control to the error path.
      ConstraintLayout cyImgs = ViewBindings.findChildViewById(rootView, id);
      if (cyImgs == null) {
        break noId;
      }

      id = R.id.iv_del_1;
      ImageView ivDel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDel1 == null) {
        break noId;
      }

      id = R.id.iv_mainImg;
      ImageView ivMainImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImg == null) {
        break noId;
      }

      id = R.id.tv_dz_line;
      TextView tvDzLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDzLine == null) {
        break noId;
      }

      id = R.id.tv_dz_toast;
      TextView tvDzToast = ViewBindings.findChildViewById(rootView, id);
      if (tvDzToast == null) {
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

      // Reached only after all ten lookups returned non-null; the cast requires a ConstraintLayout
      // root.
      return new CysVehiclePapersElectronFileFragmentBinding((ConstraintLayout) rootView, cyImgs,
          ivDel1, ivMainImg, tvDzLine, tvDzToast, tvRedAsterisk, tvTitle1, tvTitle2, tvToast,
          tvToastIcon);
    }
    // For example, if tv_toast is the first missing view, id equals R.id.tv_toast and its resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
