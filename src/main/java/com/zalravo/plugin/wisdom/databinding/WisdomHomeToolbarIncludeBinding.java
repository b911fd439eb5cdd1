/*
 * Gives typed access to three ImageView children and a TextView title inside a layout rooted at a
 * ConstraintLayout. The one-argument inflate delegates with no parent. The three-argument inflate
 * inflates the view detached, optionally attaches it, then binds. bind checks ids in a fixed order
 * and returns a binding only when all four are found; otherwise it throws, naming the first
 * missing id.
 */
package com.zalravo.plugin.wisdom.databinding;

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

import com.zalravo.plugin.wisdom.R;

/**
 * toolbar-xml
 */
public final class WisdomHomeToolbarIncludeBinding implements ViewBinding {
  /**
   * getRoot returns this with the ConstraintLayout type, so callers can use its API without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCustomerService;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final TextView tvTitle;

  private WisdomHomeToolbarIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCustomerService, @NonNull ImageView imgScan, @NonNull ImageView imgSet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCustomerService = imgCustomerService;
    this.imgScan = imgScan;
    this.imgSet = imgSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomHomeToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomHomeToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the inflated ConstraintLayout itself; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.wisdom_home_toolbar_include, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomHomeToolbarIncludeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if img_scan is absent, id holds R.id.img_scan at the break, img_set and tv_title
    // are skipped, and the message carries img_scan's resource name.
    missingId: {
      id = R.id.img_customer_service;
      ImageView imgCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomerService == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_set;
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new WisdomHomeToolbarIncludeBinding((ConstraintLayout) rootView, imgCustomerService,
          imgScan, imgSet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
