/*
 * Binds the specified_vehicle_driver_cys_activity layout, exposing its toolbar and two text views
 * under a LinearLayout root. The inflate overloads parse the layout and pass the root to bind,
 * which checks the three ids in order and throws on the first one that is absent.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class SpecifiedVehicleDriverCysActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSelectDriver;

  private SpecifiedVehicleDriverCysActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView tvCommit,
      @NonNull TextView tvSelectDriver) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tvCommit = tvCommit;
    this.tvSelectDriver = tvSelectDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecifiedVehicleDriverCysActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach the result before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecifiedVehicleDriverCysActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned root is the layout's own
    // root. When the flag is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.specified_vehicle_driver_cys_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecifiedVehicleDriverCysActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, commit, then driver text; id is updated before each so the error names
    // whichever was missing first.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_select_driver;
      TextView tvSelectDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDriver == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than the missing-id message.
      return new SpecifiedVehicleDriverCysActivityBinding((LinearLayout) rootView, appToolber,
          tvCommit, tvSelectDriver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
