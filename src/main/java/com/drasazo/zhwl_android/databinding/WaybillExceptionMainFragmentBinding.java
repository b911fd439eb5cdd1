/*
 * Binds the waybill_exception_main_fragment layout, a LinearLayout root holding a SlidingTabLayout
 * and a ViewPager. inflate loads the layout and bind looks up both children, then builds the
 * instance through the private constructor. If either child is missing, binding fails with a
 * NullPointerException that names its id.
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

public final class WaybillExceptionMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * The field name matches the id constant it is bound from.
   */
  @NonNull
  public final ViewPager viwepager;

  private WaybillExceptionMainFragmentBinding(@NonNull LinearLayout rootView,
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
  public static WaybillExceptionMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillExceptionMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only provides layout params during
    // inflation. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.waybill_exception_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillExceptionMainFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Both ids come from the liblease R class. Only their integer values have to match views
      // inside the inflated layout.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new WaybillExceptionMainFragmentBinding((LinearLayout) rootView, tabLayout, viwepager);
    }
    // id holds the first failed lookup. tab_layout is checked before viwepager, so if both are
    // absent, only tab_layout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
