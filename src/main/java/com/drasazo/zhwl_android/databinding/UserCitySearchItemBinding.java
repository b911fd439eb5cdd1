/*
 * Binds the user_city_search_item layout, whose root is itself a single TextView. tvName and
 * getRoot therefore return the same object. bind checks only for null and casts; it does no child
 * lookup.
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

public final class UserCitySearchItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private UserCitySearchItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCitySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_city_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCitySearchItemBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null argument is the only missing-view case, and it
    // is reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself serves as tvName, so the layout's top element must be a TextView or
    // this cast fails with ClassCastException.
    TextView tvName = (TextView) rootView;

    return new UserCitySearchItemBinding((TextView) rootView, tvName);
  }
}
