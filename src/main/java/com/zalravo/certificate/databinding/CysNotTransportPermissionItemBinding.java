/*
 * Binds an item layout whose ConstraintLayout root holds a single ComCertificationForDriver view.
 * inflate builds the tree from the item layout and passes its root to bind. bind looks up that one
 * view and returns a binding holding it and the root, or throws when the view is absent.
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

public final class CysNotTransportPermissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComCertificationForDriver comCertificationForDriverView;

  private CysNotTransportPermissionItemBinding(@NonNull ConstraintLayout rootView,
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
  public static CysNotTransportPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysNotTransportPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind always receives the item root. A caller that
    // passes attachToParent true with a null parent gets a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cys_not_transport_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysNotTransportPermissionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There is only one lookup, so the thrown message can only name the
    // comCertificationForDriverView id.
    missingId: {
      id = R.id.comCertificationForDriverView;
      ComCertificationForDriver comCertificationForDriverView = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationForDriverView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the lookup succeeds.
      return new CysNotTransportPermissionItemBinding((ConstraintLayout) rootView,
          comCertificationForDriverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
