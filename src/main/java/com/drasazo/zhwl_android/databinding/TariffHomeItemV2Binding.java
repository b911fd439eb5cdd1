/*
 * Wraps the tariff_home_item_v2 layout: a ConstraintLayout root with one ImageView, seven
 * TextViews and one plain View. inflate builds the tree and passes it to bind. bind looks up the
 * nine children in a fixed order and either returns a binding holding all of them or throws,
 * naming the first id not found. Several ids, among them tv_copy, tvOrderId, tvPrice and
 * viewLine1, are the same ones the v1 item binding uses, each resolved here inside this layout's
 * own tree.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

public final class TariffHomeItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTariffTime;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTariffTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine1;

  private TariffHomeItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTariffTime, @NonNull TextView tvCopy, @NonNull TextView tvOrderId,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice1, @NonNull TextView tvState,
      @NonNull TextView tvTariffTime, @NonNull TextView tvTime, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ivTariffTime = ivTariffTime;
    this.tvCopy = tvCopy;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvState = tvState;
    this.tvTariffTime = tvTariffTime;
    this.tvTime = tvTime;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffHomeItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing from which to build the root's LayoutParams;
    // whoever adds the root must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffHomeItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes LayoutParams only; addView runs below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tariff_home_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffHomeItemV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if ivTariffTime and tv_copy are found but tvOrderId is absent, id is R.id.tvOrderId
    // at the break, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.ivTariffTime;
      // A view found under ivTariffTime that is not an ImageView passes the null check and fails
      // with ClassCastException on this assignment.
      ImageView ivTariffTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTariffTime == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTariffTime;
      TextView tvTariffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Typed as View, so any kind of view with this id satisfies the lookup.
      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new TariffHomeItemV2Binding((ConstraintLayout) rootView, ivTariffTime, tvCopy,
          tvOrderId, tvPrice, tvPrice1, tvState, tvTariffTime, tvTime, viewLine1);
    }
    // getResourceName resolves the last assigned id, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
