/*
 * Binds the avaluate_management_activity layout, exposing a toolbar, a SlidingTabLayout and a
 * ViewPager as typed fields. bind looks them up in that order under the given root and creates an
 * instance only when all three exist; the first one absent ends the search with a
 * NullPointerException naming its resource. inflate inflates the layout and passes the root to
 * bind, adding it to a parent only on request.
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
import com.zalravo.comm.widget.AppToolber;

public final class AvaluateManagementActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viwepager;

  /**
   * Private so that instances come only from bind, after all three lookups return non-null.
   */
  private AvaluateManagementActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viwepager) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tabLayout = tabLayout;
    this.viwepager = viwepager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvaluateManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvaluateManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.avaluate_management_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvaluateManagementActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The tab and pager IDs come from com.example.liblease resources, and the toolbar ID from
      // com.zalravo.libtools; the layout must use those IDs.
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

      // The root is cast to LinearLayout only once all three children are found.
      return new AvaluateManagementActivityBinding((LinearLayout) rootView, appToolber, tabLayout,
          viwepager);
    }
    // After a break, id holds the absent view's ID, which getResourceName turns into
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
