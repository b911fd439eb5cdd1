/*
 * Wraps the goods-info layout so callers get its ConstraintLayout root and seven child views as
 * typed, final fields. inflate builds the view tree and passes the new root to bind. bind can also
 * be called on a tree that is already inflated. bind looks up each required child by ID in a fixed
 * order and builds an instance only when every lookup succeeds, so no field is ever null.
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

import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.order.R;

public final class OrderBillOfflineGoodsinfoFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditTextCloseView etAccount;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLoadSize;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this constructor, and only after all seven children have been found.
   */
  private OrderBillOfflineGoodsinfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout clInput,
      @NonNull EditTextCloseView etAccount, @NonNull TextView tv, @NonNull TextView tvLoadSize,
      @NonNull TextView tvSize, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.clInput = clInput;
    this.etAccount = etAccount;
    this.tv = tv;
    this.tvLoadSize = tvLoadSize;
    this.tvSize = tvSize;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillOfflineGoodsinfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given, so parent only
   * supplies layout parameters. The root is then added by hand when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static OrderBillOfflineGoodsinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_bill_offline_goodsinfo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillOfflineGoodsinfoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it at the first child
    // that was not found. For example, if cl2 exists but cl_input does not, the exception names
    // cl_input.
    missingId: {
      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditTextCloseView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_load_size;
      TextView tvLoadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadSize == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OrderBillOfflineGoodsinfoFragmentBinding((ConstraintLayout) rootView, cl2,
          clInput, etAccount, tv, tvLoadSize, tvSize, tvType);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
