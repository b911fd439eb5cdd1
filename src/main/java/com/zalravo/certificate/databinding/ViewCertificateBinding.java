/*
 * Holds typed references to the children of the layout R.layout.view_certificate, with a
 * ConstraintLayout as the root. Either inflate overload inflates the layout and passes its root to
 * bind, which looks up twelve required children in a fixed order. bind builds an instance only
 * when all of them are found, and otherwise throws naming the first missing id.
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

public final class ViewCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSample;

  @NonNull
  public final ConstraintLayout clSampleImage;

  @NonNull
  public final ImageView ivErrorSample;

  @NonNull
  public final ImageView ivFullSizeSample;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final ImageView ivSampleLabel;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as ImageView despite its prefix, so the view with id tvPrompt must be an ImageView.
   */
  @NonNull
  public final ImageView tvPrompt;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as plain View, so any view class with id view satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View view;

  private ViewCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSample, @NonNull ConstraintLayout clSampleImage,
      @NonNull ImageView ivErrorSample, @NonNull ImageView ivFullSizeSample,
      @NonNull ImageView ivRight, @NonNull ImageView ivSample, @NonNull ImageView ivSampleLabel,
      @NonNull ImageView ivZoom, @NonNull TextView tvDescription, @NonNull ImageView tvPrompt,
      @NonNull TextView tvTips, @NonNull View view) {
    this.rootView = rootView;
    this.clSample = clSample;
    this.clSampleImage = clSampleImage;
    this.ivErrorSample = ivErrorSample;
    this.ivFullSizeSample = ivFullSizeSample;
    this.ivRight = ivRight;
    this.ivSample = ivSample;
    this.ivSampleLabel = ivSampleLabel;
    this.ivZoom = ivZoom;
    this.tvDescription = tvDescription;
    this.tvPrompt = tvPrompt;
    this.tvTips = tvTips;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not attach; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing child breaks out here with id set to the lookup that failed; the return at the
    // block's end runs only when all twelve are found.
    missingId: {
      id = R.id.clSample;
      ConstraintLayout clSample = ViewBindings.findChildViewById(rootView, id);
      if (clSample == null) {
        break missingId;
      }

      id = R.id.clSampleImage;
      ConstraintLayout clSampleImage = ViewBindings.findChildViewById(rootView, id);
      if (clSampleImage == null) {
        break missingId;
      }

      id = R.id.ivErrorSample;
      ImageView ivErrorSample = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorSample == null) {
        break missingId;
      }

      id = R.id.ivFullSizeSample;
      ImageView ivFullSizeSample = ViewBindings.findChildViewById(rootView, id);
      if (ivFullSizeSample == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSample;
      ImageView ivSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSample == null) {
        break missingId;
      }

      id = R.id.ivSampleLabel;
      ImageView ivSampleLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivSampleLabel == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      // The cast to ImageView throws ClassCastException if a view with this id is of another
      // class, so type mismatches surface here rather than as a null.
      ImageView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the other lookups, this one cannot fail on type, because every view is a View.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ViewCertificateBinding((ConstraintLayout) rootView, clSample, clSampleImage,
          ivErrorSample, ivFullSizeSample, ivRight, ivSample, ivSampleLabel, ivZoom, tvDescription,
          tvPrompt, tvTips, view);
    }
    // Converts the failing numeric id to its resource name, so for example a missing ivZoom
    // appears in the message by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
