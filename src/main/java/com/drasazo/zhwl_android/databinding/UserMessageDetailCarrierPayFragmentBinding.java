/*
 * Gives typed access to the views of the user_message_detail_carrier_pay_fragment layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up the six children
 * by id in a fixed order and constructs the binding only once all of them are found; otherwise it
 * throws, naming the first id that was absent. After construction the instance only holds the root
 * and its children as final references.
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

public final class UserMessageDetailCarrierPayFragmentBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvZyb;

  private UserMessageDetailCarrierPayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull TextView tvMessage,
      @NonNull TextView tvOption, @NonNull TextView tvOrder, @NonNull TextView tvTitle,
      @NonNull TextView tvZyb) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.tvMessage = tvMessage;
    this.tvOption = tvOption;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
    this.tvZyb = tvZyb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageDetailCarrierPayFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are ignored until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageDetailCarrierPayFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // false keeps the root detached; attaching happens below only on request.
    View root = inflater.inflate(R.layout.user_message_detail_carrier_pay_fragment, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageDetailCarrierPayFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imageSelectView;
      // findChildViewById is generic, so a view with this id but another class throws
      // ClassCastException at this assignment rather than giving null.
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

      // tv_title comes from the com.zalravo.libtools resource class, not this app's R; changing the
      // import would look up a different id.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zyb;
      TextView tvZyb = ViewBindings.findChildViewById(rootView, id);
      if (tvZyb == null) {
        break missingId;
      }

      return new UserMessageDetailCarrierPayFragmentBinding((ConstraintLayout) rootView,
          imageSelectView, tvMessage, tvOption, tvOrder, tvTitle, tvZyb);
    }
    // Reached only by a break, so id still holds the lookup that failed; for example, a layout
    // lacking tv_order leaves id at R.id.tv_order, and the message ends in that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
