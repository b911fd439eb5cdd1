/*
 * Binds the wisdom_settle_item layout, whose root is a ConstraintLayout, and collects nine
 * required children: two containers, clOrderId and llAddress, and seven TextViews. inflate
 * produces the view tree, adds it to a parent if asked, and always hands it to bind. bind resolves
 * each id in turn and either returns a fully populated binding or throws, naming the first absent
 * id. Because bind takes any View, a caller can bind a row that is already inflated instead of
 * inflating again.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomSettleItemBinding implements ViewBinding {
  /**
   * The field is private and typed as ConstraintLayout, so getRoot can return the concrete root
   * type without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout nested inside the root ConstraintLayout. It shares the root's type
   * but is a separate view, found by the clOrderId id.
   */
  @NonNull
  public final ConstraintLayout clOrderId;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTime;

  private WisdomSettleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderId, @NonNull LinearLayout llAddress,
      @NonNull TextView tvContent, @NonNull TextView tvDriverName, @NonNull TextView tvEndAddress,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderId, @NonNull TextView tvStartAddress,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clOrderId = clOrderId;
    this.llAddress = llAddress;
    this.tvContent = tvContent;
    this.tvDriverName = tvDriverName;
    this.tvEndAddress = tvEndAddress;
    this.tvMoney = tvMoney;
    this.tvOrderId = tvOrderId;
    this.tvStartAddress = tvStartAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomSettleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSettleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching is left to the check below, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.wisdom_settle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSettleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing clOrderId is reported before anything else is looked up, because lookups stop at
    // the first null and never check the later ids.
    missingId: {
      id = R.id.clOrderId;
      ConstraintLayout clOrderId = ViewBindings.findChildViewById(rootView, id);
      if (clOrderId == null) {
        break missingId;
      }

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

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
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

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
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

      // This is reached only when all nine lookups succeeded, so every constructor argument is
      // non-null.
      return new WisdomSettleItemBinding((ConstraintLayout) rootView, clOrderId, llAddress,
          tvContent, tvDriverName, tvEndAddress, tvMoney, tvOrderId, tvStartAddress, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
