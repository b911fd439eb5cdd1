/*
 * Binds the wisdom_bond_list_activity layout to seven typed references under a LinearLayout root:
 * a WisdomBondSearchWidget, two ImageViews, a SlidingTabLayout, two TextViews and a ViewPager.
 * inflate produces the view tree and passes it to bind. bind resolves each id in field order and
 * either returns a fully populated binding or throws, naming the first absent id. The tab layout
 * and the pager are only referenced here; nothing in this class connects them.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.bond.widget.WisdomBondSearchWidget;

public final class WisdomBondListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's WisdomBondSearchWidget, so the layout must declare the filterView id
   * with that class.
   */
  @NonNull
  public final WisdomBondSearchWidget filterView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDown;

  /**
   * Typed as SlidingTabLayout from com.flyco.tablayout, so the view found at tab_layout must be an
   * instance of it, or bind throws a ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchV1;

  /**
   * Holds the view found under the viwepager id, which must be an androidx ViewPager.
   */
  @NonNull
  public final ViewPager viwepager;

  private WisdomBondListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull WisdomBondSearchWidget filterView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDown, @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchV1, @NonNull ViewPager viwepager) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.tvSearchV1 = tvSearchV1;
    this.viwepager = viwepager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBondListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBondListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wisdom_bond_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBondListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order filterView, ivBack, ivDown, tab_layout, tvSearch, tvSearchV1,
    // viwepager. If both tvSearch and tvSearchV1 are missing, only tvSearch is reported.
    missingId: {
      id = R.id.filterView;
      WisdomBondSearchWidget filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchV1;
      TextView tvSearchV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchV1 == null) {
        break missingId;
      }

      id = R.id.viwepager;
      ViewPager viwepager = ViewBindings.findChildViewById(rootView, id);
      if (viwepager == null) {
        break missingId;
      }

      return new WisdomBondListActivityBinding((LinearLayout) rootView, filterView, ivBack, ivDown,
          tabLayout, tvSearch, tvSearchV1, viwepager);
    }
    // Turns the stored id into its full resource name for the exception, for example
    // "<package>:id/tab_layout" when tab_layout was the first lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
