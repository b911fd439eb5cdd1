/*
 * Binds the boss_vehicle_info_activity layout, a ConstraintLayout root with an AppToolber, a
 * LinearLayout and a TextView, to typed final fields. inflate builds the tree and passes it to
 * bind, which finds the three children by id in order and either returns a fully populated object
 * or throws for the first id not found.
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

public final class BossVehicleInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.appToolber, so this field is named appToolber here, not appToolbar.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvSave;

  private BossVehicleInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull LinearLayout lyContent,
      @NonNull TextView tvSave) {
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
  public static BossVehicleInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-specific layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossVehicleInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below, and only when attachToParent
    // is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.boss_vehicle_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossVehicleInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the failing id: for example, a missing
    // ly_content stops the search before tv_save and reports ly_content.
    missingId: {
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

      // The root is cast, not searched for, so a non-ConstraintLayout root throws
      // ClassCastException here after all lookups succeed.
      return new BossVehicleInfoActivityBinding((ConstraintLayout) rootView, appToolber, lyContent,
          tvSave);
    }
    // Only a break reaches here, so id always names an absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
