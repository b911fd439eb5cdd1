/*
 * Gives typed access to the receipt-type layout: a ConstraintLayout root with a checkbox, an
 * InputViewClick, a LinearLayout and a help text view. inflate builds the tree and passes it to
 * bind. bind resolves the four children by ID in declaration order and throws on the first absent
 * one. The resulting object holds only non-null final references.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.plugin.order.R;

public final class OrderBillReceiptTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields and rootView are set once in the constructor and never reassigned.
   */
  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final InputViewClick inputClick;

  @NonNull
  public final LinearLayout lyDefault;

  @NonNull
  public final TextView tvHelp;

  private OrderBillReceiptTypeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDefault, @NonNull InputViewClick inputClick,
      @NonNull LinearLayout lyDefault, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.inputClick = inputClick;
    this.lyDefault = lyDefault;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillReceiptTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillReceiptTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; adding the root to it happens in the next step.
    View root = inflater.inflate(R.layout.order_bill_receipt_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillReceiptTypeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break carries the ID of the view that was not
    // found. For example, it names input_click if the checkbox exists but the input view does not.
    missingId: {
      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.input_click;
      // The result is cast to InputViewClick on assignment, so a view of another type under this
      // ID throws ClassCastException rather than breaking out.
      InputViewClick inputClick = ViewBindings.findChildViewById(rootView, id);
      if (inputClick == null) {
        break missingId;
      }

      id = R.id.ly_default;
      LinearLayout lyDefault = ViewBindings.findChildViewById(rootView, id);
      if (lyDefault == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      return new OrderBillReceiptTypeFragmentBinding((ConstraintLayout) rootView, cbDefault,
          inputClick, lyDefault, tvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
