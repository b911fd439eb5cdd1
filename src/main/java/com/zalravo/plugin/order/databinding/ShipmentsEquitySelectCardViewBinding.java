/*
 * Holds typed references to two image views and eleven text views from the
 * shipments_equity_select_card_view layout, all found by id under a root view. inflate puts that
 * layout's views straight into a parent the caller supplies and then binds the parent itself, so
 * the parent becomes the root. bind looks the views up in a fixed order. It either returns a
 * binding in which every field is non-null or throws, naming the first id it could not find.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class ShipmentsEquitySelectCardViewBinding implements ViewBinding {
  /**
   * This is the view given to bind. When the binding comes from inflate, it is the parent the
   * layout was inflated into, so getRoot returns that parent and not a view created for this
   * binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSelectNk;

  @NonNull
  public final ImageView ivSelectYk;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNkDay;

  @NonNull
  public final TextView tvNkMoney;

  @NonNull
  public final TextView tvNkName;

  @NonNull
  public final TextView tvNkOldMomey;

  @NonNull
  public final TextView tvYkDay;

  @NonNull
  public final TextView tvYkMomey;

  @NonNull
  public final TextView tvYkName;

  @NonNull
  public final TextView tvYkOldMomey;

  /**
   * The constructor is private, so each instance comes from bind, which has already checked every
   * argument for null.
   */
  private ShipmentsEquitySelectCardViewBinding(@NonNull View rootView, @NonNull ImageView ivSelectNk,
      @NonNull ImageView ivSelectYk, @NonNull TextView tv, @NonNull TextView tvGz,
      @NonNull TextView tvName, @NonNull TextView tvNkDay, @NonNull TextView tvNkMoney,
      @NonNull TextView tvNkName, @NonNull TextView tvNkOldMomey, @NonNull TextView tvYkDay,
      @NonNull TextView tvYkMomey, @NonNull TextView tvYkName, @NonNull TextView tvYkOldMomey) {
    this.rootView = rootView;
    this.ivSelectNk = ivSelectNk;
    this.ivSelectYk = ivSelectYk;
    this.tv = tv;
    this.tvGz = tvGz;
    this.tvName = tvName;
    this.tvNkDay = tvNkDay;
    this.tvNkMoney = tvNkMoney;
    this.tvNkName = tvNkName;
    this.tvNkOldMomey = tvNkOldMomey;
    this.tvYkDay = tvYkDay;
    this.tvYkMomey = tvYkMomey;
    this.tvYkName = tvYkName;
    this.tvYkOldMomey = tvYkOldMomey;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views get no root of their own here: they are added
   * directly to parent, and bind then searches parent's children for them.
   */
  @NonNull
  public static ShipmentsEquitySelectCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail at once with the message parent, before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not kept
    // because bind works from parent.
    inflater.inflate(R.layout.shipments_equity_select_card_view, parent);
    return bind(parent);
  }

  /**
   * Lookups run in the order below, so a root that lacks several of these ids reports only the
   * earliest one in that order.
   */
  @NonNull
  public static ShipmentsEquitySelectCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id whose view was
      // not found.
      id = R.id.iv_select_nk;
      ImageView ivSelectNk = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectNk == null) {
        break missingId;
      }

      id = R.id.iv_select_yk;
      ImageView ivSelectYk = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectYk == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nk_day;
      TextView tvNkDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNkDay == null) {
        break missingId;
      }

      id = R.id.tv_nk_money;
      TextView tvNkMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNkMoney == null) {
        break missingId;
      }

      id = R.id.tv_nk_name;
      TextView tvNkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNkName == null) {
        break missingId;
      }

      id = R.id.tv_nk_old_momey;
      TextView tvNkOldMomey = ViewBindings.findChildViewById(rootView, id);
      if (tvNkOldMomey == null) {
        break missingId;
      }

      id = R.id.tv_yk_day;
      TextView tvYkDay = ViewBindings.findChildViewById(rootView, id);
      if (tvYkDay == null) {
        break missingId;
      }

      id = R.id.tv_yk_momey;
      TextView tvYkMomey = ViewBindings.findChildViewById(rootView, id);
      if (tvYkMomey == null) {
        break missingId;
      }

      id = R.id.tv_yk_name;
      TextView tvYkName = ViewBindings.findChildViewById(rootView, id);
      if (tvYkName == null) {
        break missingId;
      }

      id = R.id.tv_yk_old_momey;
      TextView tvYkOldMomey = ViewBindings.findChildViewById(rootView, id);
      if (tvYkOldMomey == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned a view, which is what keeps
      // the NonNull promise on every public field.
      return new ShipmentsEquitySelectCardViewBinding(rootView, ivSelectNk, ivSelectYk, tv, tvGz,
          tvName, tvNkDay, tvNkMoney, tvNkName, tvNkOldMomey, tvYkDay, tvYkMomey, tvYkName,
          tvYkOldMomey);
    }
    // Example: if iv_select_nk, iv_select_yk and tv are found but tv_gz is not, id holds the tv_gz
    // id here, and getResourceName turns it into a package:id/tv_gz style name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
