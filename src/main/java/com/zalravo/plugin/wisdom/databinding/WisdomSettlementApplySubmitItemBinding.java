/*
 * Holds direct references to the views of the wisdom_settlement_apply_submit_item layout: a
 * LinearLayout root, one money EditText, four numbered TextViews and an error-message TextView.
 * Both inflate overloads lead into bind. bind looks up each child by id in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names its resource. Only
 * bind calls the private constructor, so every instance has all fields filled, and they never
 * change afterwards.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomSettlementApplySubmitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  /**
   * The root layout itself rather than a child found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout pView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvErrorMsgV1;

  private WisdomSettlementApplySubmitItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney, @NonNull LinearLayout pView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvErrorMsgV1) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.pView = pView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvErrorMsgV1 = tvErrorMsgV1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomSettlementApplySubmitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSettlementApplySubmitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params for that
    // container without adding the root to it. The addView below does the attaching, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wisdom_settlement_apply_submit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSettlementApplySubmitItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      // Cast rather than looked up, because pView is the root view; a root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout pView = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvErrorMsgV1;
      TextView tvErrorMsgV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsgV1 == null) {
        break missingId;
      }

      return new WisdomSettlementApplySubmitItemBinding((LinearLayout) rootView, etMoney, pView,
          tv1, tv2, tv3, tv4, tvErrorMsgV1);
    }
    // Reached only through a break, and id then holds the first missing view's id. For example, if
    // tv3 is absent, etMoney, tv1 and tv2 pass and the message names tv3's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
