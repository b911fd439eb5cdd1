/*
 * Binds the wisdom_bond_list_item layout, a RelativeLayout root with five TextViews. Callers
 * either inflate it, which sends the new root to bind, or call bind on an existing view. bind
 * resolves tv_abstract, tv_company_name, tv_money, tv_time and tv_title in that order and builds
 * the binding only when all five exist.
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

public final class WisdomBondListItemBinding implements ViewBinding {
  /**
   * Unlike the bindings that use a LinearLayout or ConstraintLayout root, this root is a
   * RelativeLayout, so getRoot returns that type and bind casts to it.
   */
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

  private WisdomBondListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAbstract,
      @NonNull TextView tvCompanyName, @NonNull TextView tvMoney, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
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
  public static WisdomBondListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false yields a root whose layout params are made for that
   * parent but which has not yet been added to it. That suits a container that adds its own
   * children.
   */
  @NonNull
  public static WisdomBondListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wisdom_bond_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * An absent id stops the lookups at that point. For example, a missing tv_time means tv_title is
   * never searched and the exception names tv_time.
   */
  @NonNull
  public static WisdomBondListItemBinding bind(@NonNull View rootView) {
    int id;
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

      return new WisdomBondListItemBinding((RelativeLayout) rootView, tvAbstract, tvCompanyName,
          tvMoney, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // identifies the view by its name in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
