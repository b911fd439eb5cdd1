/*
 * Wraps the inflated forum web layout, a LinearLayout root holding a toolbar and a web view, so
 * callers reach both children through typed fields. Either inflate overload ends in bind, which
 * looks each child up under the root and throws a NullPointerException naming the first absent id.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.driver.R;

public final class DriverForumWebActivityV2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppToolber appToolber;

  public final X5WebView webLayout;

  private DriverForumWebActivityV2Binding(LinearLayout rootView, AppToolber appToolber,
      X5WebView webLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.webLayout = webLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DriverForumWebActivityV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed so its layout params apply, while attaching stays a separate step;
   * attachToParent true needs a non-null parent for addView.
   */
  public static DriverForumWebActivityV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_forum_web_activity_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DriverForumWebActivityV2Binding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block to the error path; if both children are absent, only
    // appToolber is named, since it is checked first.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.webLayout;
      X5WebView webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      return new DriverForumWebActivityV2Binding((LinearLayout) rootView, appToolber, webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
