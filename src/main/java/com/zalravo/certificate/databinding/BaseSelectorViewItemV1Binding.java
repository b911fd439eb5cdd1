/*
 * Binds the base_selector_view_item_v1 layout to typed fields for its delete icon,
 * SquareImageView, platform icon and viewRed view. Its ConstraintLayout root is also exposed as
 * imgBg. inflate builds the layout and passes the root to bind, which looks up the four children
 * by ID and throws a NullPointerException naming the first missing one.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.SquareImageView;

public final class BaseSelectorViewItemV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout imgBg;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final SquareImageView imgPhone;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final View viewRed;

  private BaseSelectorViewItemV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imgBg, @NonNull ImageView imgDelete,
      @NonNull SquareImageView imgPhone, @NonNull ImageView ivPlatform, @NonNull View viewRed) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgDelete = imgDelete;
    this.imgPhone = imgPhone;
    this.ivPlatform = ivPlatform;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSelectorViewItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSelectorViewItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated layout; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_selector_view_item_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSelectorViewItemV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById only searches below the root, so the root is taken directly. This cast
      // runs before any lookup, so a root of another type fails with a ClassCastException before
      // any missing-ID check.
      ConstraintLayout imgBg = (ConstraintLayout) rootView;

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_phone;
      SquareImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      // viewRed only needs to be a View, so any widget with that ID satisfies the lookup.
      id = R.id.viewRed;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      return new BaseSelectorViewItemV1Binding((ConstraintLayout) rootView, imgBg, imgDelete,
          imgPhone, ivPlatform, viewRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
