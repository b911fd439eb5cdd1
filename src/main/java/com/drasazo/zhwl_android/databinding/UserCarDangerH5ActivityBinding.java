/*
 * Binds the user_car_danger_h5_activity layout, a LinearLayout holding a toolbar and an X5WebView.
 * bind requires both views to be present before it builds the object.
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

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;

public final class UserCarDangerH5ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final X5WebView webView;

  private UserCarDangerH5ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull X5WebView webView) {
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
  public static UserCarDangerH5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCarDangerH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the view is added only when attachToParent is true;
    // then parent must not be null.
    View root = inflater.inflate(R.layout.user_car_danger_h5_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCarDangerH5ActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first failure, so if both views are
      // absent only the toolbar id is reported.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.appToolber);
      if (appToolber == null) {
        break missingId;
      }

      // The web view field comes from the web_view id in the app's own R class. It is found with
      // findChildViewById, which searches the descendants of rootView and not rootView itself.
      id = R.id.web_view;
      X5WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new UserCarDangerH5ActivityBinding((LinearLayout) rootView, appToolber, webView);
    }
    // The resource name of the last id tried becomes the text of the NullPointerException, which
    // fails the screen at bind time rather than on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
