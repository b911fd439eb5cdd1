/*
 * Wraps the tariff_home_acticity layout: a ConstraintLayout root holding an AppToolber, a
 * SlidingTabLayout and a ViewPager. bind resolves these three children by ids drawn from the
 * libtools, liblease and pluginreact R classes, and throws naming the first one that is missing.
 * rlBankItemBg is the root itself, so it and getRoot() refer to the same ConstraintLayout. The
 * constructor is private, so instances come only through inflate or bind.
 */
package com.drasazo.zhwl_android.databinding;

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
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class TariffHomeActicityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout rlBankItemBg;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private TariffHomeActicityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout rlBankItemBg,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.rlBankItemBg = rlBankItemBg;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffHomeActicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffHomeActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams; the attach is manual below, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.tariff_home_acticity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffHomeActicityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id naming that child; for example, with appToolber found
    // but tab_layout missing, the message names tab_layout and viewPager is never searched.
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Reuses the root without a lookup, so this field has no id and can never be the one
      // reported missing.
      ConstraintLayout rlBankItemBg = (ConstraintLayout) rootView;

      id = com.example.liblease.R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The lookups above run before this cast, so a root that is not a ConstraintLayout has
      // already thrown ClassCastException at the rlBankItemBg step.
      return new TariffHomeActicityBinding((ConstraintLayout) rootView, appToolber, rlBankItemBg,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
