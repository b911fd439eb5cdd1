/*
 * Binds twenty required child views of the wisdom_reconciliation_item_v1 layout to public final
 * fields under a LinearLayout root. Fourteen of them are TextViews; the rest are two
 * ConstraintLayouts, three ImageViews and a LinearLayout. Every inflate path ends in bind, which
 * looks the ids up one after another in a fixed order. It returns a fully populated holder when
 * all are present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomReconciliationItemV1Binding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot, so callers cannot swap it and always get the
   * instance bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clReconciliation;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView ivPaying;

  @NonNull
  public final ImageView ivXinzhi;

  /**
   * A LinearLayout found by id ll_address below the root; it is a different view from rootView
   * even though both share the LinearLayout type.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvFeeNodes;

  @NonNull
  public final TextView tvNoticeMsg;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvReconciliation;

  @NonNull
  public final TextView tvReconciliation1;

  @NonNull
  public final TextView tvReconciliationMoney;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so instances come only from bind after all twenty lookups have returned non-null
   * views; it stores references without further checks.
   */
  private WisdomReconciliationItemV1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clReconciliation, @NonNull ConstraintLayout clTop,
      @NonNull ImageView imgSelect, @NonNull ImageView ivPaying, @NonNull ImageView ivXinzhi,
      @NonNull LinearLayout llAddress, @NonNull TextView tvCompanyName, @NonNull TextView tvContent,
      @NonNull TextView tvCopy, @NonNull TextView tvEndAddress, @NonNull TextView tvFeeNodes,
      @NonNull TextView tvNoticeMsg, @NonNull TextView tvOrderId,
      @NonNull TextView tvReconciliation, @NonNull TextView tvReconciliation1,
      @NonNull TextView tvReconciliationMoney, @NonNull TextView tvStartAddress,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.clReconciliation = clReconciliation;
    this.clTop = clTop;
    this.imgSelect = imgSelect;
    this.ivPaying = ivPaying;
    this.ivXinzhi = ivXinzhi;
    this.llAddress = llAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvEndAddress = tvEndAddress;
    this.tvFeeNodes = tvFeeNodes;
    this.tvNoticeMsg = tvNoticeMsg;
    this.tvOrderId = tvOrderId;
    this.tvReconciliation = tvReconciliation;
    this.tvReconciliation1 = tvReconciliation1;
    this.tvReconciliationMoney = tvReconciliationMoney;
    this.tvStartAddress = tvStartAddress;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReconciliationItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and is not
    // attached, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconciliationItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root itself; with true it
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.wisdom_reconciliation_item_v1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, as parent is dereferenced here
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconciliationItemV1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.clReconciliation;
      // The declared type of each variable sets the cast for findChildViewById, so an id bound to
      // a view of another class fails here with ClassCastException rather than being reported as
      // missing.
      ConstraintLayout clReconciliation = ViewBindings.findChildViewById(rootView, id);
      if (clReconciliation == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ivPaying;
      ImageView ivPaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPaying == null) {
        break missingId;
      }

      // If iv_xinzhi and tv_warning are both absent, bind breaks here and the message names only
      // iv_xinzhi; the lookups after it never run.
      id = R.id.iv_xinzhi;
      ImageView ivXinzhi = ViewBindings.findChildViewById(rootView, id);
      if (ivXinzhi == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvFeeNodes;
      TextView tvFeeNodes = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeNodes == null) {
        break missingId;
      }

      id = R.id.tvNoticeMsg;
      TextView tvNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMsg == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvReconciliation;
      TextView tvReconciliation = ViewBindings.findChildViewById(rootView, id);
      if (tvReconciliation == null) {
        break missingId;
      }

      // tvReconciliation1 is looked up by its own id, separate from tvReconciliation; each must
      // exist on its own for bind to succeed.
      id = R.id.tvReconciliation1;
      TextView tvReconciliation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReconciliation1 == null) {
        break missingId;
      }

      id = R.id.tvReconciliationMoney;
      TextView tvReconciliationMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReconciliationMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed, so a non-LinearLayout root fails
      // with ClassCastException at this point.
      return new WisdomReconciliationItemV1Binding((LinearLayout) rootView, clReconciliation, clTop,
          imgSelect, ivPaying, ivXinzhi, llAddress, tvCompanyName, tvContent, tvCopy, tvEndAddress,
          tvFeeNodes, tvNoticeMsg, tvOrderId, tvReconciliation, tvReconciliation1,
          tvReconciliationMoney, tvStartAddress, tvTime, tvType, tvWarning);
    }
    // Reached only through break missingId; id holds the failed lookup's id, and getResourceName
    // expands it to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
