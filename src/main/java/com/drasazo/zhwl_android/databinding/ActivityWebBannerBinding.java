/*
 * Binds the activity_web_banner layout, exposing its toolbar and its WebView as typed fields. bind
 * finds the toolbar, then wb_webview, under the given root and returns an instance only if both
 * exist; the first one absent is reported through a NullPointerException carrying its resource
 * name. inflate inflates the layout, optionally adds the root to a parent, then delegates to bind.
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

public final class ActivityWebBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final WebView wbWebview;

  /**
   * Only bind calls this, so both references are already known to be non-null.
   */
  private ActivityWebBannerBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull WebView wbWebview) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.wbWebview = wbWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar ID belongs to com.zalravo.libtools while wb_webview is this app's own ID.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.wb_webview;
      WebView wbWebview = ViewBindings.findChildViewById(rootView, id);
      if (wbWebview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both lookups succeed.
      return new ActivityWebBannerBinding((LinearLayout) rootView, appToolber, wbWebview);
    }
    // The ID left in id after the break is the one that was not found, and getResourceName turns
    // it into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
