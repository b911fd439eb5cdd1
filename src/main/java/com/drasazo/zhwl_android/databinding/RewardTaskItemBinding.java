/*
 * Binds reward_task_item, a RelativeLayout row with six text views and an arrow image, to typed
 * fields. The inflate methods produce the row and pass it to bind. bind checks the seven ids in
 * order, all from the app's R class, and builds the binding through the private constructor only
 * when all are present.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class RewardTaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activitiesNumTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvActivitiesName;

  @NonNull
  public final TextView tvActivitiesNum;

  @NonNull
  public final TextView tvActivitiesTime;

  @NonNull
  public final TextView tvNameEnd;

  @NonNull
  public final TextView tvRewardState;

  /**
   * Argument order mirrors the field order and the lookup order in bind. Six arguments share the
   * TextView type, so swapping two of them at the call in bind would still compile and would bind
   * the wrong views.
   */
  private RewardTaskItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activitiesNumTitle, @NonNull ImageView ivArrow,
      @NonNull TextView tvActivitiesName, @NonNull TextView tvActivitiesNum,
      @NonNull TextView tvActivitiesTime, @NonNull TextView tvNameEnd,
      @NonNull TextView tvRewardState) {
    this.rootView = rootView;
    this.activitiesNumTitle = activitiesNumTitle;
    this.ivArrow = ivArrow;
    this.tvActivitiesName = tvActivitiesName;
    this.tvActivitiesNum = tvActivitiesNum;
    this.tvActivitiesTime = tvActivitiesTime;
    this.tvNameEnd = tvNameEnd;
    this.tvRewardState = tvRewardState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The binding is returned whatever attachToParent is. The flag only decides whether
   * parent.addView runs, so it must be false when parent is null.
   */
  @NonNull
  public static RewardTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTaskItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activities_num_title;
      TextView activitiesNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitiesNumTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_activities_name;
      TextView tvActivitiesName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesName == null) {
        break missingId;
      }

      id = R.id.tv_activities_num;
      TextView tvActivitiesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesNum == null) {
        break missingId;
      }

      id = R.id.tv_activities_time;
      TextView tvActivitiesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesTime == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this id is the camelCase name tvNameEnd. The layout
      // must declare exactly that name for the lookup to succeed.
      id = R.id.tvNameEnd;
      TextView tvNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEnd == null) {
        break missingId;
      }

      id = R.id.tv_reward_state;
      TextView tvRewardState = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardState == null) {
        break missingId;
      }

      return new RewardTaskItemBinding((RelativeLayout) rootView, activitiesNumTitle, ivArrow,
          tvActivitiesName, tvActivitiesNum, tvActivitiesTime, tvNameEnd, tvRewardState);
    }
    // This point is reached only through a break, with id holding the value from the last
    // assignment before it. For example, when tv_activities_time is missing, id was last set to
    // R.id.tv_activities_time, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
