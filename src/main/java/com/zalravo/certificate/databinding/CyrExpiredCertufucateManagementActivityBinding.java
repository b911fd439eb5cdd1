/*
 * Binds a ConstraintLayout screen made of a toolbar view, a SlidingTabLayout and a ViewPager.
 * inflate loads the layout and passes its root to bind. bind finds the three children by id and
 * builds an instance only when all are present, otherwise throwing with the first missing id's
 * resource name.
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

public final class CyrExpiredCertufucateManagementActivityBinding implements ViewBinding {
  /**
   * Same object as rootLayout, since bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The layout must declare a SlidingTabLayout or subclass under this id; another class throws
   * ClassCastException during the lookup in bind.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viwPager;

  private CyrExpiredCertufucateManagementActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static CyrExpiredCertufucateManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyrExpiredCertufucateManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cyr_expired_certufucate_management_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyrExpiredCertufucateManagementActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step never breaks out; a root that is not
      // a ConstraintLayout throws ClassCastException here, after appToolbar was already found.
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

      return new CyrExpiredCertufucateManagementActivityBinding((ConstraintLayout) rootView, appToolbar,
          rootLayout, tabLayout, viwPager);
    }
    // id keeps the value assigned just before the failed lookup; for example, a missing viwPager
    // leaves id at R.id.viwPager, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
