/*
 * Binds the driver_additional_information_activity layout, with a LinearLayout root holding an
 * AppToolber, an ImageSelectProgressView and a TextView. inflate produces the view tree and
 * delegates to bind. bind resolves the three children by id, throwing for the first one absent,
 * and then passes them to the private constructor. Every field is final, so the binding reflects
 * the views found at bind time.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;

public final class DriverAdditionalInformationActivityBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageSelectProgressView imageSelectView;

  @NonNull
  public final TextView tvSaveModify;

  private DriverAdditionalInformationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageSelectProgressView imageSelectView,
      @NonNull TextView tvSaveModify) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.imageSelectView = imageSelectView;
    this.tvSaveModify = tvSaveModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverAdditionalInformationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverAdditionalInformationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent has to be non-null because addView is invoked on it.
    View root = inflater.inflate(R.layout.driver_additional_information_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverAdditionalInformationActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.imageSelectView;
      // The lookup's result type follows the variable. A view with this id but of another class
      // throws ClassCastException instead of reaching the missing-view path.
      ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.tv_save_modify;
      TextView tvSaveModify = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveModify == null) {
        break missingId;
      }

      return new DriverAdditionalInformationActivityBinding((LinearLayout) rootView, appToolber,
          imageSelectView, tvSaveModify);
    }
    // Only the first missing id is reported. For example, with imageSelectView absent,
    // tv_save_modify is never checked and the message names imageSelectView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
