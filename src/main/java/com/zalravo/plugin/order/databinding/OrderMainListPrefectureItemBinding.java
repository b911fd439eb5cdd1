/*
 * Holds typed references to the six views of the order_main_list_prefecture_item layout, which has
 * a RelativeLayout root and a nested ConstraintLayout among its children. The inflate overloads
 * create the tree, usually with a parent for layout params, and pass its root to bind. bind
 * searches each id in order and either builds the binding from all six views or throws, naming the
 * first id missing.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderMainListPrefectureItemBinding implements ViewBinding {
  /**
   * The RelativeLayout root, returned with that type by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLogo;

  /**
   * A ConstraintLayout found under the layout_one id; it is looked up beneath the root like the
   * other views, so the root itself is not what this field holds.
   */
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as an ImageView despite the tv prefix, so it must be an ImageView in the layout or the
   * assignment from the lookup fails.
   */
  @NonNull
  public final ImageView tvMark;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind creates the instance only after all six views were found.
   */
  private OrderMainListPrefectureItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgLogo,
      @NonNull ConstraintLayout layoutOne, @NonNull TextView tvCount, @NonNull ImageView tvMark,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgLogo = imgLogo;
    this.layoutOne = layoutOne;
    this.tvCount = tvCount;
    this.tvMark = tvMark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainListPrefectureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, leaving the caller to place the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListPrefectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through addView below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.order_main_list_prefecture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListPrefectureItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a failed lookup is reported below.
    int id;
    // Each lookup sets id first, so the break leaves it at the view that was missing. For example,
    // a missing layout_one stops the run after img_arrow and img_logo, with id equal to
    // R.id.layout_one.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_one;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      ImageView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast requires the layout's root to be a
      // RelativeLayout.
      return new OrderMainListPrefectureItemBinding((RelativeLayout) rootView, imgArrow, imgLogo,
          layoutOne, tvCount, tvMark, tvName);
    }
    // Converts the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
