/*
 * Binds wisdom_reconciliation_item_v5, a ConstraintLayout row with one ImageView and five
 * TextViews, to final typed fields. inflate produces the tree and delegates to bind, which
 * resolves all six children in order. bind throws a NullPointerException naming the first missing
 * ID, and getRoot returns the ConstraintLayout root.
 */
package com.zalravo.plugin.wisdom.databinding;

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

import com.zalravo.plugin.wisdom.R;

public final class WisdomReconciliationItemV5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStates;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  private WisdomReconciliationItemV5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStates, @NonNull TextView tvBank, @NonNull TextView tvCompanyName,
      @NonNull TextView tvFailReason, @NonNull TextView tvMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStates = ivStates;
    this.tvBank = tvBank;
    this.tvCompanyName = tvCompanyName;
    this.tvFailReason = tvFailReason;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReconciliationItemV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconciliationItemV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params since the inflater never attaches; attachToParent true
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.wisdom_reconciliation_item_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconciliationItemV5Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // The layout uses the ID iv_states while the field is ivStates; the lookup must use the
      // layout's ID.
      id = R.id.iv_states;
      ImageView ivStates = ViewBindings.findChildViewById(rootView, id);
      if (ivStates == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null, which is why every field can be marked
      // @NonNull; the root must be a ConstraintLayout or the cast throws.
      return new WisdomReconciliationItemV5Binding((ConstraintLayout) rootView, ivStates, tvBank,
          tvCompanyName, tvFailReason, tvMoney, tvTime);
    }
    // Reached only by a break above; for example, a missing tvFailReason gives a message ending in
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
