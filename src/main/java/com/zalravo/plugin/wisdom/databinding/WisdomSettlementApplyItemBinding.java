/*
 * Binds one row of the wisdom_settlement_apply_item layout: a LinearLayout root with three image
 * views, a nested LinearLayout and six text views. inflate builds the row and hands it to bind,
 * which resolves the ten children by id in the order they are declared. Only then does it call the
 * private constructor. The first id that cannot be found stops the lookups and is reported in a
 * NullPointerException, so an instance always has all ten fields set.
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

public final class WisdomSettlementApplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView ivSettlementState;

  @NonNull
  public final ImageView ivState;

  /**
   * llSettlementState is a child found beneath rootView, separate from the root LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llSettlementState;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvNo1;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvSettledMoney1;

  @NonNull
  public final TextView tvSettledMoney2;

  @NonNull
  public final TextView tvTime;

  private WisdomSettlementApplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelect, @NonNull ImageView ivSettlementState,
      @NonNull ImageView ivState, @NonNull LinearLayout llSettlementState,
      @NonNull TextView tvCompany, @NonNull TextView tvNo1, @NonNull TextView tvNo2,
      @NonNull TextView tvSettledMoney1, @NonNull TextView tvSettledMoney2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.ivSettlementState = ivSettlementState;
    this.ivState = ivState;
    this.llSettlementState = llSettlementState;
    this.tvCompany = tvCompany;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvSettledMoney1 = tvSettledMoney1;
    this.tvSettledMoney2 = tvSettledMoney2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the row is created detached, and any layout parameters on its root are not resolved
   * against a container.
   */
  @NonNull
  public static WisdomSettlementApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSettlementApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is this row's root; with attachment during inflate, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.wisdom_settlement_apply_item, parent, false);
    // Manual attach; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSettlementApplyItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each child is found with ViewBindings.findChildViewById, which looks only below rootView; a
    // null moves control straight to the error lines after the block.
    missingId: {
      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ivSettlementState;
      ImageView ivSettlementState = ViewBindings.findChildViewById(rootView, id);
      if (ivSettlementState == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llSettlementState;
      LinearLayout llSettlementState = ViewBindings.findChildViewById(rootView, id);
      if (llSettlementState == null) {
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

      id = R.id.tvSettledMoney2;
      TextView tvSettledMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledMoney2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Fields are passed in declaration order; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new WisdomSettlementApplyItemBinding((LinearLayout) rootView, imgSelect,
          ivSettlementState, ivState, llSettlementState, tvCompany, tvNo1, tvNo2, tvSettledMoney1,
          tvSettledMoney2, tvTime);
    }
    // Example: if only tvSettledMoney2 is absent, nine lookups run, id ends as
    // R.id.tvSettledMoney2, and its resource name goes into the message; tvTime is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
