/*
 * Binds the order_bill_file_fragment layout, exposing billImageSelectView and five TextViews under
 * a ConstraintLayout root. Both inflate overloads create the layout and pass its root to bind.
 * bind resolves the six views by id in order and throws on the first one missing. The private
 * constructor runs only after every lookup has succeeded, so every field of a built instance is
 * non-null.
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

import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.plugin.order.R;

public final class OrderBillFileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageSelectProgressView, bound like the TextViews; it is the first view looked up in bind.
   */
  @NonNull
  public final ImageSelectProgressView billImageSelectView;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvFileToast;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Reached only from bind; arguments follow the field order.
   */
  private OrderBillFileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectProgressView billImageSelectView, @NonNull TextView tvDemo,
      @NonNull TextView tvFileToast, @NonNull TextView tvIcon, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.billImageSelectView = billImageSelectView;
    this.tvDemo = tvDemo;
    this.tvFileToast = tvFileToast;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; if attachToParent is true, the addView below
    // attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.order_bill_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillFileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it names the absent view; if
      // tv_icon and tv_warning were both missing, tv_icon is reported because it comes earlier.
      id = R.id.bill_image_select_view;
      ImageSelectProgressView billImageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (billImageSelectView == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_file_toast;
      TextView tvFileToast = ViewBindings.findChildViewById(rootView, id);
      if (tvFileToast == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new OrderBillFileFragmentBinding((ConstraintLayout) rootView, billImageSelectView,
          tvDemo, tvFileToast, tvIcon, tvTitle, tvWarning);
    }
    // Converts the id into its resource name for the exception message, of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
