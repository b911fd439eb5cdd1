/*
 * Builds a typed holder for the views of the about_activty layout. Both inflate overloads create
 * the view tree and hand it to bind. bind looks up eight required TextViews under the LinearLayout
 * root and throws if any is absent. It returns one object whose final fields and getRoot() stay
 * tied to that single tree. Callers inflate or bind once, then read the fields and give getRoot()
 * to whatever hosts the content.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

/**
 * Every reference is final and set only in the constructor, so an instance never points at a
 * different tree; binding a fresh tree needs a fresh instance.
 */
public final class AboutActivtyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(), which narrows the View return type of ViewBinding
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contascte;

  @NonNull
  public final TextView servillse;

  @NonNull
  public final TextView tvDiff1;

  @NonNull
  public final TextView tvDiff2;

  @NonNull
  public final TextView tvDiff3;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSuan;

  /**
   * Private, so instances only come from bind, after each view has been checked for null.
   */
  private AboutActivtyBinding(@NonNull LinearLayout rootView, @NonNull TextView contascte,
      @NonNull TextView servillse, @NonNull TextView tvDiff1, @NonNull TextView tvDiff2,
      @NonNull TextView tvDiff3, @NonNull TextView tvIcp, @NonNull TextView tvPhone,
      @NonNull TextView tvSuan) {
    this.rootView = rootView;
    this.contascte = contascte;
    this.servillse = servillse;
    this.tvDiff1 = tvDiff1;
    this.tvDiff2 = tvDiff2;
    this.tvDiff3 = tvDiff3;
    this.tvIcp = tvIcp;
    this.tvPhone = tvPhone;
    this.tvSuan = tvSuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_* attributes from the XML are not turned into params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below. With true, LayoutInflater would return the parent
    // rather than the inflated view, and bind would search the wrong tree. Calling with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.about_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivtyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break carries the failing id out of the block.
    // For example, if tv_icp is absent, the first five lookups succeed and id still holds
    // R.id.tv_icp when control jumps out.
    missingId: {
      id = R.id.contascte;
      TextView contascte = ViewBindings.findChildViewById(rootView, id);
      if (contascte == null) {
        break missingId;
      }

      id = R.id.servillse;
      TextView servillse = ViewBindings.findChildViewById(rootView, id);
      if (servillse == null) {
        break missingId;
      }

      id = R.id.tv_diff_1;
      TextView tvDiff1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff1 == null) {
        break missingId;
      }

      id = R.id.tv_diff_2;
      TextView tvDiff2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff2 == null) {
        break missingId;
      }

      id = R.id.tv_diff_3;
      TextView tvDiff3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff3 == null) {
        break missingId;
      }

      id = R.id.tv_icp;
      TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvIcp == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_suan;
      TextView tvSuan = ViewBindings.findChildViewById(rootView, id);
      if (tvSuan == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new AboutActivtyBinding((LinearLayout) rootView, contascte, servillse, tvDiff1,
          tvDiff2, tvDiff3, tvIcp, tvPhone, tvSuan);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and throws Resources.NotFoundException itself if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
