/*
 * Binds a vehicle info screen layout: a ConstraintLayout root with an AppToolber, a LinearLayout
 * content area and a save TextView. inflate builds the tree from the layout and passes its root to
 * bind. bind finds the three views by id in a fixed order and returns a binding, or throws naming
 * the first view that is absent.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class CysVehicleInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvSave;

  private CysVehicleInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull LinearLayout lyContent, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.lyContent = lyContent;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehicleInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehicleInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind. Any attaching
    // happens in the next step, and it needs a non-null parent there.
    View root = inflater.inflate(R.layout.cys_vehicle_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehicleInfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id used here is appToolber, not the appToolbar id that the other activity bindings
      // look up. The layout must declare this exact id, or this lookup is the one reported.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Here lyContent is a child found by id, unlike the fragment bindings, where the root itself
      // fills lyContent.
      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise this throws ClassCastException after
      // all three lookups succeed.
      return new CysVehicleInfoActivityBinding((ConstraintLayout) rootView, appToolber, lyContent,
          tvSave);
    }
    // The message names the first missing id in the order toolbar, content, save. If both
    // ly_content and tv_save are missing, only ly_content is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
