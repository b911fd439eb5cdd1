/*
 * Binds route_search_path_item, whose root is itself a TextView, so there are no children to look
 * up and tvName refers to the same object as getRoot.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasazo.zhwl_android.R;

public final class RouteSearchPathItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private RouteSearchPathItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteSearchPathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteSearchPathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_search_path_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteSearchPathItemBinding bind(@NonNull View rootView) {
    // The null check runs despite the @NonNull annotation. A caller that passes null gets a
    // NullPointerException naming rootView instead of a failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with a ClassCastException. No id lookup is
    // involved here, so the missing-id message never applies.
    TextView tvName = (TextView) rootView;

    return new RouteSearchPathItemBinding((TextView) rootView, tvName);
  }
}
