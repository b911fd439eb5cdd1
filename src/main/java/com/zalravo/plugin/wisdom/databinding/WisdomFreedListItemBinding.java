/*
 * Binds five TextViews of the wisdom_freed_list_item layout to typed fields under a RelativeLayout
 * root, unlike the other bindings here whose roots are LinearLayouts. inflate builds the item view
 * and passes it to bind, which finds each TextView by id, in field order, and throws a
 * NullPointerException naming the first missing id. Passing the list container as parent with
 * attachToParent false gives each item layout parameters for that container without adding it,
 * which is the usual way to create items that the container adds itself.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

/**
 * getRoot returns RelativeLayout here, so code that stores it must use that type or View, not
 * LinearLayout.
 */
public final class WisdomFreedListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private WisdomFreedListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAbstract, @NonNull TextView tvCompanyName, @NonNull TextView tvMoney,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAbstract = tvAbstract;
    this.tvCompanyName = tvCompanyName;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomFreedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomFreedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item's own root rather than parent, which bind needs
    // because it casts its argument to RelativeLayout.
    View root = inflater.inflate(R.layout.wisdom_freed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomFreedListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id uses underscores, and the field is its camel-case form, for example tv_company_name
    // becomes tvCompanyName.
    missingId: {
      id = R.id.tv_abstract;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five TextViews were found; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new WisdomFreedListItemBinding((RelativeLayout) rootView, tvAbstract, tvCompanyName,
          tvMoney, tvTime, tvTitle);
    }
    // The message names the failing id in full, for example ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
