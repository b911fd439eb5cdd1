/*
 * Holds typed references to the views of the cys_vehicle_pass_info_activity layout: an AppToolber,
 * a CarFrozenToastView, a content LinearLayout, a RecyclerView and two TextViews. Both inflate
 * methods end in bind, and callers may also call bind themselves with a root that is already
 * inflated. bind resolves every child by id before the private constructor runs. As a result, an
 * instance exists only when all six views were found, and its final fields never change
 * afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.wight.CarFrozenToastView;
import com.zalravo.comm.widget.AppToolber;

public final class CysVehiclePassInfoActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to ConstraintLayout, so a root of any other
   * type fails with ClassCastException before the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final CarFrozenToastView frozenToastView;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RecyclerView recyclerViewX;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvSave;

  private CysVehiclePassInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull CarFrozenToastView frozenToastView,
      @NonNull LinearLayout lyContent, @NonNull RecyclerView recyclerViewX,
      @NonNull TextView tvExpire, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.frozenToastView = frozenToastView;
    this.lyContent = lyContent;
    this.recyclerViewX = recyclerViewX;
    this.tvExpire = tvExpire;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehiclePassInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehiclePassInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view. The view is added afterwards only on request. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.cys_vehicle_pass_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehiclePassInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.frozenToastView;
      CarFrozenToastView frozenToastView = ViewBindings.findChildViewById(rootView, id);
      if (frozenToastView == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewX;
      RecyclerView recyclerViewX = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewX == null) {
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

      return new CysVehiclePassInfoActivityBinding((ConstraintLayout) rootView, appToolber,
          frozenToastView, lyContent, recyclerViewX, tvExpire, tvSave);
    }
    // Reached only through a break, so id still holds the first id that was not found. For
    // example, if appToolber through tv_expire resolve but tv_save does not, the message names the
    // tv_save entry in package:id/tv_save form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
