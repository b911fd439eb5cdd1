/*
 * Binds the views of the earnser_app_bar_header layout to typed final fields. In this layout the
 * root LinearLayout itself is one of the named views. inflate creates the tree and passes its root
 * to bind, and bind may also be used on an existing tree. bind takes the root as appBar, then
 * looks up eight more ids below it in order. It returns a full binding, or throws a
 * NullPointerException naming the first missing id.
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

public final class EarnserAppBarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same object as rootView, because bind takes it from the root instead
   * of searching for it.
   */
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ConstraintLayout clForzen;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ConstraintLayout clMoneyCon;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivVolidOrderTips;

  @NonNull
  public final TextView tvForzenMoney;

  @NonNull
  public final TextView tvForzenMoneyDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  /**
   * Only bind calls this constructor, passing the root twice: once as rootView and once as appBar.
   */
  private EarnserAppBarHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appBar,
      @NonNull ConstraintLayout clForzen, @NonNull ConstraintLayout clMoney,
      @NonNull ConstraintLayout clMoneyCon, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivVolidOrderTips, @NonNull TextView tvForzenMoney,
      @NonNull TextView tvForzenMoneyDetail, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clForzen = clForzen;
    this.clMoney = clMoney;
    this.clMoneyCon = clMoneyCon;
    this.clTop = clTop;
    this.ivVolidOrderTips = ivVolidOrderTips;
    this.tvForzenMoney = tvForzenMoney;
    this.tvForzenMoneyDetail = tvForzenMoneyDetail;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root has no container layout params and is not attached, so placing it is
   * up to the caller.
   */
  @NonNull
  public static EarnserAppBarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnserAppBarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind needs. When
    // attachToParent is true, parent must be non-null for the manual addView below.
    View root = inflater.inflate(R.layout.earnser_app_bar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Unlike the other lookups, that check happens first, so a root
   * of the wrong type fails with a ClassCastException before any id is examined.
   */
  @NonNull
  public static EarnserAppBarHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is not looked up by id, because findChildViewById searches only descendants and
      // would never return the root. It is cast directly instead, so it needs no null check.
      LinearLayout appBar = (LinearLayout) rootView;

      id = R.id.cl_forzen;
      // Returns null when no descendant has this id. A descendant with the id but a different
      // class throws a ClassCastException at this assignment.
      ConstraintLayout clForzen = ViewBindings.findChildViewById(rootView, id);
      if (clForzen == null) {
        break missingId;
      }

      id = R.id.cl_money;
      ConstraintLayout clMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.cl_money_con;
      ConstraintLayout clMoneyCon = ViewBindings.findChildViewById(rootView, id);
      if (clMoneyCon == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_volid_order_tips;
      ImageView ivVolidOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (ivVolidOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_forzen_money;
      TextView tvForzenMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvForzenMoney == null) {
        break missingId;
      }

      id = R.id.tv_forzen_money_detail;
      TextView tvForzenMoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvForzenMoneyDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded. The repeated cast of rootView cannot fail
      // here, because the same cast already passed at the top of the block.
      return new EarnserAppBarHeaderBinding((LinearLayout) rootView, appBar, clForzen, clMoney,
          clMoneyCon, clTop, ivVolidOrderTips, tvForzenMoney, tvForzenMoneyDetail, tvMoney,
          tvMoneyTitle);
    }
    // Uses the id last assigned before the break. If only tv_money_title is missing, the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
