/*
 * Binds reward_childtask_item, a RelativeLayout row with an icon and three text views, to typed
 * fields. inflate builds the view tree and hands it to bind, which looks up the four children and
 * throws if any is absent; otherwise it builds the binding through the private constructor. The
 * ids come from three different R classes: the app's, com.zalravo.comm and com.example.liblease.
 * The layout must therefore use those shared names for tv_name and tv_state.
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

public final class RewardChildtaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaskNumber;

  private RewardChildtaskItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRewardIcon, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvTaskNumber) {
    this.rootView = rootView;
    this.ivRewardIcon = ivRewardIcon;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTaskNumber = tvTaskNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardChildtaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout parameters from
    // a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardChildtaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_childtask_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardChildtaskItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_task_number;
      TextView tvTaskNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNumber == null) {
        break missingId;
      }

      return new RewardChildtaskItemBinding((RelativeLayout) rootView, ivRewardIcon, tvName, tvState,
          tvTaskNumber);
    }
    // getResourceName turns the int in id into a full name of the form package:id/entry. A row
    // layout lacking tv_task_number therefore yields a message ending in id/tv_task_number rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
