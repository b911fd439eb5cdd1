/*
 * Binds the user_face_timeout_activity layout, whose root is a LinearLayout holding an AppToolber
 * and a TextView stored as tvDriverSubmit. Inflate builds the view tree and passes its root to
 * bind, which looks up both children in order and constructs the binding only if both exist.
 * Otherwise bind throws with the name of the first missing id.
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

public final class UserFaceTimeoutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView tvDriverSubmit;

  private UserFaceTimeoutActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView tvDriverSubmit) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tvDriverSubmit = tvDriverSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFaceTimeoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFaceTimeoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches the root itself; addView
    // does that. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.user_face_timeout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFaceTimeoutActivityBinding bind(@NonNull View rootView) {
    // Holds whichever id was tried last, so if appToolber is found but tv_driver_submit is not,
    // the message names tv_driver_submit.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.tv_driver_submit;
      TextView tvDriverSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new UserFaceTimeoutActivityBinding((LinearLayout) rootView, appToolber, tvDriverSubmit);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
