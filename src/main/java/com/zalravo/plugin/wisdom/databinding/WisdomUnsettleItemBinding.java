/*
 * Binds the views of the wisdom_unsettle_item layout, a RelativeLayout root holding an ImageView,
 * a LinearLayout and five TextViews, to final non-null fields. inflate passes the detached root to
 * bind, which looks up the seven ids in order. bind builds the binding through the private
 * constructor when all seven exist, and otherwise throws with the first missing id's name.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomUnsettleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrderPattern;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTime;

  /**
   * Used only by bind; the fields are never reassigned after this.
   */
  private WisdomUnsettleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOrderPattern, @NonNull LinearLayout llAddress,
      @NonNull TextView tvContent, @NonNull TextView tvEndAddress, @NonNull TextView tvMoney,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivOrderPattern = ivOrderPattern;
    this.llAddress = llAddress;
    this.tvContent = tvContent;
    this.tvEndAddress = tvEndAddress;
    this.tvMoney = tvMoney;
    this.tvStartAddress = tvStartAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomUnsettleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomUnsettleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the result is the item root; parent, when
    // given, only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.wisdom_unsettle_item, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a RelativeLayout.
   */
  @NonNull
  public static WisdomUnsettleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_order_pattern;
      ImageView ivOrderPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPattern == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id that is not a LinearLayout fails with
      // ClassCastException at this assignment rather than taking the missing-id path.
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new WisdomUnsettleItemBinding((RelativeLayout) rootView, ivOrderPattern, llAddress,
          tvContent, tvEndAddress, tvMoney, tvStartAddress, tvTime);
    }
    // Example: a root that lacks tv_money but holds the four ids checked before it stops with id
    // set to R.id.tv_money, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
