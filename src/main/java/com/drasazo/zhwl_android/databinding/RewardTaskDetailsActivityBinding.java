/*
 * Binds reward_task_details_activity, a RelativeLayout screen, to thirteen typed child fields: two
 * Buttons, three TextViews, two LinearLayouts, two RecyclerViews, a NestedScrollView, an
 * AppToolber and two plain Views. inflate creates the tree and calls bind. bind resolves all
 * thirteen ids in order and either builds the binding or throws for the first absent one. A caller
 * holding an instance can therefore use every field without null checks.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class RewardTaskDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  /**
   * btReward is typed as TextView, not Button, so code using it gets only TextView methods.
   */
  @NonNull
  public final TextView btReward;

  @NonNull
  public final Button btnGotoList;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCoupon;

  @NonNull
  public final TextView rewardTime;

  @NonNull
  public final NestedScrollView scrollew;

  @NonNull
  public final AppToolber toobar;

  @NonNull
  public final TextView tvCouponDes;

  /**
   * view and viewRules are typed as plain View, so only generic View methods such as visibility or
   * click listeners are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewRules;

  private RewardTaskDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCommit, @NonNull TextView btReward, @NonNull Button btnGotoList,
      @NonNull LinearLayout llRewards, @NonNull LinearLayout llTask,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewCoupon,
      @NonNull TextView rewardTime, @NonNull NestedScrollView scrollew,
      @NonNull AppToolber toobar, @NonNull TextView tvCouponDes, @NonNull View view,
      @NonNull View viewRules) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.btReward = btReward;
    this.btnGotoList = btnGotoList;
    this.llRewards = llRewards;
    this.llTask = llTask;
    this.recyclerView = recyclerView;
    this.recyclerViewCoupon = recyclerViewCoupon;
    this.rewardTime = rewardTime;
    this.scrollew = scrollew;
    this.toobar = toobar;
    this.tvCouponDes = tvCouponDes;
    this.view = view;
    this.viewRules = viewRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTaskDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardTaskDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build the root's layout parameters. Adding the root to
    // parent is left to the flag check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.reward_task_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTaskDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // With thirteen lookups, the order here decides which id is reported when several are missing.
    // Only the first one in this sequence, starting at bt_commit, reaches the exception. For
    // example, a layout lacking both ll_task and view_rules reports ll_task.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.bt_reward;
      TextView btReward = ViewBindings.findChildViewById(rootView, id);
      if (btReward == null) {
        break missingId;
      }

      id = R.id.btn_goto_list;
      Button btnGotoList = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoList == null) {
        break missingId;
      }

      id = R.id.ll_rewards;
      LinearLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      // recyclerView resolves through the com.zalravo.comm R class, while recyclerView_coupon uses
      // the app's R class. Both must exist as ids in this layout.
      id = com.zalravo.comm.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_coupon;
      RecyclerView recyclerViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCoupon == null) {
        break missingId;
      }

      id = R.id.reward_time;
      TextView rewardTime = ViewBindings.findChildViewById(rootView, id);
      if (rewardTime == null) {
        break missingId;
      }

      id = R.id.scrollew;
      NestedScrollView scrollew = ViewBindings.findChildViewById(rootView, id);
      if (scrollew == null) {
        break missingId;
      }

      // The toolbar here uses the app's R.id.toobar. The other screens in this package instead
      // look up com.zalravo.libtools R.id.appToolber, so this layout needs the toobar id.
      id = R.id.toobar;
      AppToolber toobar = ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.tv_coupon_des;
      TextView tvCouponDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDes == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_rules;
      View viewRules = ViewBindings.findChildViewById(rootView, id);
      if (viewRules == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup passes. A different root type
      // throws ClassCastException here.
      return new RewardTaskDetailsActivityBinding((RelativeLayout) rootView, btCommit, btReward,
          btnGotoList, llRewards, llTask, recyclerView, recyclerViewCoupon, rewardTime, scrollew,
          toobar, tvCouponDes, view, viewRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
