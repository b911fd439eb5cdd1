/*
 * Binds the zero_assume_list_activity layout, holding its toolbar, tab strip, search text, a
 * UseAutoToastView and a ViewPager. inflate builds the tree and calls bind. bind finds the five
 * children by id and returns the binding, or throws with the first missing id's name. All
 * references are final and point into the tree returned by getRoot.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.widget.UseAutoToastView;

public final class ZeroAssumeListActivityBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final UseAutoToastView useAutoToastView;

  @NonNull
  public final ViewPager viewPager;

  private ZeroAssumeListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvSearch, @NonNull UseAutoToastView useAutoToastView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.useAutoToastView = useAutoToastView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroAssumeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroAssumeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.zero_assume_list_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroAssumeListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order is appToolber, tab_layout, tv_search, useAutoToastView, viewPager. id is set
    // before each lookup, so on break it names the first missing view.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.useAutoToastView;
      UseAutoToastView useAutoToastView = ViewBindings.findChildViewById(rootView, id);
      if (useAutoToastView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five lookups succeeded by this point.
      return new ZeroAssumeListActivityBinding((LinearLayout) rootView, appToolber, tabLayout,
          tvSearch, useAutoToastView, viewPager);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
