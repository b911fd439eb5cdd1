/*
 * Wraps a layout whose LinearLayout root holds one X5WebView, exposed as webLayout. inflate builds
 * the tree and passes it to bind. bind throws a NullPointerException naming the id if the web view
 * is absent, so webLayout is never null in a constructed instance.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;

public final class InvitiationWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView webLayout;

  private InvitiationWebActivityBinding(@NonNull LinearLayout rootView,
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
  public static InvitiationWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitiationWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the explicit addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.invitiation_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitiationWebActivityBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the exception below is a missing webLayout, and
    // id then holds R.id.webLayout.
    missingId: {
      id = R.id.webLayout;
      X5WebView webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view passed in is a LinearLayout.
      return new InvitiationWebActivityBinding((LinearLayout) rootView, webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
