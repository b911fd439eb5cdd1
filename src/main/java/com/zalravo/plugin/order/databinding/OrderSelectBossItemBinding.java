/*
 * Holds typed references to the order_select_boss_item layout: a ConstraintLayout root holding an
 * image, a radio button and three text views. inflate builds the tree and forwards it to bind.
 * bind looks up each child id in a fixed order and either returns a binding with every field set
 * or throws an exception that names the first id it could not find. lyBoss is not a separate child
 * but the root itself.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * A view binding for the `order_select_boss_item` layout resource.
 */
public final class OrderSelectBossItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExamineType;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a child lookup;
   * anything set through lyBoss applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout lyBoss;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private OrderSelectBossItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivExamineType,
                                     @NonNull ConstraintLayout lyBoss,
                                     @NonNull RadioButton rbSelect, @NonNull TextView tvDesc,
                                     @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivExamineType = ivExamineType;
    this.lyBoss = lyBoss;
    this.rbSelect = rbSelect;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectBossItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectBossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the item's own root as the result;
    // attachment then happens only when the caller asks for it.
    View view = inflater.inflate(R.layout.order_select_boss_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OrderSelectBossItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one throw, with id still set to the view
    // that was missing.
    missingId: {
      id = R.id.ivExamineType;
      ImageView ivExamineType = ViewBindings.findChildViewById(rootView, id);
      if (ivExamineType == null) {
        break missingId;
      }

      // The child search only looks below rootView, so the root cannot be found by its own id and
      // is cast instead. A root that is not a ConstraintLayout fails here with a
      // ClassCastException, after ivExamineType but before the other children are checked.
      ConstraintLayout lyBoss = (ConstraintLayout) rootView;

      id = R.id.rbSelect;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new OrderSelectBossItemBinding((ConstraintLayout) rootView, ivExamineType, lyBoss,
          rbSelect, tvDesc, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
