/*
 * Wraps the layout_navigation_btn layout so callers get its RelativeLayout root and its single
 * TextView as typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds the child by id and passes both views to the private constructor. bind can also be
 * called directly on a view that is already inflated.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class LayoutNavigationBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNavigationBtn;

  private LayoutNavigationBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNavigationBtn) {
    this.rootView = rootView;
    this.tvNavigationBtn = tvNavigationBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_navigation_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationBtnBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.tv_navigation_btn;
      TextView tvNavigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationBtn == null) {
        break missingId;
      }

      return new LayoutNavigationBtnBinding((RelativeLayout) rootView, tvNavigationBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
