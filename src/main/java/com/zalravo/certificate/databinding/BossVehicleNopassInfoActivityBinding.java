/*
 * Binds the three required children of the boss_vehicle_nopass_info_activity layout (an
 * AppToolber, a LinearLayout and a TextView) to fields under a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind. bind finds each child by id and builds the binding
 * only when all three are present; otherwise it throws, naming the first missing id.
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

public final class BossVehicleNopassInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private BossVehicleNopassInfoActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static BossVehicleNopassInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossVehicleNopassInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // needs. addView attaches it afterwards on request, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.boss_vehicle_nopass_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossVehicleNopassInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order appToolber, ly_content, tv_save; if all three were absent, only
      // appToolber would be named.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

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

      // Casting to ConstraintLayout means bind must be given this layout's root, not one of its
      // children.
      return new BossVehicleNopassInfoActivityBinding((ConstraintLayout) rootView, appToolber,
          lyContent, tvSave);
    }
    // For example, if only tv_save is absent, id still holds R.id.tv_save and the message ends
    // with "<package>:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
