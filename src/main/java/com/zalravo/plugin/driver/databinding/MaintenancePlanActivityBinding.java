/*
 * Gives typed access to the views of the maintenance_plan_activity layout. inflate builds the tree
 * and passes its root to bind. bind takes the root as ll, then finds six children by id in a fixed
 * order and throws for the first one that is absent. The root must be a LinearLayout; getRoot and
 * ll return the same object.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class MaintenancePlanActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here rather than looking up an id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout routePlanEnd;

  @NonNull
  public final LinearLayout routePlanStart;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRoutePlanEnd;

  @NonNull
  public final TextView tvRoutePlanStart;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind is the only caller and has checked each view first.
   */
  private MaintenancePlanActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout routePlanEnd, @NonNull LinearLayout routePlanStart,
      @NonNull TextView tvClose, @NonNull TextView tvRoutePlanEnd, @NonNull TextView tvRoutePlanStart,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ll = ll;
    this.routePlanEnd = routePlanEnd;
    this.routePlanStart = routePlanStart;
    this.tvClose = tvClose;
    this.tvRoutePlanEnd = tvRoutePlanEnd;
    this.tvRoutePlanStart = tvRoutePlanStart;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenancePlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenancePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not parent; parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.maintenance_plan_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenancePlanActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    String missingId;
    int id;
    ids: {
      LinearLayout ll = (LinearLayout) rootView;

      // End is looked up before start, so with both missing the message names route_plan_end.
      id = R.id.route_plan_end;
      LinearLayout routePlanEnd = ViewBindings.findChildViewById(rootView, id);
      if (routePlanEnd == null) {
        break ids;
      }

      id = R.id.route_plan_start;
      LinearLayout routePlanStart = ViewBindings.findChildViewById(rootView, id);
      if (routePlanStart == null) {
        break ids;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break ids;
      }

      id = R.id.tv_route_plan_end;
      TextView tvRoutePlanEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutePlanEnd == null) {
        break ids;
      }

      id = R.id.tv_route_plan_start;
      TextView tvRoutePlanStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutePlanStart == null) {
        break ids;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break ids;
      }

      return new MaintenancePlanActivityBinding((LinearLayout) rootView, ll, routePlanEnd,
          routePlanStart, tvClose, tvRoutePlanEnd, tvRoutePlanStart, tvSubmit);
    }
    // For example, a missing tv_submit gives a message ending in :id/tv_submit.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
