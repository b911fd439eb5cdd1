/*
 * Exposes the LinearLayout root of layout_order_search_headview and its two TextViews as final
 * fields. Both inflate overloads end in bind, which finds the two views by id and throws if either
 * is absent.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class LayoutOrderSearchHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyText1;

  @NonNull
  public final TextView tvEmptyText2;

  private LayoutOrderSearchHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyText1, @NonNull TextView tvEmptyText2) {
    this.rootView = rootView;
    this.tvEmptyText1 = tvEmptyText1;
    this.tvEmptyText2 = tvEmptyText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSearchHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSearchHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated LinearLayout. Attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_search_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSearchHeadviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_empty_text_1 is checked first. If both views are missing, the exception names only
      // tv_empty_text_1, because the block exits on the first null.
      id = R.id.tv_empty_text_1;
      TextView tvEmptyText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText1 == null) {
        break missingId;
      }

      id = R.id.tv_empty_text_2;
      TextView tvEmptyText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText2 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a view of another
      // type.
      return new LayoutOrderSearchHeadviewBinding((LinearLayout) rootView, tvEmptyText1,
          tvEmptyText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
