/*
 * Maps the boss_vehicle_review_through_info_activity layout, a ConstraintLayout root holding an
 * AppToolber, a LinearLayout and two TextViews, onto final typed fields. inflate creates the tree
 * and forwards it to bind. bind resolves the four children in order and builds the binding only
 * when every one is present; otherwise it throws with the resource name of the first one missing.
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

public final class BossVehicleReviewThroughInfoActivityBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed through getRoot.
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

  private BossVehicleReviewThroughInfoActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static BossVehicleReviewThroughInfoActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossVehicleReviewThroughInfoActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here; the check below does
    // that once.
    View root = inflater.inflate(R.layout.boss_vehicle_review_through_info_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossVehicleReviewThroughInfoActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it naming the failed id.
    int id;
    missingId: {
      id = R.id.appToolber;
      // Searches below the root; if the AppToolber is absent, none of the three later lookups run.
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

      // The root is cast to ConstraintLayout only here, after all four children were found.
      return new BossVehicleReviewThroughInfoActivityBinding((ConstraintLayout) rootView, appToolber,
          lyContent, tvExpire, tvSave);
    }
    // For example, if tv_expire is missing, appToolber and ly_content resolve, id holds
    // R.id.tv_expire, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
