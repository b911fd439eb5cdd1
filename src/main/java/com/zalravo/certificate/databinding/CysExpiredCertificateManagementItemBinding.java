/*
 * Binds the cys_expired_certificate_management_item layout, whose ConstraintLayout root holds a
 * single ComCertificationForDriver. inflate builds the tree and passes it to bind. bind finds that
 * one child by id and, if it is absent, throws a NullPointerException naming its id.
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

public final class CysExpiredCertificateManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComCertificationForDriver comCertificationForDriverView;

  /**
   * Private, reached only from bind after its null check succeeds.
   */
  private CysExpiredCertificateManagementItemBinding(@NonNull ConstraintLayout rootView,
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
  public static CysExpiredCertificateManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets default layout params, not those a container would supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysExpiredCertificateManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root; a non-null parent still shapes
    // its layout params before any attach below.
    View root = inflater.inflate(R.layout.cys_expired_certificate_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysExpiredCertificateManagementItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comCertificationForDriverView;
      ComCertificationForDriver comCertificationForDriverView = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationForDriverView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CysExpiredCertificateManagementItemBinding((ConstraintLayout) rootView,
          comCertificationForDriverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
