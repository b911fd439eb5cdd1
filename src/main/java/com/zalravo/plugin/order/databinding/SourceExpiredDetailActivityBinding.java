/*
 * Binds the source_expired_detail_activity layout. Either inflate overload produces the tree, and
 * bind finds the toolbar and a RecyclerView by id and stores them with the LinearLayout root. The
 * swipeRefresh field here holds a RecyclerView, while the same-named field in
 * SourceHistoryActivityBinding holds a SwipeRefreshMoreLayout, so callers get RecyclerView methods
 * from this one.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class SourceExpiredDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final RecyclerView swipeRefresh;

  private SourceExpiredDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull RecyclerView swipeRefresh) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceExpiredDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceExpiredDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the root detached. The root is attached
    // only below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.source_expired_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceExpiredDetailActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The toolbar is looked up first. If it and swipe_refresh are both absent, the error names
    // appToolber alone.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The view under swipe_refresh must be a RecyclerView in this layout. findChildViewById
      // returns it as the declared type, so a widget of another class under that id fails with a
      // ClassCastException on this line.
      RecyclerView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new SourceExpiredDetailActivityBinding((LinearLayout) rootView, appToolber,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
