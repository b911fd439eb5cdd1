/*
 * Binds the boss_expired_certificate_management_item layout, a ConstraintLayout root containing
 * one ComCertificationForDriver view from the certification widget package. inflate builds the
 * layout and passes the root to bind. bind finds that view by ID or throws a NullPointerException
 * naming comCertificationForDriverView.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certification.widget.ComCertificationForDriver;

public final class BossExpiredCertificateManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComCertificationForDriver comCertificationForDriverView;

  private BossExpiredCertificateManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComCertificationForDriver comCertificationForDriverView) {
    this.rootView = rootView;
    this.comCertificationForDriverView = comCertificationForDriverView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BossExpiredCertificateManagementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossExpiredCertificateManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach, so root is the item layout.
    // Attaching is done by addView only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.boss_expired_certificate_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossExpiredCertificateManagementItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup matches descendants only, and the found view must be a
      // ComCertificationForDriver, or the assignment throws a ClassCastException.
      id = R.id.comCertificationForDriverView;
      ComCertificationForDriver comCertificationForDriverView =
          ViewBindings.findChildViewById(rootView, id);
      if (comCertificationForDriverView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is checked only after the lookup succeeds.
      return new BossExpiredCertificateManagementItemBinding((ConstraintLayout) rootView,
          comCertificationForDriverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
