/*
 * Binds the select_area_activity layout, rooted at a LinearLayout. It holds three RecyclerViews,
 * an ImageView, a TextView, two plain Views and two inner LinearLayouts. inflate creates the tree
 * and hands its root to bind. bind resolves the nine children in the order their ids appear below
 * and builds the binding only if all are present; otherwise it throws with the missing id's
 * resource name.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class SelectAreaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final RecyclerView districtRv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Held only as View, so bind accepts any view type for line1 and line2, and no cast can fail for
   * them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView provinceRv;

  @NonNull
  public final TextView tvSubmit;

  private SelectAreaActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cityRv,
      @NonNull LinearLayout clTop, @NonNull RecyclerView districtRv, @NonNull ImageView ivClose,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout ll,
      @NonNull RecyclerView provinceRv, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cityRv = cityRv;
    this.clTop = clTop;
    this.districtRv = districtRv;
    this.ivClose = ivClose;
    this.line1 = line1;
    this.line2 = line2;
    this.ll = ll;
    this.provinceRv = provinceRv;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAreaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind and its LinearLayout cast rely on; attaching is left to addView below.
    View root = inflater.inflate(R.layout.select_area_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAreaActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id set to that view, so later views are never
    // searched.
    missingId: {
      id = R.id.city_rv;
      RecyclerView cityRv = ViewBindings.findChildViewById(rootView, id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.cl_top;
      LinearLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.district_rv;
      RecyclerView districtRv = ViewBindings.findChildViewById(rootView, id);
      if (districtRv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.province_rv;
      RecyclerView provinceRv = ViewBindings.findChildViewById(rootView, id);
      if (provinceRv == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout, although every
      // child has already been checked by then.
      return new SelectAreaActivityBinding((LinearLayout) rootView, cityRv, clTop, districtRv,
          ivClose, line1, line2, ll, provinceRv, tvSubmit);
    }
    // For example, a missing district_rv, third in order, leaves id at R.id.district_rv even
    // though city_rv and cl_top were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
