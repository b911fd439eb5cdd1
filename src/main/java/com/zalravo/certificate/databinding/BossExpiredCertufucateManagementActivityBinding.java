/*
 * Binds the views of the boss_expired_certufucate_management_activity layout, a ConstraintLayout
 * root with an AppToolber, a SlidingTabLayout and a ViewPager, to typed final fields. Callers
 * either inflate the layout through inflate, which passes the new tree to bind, or hand an
 * existing tree straight to bind. bind finds each child by id and throws if one is absent, so a
 * returned instance has every field set.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class BossExpiredCertufucateManagementActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viwPager;

  private BossExpiredCertufucateManagementActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout rootLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viwPager) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viwPager = viwPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BossExpiredCertufucateManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossExpiredCertufucateManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false defers
    // attaching to the explicit addView below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.boss_expired_certufucate_management_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossExpiredCertufucateManagementActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found: if appToolbar is found but tabLayout is not, the exception reports R.id.tabLayout's
    // resource name and viwPager is never looked up.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viwPager;
      ViewPager viwPager = ViewBindings.findChildViewById(rootView, id);
      if (viwPager == null) {
        break missingId;
      }

      return new BossExpiredCertufucateManagementActivityBinding((ConstraintLayout) rootView,
          appToolbar, rootLayout, tabLayout, viwPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
