/*
 * Binds views that are inflated straight into a caller-supplied parent, so the parent itself
 * serves as the binding root. inflate requires that parent, attaches the layout to it and then
 * runs bind on the parent. bind finds five ids in order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class DriverEmploymentDialogBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever parent the caller passed, not a class fixed by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDescription;

  /**
   * Typed TextView, which matches the class bind assigns for iv_error.
   */
  @NonNull
  public final TextView ivError;

  @NonNull
  public final ImageView ivModle;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivcyzg;

  private DriverEmploymentDialogBinding(@NonNull View rootView, @NonNull ImageView ivDescription,
      @NonNull TextView ivError, @NonNull ImageView ivModle, @NonNull ImageView ivOne,
      @NonNull ImageView ivcyzg) {
    this.rootView = rootView;
    this.ivDescription = ivDescription;
    this.ivError = ivError;
    this.ivModle = ivModle;
    this.ivOne = ivOne;
    this.ivcyzg = ivcyzg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverEmploymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check makes a null parent fail here
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is unused
    // because bind searches from parent.
    inflater.inflate(R.layout.driver_employment_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static DriverEmploymentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Same early-exit pattern: the first null lookup breaks out with id set to that lookup's id.
    missingId: {
      id = R.id.iv_description;
      ImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.iv_error;
      TextView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_modle;
      ImageView ivModle = ViewBindings.findChildViewById(rootView, id);
      if (ivModle == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivcyzg;
      ImageView ivcyzg = ViewBindings.findChildViewById(rootView, id);
      if (ivcyzg == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any view class can serve as the root.
      return new DriverEmploymentDialogBinding(rootView, ivDescription, ivError, ivModle, ivOne,
          ivcyzg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
