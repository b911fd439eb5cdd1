/*
 * Binds the order_main_list_prefecture_header layout to typed fields. It has the same three ids
 * and ConstraintLayout root as OrderMainListPrefectureHeaderAskPriceBinding but inflates its own
 * layout resource. Instances come from the inflate overloads or directly from bind, which returns
 * only when every view was found.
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

public final class OrderMainListPrefectureHeaderBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, which keeps the ConstraintLayout type.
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
   * Private constructor; bind is the only caller and passes views that passed its null checks.
   */
  private OrderMainListPrefectureHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static OrderMainListPrefectureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListPrefectureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.order_main_list_prefecture_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListPrefectureHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a failed lookup is reported below.
    int id;
    // Searches run in field order and stop at the first null, with id left at that view's id. If
    // img_arrow is missing, neither tv_count nor tv_title is searched.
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

      // Only reached after all three lookups succeed. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new OrderMainListPrefectureHeaderBinding((ConstraintLayout) rootView, imgArrow,
          tvCount, tvTitle);
    }
    // The failed id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
