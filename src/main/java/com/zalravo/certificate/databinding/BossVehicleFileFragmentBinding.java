/*
 * Binds the boss_vehicle_file_fragment layout, a LinearLayout root with a
 * ComCertificationMultipleImageView and a TextView, to typed final fields. inflate creates the
 * tree and hands it to bind, which finds the two children by id, uses the root itself as
 * lyContent, and throws for the first id it cannot find.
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
import com.zalravo.certification.widget.ComCertificationMultipleImageView;

public final class BossVehicleFileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComCertificationMultipleImageView comCertificationMultipleImageView;

  /**
   * Holds the same object as rootView, because bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvToast;

  private BossVehicleFileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComCertificationMultipleImageView comCertificationMultipleImageView,
      @NonNull LinearLayout lyContent, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.comCertificationMultipleImageView = comCertificationMultipleImageView;
    this.lyContent = lyContent;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BossVehicleFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossVehicleFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, which runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.boss_vehicle_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossVehicleFileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on the first failed lookup, leaving id set to that view's id;
    // if the image view is missing, tv_toast is never searched.
    missingId: {
      id = R.id.comCertificationMultipleImageView;
      ComCertificationMultipleImageView comCertificationMultipleImageView = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationMultipleImageView == null) {
        break missingId;
      }

      // The cast runs after the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout lyContent = (LinearLayout) rootView;

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new BossVehicleFileFragmentBinding((LinearLayout) rootView,
          comCertificationMultipleImageView, lyContent, tvToast);
    }
    // Reached only through a break, so the message names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
