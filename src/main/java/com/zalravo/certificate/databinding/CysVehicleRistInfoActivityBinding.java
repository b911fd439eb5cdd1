/*
 * Binds the cys_vehicle_rist_info_activity layout: an AppToolber, a content LinearLayout and three
 * TextViews under a ConstraintLayout root. The inflate methods create the view tree and hand it to
 * bind, which checks the children in declared order. The constructor runs only after every lookup
 * succeeds, so callers never see a partly filled binding.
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

public final class CysVehicleRistInfoActivityBinding implements ViewBinding {
  /**
   * Cast from the root passed to bind, so a root that is not a ConstraintLayout throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as TextView here, so the view with id tv_frozenToastView in this layout must be a
   * TextView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvFrozenToastView;

  @NonNull
  public final TextView tvSave;

  private CysVehicleRistInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull LinearLayout lyContent,
      @NonNull TextView tvContent, @NonNull TextView tvFrozenToastView, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.lyContent = lyContent;
    this.tvContent = tvContent;
    this.tvFrozenToastView = tvFrozenToastView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehicleRistInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehicleRistInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params during inflation, and for addView only when attachToParent
    // is true. In that case it must be non-null.
    View root = inflater.inflate(R.layout.cys_vehicle_rist_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehicleRistInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_frozenToastView;
      // A view found with this id but of another class fails at the assignment rather than through
      // the break path.
      TextView tvFrozenToastView = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenToastView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new CysVehicleRistInfoActivityBinding((ConstraintLayout) rootView, appToolber,
          lyContent, tvContent, tvFrozenToastView, tvSave);
    }
    // For example, if ly_content and tv_content are present but tv_frozenToastView is not, id
    // holds R.id.tv_frozenToastView and tv_save is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
