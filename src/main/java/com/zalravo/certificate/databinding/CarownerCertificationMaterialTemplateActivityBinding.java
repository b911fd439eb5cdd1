/*
 * Binds the carowner_certification_material_template_activity layout, whose LinearLayout root
 * carries one required AppToolber child. inflate creates the root detached, optionally adds it to
 * a parent, and hands it to bind. bind either returns the binding or throws a NullPointerException
 * naming the missing ID.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class CarownerCertificationMaterialTemplateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  private CarownerCertificationMaterialTemplateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber) {
    this.rootView = rootView;
    this.appToolber = appToolber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerCertificationMaterialTemplateActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerCertificationMaterialTemplateActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here; with attachToParent true, a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.carowner_certification_material_template_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarownerCertificationMaterialTemplateActivityBinding bind(
      @NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With a single lookup, the throw below can only ever report R.id.appToolber.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new CarownerCertificationMaterialTemplateActivityBinding((LinearLayout) rootView,
          appToolber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
