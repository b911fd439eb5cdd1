/*
 * Binds the oil_map_select_detail_activity layout. Its LinearLayout root itself carries the id
 * exposed as ll, alongside three LinearLayout rows and three text views that are looked up by id.
 * inflate passes the new root to bind. bind takes ll directly from the root, resolves the other
 * six views in order, and throws a NullPointerException naming the first id not found.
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

public final class OilMapSelectDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot, since bind assigns it from rootView instead
   * of looking it up.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llOilType;

  /**
   * The route_plan_end and route_plan_start rows each pair with a text view of the matching name
   * declared further down.
   */
  @NonNull
  public final LinearLayout routePlanEnd;

  @NonNull
  public final LinearLayout routePlanStart;

  @NonNull
  public final TextView tvOilType;

  @NonNull
  public final TextView tvRoutePlanEnd;

  @NonNull
  public final TextView tvRoutePlanStart;

  private OilMapSelectDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llOilType, @NonNull LinearLayout routePlanEnd,
      @NonNull LinearLayout routePlanStart, @NonNull TextView tvOilType,
      @NonNull TextView tvRoutePlanEnd, @NonNull TextView tvRoutePlanStart) {
    this.rootView = rootView;
    this.ll = ll;
    this.llOilType = llOilType;
    this.routePlanEnd = routePlanEnd;
    this.routePlanStart = routePlanStart;
    this.tvOilType = tvOilType;
    this.tvRoutePlanEnd = tvRoutePlanEnd;
    this.tvRoutePlanStart = tvRoutePlanStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilMapSelectDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilMapSelectDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build layout params for parent
    // without attaching; attaching happens below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.oil_map_select_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilMapSelectDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as ll without a lookup, so it can never be reported missing. If the root
      // is not a LinearLayout, this cast throws ClassCastException before id is ever set.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_oil_type;
      LinearLayout llOilType = ViewBindings.findChildViewById(rootView, id);
      if (llOilType == null) {
        break missingId;
      }

      id = R.id.route_plan_end;
      LinearLayout routePlanEnd = ViewBindings.findChildViewById(rootView, id);
      if (routePlanEnd == null) {
        break missingId;
      }

      id = R.id.route_plan_start;
      LinearLayout routePlanStart = ViewBindings.findChildViewById(rootView, id);
      if (routePlanStart == null) {
        break missingId;
      }

      id = R.id.tv_oil_type;
      TextView tvOilType = ViewBindings.findChildViewById(rootView, id);
      if (tvOilType == null) {
        break missingId;
      }

      id = R.id.tv_route_plan_end;
      TextView tvRoutePlanEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutePlanEnd == null) {
        break missingId;
      }

      id = R.id.tv_route_plan_start;
      TextView tvRoutePlanStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutePlanStart == null) {
        break missingId;
      }

      // Both ll and the root argument are the same view, so the constructor receives it twice.
      return new OilMapSelectDetailActivityBinding((LinearLayout) rootView, ll, llOilType,
          routePlanEnd, routePlanStart, tvOilType, tvRoutePlanEnd, tvRoutePlanStart);
    }
    // id holds the lookup that failed; for example, a layout missing only tv_oil_type reaches here
    // with id equal to R.id.tv_oil_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
