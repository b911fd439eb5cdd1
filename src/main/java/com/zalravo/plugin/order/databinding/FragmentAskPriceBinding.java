/*
 * Binds the fragment_ask_price layout: a SwipeRefreshMoreLayout and an included view wrapped in
 * OrderUnloadViewBinding, on a FrameLayout root. bind finds both children by id and hands the
 * included view to OrderUnloadViewBinding.bind, so the nested binding is built as part of this
 * one. A missing view at this level ends in a NullPointerException naming its id, and whatever the
 * nested bind throws passes straight out of this method.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;

public final class FragmentAskPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  /**
   * Nested binding for the included view_unload view rather than a plain View, giving access to
   * that layout's own children.
   */
  @NonNull
  public final OrderUnloadViewBinding viewUnload;

  private FragmentAskPriceBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull OrderUnloadViewBinding viewUnload) {
    this.rootView = rootView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.viewUnload = viewUnload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; attaching happens
    // by hand below when asked for.
    View root = inflater.inflate(R.layout.fragment_ask_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskPriceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.view_unload;
      // Looked up as a plain View, since only its presence is checked here; its children are bound
      // on the next step.
      View viewUnload = ViewBindings.findChildViewById(rootView, id);
      if (viewUnload == null) {
        break missingId;
      }
      // Called only after view_unload was found, so the nested bind never receives null; an
      // exception from it is not caught here.
      OrderUnloadViewBinding binding_viewUnload = OrderUnloadViewBinding.bind(viewUnload);

      return new FragmentAskPriceBinding((FrameLayout) rootView, swipeRefreshMoreLayout,
          binding_viewUnload);
    }
    // Names the first of the two ids that was not found, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
