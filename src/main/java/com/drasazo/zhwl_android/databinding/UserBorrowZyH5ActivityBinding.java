/*
 * Binds user_borrow_zy_h5_activity, a LinearLayout holding a toolbar and a web view. Unlike the
 * X5WebView fields of the other borrow web bindings, webView here is typed as the platform
 * android.webkit.WebView. bind resolves the toolbar first and then the web view, and it is the
 * only path to an instance.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserBorrowZyH5ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final WebView webView;

  private UserBorrowZyH5ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBorrowZyH5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBorrowZyH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters since attachToRoot is false. A true attachToParent
    // then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_borrow_zy_h5_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBorrowZyH5ActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The toolbar id is taken from com.zalravo.libtools's R and checked first, so a missing
      // toolbar is reported even if web_view is also absent.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.web_view;
      // findChildViewById is generic, so if the view under web_view is not an
      // android.webkit.WebView, this assignment throws ClassCastException rather than the
      // missing-view exception.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for a root of any other class.
      return new UserBorrowZyH5ActivityBinding((LinearLayout) rootView, appToolber, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
