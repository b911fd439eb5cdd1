/*
 * Binds the layout_screenshot_feedback_float view, whose FrameLayout root holds a background card
 * image, a feedback button image and a screenshot image. Both inflate overloads end in bind, which
 * checks the three images in turn and throws with the resource name of the first one missing. The
 * root is exposed twice: as the private rootView returned by getRoot, and as the public
 * flScreenshotFeedback field.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class LayoutScreenshotFeedbackFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * through an ID lookup.
   */
  @NonNull
  public final FrameLayout flScreenshotFeedback;

  @NonNull
  public final ImageView ivBgCard;

  @NonNull
  public final ImageView ivFeedbackBtn;

  @NonNull
  public final ImageView ivScreenshot;

  private LayoutScreenshotFeedbackFloatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flScreenshotFeedback, @NonNull ImageView ivBgCard,
      @NonNull ImageView ivFeedbackBtn, @NonNull ImageView ivScreenshot) {
    this.rootView = rootView;
    this.flScreenshotFeedback = flScreenshotFeedback;
    this.ivBgCard = ivBgCard;
    this.ivFeedbackBtn = ivFeedbackBtn;
    this.ivScreenshot = ivScreenshot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenshotFeedbackFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenshotFeedbackFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_screenshot_feedback_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenshotFeedbackFloatBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, breaks out with its ID for the error.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this view can never be reported missing. A
      // root that is not a FrameLayout fails here with ClassCastException before any lookup runs.
      FrameLayout flScreenshotFeedback = (FrameLayout) rootView;
      id = R.id.iv_bg_card;
      ImageView ivBgCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCard == null) {
        break missingId;
      }
      id = R.id.iv_feedback_btn;
      // The generic lookup result is cast on assignment, so a view under this ID that is not an
      // ImageView throws ClassCastException instead of being reported missing.
      ImageView ivFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackBtn == null) {
        break missingId;
      }
      id = R.id.iv_screenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }
      // The first two arguments are the same root view, cast twice.
      return new LayoutScreenshotFeedbackFloatBinding((FrameLayout) rootView,
          flScreenshotFeedback, ivBgCard, ivFeedbackBtn, ivScreenshot);
    }
    // id holds the ID whose lookup returned null. For example, if iv_bg_card is found but
    // iv_feedback_btn is not, the message names iv_feedback_btn and iv_screenshot is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
