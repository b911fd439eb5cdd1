/*
 * Binds the carowner_list_activity layout: a toolbar, a SlidingTabLayout and a ViewPager under a
 * LinearLayout root. Both inflate overloads route into bind, which checks the three ids in
 * declaration order and builds the binding only if all resolve. Each field refers to a view inside
 * getRoot(), and the tab layout and pager are exposed separately so the caller can connect them.
 */
package com.zalravo.certificate.databinding;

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
import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class CarownerListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viwPager;

  private CarownerListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viwPager) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tabLayout = tabLayout;
    this.viwPager = viwPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind. Attaching happens
    // only when attachToParent is true, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.carowner_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarownerListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which id is reported. If tabLayout and viwPager are both absent,
    // only tabLayout appears in the message, because the block is left at the first null.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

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

      // Reached only with all three views found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new CarownerListActivityBinding((LinearLayout) rootView, appToolber, tabLayout,
          viwPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
