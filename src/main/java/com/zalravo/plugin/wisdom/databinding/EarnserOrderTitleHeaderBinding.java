/*
 * Binds the order title header layout, whose root is a ConstraintLayout, to typed fields for a tab
 * container and four text views. inflate creates the tree from the layout resource and passes it
 * to bind. bind checks each required child in a fixed order and either builds the holder or throws
 * naming the first missing id. clOrderTitle and the private root are the same object, so changes
 * made through either field act on one view.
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

public final class EarnserOrderTitleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, not a child; bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout clOrderTitle;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOrderSelect;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvValidOrders;

  /**
   * Only bind calls this, after every child lookup has returned non-null.
   */
  private EarnserOrderTitleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderTitle, @NonNull LinearLayout llTabContainer,
      @NonNull TextView tvAll, @NonNull TextView tvOrderSelect, @NonNull TextView tvPending,
      @NonNull TextView tvValidOrders) {
    this.rootView = rootView;
    this.clOrderTitle = clOrderTitle;
    this.llTabContainer = llTabContainer;
    this.tvAll = tvAll;
    this.tvOrderSelect = tvOrderSelect;
    this.tvPending = tvPending;
    this.tvValidOrders = tvValidOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnserOrderTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnserOrderTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is left to the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.earnser_order_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnserOrderTitleHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-view message.
      ConstraintLayout clOrderTitle = (ConstraintLayout) rootView;

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_order_select;
      TextView tvOrderSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSelect == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_valid_orders;
      TextView tvValidOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvValidOrders == null) {
        break missingId;
      }

      return new EarnserOrderTitleHeaderBinding((ConstraintLayout) rootView, clOrderTitle,
          llTabContainer, tvAll, tvOrderSelect, tvPending, tvValidOrders);
    }
    // If ll_tab_container and tv_all are present but tv_order_select is not, id holds
    // R.id.tv_order_select, and getResourceName turns it into a name of the form
    // package:id/tv_order_select for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
