/*
 * Binds the order_main_list_follow_item layout, a ConstraintLayout root with four required
 * TextViews exposed as public final fields. Both inflate overloads end in bind, which checks each
 * child in turn and throws a NullPointerException naming the first missing one.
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

public final class OrderMainListFollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancelFollow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoCount;

  /**
   * Private; bind calls it only when every TextView was found.
   */
  private OrderMainListFollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancelFollow, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvNoCount) {
    this.rootView = rootView;
    this.tvCancelFollow = tvCancelFollow;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNoCount = tvNoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainListFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's own root; attaching, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_main_list_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListFollowItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the child that returned
    // null.
    missingId: {
      id = R.id.tv_cancel_follow;
      TextView tvCancelFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFollow == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_count;
      TextView tvNoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCount == null) {
        break missingId;
      }

      // Casts the root; a top view that is not a ConstraintLayout throws ClassCastException.
      return new OrderMainListFollowItemBinding((ConstraintLayout) rootView, tvCancelFollow,
          tvCount, tvName, tvNoCount);
    }
    // For example, if tv_name is missing, tv_cancel_follow and tv_count resolve, the break leaves
    // id at R.id.tv_name, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
