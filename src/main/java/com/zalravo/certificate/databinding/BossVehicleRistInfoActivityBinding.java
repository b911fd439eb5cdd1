/*
 * Binds the boss_vehicle_rist_info_activity layout, a ConstraintLayout root with an AppToolber, a
 * LinearLayout and three TextViews, one of which is frozenToastView. inflate produces the tree and
 * passes it to bind. bind looks up the five children in a fixed order. It returns a binding whose
 * fields are all non-null, or it throws with the full name of the first id it did not find.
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

public final class BossVehicleRistInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Declared as a TextView, so the view under R.id.frozenToastView in this layout must be a
   * TextView or a subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final TextView frozenToastView;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvReasonTip;

  @NonNull
  public final TextView tvSave;

  private BossVehicleRistInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView frozenToastView,
      @NonNull LinearLayout lyContent, @NonNull TextView tvReasonTip, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.frozenToastView = frozenToastView;
    this.lyContent = lyContent;
    this.tvReasonTip = tvReasonTip;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached root with no parent layout params.
   */
  @NonNull
  public static BossVehicleRistInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossVehicleRistInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is left to the single addView below.
    View root = inflater.inflate(R.layout.boss_vehicle_rist_info_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossVehicleRistInfoActivityBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its value survives a break and identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.frozenToastView;
      // Searched among the root's descendants; a null result skips tv_reason_tip, tv_save and the
      // rest of the lookups.
      TextView frozenToastView = ViewBindings.findChildViewById(rootView, id);
      if (frozenToastView == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tv_reason_tip;
      TextView tvReasonTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTip == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views; the root is cast to
      // ConstraintLayout here.
      return new BossVehicleRistInfoActivityBinding((ConstraintLayout) rootView, appToolber,
          frozenToastView, lyContent, tvReasonTip, tvSave);
    }
    // For example, if ly_content is absent, appToolber and frozenToastView resolve first, id then
    // holds R.id.ly_content, and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
