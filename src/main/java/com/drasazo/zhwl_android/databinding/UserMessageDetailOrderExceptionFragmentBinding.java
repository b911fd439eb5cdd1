/*
 * Connects the user_message_detail_order_exception_fragment layout to typed fields for an image
 * select view and four text views under a ConstraintLayout root. Callers use inflate, which passes
 * the new root to bind. bind checks each child in turn and returns a complete binding, or throws
 * as soon as one id cannot be found.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;

public final class UserMessageDetailOrderExceptionFragmentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the exact view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  private UserMessageDetailOrderExceptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull TextView tvMessage,
      @NonNull TextView tvOption, @NonNull TextView tvOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.tvMessage = tvMessage;
    this.tvOption = tvOption;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageDetailOrderExceptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageDetailOrderExceptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns the new root, not parent; attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.user_message_detail_order_exception_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageDetailOrderExceptionFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imageSelectView;
      // Each lookup either yields a view of the declared type or null; a view of another type
      // throws ClassCastException at the assignment.
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // Uses the com.zalravo.libtools.R id; the layout must use that library id.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserMessageDetailOrderExceptionFragmentBinding((ConstraintLayout) rootView,
          imageSelectView, tvMessage, tvOption, tvOrder, tvTitle);
    }
    // For example, with tv_order absent, the first three lookups pass and the fourth breaks with
    // id set to R.id.tv_order, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
