/*
 * Binds the home_activity layout, whose ConstraintLayout root holds a HomeBottomBar and a
 * FrameLayout. bind finds both children by ID and wraps them with the root, or throws a
 * NullPointerException naming the first absent one. The inflate overloads inflate the layout and
 * hand the result to bind.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.home.main.view.HomeBottomBar;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeBottomBar homeBottomBar;

  @NonNull
  public final FrameLayout viewpagerHome;

  private HomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeBottomBar homeBottomBar, @NonNull FrameLayout viewpagerHome) {
    this.rootView = rootView;
    this.homeBottomBar = homeBottomBar;
    this.viewpagerHome = viewpagerHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached afterwards by addView,
    // and only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // home_bottom_bar is checked first, so if both children are absent the message names it
      // rather than viewpager_home.
      id = R.id.home_bottom_bar;
      HomeBottomBar homeBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBar == null) {
        break missingId;
      }

      id = R.id.viewpager_home;
      FrameLayout viewpagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHome == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout.
      return new HomeActivityBinding((ConstraintLayout) rootView, homeBottomBar, viewpagerHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
