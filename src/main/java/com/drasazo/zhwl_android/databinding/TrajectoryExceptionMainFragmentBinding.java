/*
 * Binds the trajectory_exception_main_fragment layout: a LinearLayout root holding a sliding tab
 * strip and a ViewPager. inflate creates the tree from the layout, optionally adds it to a parent,
 * and calls bind on the new root. bind resolves both children by ids from another module's R
 * class. If either is absent, it throws with the name of the first missing id.
 */
package com.drasazo.zhwl_android.databinding;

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
import com.drasazo.zhwl_android.R;

public final class TrajectoryExceptionMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viwepager;

  private TrajectoryExceptionMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viwepager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viwepager = viwepager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrajectoryExceptionMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrajectoryExceptionMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trajectory_exception_main_fragment, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrajectoryExceptionMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump past the constructor call with id still holding the id
    // that failed. tabLayout is checked first, so it is the one reported when both are missing.
    missingId: {
      id = com.example.liblease.R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.viwepager;
      ViewPager viwepager = ViewBindings.findChildViewById(rootView, id);
      if (viwepager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new TrajectoryExceptionMainFragmentBinding((LinearLayout) rootView, tabLayout,
          viwepager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
