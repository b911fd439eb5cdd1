/*
 * Holds typed references to the boss_vehicle_vertif_finaljudgment_info_activity layout: a
 * ConstraintLayout root, an AppToolber, a LinearLayout and two TextViews. inflate builds the tree
 * and hands it to bind. bind resolves the four children in a fixed order and builds the binding
 * with all fields set, or throws with the first missing id.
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

public final class BossVehicleVertifFinaljudgmentInfoActivityBinding implements ViewBinding {
  /**
   * ConstraintLayout root, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvSave;

  private BossVehicleVertifFinaljudgmentInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull LinearLayout lyContent, @NonNull TextView tvExpire,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.lyContent = lyContent;
    this.tvExpire = tvExpire;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BossVehicleVertifFinaljudgmentInfoActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so getRoot() must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossVehicleVertifFinaljudgmentInfoActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the root is added at most once,
    // in the branch below.
    View root = inflater.inflate(R.layout.boss_vehicle_vertif_finaljudgment_info_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossVehicleVertifFinaljudgmentInfoActivityBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so a break leaves it naming the failed view.
    int id;
    missingId: {
      id = R.id.appToolber;
      // Descendant search from the root; a null result ends the block at once.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // All four views are non-null at this point; the root is cast to ConstraintLayout only now.
      return new BossVehicleVertifFinaljudgmentInfoActivityBinding((ConstraintLayout) rootView,
          appToolber, lyContent, tvExpire, tvSave);
    }
    // For example, a layout without tv_save passes three lookups and then throws with the full
    // resource name of tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
