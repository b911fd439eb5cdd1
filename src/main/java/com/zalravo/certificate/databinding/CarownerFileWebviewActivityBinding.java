/*
 * Binds the two views of the carowner_file_webview_activity layout, a toolbar and a FrameLayout,
 * under a LinearLayout root. The inflate overloads create the hierarchy and hand it to bind. bind
 * returns a binding only when both ids are found and otherwise throws with the missing id's name.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class CarownerFileWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final FrameLayout openOfficefile;

  private CarownerFileWebviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull FrameLayout openOfficefile) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.openOfficefile = openOfficefile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerFileWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerFileWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carowner_file_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarownerFileWebviewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups are made. If appToolber is absent, open_officefile is never checked and id
    // still holds R.id.appToolber when the block is left.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.open_officefile;
      FrameLayout openOfficefile = ViewBindings.findChildViewById(rootView, id);
      if (openOfficefile == null) {
        break missingId;
      }

      // Both views were found. Casting the root to LinearLayout fails with ClassCastException if
      // the layout's root is another type.
      return new CarownerFileWebviewActivityBinding((LinearLayout) rootView, appToolber,
          openOfficefile);
    }
    // The id left over from the block names the first absent view. Its resource name is put into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
