/*
 * Maps R.layout.order_evaluate_item to a single TextView under a ConstraintLayout root; inflate
 * delegates to bind, which fails fast if the text view is absent.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * Typed handle to R.layout.order_evaluate_item with one required TextView.
 */
public final class OrderEvaluateItemBinding implements ViewBinding {

  /**
   * Root handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView tvSatisfaction;

  private OrderEvaluateItemBinding(ConstraintLayout rootView, TextView tvSatisfaction) {
    this.rootView = rootView;
    this.tvSatisfaction = tvSatisfaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.order_evaluate_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEvaluateItemBinding bind(@NonNull View rootView) {
    // The required child must exist; otherwise its id is reported.
    int id;
    missingId: {
      id = R.id.tv_satisfaction;
      TextView tvSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfaction == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the lookup succeeds; a root of another class
      // throws ClassCastException here.
      return new OrderEvaluateItemBinding((ConstraintLayout) rootView, tvSatisfaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
