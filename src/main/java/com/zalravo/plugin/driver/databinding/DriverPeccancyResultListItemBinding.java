/*
 * Binds the views of the driver_peccancy_result_list_item layout, whose root is a
 * ConstraintLayout, to public final fields. inflate creates the layout unattached and passes its
 * root to bind, and bind can also be called directly on an existing root. bind checks thirteen ids
 * in sequence and either returns a binding with every view filled in or throws for the first id
 * that is absent. The only state is the set of view references fixed at construction.
 */
package com.zalravo.plugin.driver.databinding;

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

import com.zalravo.plugin.driver.R;

public final class DriverPeccancyResultListItemBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imgCount;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all thirteen views already confirmed non-null.
   */
  private DriverPeccancyResultListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull ImageView imgCount, @NonNull ImageView imgMoney, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvCount, @NonNull TextView tvMoney,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imgCount = imgCount;
    this.imgMoney = imgMoney;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing no parent and false, so the root gets no layout parameters from a parent
   * and the caller must attach it.
   */
  @NonNull
  public static DriverPeccancyResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverPeccancyResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the item's own root, and parent only
    // contributes layout parameters. With attachToParent false the root comes back detached; with
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.driver_peccancy_result_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverPeccancyResultListItemBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still holding the value assigned just before that lookup.
    missingId: {
      id = R.id.divider_1;
      // Returns null when no descendant carries the id. If a view with this id exists but is not
      // assignable to the local's declared type, the implicit cast throws ClassCastException
      // rather than reporting a missing view.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.img_count;
      ImageView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.img_money;
      ImageView imgMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgMoney == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached once all thirteen views were found. The root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new DriverPeccancyResultListItemBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, imgCount, imgMoney, tvAddress, tvAddressTitle, tvContent, tvContentTitle,
          tvCount, tvMoney, tvState, tvTime);
    }
    // For example, if only tv_time is absent, every earlier lookup succeeds, id ends as
    // R.id.tv_time, and the exception carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
