/*
 * Binds the silent_protocol_web_activity layout: a LinearLayout root holding an X5WebView exposed
 * as webLayout. Both inflate overloads end in bind, which looks the web view up by id and throws
 * when the layout has no view with that id.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.x5.X5WebView;

public final class SilentProtocolWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView webLayout;

  private SilentProtocolWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull X5WebView webLayout) {
    this.rootView = rootView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SilentProtocolWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SilentProtocolWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back for bind. addView then attaches it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.silent_protocol_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SilentProtocolWebActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.webLayout;
      // The result is assigned to an X5WebView, so the view under R.id.webLayout must be of that
      // class or the assignment throws ClassCastException.
      X5WebView webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      return new SilentProtocolWebActivityBinding((LinearLayout) rootView, webLayout);
    }
    // Resolves the failed id to its package:id/webLayout name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
