/*
 * Holds the three child views of the oil_encode_dialog layout, two ImageViews and a TextView under
 * a ConstraintLayout root. bind checks them in the order ivEncode, ivEncodeClose, tvEncode and
 * either returns a holder with all three set or throws naming the first one not found. inflate
 * creates the tree first and feeds its root to bind.
 */
package com.zalravo.plugin.driver.databinding;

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

import com.zalravo.plugin.driver.R;

public final class OilEncodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEncode;

  @NonNull
  public final ImageView ivEncodeClose;

  @NonNull
  public final TextView tvEncode;

  private OilEncodeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEncode,
      @NonNull ImageView ivEncodeClose, @NonNull TextView tvEncode) {
    this.rootView = rootView;
    this.ivEncode = ivEncode;
    this.ivEncodeClose = ivEncodeClose;
    this.tvEncode = tvEncode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilEncodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilEncodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent here only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.oil_encode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilEncodeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivEncode;
      ImageView ivEncode = ViewBindings.findChildViewById(rootView, id);
      if (ivEncode == null) {
        break missingId;
      }

      id = R.id.ivEncodeClose;
      ImageView ivEncodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEncodeClose == null) {
        break missingId;
      }

      id = R.id.tvEncode;
      TextView tvEncode = ViewBindings.findChildViewById(rootView, id);
      if (tvEncode == null) {
        break missingId;
      }

      // getRoot returns this same root typed as ConstraintLayout, so callers get it without a
      // cast.
      return new OilEncodeDialogBinding((ConstraintLayout) rootView, ivEncode, ivEncodeClose,
          tvEncode);
    }
    // This line is reached only by a break, and id is assigned before every break, so it holds the
    // id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
