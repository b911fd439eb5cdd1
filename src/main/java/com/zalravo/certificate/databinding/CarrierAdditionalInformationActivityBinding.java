/*
 * Gives typed access to the three child views of the carrier additional information layout: a
 * toolbar, an image selector progress view and a save text. Both inflate overloads end in bind,
 * which resolves every child once. bind either returns an instance with all fields filled or
 * throws, so there is no partly bound object.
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

/**
 * Holds the views of R.layout.carrier_additional_information_activity, all looked up once in
 * bind, so every public field is non-null after construction.
 */
public final class CarrierAdditionalInformationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageSelectProgressView imageSelectView;

  @NonNull
  public final TextView tvSaveModify;

  /**
   * Private, so instances come only from bind, which has already null-checked each view it passes
   * in.
   */
  private CarrierAdditionalInformationActivityBinding(@NonNull LinearLayout rootView,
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
  public static CarrierAdditionalInformationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarrierAdditionalInformationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent, when given, only supplies layout params.
    // Attaching is done below by hand, which keeps root pointing at the inflated layout's own top
    // view for bind.
    View root = inflater.inflate(R.layout.carrier_additional_information_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarrierAdditionalInformationActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.imageSelectView;
      ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.tv_save_modify;
      TextView tvSaveModify = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveModify == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top element other than LinearLayout throws
      // ClassCastException here instead of reaching the missing-view path.
      return new CarrierAdditionalInformationActivityBinding((LinearLayout) rootView, appToolber,
          imageSelectView, tvSaveModify);
    }
    // id still holds the lookup that failed; getResourceName turns it into a name such as
    // com.zalravo.certificate:id/tv_save_modify for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
