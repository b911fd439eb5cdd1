/*
 * Binds the three views of the order_main_list_prefecture_header_ask_price layout, a
 * ConstraintLayout holding an arrow image, a count text and a title text, to typed fields. The
 * inflate overloads create the tree and pass its root to bind. bind checks each id in turn and
 * either returns a complete binding or throws, naming the missing id.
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

public final class OrderMainListPrefectureHeaderAskPriceBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with views already confirmed non-null.
   */
  private OrderMainListPrefectureHeaderAskPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainListPrefectureHeaderAskPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListPrefectureHeaderAskPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes become proper layout params; attaching
    // is done by addView below and fails with a null parent.
    View root = inflater.inflate(R.layout.order_main_list_prefecture_header_ask_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListPrefectureHeaderAskPriceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a failed lookup is reported below.
    int id;
    // The first missing view breaks out with id still set to it. With three lookups, a missing
    // tv_count means img_arrow was found and tv_title is never searched.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views were found. The cast requires the root to be a ConstraintLayout.
      return new OrderMainListPrefectureHeaderAskPriceBinding((ConstraintLayout) rootView, imgArrow,
          tvCount, tvTitle);
    }
    // Reports the resource name of the id that failed rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
