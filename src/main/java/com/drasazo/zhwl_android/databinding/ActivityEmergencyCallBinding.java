/*
 * Gives typed access to the activity_emergency_call layout: a toolbar, two LinearLayout containers
 * and a text view under a LinearLayout root. Both inflate overloads end in bind, which finds each
 * view by id in field order. bind throws a NullPointerException with the resource name of the
 * first view absent; otherwise it passes all of them to the private constructor.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class ActivityEmergencyCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout emergencyContactContainer;

  @NonNull
  public final LinearLayout emergencyNumberContainer;

  @NonNull
  public final TextView quitText;

  private ActivityEmergencyCallBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull LinearLayout emergencyContactContainer,
      @NonNull LinearLayout emergencyNumberContainer, @NonNull TextView quitText) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.emergencyContactContainer = emergencyContactContainer;
    this.emergencyNumberContainer = emergencyNumberContainer;
    this.quitText = quitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params. The view is added to parent
    // only on request, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_emergency_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the bindings here that read appToolber from com.zalravo.libtools, this toolbar is
      // looked up under this package's app_toolber id.
      id = R.id.app_toolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.emergency_contact_container;
      LinearLayout emergencyContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactContainer == null) {
        break missingId;
      }

      id = R.id.emergency_number_container;
      LinearLayout emergencyNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (emergencyNumberContainer == null) {
        break missingId;
      }

      id = R.id.quit_text;
      TextView quitText = ViewBindings.findChildViewById(rootView, id);
      if (quitText == null) {
        break missingId;
      }

      return new ActivityEmergencyCallBinding((LinearLayout) rootView, appToolber,
          emergencyContactContainer, emergencyNumberContainer, quitText);
    }
    // Reached only by a break, so id is the lookup that returned null. getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
