/*
 * Binds the order_bill_bank_select_dialog layout and exposes its close image, list and add text as
 * typed fields. inflate builds the view tree and hands it to bind, which finds the three children
 * in order and fails on the first one that is absent.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderBillBankSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private, so instances come only from bind, which passes no argument here until all three
   * lookups have returned non-null.
   */
  private OrderBillBankSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColse,
      @NonNull ListView lvContent, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivColse = ivColse;
    this.lvContent = lvContent;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillBankSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillBankSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; when attachToParent is true the root
    // is added just after, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.order_bill_bank_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillBankSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivColse, lvContent, tv_add. If lvContent is absent, tv_add is never
    // searched and the message names lvContent.
    missingId: {
      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.lvContent;
      ListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout, even when all
      // three children were found.
      return new OrderBillBankSelectDialogBinding((LinearLayout) rootView, ivColse, lvContent, tvAdd
          );
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
