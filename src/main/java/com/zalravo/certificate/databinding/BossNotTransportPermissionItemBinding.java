/*
 * Binds the boss_not_transport_permission_item layout, a ConstraintLayout root with one
 * ComCertificationForDriver child, to typed final fields. inflate creates the tree and passes it
 * to bind, which finds the single child by id and throws if it is absent.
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

public final class BossNotTransportPermissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComCertificationForDriver comCertificationForDriverView;

  private BossNotTransportPermissionItemBinding(@NonNull ConstraintLayout rootView,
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
  public static BossNotTransportPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossNotTransportPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by the addView below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.boss_not_transport_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossNotTransportPermissionItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean R.id.comCertificationForDriverView was not found
    // under rootView, and that is the name the exception reports.
    missingId: {
      id = R.id.comCertificationForDriverView;
      ComCertificationForDriver comCertificationForDriverView = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationForDriverView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after the
      // child is found.
      return new BossNotTransportPermissionItemBinding((ConstraintLayout) rootView,
          comCertificationForDriverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
