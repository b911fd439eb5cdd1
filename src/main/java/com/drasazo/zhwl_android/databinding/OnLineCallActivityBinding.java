/*
 * Binds the on_line_call_activity layout, pairing an AppToolber bar with an X5WebView under a
 * LinearLayout root. inflate creates the view tree and hands its root to bind. bind resolves both
 * children in order and either returns the binding or throws, naming the first absent id.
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

public final class OnLineCallActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appOnlineBar;

  @NonNull
  public final X5WebView webView;

  private OnLineCallActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appOnlineBar, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.appOnlineBar = appOnlineBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnLineCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnLineCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind casts.
    // parent only contributes layout params until the optional addView below.
    View root = inflater.inflate(R.layout.on_line_call_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnLineCallActivityBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.app_online_bar;
      AppToolber appOnlineBar = ViewBindings.findChildViewById(rootView, id);
      if (appOnlineBar == null) {
        break missingId;
      }

      // Checked only once the toolbar has been found; with both views missing, the message names
      // app_online_bar.
      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new OnLineCallActivityBinding((LinearLayout) rootView, appOnlineBar, webView);
    }
    // id still holds the value set just before the failed lookup, because every break leaves the
    // block right after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
