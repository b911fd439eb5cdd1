/*
 * Binds a layout whose only view is an ImageView root, so bind does no child lookup. It checks for
 * null, casts the root, and uses that same object for both getRoot() and ivFine.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.order.R;

public final class LayoutFineListBannerHeadviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivFine;

  private LayoutFineListBannerHeadviewBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivFine) {
    this.rootView = rootView;
    this.ivFine = ivFine;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFineListBannerHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFineListBannerHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fine_list_banner_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not an ImageView fails here with ClassCastException. The explicit null check
   * before the cast gives a NullPointerException naming rootView.
   */
  @NonNull
  public static LayoutFineListBannerHeadviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivFine and rootView are the same object, so changes made through either field affect the one
    // view.
    ImageView ivFine = (ImageView) rootView;

    return new LayoutFineListBannerHeadviewBinding((ImageView) rootView, ivFine);
  }
}
