/*
 * Binds the lead image of the oil lead view layout, whose root is a RelativeLayout, to a typed
 * field. Inflation goes through bind, which finds the single child by id and throws a
 * NullPointerException naming that id when the layout lacks it.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class DriverLeadOilViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivLead;

  private DriverLeadOilViewBinding(RelativeLayout rootView, ImageView ivLead) {
    this.rootView = rootView;
    this.ivLead = ivLead;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DriverLeadOilViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching so parent supplies layout params; parent must be
   * non-null when attachToParent is true.
   */
  public static DriverLeadOilViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_lead_oil_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DriverLeadOilViewBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_lead;
      ImageView ivLead = ViewBindings.findChildViewById(rootView, id);
      if (ivLead == null) {
        break missingId;
      }

      // Reached only when the image was found; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new DriverLeadOilViewBinding((RelativeLayout) rootView, ivLead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
