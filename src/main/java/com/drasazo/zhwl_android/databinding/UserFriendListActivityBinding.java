/*
 * Binds the friend-list screen: a toolbar, a search area with a search button, and an
 * IndexListView. bind looks up the four required children beneath the root, first to last, and
 * throws NullPointerException naming the first absent one. inflate always routes through bind, so
 * both ways of creating the binding check the layout the same way.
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
import com.zalravo.comm.widget.indexlistview.IndexListView;

public final class UserFriendListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Declared as LinearLayout, so the layout's btn_search must be a LinearLayout or a subclass;
   * otherwise assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final IndexListView indexListView;

  @NonNull
  public final FrameLayout viewSearch;

  private UserFriendListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull LinearLayout btnSearch,
      @NonNull IndexListView indexListView, @NonNull FrameLayout viewSearch) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnSearch = btnSearch;
    this.indexListView = indexListView;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFriendListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFriendListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_friend_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFriendListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar id comes from another module's R class, not this app's.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.index_list_view;
      IndexListView indexListView = ViewBindings.findChildViewById(rootView, id);
      if (indexListView == null) {
        break missingId;
      }

      id = R.id.view_search;
      FrameLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Only reached when appToolber, btnSearch, indexListView and viewSearch were all found.
      return new UserFriendListActivityBinding((LinearLayout) rootView, appToolber, btnSearch,
          indexListView, viewSearch);
    }
    // id still holds the lookup that failed, so a layout without index_list_view, for example,
    // yields a message ending in :id/index_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
