/*
 * Binds one row of the wisdom_settlement_apply_detail_item layout, exposing a state image and five
 * text views under a LinearLayout root. inflate produces the view tree and delegates to bind,
 * which resolves all six children by id before constructing the object. As a result every public
 * field is non-null once an instance exists. A missing child aborts with a NullPointerException
 * that names its resource.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomSettlementApplyDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvNo1;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvSettledMoney1;

  @NonNull
  public final TextView tvTime;

  private WisdomSettlementApplyDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivState, @NonNull TextView tvCompany, @NonNull TextView tvNo1,
      @NonNull TextView tvNo2, @NonNull TextView tvSettledMoney1, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvCompany = tvCompany;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvSettledMoney1 = tvSettledMoney1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the row is returned detached.
   */
  @NonNull
  public static WisdomSettlementApplyDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSettlementApplyDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater size the root from the
    // parent's layout parameters, yet still returns the row's own root for bind. The row is added
    // to the parent by hand only on request.
    View root = inflater.inflate(R.layout.wisdom_settlement_apply_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSettlementApplyDetailItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself, and
    // finds nothing if rootView is not a ViewGroup. Each null jumps past the constructor to the
    // error path, with id left at that child's value.
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvNo1;
      TextView tvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tvNo2;
      TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tvSettledMoney1;
      TextView tvSettledMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledMoney1 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new WisdomSettlementApplyDetailItemBinding((LinearLayout) rootView, ivState, tvCompany,
          tvNo1, tvNo2, tvSettledMoney1, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as
    // the layout's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
