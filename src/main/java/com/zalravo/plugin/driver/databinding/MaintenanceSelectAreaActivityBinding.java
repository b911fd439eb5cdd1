/*
 * Gives typed access to the views of the maintenance_select_area_activity layout: province and
 * city RecyclerViews, a close ImageView, a submit TextView, a plain View and two ConstraintLayout
 * descendants. inflate builds the tree and passes its root to bind. bind finds seven children by
 * id in a fixed order and throws naming the first one that is absent. The root must be a
 * ConstraintLayout.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class MaintenanceSelectAreaActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed only as View, so a view of any class with the line1 id passes bind.
   */
  @NonNull
  public final View line1;

  /**
   * Unlike bindings whose ll is the root, this ll is a separate ConstraintLayout found by id.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final RecyclerView provinceRv;

  @NonNull
  public final TextView tvSubmit;

  private MaintenanceSelectAreaActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cityRv, @NonNull ConstraintLayout clTop, @NonNull ImageView ivClose,
      @NonNull View line1, @NonNull ConstraintLayout ll, @NonNull RecyclerView provinceRv,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cityRv = cityRv;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.line1 = line1;
    this.ll = ll;
    this.provinceRv = provinceRv;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceSelectAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceSelectAreaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back rather than parent; parent only
    // lends layout params, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.maintenance_select_area_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceSelectAreaActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    String missingId;
    int id;
    ids: {
      id = R.id.city_rv;
      RecyclerView cityRv = ViewBindings.findChildViewById(rootView, id);
      if (cityRv == null) {
        break ids;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break ids;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break ids;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break ids;
      }

      // Looked up under the root like every other child; a view with id ll that is not a
      // ConstraintLayout throws ClassCastException here.
      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break ids;
      }

      id = R.id.province_rv;
      RecyclerView provinceRv = ViewBindings.findChildViewById(rootView, id);
      if (provinceRv == null) {
        break ids;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break ids;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MaintenanceSelectAreaActivityBinding((ConstraintLayout) rootView, cityRv, clTop,
          ivClose, line1, ll, provinceRv, tvSubmit);
    }
    // For example, a missing tv_submit gives a message ending in :id/tv_submit.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
