/*
 * Holds typed references to the activity_file_webview layout: a LinearLayout root, a FrameLayout
 * container and a toolbar. inflate builds the tree, and bind checks the container first, then the
 * toolbar, failing on the first one absent.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class ActivityFileWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout openOfficefile;

  @NonNull
  public final AppToolber toolbar;

  private ActivityFileWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout openOfficefile, @NonNull AppToolber toolbar) {
    this.rootView = rootView;
    this.openOfficefile = openOfficefile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only on request; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_file_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception names whichever required child was
    // missing, checked in the order open_officefile, toolbar.
    missingId: {
      id = R.id.open_officefile;
      FrameLayout openOfficefile = ViewBindings.findChildViewById(rootView, id);
      if (openOfficefile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when both children are found; the root must be a LinearLayout for the cast to
      // pass.
      return new ActivityFileWebviewBinding((LinearLayout) rootView, openOfficefile, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
