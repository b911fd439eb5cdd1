/*
 * Binds order_waybill_exception_activity, a LinearLayout with a back image, a search row, a
 * SlidingTabLayout, a toolbar container and a ViewPager. inflate inflates the layout detached,
 * attaches it when asked and hands the root to bind. bind looks up the five children in
 * declaration order, mixing ids from this module's R and com.example.liblease's R, and returns the
 * binding only when all are present.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.drasazo.zhwl_android.R;

public final class OrderWaybillExceptionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * The field name viwepager matches the id name it is looked up by.
   */
  @NonNull
  public final ViewPager viwepager;

  private OrderWaybillExceptionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSearch,
      @NonNull SlidingTabLayout tabLayout, @NonNull LinearLayout toolbarContainer,
      @NonNull ViewPager viwepager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.toolbarContainer = toolbarContainer;
    this.viwepager = viwepager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillExceptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillExceptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind casts to
    // LinearLayout; addView below does the attaching.
    View root = inflater.inflate(R.layout.order_waybill_exception_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillExceptionActivityBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // tab_layout and viwepager come from com.example.liblease's R, so a missing one is reported
      // with that library's resource name.
      id = com.example.liblease.R.id.tab_layout;
      // The assignment to SlidingTabLayout casts the found view, so a view of another type under
      // tab_layout throws ClassCastException.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.viwepager;
      ViewPager viwepager = ViewBindings.findChildViewById(rootView, id);
      if (viwepager == null) {
        break missingId;
      }

      return new OrderWaybillExceptionActivityBinding((LinearLayout) rootView, ivBack, llSearch,
          tabLayout, toolbarContainer, viwepager);
    }
    // For example, if only toolbar_container is absent, the first three lookups succeed and id
    // keeps R.id.toolbar_container at the break. That name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
