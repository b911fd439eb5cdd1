/*
 * Wraps the tariff_home_item_v1 layout: a ConstraintLayout root holding seven TextViews and two
 * plain Views. inflate builds the tree and hands it to bind. bind resolves the nine children one
 * by one in a fixed order and returns a binding only if all nine exist; otherwise it throws with
 * the name of the first id it did not find. The fields are public and final, so a holder of the
 * binding reads these views directly, and each comes from the same tree that getRoot() returns.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class TariffHomeItemV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnAgree;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private TariffHomeItemV1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvCopy, @NonNull TextView tvOrderId, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice1, @NonNull TextView tvTime, @NonNull TextView tvUnAgree,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvCopy = tvCopy;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvTime = tvTime;
    this.tvUnAgree = tvUnAgree;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffHomeItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root from one, so the caller
    // must set them when placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffHomeItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching is manual below, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.tariff_home_item_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffHomeItemV1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so for a layout missing both tvPrice1 and viewLine2 the break
    // happens at tvPrice1 and the message names only that id.
    missingId: {
      id = R.id.tvAgree;
      // findChildViewById is generic, so a view found under tvAgree that is not a TextView fails
      // here with ClassCastException rather than being reported as missing.
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnAgree;
      TextView tvUnAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAgree == null) {
        break missingId;
      }

      // viewLine1 and viewLine2 are typed as plain View, so any view with these ids passes; only
      // their absence stops the bind.
      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast unchecked after all nine lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child has been found.
      return new TariffHomeItemV1Binding((ConstraintLayout) rootView, tvAgree, tvCopy, tvOrderId,
          tvPrice, tvPrice1, tvTime, tvUnAgree, viewLine1, viewLine2);
    }
    // getResourceName turns the failing int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
