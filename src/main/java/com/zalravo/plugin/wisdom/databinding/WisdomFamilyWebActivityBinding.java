/*
 * Binds the two views of the wisdom_family_web_activity layout, an AppToolber and an X5WebView, to
 * typed fields. Either inflate overload inflates the layout and passes its root to bind, which
 * looks both views up in order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding always holds both.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.wisdom.R;

public final class WisdomFamilyWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final X5WebView webLayout;

  private WisdomFamilyWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull X5WebView webLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomFamilyWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomFamilyWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than parent; attaching
    // happens below only when asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.wisdom_family_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomFamilyWebActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If appToolber is missing, the break leaves with its id and webLayout is never looked up.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WisdomFamilyWebActivityBinding((LinearLayout) rootView, appToolber, webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
