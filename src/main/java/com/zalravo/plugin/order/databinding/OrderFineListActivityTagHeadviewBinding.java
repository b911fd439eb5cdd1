/*
 * Holds typed references to eight views of the order_fine_list_activity_tag_headview layout under
 * a FrameLayout root: a ConstraintLayout block, a guideline, four images, a content row and a
 * number text. The two inflate overloads build the tree and defer to bind. bind looks the children
 * up by id in declaration order and throws, naming the first one not found. Each reference is
 * final and set only by the private constructor.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderFineListActivityTagHeadviewBinding implements ViewBinding {
  /**
   * bind casts the root it receives to FrameLayout, so a root of any other type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clActivityScore;

  /**
   * A Guideline is looked up like any other child, so the layout must carry the
   * guideline_score_start id or bind throws.
   */
  @NonNull
  public final Guideline guidelineScoreStart;

  @NonNull
  public final ImageView ivActivityScoreBg;

  @NonNull
  public final ImageView ivActivityScoreLeft;

  @NonNull
  public final ImageView ivActivityScoreRight;

  @NonNull
  public final ImageView ivActivityTicket;

  @NonNull
  public final LinearLayout llActivityScoreContent;

  @NonNull
  public final TextView tvActivityScoreNum;

  /**
   * Stores references only; bind has already checked that each one is present.
   */
  private OrderFineListActivityTagHeadviewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clActivityScore, @NonNull Guideline guidelineScoreStart,
      @NonNull ImageView ivActivityScoreBg, @NonNull ImageView ivActivityScoreLeft,
      @NonNull ImageView ivActivityScoreRight, @NonNull ImageView ivActivityTicket,
      @NonNull LinearLayout llActivityScoreContent, @NonNull TextView tvActivityScoreNum) {
    this.rootView = rootView;
    this.clActivityScore = clActivityScore;
    this.guidelineScoreStart = guidelineScoreStart;
    this.ivActivityScoreBg = ivActivityScoreBg;
    this.ivActivityScoreLeft = ivActivityScoreLeft;
    this.ivActivityScoreRight = ivActivityScoreRight;
    this.ivActivityTicket = ivActivityTicket;
    this.llActivityScoreContent = llActivityScoreContent;
    this.tvActivityScoreNum = tvActivityScoreNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFineListActivityTagHeadviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFineListActivityTagHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so addView can be called separately below; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.order_fine_list_activity_tag_headview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFineListActivityTagHeadviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if cl_activity_score and
      // iv_activity_ticket are both absent, the message names cl_activity_score.
      id = R.id.cl_activity_score;
      ConstraintLayout clActivityScore = ViewBindings.findChildViewById(rootView, id);
      if (clActivityScore == null) {
        break missingId;
      }

      id = R.id.guideline_score_start;
      Guideline guidelineScoreStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineScoreStart == null) {
        break missingId;
      }

      id = R.id.iv_activity_score_bg;
      ImageView ivActivityScoreBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityScoreBg == null) {
        break missingId;
      }

      id = R.id.iv_activity_score_left;
      ImageView ivActivityScoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityScoreLeft == null) {
        break missingId;
      }

      id = R.id.iv_activity_score_right;
      ImageView ivActivityScoreRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityScoreRight == null) {
        break missingId;
      }

      id = R.id.iv_activity_ticket;
      ImageView ivActivityTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityTicket == null) {
        break missingId;
      }

      id = R.id.ll_activity_score_content;
      LinearLayout llActivityScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (llActivityScoreContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_score_num;
      TextView tvActivityScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityScoreNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the FrameLayout cast runs last, so a wrong
      // root type shows up only after the children were found.
      return new OrderFineListActivityTagHeadviewBinding((FrameLayout) rootView, clActivityScore,
          guidelineScoreStart, ivActivityScoreBg, ivActivityScoreLeft, ivActivityScoreRight,
          ivActivityTicket, llActivityScoreContent, tvActivityScoreNum);
    }
    // getResourceName gives the full name of the id that was not found, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
