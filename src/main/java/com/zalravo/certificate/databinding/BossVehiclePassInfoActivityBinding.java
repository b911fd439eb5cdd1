/*
 * Binds the boss_vehicle_pass_info_activity layout to typed fields: an AppToolber, a LinearLayout
 * and a RecyclerView under a ConstraintLayout root. inflate creates the tree and bind finds the
 * three children by id in that order. bind returns a binding only when all three are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class BossVehiclePassInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RecyclerView recyclerViewX;

  /**
   * Private, so only bind can create a binding, and only after each child has been found.
   */
  private BossVehiclePassInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull LinearLayout lyContent,
      @NonNull RecyclerView recyclerViewX) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.lyContent = lyContent;
    this.recyclerViewX = recyclerViewX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BossVehiclePassInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossVehiclePassInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout's root rather than the parent.
    // addView attaches it when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.boss_vehicle_pass_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossVehiclePassInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both appToolber and recyclerViewX were missing, only appToolber is named, since the
      // first null ends the block.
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

      // In this layout, recyclerViewX must be a RecyclerView; a view of another class under this
      // id fails with ClassCastException on the assignment rather than yielding null.
      id = R.id.recyclerViewX;
      RecyclerView recyclerViewX = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewX == null) {
        break missingId;
      }

      return new BossVehiclePassInfoActivityBinding((ConstraintLayout) rootView, appToolber,
          lyContent, recyclerViewX);
    }
    // For example, with only recyclerViewX absent, id still holds R.id.recyclerViewX and the
    // message ends with "<package>:id/recyclerViewX".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
