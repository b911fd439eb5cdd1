/*
 * Binds the advance_payment_honesty_dialog layout, whose root is a LinearLayout, to its one
 * required view, the TextView tvOk. inflate builds the view tree and passes it to bind, which
 * returns the binding or throws if tv_ok is absent.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class AdvancePaymentHonestyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  private AdvancePaymentHonestyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancePaymentHonestyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancePaymentHonestyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root comes back. When attachToParent is set, it is added to
    // parent afterwards.
    View root = inflater.inflate(R.layout.advance_payment_honesty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancePaymentHonestyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break always means tv_ok was not found.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another type throws ClassCastException.
      return new AdvancePaymentHonestyDialogBinding((LinearLayout) rootView, tvOk);
    }
    // getResourceName gives the full resource name of tv_ok for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
