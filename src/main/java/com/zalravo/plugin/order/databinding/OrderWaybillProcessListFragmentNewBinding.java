/*
 * Gives typed access to a WayBillSlidingTabLayout and a ViewPager inside the LinearLayout root of
 * order_waybill_process_list_fragment_new. inflate creates the tree and passes its root to bind,
 * which requires both children and otherwise throws.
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

import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.widget.WayBillSlidingTabLayout;

public final class OrderWaybillProcessListFragmentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WayBillSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private OrderWaybillProcessListFragmentNewBinding(@NonNull LinearLayout rootView,
      @NonNull WayBillSlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillProcessListFragmentNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not resolved and the view is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillProcessListFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_waybill_process_list_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillProcessListFragmentNewBinding bind(@NonNull View rootView) {
    int id;
    // tab_layout is checked before viewPager, and on the first null, id names that view and the
    // break jumps to the throw.
    missingId: {
      id = R.id.tab_layout;
      WayBillSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new OrderWaybillProcessListFragmentNewBinding((LinearLayout) rootView, tabLayout,
          viewPager);
    }
    // Reached only through a break, and the NullPointerException message carries the full resource
    // name of the missing view, such as package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
