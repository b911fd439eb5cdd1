/*
 * Binds the activity_router_test layout, a LinearLayout root with the TextViews textSkipReact and
 * textSkipWeb, to typed fields. Both inflate methods end in bind, which looks up each required
 * child by id and throws when one is absent.
 */
package com.zalravo.libtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.libtools.R;

public final class ActivityRouterTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSkipReact;

  @NonNull
  public final TextView textSkipWeb;

  private ActivityRouterTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSkipReact, @NonNull TextView textSkipWeb) {
    this.rootView = rootView;
    this.textSkipReact = textSkipReact;
    this.textSkipWeb = textSkipWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouterTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added by hand. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_router_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouterTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the child being looked up. Breaking out of the block leaves it on the first missing
    // child, which the exception then names.
    missingId: {
      id = R.id.text_skip_react;
      TextView textSkipReact = ViewBindings.findChildViewById(rootView, id);
      if (textSkipReact == null) {
        break missingId;
      }

      id = R.id.text_skip_web;
      TextView textSkipWeb = ViewBindings.findChildViewById(rootView, id);
      if (textSkipWeb == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a LinearLayout.
      return new ActivityRouterTestBinding((LinearLayout) rootView, textSkipReact, textSkipWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
