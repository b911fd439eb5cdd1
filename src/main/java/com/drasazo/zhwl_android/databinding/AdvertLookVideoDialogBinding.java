/*
 * Binds the advert_look_video_dialog layout, exposing an ImageView, a TextView and an X5WebView as
 * typed fields. bind looks them up in the order ivColse, tvTime, web_view and builds an instance
 * only when all three are found under the root; the first absent one ends the search with a
 * NullPointerException naming its resource. inflate inflates the layout, optionally attaches it to
 * a parent, and delegates to bind.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.x5.X5WebView;

public final class AdvertLookVideoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as X5WebView rather than android.webkit.WebView, so the view with ID web_view must be
   * that class or bind fails with ClassCastException.
   */
  @NonNull
  public final X5WebView webView;

  private AdvertLookVideoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColse,
      @NonNull TextView tvTime, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.ivColse = ivColse;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertLookVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertLookVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advert_look_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertLookVideoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.web_view;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all three views are found.
      return new AdvertLookVideoDialogBinding((LinearLayout) rootView, ivColse, tvTime, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
