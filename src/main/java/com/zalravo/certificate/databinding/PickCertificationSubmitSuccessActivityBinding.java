/*
 * Binds the pick_certification_submit_success_activity layout, holding its LinearLayout root, an
 * AppToolber and one TextView. Both inflate overloads inflate the layout and call bind. bind
 * checks the two children in order and either constructs the binding or throws a
 * NullPointerException naming the first missing ID.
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
import com.zalravo.comm.widget.AppToolber;

public final class PickCertificationSubmitSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView tvCarownerReface;

  private PickCertificationSubmitSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView tvCarownerReface) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tvCarownerReface = tvCarownerReface;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickCertificationSubmitSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickCertificationSubmitSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pick_certification_submit_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickCertificationSubmitSuccessActivityBinding bind(@NonNull View rootView) {
    int id;
    // If both children are absent, the message names appToolber, because its lookup comes first
    // and breaks out before tv_carowner_reface is tried.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.tv_carowner_reface;
      TextView tvCarownerReface = ViewBindings.findChildViewById(rootView, id);
      if (tvCarownerReface == null) {
        break missingId;
      }

      // Only reached when both views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PickCertificationSubmitSuccessActivityBinding((LinearLayout) rootView, appToolber,
          tvCarownerReface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
