/*
 * Binds the order_roll_layout views, an ImageView and two TextViews, when the layout is inflated
 * directly into a caller-supplied parent. inflate adds the layout's views to parent and then binds
 * parent itself. As a result, the binding's root is the parent passed in, not a view from the
 * layout. bind throws a NullPointerException naming the first child id it cannot find.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/** A view binding class for {@link com.zalravo.plugin.order.R.layout.order_roll_layout}.  */
public final class OrderRollLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgInform;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvMsg;

  private OrderRollLayoutBinding(@NonNull View rootView, @NonNull ImageView imgInform,
      @NonNull TextView tvHandle, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.imgInform = imgInform;
    this.tvHandle = tvHandle;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, since the layout's views are inflated straight into it; a null parent
    // fails here with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent.
    inflater.inflate(R.layout.order_roll_layout, parent);
    // parent is bound rather than an inflated view, so lookups search parent's children and
    // getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static OrderRollLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_inform;
      ImageView imgInform = ViewBindings.findChildViewById(rootView, id);
      if (imgInform == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view type may serve as the root
      // here.
      return new OrderRollLayoutBinding(rootView, imgInform, tvHandle, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
