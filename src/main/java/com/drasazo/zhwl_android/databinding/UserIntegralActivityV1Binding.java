/*
 * Binds a small layout with a FrameLayout root and four required children: a toolbar, a background
 * view, a content LinearLayout and a refresh container. inflate builds the view tree without
 * attaching it, adds it to the parent only on request, and hands the root to bind. bind either
 * returns a fully populated binding or throws a NullPointerException naming the first missing id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class UserIntegralActivityV1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  /**
   * Typed as plain View, so any view class under R.id.iv_bg satisfies bind. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private UserIntegralActivityV1Binding(@NonNull FrameLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull View ivBg, @NonNull LinearLayout lyContent,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivBg = ivBg;
    this.lyContent = lyContent;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The caller must place getRoot into a
   * hierarchy, for example as an activity's content view.
   */
  @NonNull
  public static UserIntegralActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent calls addView on parent, so parent must then be non-null.
   */
  @NonNull
  public static UserIntegralActivityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_integral_activity_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIntegralActivityV1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves it naming the view that was missing.
    // Two ids here come from another package's R class.
    missingId: {
      id = com.example.liblease.R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // Reached only with all four views found. The root cast requires the layout's top element to
      // be a FrameLayout.
      return new UserIntegralActivityV1Binding((FrameLayout) rootView, appToolbar, ivBg, lyContent,
          swipeRefreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
