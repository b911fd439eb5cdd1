/*
 * Binds the reward_task_activity layout: a LinearLayout root containing an AppToolber, a
 * SlidingTabLayout, three TextViews and a ViewPager, exposed as final fields. inflate builds the
 * tree without attaching it first and then calls bind, which resolves the six children by id one
 * after another. Callers that already hold an inflated root can call bind directly. Either path
 * yields a binding only when all six views exist.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class RewardTaskActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvRewardMoney;

  /**
   * Looked up under R.id.viwepager; the id spelling must match the layout exactly for bind to find
   * it.
   */
  @NonNull
  public final ViewPager viwepager;

  private RewardTaskActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvReceiveTime,
      @NonNull TextView tvRewardMoney, @NonNull ViewPager viwepager) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tabLayout = tabLayout;
    this.tvCompleteTime = tvCompleteTime;
    this.tvReceiveTime = tvReceiveTime;
    this.tvRewardMoney = tvRewardMoney;
    this.viwepager = viwepager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind expects. The parent, if any,
    // still supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.reward_task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTaskActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. If both tab_layout and
      // tv_reward_money were absent, the exception would name tab_layout only.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_reward_money;
      TextView tvRewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardMoney == null) {
        break missingId;
      }

      id = R.id.viwepager;
      ViewPager viwepager = ViewBindings.findChildViewById(rootView, id);
      if (viwepager == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The root must be a LinearLayout or
      // the cast throws.
      return new RewardTaskActivityBinding((LinearLayout) rootView, appToolber, tabLayout,
          tvCompleteTime, tvReceiveTime, tvRewardMoney, viwepager);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
