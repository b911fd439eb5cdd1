/*
 * Binds the wisdom_settlement_apply_fragment layout: a LinearLayout root over a bottom
 * ConstraintLayout, a select-all image, an InputViewClick, a WisdomSelectDateLayout, a
 * SwipeRefreshMoreLayout and four text views. inflate builds the tree and passes it to bind. bind
 * checks nine ids in a fixed order and constructs the object only after every one resolves.
 * Because the constructor is private and only bind calls it, a half-filled binding cannot exist.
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

import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout;

public final class WisdomSettlementApplyFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final InputViewClick inputPlateForm;

  @NonNull
  public final WisdomSelectDateLayout selectDate;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPrompt;

  private WisdomSettlementApplyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView imgSelectAll,
      @NonNull InputViewClick inputPlateForm, @NonNull WisdomSelectDateLayout selectDate,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvAllMoney,
      @NonNull TextView tvAllSelect, @NonNull TextView tvCommit, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.imgSelectAll = imgSelectAll;
    this.inputPlateForm = inputPlateForm;
    this.selectDate = selectDate;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvAllMoney = tvAllMoney;
    this.tvAllSelect = tvAllSelect;
    this.tvCommit = tvCommit;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomSettlementApplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static WisdomSettlementApplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the fragment layout's root, not parent;
    // attaching afterwards gives the same tree while bind always receives that root.
    View root = inflater.inflate(R.layout.wisdom_settlement_apply_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSettlementApplyFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Example: if the layout lacks tvCommit and tvPrompt, the first seven lookups succeed and
    // tvCommit returns null. The block is left with id set to R.id.tvCommit, and tvPrompt is never
    // looked up.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.imgSelectAll;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.inputPlateForm;
      InputViewClick inputPlateForm = ViewBindings.findChildViewById(rootView, id);
      if (inputPlateForm == null) {
        break missingId;
      }

      id = R.id.selectDate;
      WisdomSelectDateLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvAllMoney;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // All nine children were found; the cast throws ClassCastException if the root is some other
      // view type, and it runs only after the lookups.
      return new WisdomSettlementApplyFragmentBinding((LinearLayout) rootView, clBottom,
          imgSelectAll, inputPlateForm, selectDate, swipeRefreshMoreLayout, tvAllMoney, tvAllSelect,
          tvCommit, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching a different
    // exception type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
