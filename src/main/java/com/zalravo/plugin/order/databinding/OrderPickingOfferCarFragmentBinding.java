/*
 * Binds the offer car fragment layout, a ConstraintLayout root with an arrow image and four text
 * views (left, over-load, right, tips). inflate creates the layout and passes its root to bind,
 * which looks up the children by ID and fails on the first one missing. inputSelectPerson is not
 * looked up separately: it is the root itself, so it and getRoot refer to the same view.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderPickingOfferCarFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inputSelectPerson;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOverLoad;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTips;

  private OrderPickingOfferCarFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputSelectPerson, @NonNull ImageView ivArrow,
      @NonNull TextView tvLeft, @NonNull TextView tvOverLoad, @NonNull TextView tvRight,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.inputSelectPerson = inputSelectPerson;
    this.ivArrow = ivArrow;
    this.tvLeft = tvLeft;
    this.tvOverLoad = tvOverLoad;
    this.tvRight = tvRight;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickingOfferCarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickingOfferCarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false applies the parent's layout params to the root. The
    // attach is done by addView below, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.order_picking_offer_car_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickingOfferCarFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // inputSelectPerson is taken from rootView with no ID lookup, so it can never trigger the
      // missing-ID path; only the cast can fail.
      ConstraintLayout inputSelectPerson = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_over_load;
      TextView tvOverLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvOverLoad == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // tv_tips is checked last, so it is reported only when all four earlier views were found.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new OrderPickingOfferCarFragmentBinding((ConstraintLayout) rootView, inputSelectPerson,
          ivArrow, tvLeft, tvOverLoad, tvRight, tvTips);
    }
    // Reached only through break. id holds the ID that failed, for example R.id.tv_over_load when
    // the over-load text is absent, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
