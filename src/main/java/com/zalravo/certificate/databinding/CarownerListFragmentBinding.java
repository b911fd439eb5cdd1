/*
 * Binds the carowner_list_fragment layout, whose root is itself a SwipeRefreshMoreLayout. Unlike
 * the other bindings here, bind makes no child lookups. It casts the root, so getRoot() and
 * swipeRefreshMoreLayout return the same object.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class CarownerListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshMoreLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private CarownerListFragmentBinding(@NonNull SwipeRefreshMoreLayout rootView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshMoreLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carowner_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarownerListFragmentBinding bind(@NonNull View rootView) {
    // An explicit check on the one input, since no lookup step exists that would otherwise report
    // a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the swipe layout itself. The cast throws ClassCastException if the layout's root
    // is another view type.
    SwipeRefreshMoreLayout swipeRefreshMoreLayout = (SwipeRefreshMoreLayout) rootView;

    // The same instance is passed twice, once as root and once as the named field.
    return new CarownerListFragmentBinding((SwipeRefreshMoreLayout) rootView,
        swipeRefreshMoreLayout);
  }
}
