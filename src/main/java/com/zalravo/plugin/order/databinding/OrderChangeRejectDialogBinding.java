/*
 * Binds order_change_reject_dialog: a root LinearLayout with an ImageView, an EditText and three
 * TextViews. inflate creates the tree and always ends in bind. bind looks up the five ids in order
 * and constructs the binding only if each one is found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderChangeRejectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText noteTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReject;

  /**
   * The three TextView parameters are interchangeable by type, so bind's argument order must
   * follow this list exactly.
   */
  private OrderChangeRejectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull EditText noteTv, @NonNull TextView sizeTv,
      @NonNull TextView tvOk, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.noteTv = noteTv;
    this.sizeTv = sizeTv;
    this.tvOk = tvOk;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeRejectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root LinearLayout are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeRejectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so the returned root stays the LinearLayout;
    // attachToParent true requires a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.order_change_reject_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeRejectDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The ids mix naming styles: noteTv and sizeTv are looked up by those exact names, so the
    // layout must declare them spelled that way.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new OrderChangeRejectDialogBinding((LinearLayout) rootView, ivClose, noteTv, sizeTv,
          tvOk, tvReject);
    }
    // A missing sizeTv, for example, yields a message ending in id/sizeTv, from getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
