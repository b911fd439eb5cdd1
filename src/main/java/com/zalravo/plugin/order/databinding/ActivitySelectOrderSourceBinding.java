/*
 * Binds the activity_select_order_source layout to four required views: appToolber, the
 * SlidingTabLayout tabLayout, the LinearLayout tabLayoutSingle and the ViewPager viewPager.
 * inflate builds the tree and passes the root to bind, which finds each view by id in that order.
 * bind returns the binding, or throws for the first view it cannot find. The root is a
 * LinearLayout, which getRoot exposes for use as content.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class ActivitySelectOrderSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutSingle;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySelectOrderSourceBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SlidingTabLayout tabLayout,
      @NonNull LinearLayout tabLayoutSingle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tabLayout = tabLayout;
    this.tabLayoutSingle = tabLayoutSingle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectOrderSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOrderSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned. The parent, if given, only supplies layout
    // params until addView runs below.
    View root = inflater.inflate(R.layout.activity_select_order_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOrderSourceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after the labeled block can name the view
    // that was null.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The view at tab_layout must be a SlidingTabLayout from the flyco tab library, or the
      // implicit generic cast throws ClassCastException.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Both tab_layout and tab_layout_single must exist; the layout has no optional views, so
      // either one missing fails the whole bind.
      id = R.id.tab_layout_single;
      LinearLayout tabLayoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSingle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout for this cast
      // to pass.
      return new ActivitySelectOrderSourceBinding((LinearLayout) rootView, appToolber, tabLayout,
          tabLayoutSingle, viewPager);
    }
    // Only reachable by a break, with id left at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
