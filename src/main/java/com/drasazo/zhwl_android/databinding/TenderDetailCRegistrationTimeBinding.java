/*
 * Binds the single TextView tv_1 of the tender_detail_c_registration_time layout. inflate adds the
 * layout's views straight into the given parent and binds that parent as the root.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class TenderDetailCRegistrationTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tv1;

  private TenderDetailCRegistrationTimeBinding(@NonNull View rootView, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderDetailCRegistrationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time null check, since the @NonNull annotation alone does not stop a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so tv_1 is searched for inside parent, along
    // with any other children parent already has.
    inflater.inflate(R.layout.tender_detail_c_registration_time, parent);
    return bind(parent);
  }

  @NonNull
  public static TenderDetailCRegistrationTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new TenderDetailCRegistrationTimeBinding(rootView, tv1);
    }
    // Reached only when tv_1 was not found; the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
