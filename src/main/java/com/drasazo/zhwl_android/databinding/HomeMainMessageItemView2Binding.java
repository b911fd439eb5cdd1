/*
 * Wraps a layout whose root is itself a TextView, so callers get that view through a typed field
 * instead of findViewById. Both inflate overloads end in bind, which casts the root and stores it
 * twice, as rootView and as tvMessage. The two fields therefore always refer to the same view.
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

public final class HomeMainMessageItemView2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMessage;

  private HomeMainMessageItemView2Binding(@NonNull TextView rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainMessageItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached, and the root's layout_* attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainMessageItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching is done by the explicit addView below, so
    // inflate returns the TextView rather than the parent.
    View root = inflater.inflate(R.layout.home_main_message_item_view2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainMessageItemView2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up; if the root is not a TextView, this cast throws
    // ClassCastException.
    TextView tvMessage = (TextView) rootView;

    return new HomeMainMessageItemView2Binding((TextView) rootView, tvMessage);
  }
}
