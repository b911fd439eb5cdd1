/*
 * Wraps the users_integral_header_view layout, whose root is a LinearLayout, and keeps a typed
 * final field for each child the code uses, so callers can reach them without their own lookups.
 * The two inflate overloads build the view tree from the layout resource, attach it to the parent
 * only if asked, and pass the root to bind. bind finds the children by id in a fixed order and
 * only builds an instance when all of them are present. If one is missing, it throws a
 * NullPointerException that names the first missing resource. Most ids come from this app's R
 * class, but fl and home_banner_view are resolved through other modules' R classes.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.youth.banner.Banner;

public final class UsersIntegralHeaderViewBinding implements ViewBinding {
  /**
   * The exact object passed to bind, cast to LinearLayout. getRoot returns it, and callers attach
   * or show the header through it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView billRecyclerView;

  @NonNull
  public final FrameLayout fl;

  /**
   * This is typed as the com.youth.banner Banner class, so the view with this id in the layout
   * must be that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner homeBannerView;

  @NonNull
  public final ImageView ivGetAll;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivIntegralRecord;

  @NonNull
  public final ImageView ivIntegralRecord2;

  @NonNull
  public final ImageView ivRecommendTitle;

  @NonNull
  public final ImageView ivSignCheckDetail;

  @NonNull
  public final LinearLayout llBillArea;

  /**
   * This field is declared as a FrameLayout, and bind casts it to that type, so the layout element
   * with id ll_claimed must be a FrameLayout for binding to succeed.
   */
  @NonNull
  public final FrameLayout llClaimed;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llExchange1;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llTicketArea;

  @NonNull
  public final LinearLayout llUnclaimed;

  @NonNull
  public final LinearLayout lyDh;

  @NonNull
  public final LinearLayout lyDh2;

  @NonNull
  public final RecyclerView signInRecyclerView;

  @NonNull
  public final RecyclerView ticketRecyclerView;

  @NonNull
  public final TextView tvBillCheckMore;

  @NonNull
  public final TextView tvBillTips;

  /**
   * This field is an ImageView, like tvPointsLottery and tvSignInTitle below. Code that treats it
   * as a TextView will not compile, and the layout element must be an ImageView.
   */
  @NonNull
  public final ImageView tvIntegraTask;

  @NonNull
  public final ImageView tvPointsLottery;

  @NonNull
  public final TextView tvRewardTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final ImageView tvSignInTitle;

  @NonNull
  public final TextView tvSignInValue;

  @NonNull
  public final TextView tvSignScore1;

  @NonNull
  public final TextView tvSignScore2;

  @NonNull
  public final TextView tvSignScore3;

  @NonNull
  public final TextView tvSignScore4;

  @NonNull
  public final TextView tvSingInDes;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTicketCheckMore;

  @NonNull
  public final TextView tvTicketTips;

  /**
   * The constructor is private, so the only way to get an instance is through bind. That
   * guarantees every field holds a non-null view found under the same root.
   */
  private UsersIntegralHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView billRecyclerView, @NonNull FrameLayout fl,
      @NonNull Banner homeBannerView, @NonNull ImageView ivGetAll, @NonNull ImageView ivHand,
      @NonNull ImageView ivIntegralRecord, @NonNull ImageView ivIntegralRecord2,
      @NonNull ImageView ivRecommendTitle, @NonNull ImageView ivSignCheckDetail,
      @NonNull LinearLayout llBillArea, @NonNull FrameLayout llClaimed,
      @NonNull LinearLayout llExchange, @NonNull LinearLayout llExchange1,
      @NonNull LinearLayout llSign, @NonNull LinearLayout llTicketArea,
      @NonNull LinearLayout llUnclaimed, @NonNull LinearLayout lyDh, @NonNull LinearLayout lyDh2,
      @NonNull RecyclerView signInRecyclerView, @NonNull RecyclerView ticketRecyclerView,
      @NonNull TextView tvBillCheckMore, @NonNull TextView tvBillTips,
      @NonNull ImageView tvIntegraTask, @NonNull ImageView tvPointsLottery,
      @NonNull TextView tvRewardTime, @NonNull TextView tvScore, @NonNull TextView tvScoreTitle,
      @NonNull ImageView tvSignInTitle, @NonNull TextView tvSignInValue,
      @NonNull TextView tvSignScore1, @NonNull TextView tvSignScore2, @NonNull TextView tvSignScore3,
      @NonNull TextView tvSignScore4, @NonNull TextView tvSingInDes, @NonNull TextView tvTerm,
      @NonNull TextView tvTicketCheckMore, @NonNull TextView tvTicketTips) {
    this.rootView = rootView;
    this.billRecyclerView = billRecyclerView;
    this.fl = fl;
    this.homeBannerView = homeBannerView;
    this.ivGetAll = ivGetAll;
    this.ivHand = ivHand;
    this.ivIntegralRecord = ivIntegralRecord;
    this.ivIntegralRecord2 = ivIntegralRecord2;
    this.ivRecommendTitle = ivRecommendTitle;
    this.ivSignCheckDetail = ivSignCheckDetail;
    this.llBillArea = llBillArea;
    this.llClaimed = llClaimed;
    this.llExchange = llExchange;
    this.llExchange1 = llExchange1;
    this.llSign = llSign;
    this.llTicketArea = llTicketArea;
    this.llUnclaimed = llUnclaimed;
    this.lyDh = lyDh;
    this.lyDh2 = lyDh2;
    this.signInRecyclerView = signInRecyclerView;
    this.ticketRecyclerView = ticketRecyclerView;
    this.tvBillCheckMore = tvBillCheckMore;
    this.tvBillTips = tvBillTips;
    this.tvIntegraTask = tvIntegraTask;
    this.tvPointsLottery = tvPointsLottery;
    this.tvRewardTime = tvRewardTime;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvSignInTitle = tvSignInTitle;
    this.tvSignInValue = tvSignInValue;
    this.tvSignScore1 = tvSignScore1;
    this.tvSignScore2 = tvSignScore2;
    this.tvSignScore3 = tvSignScore3;
    this.tvSignScore4 = tvSignScore4;
    this.tvSingInDes = tvSingInDes;
    this.tvTerm = tvTerm;
    this.tvTicketCheckMore = tvTicketCheckMore;
    this.tvTicketTips = tvTicketTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call. The binding holds no other state, so
    // the caller decides where this view lives.
    return rootView;
  }

  @NonNull
  public static UsersIntegralHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach. The inflater then has no parent to resolve the root's
    // layout_* attributes against, so the root gets no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersIntegralHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here even though attachment is always deferred, so the root's layout
    // params are generated for that parent type. The root is then added by hand below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.users_integral_header_view, parent, false);
    // attachToParent=true needs a non-null parent, because the addView call below dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView argument must be a LinearLayout, and ViewBindings.findChildViewById searches its
   * descendants rather than the root itself. A wrong root type is only detected at the cast in the
   * final return, after all 37 child lookups have succeeded.
   */
  @NonNull
  public static UsersIntegralHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each lookup either falls through to the next one or breaks out of this labeled block. The
    // return at the end is the only normal exit, so code after the block runs only when a lookup
    // found nothing. At that point id holds the first failing id in lookup order.
    missingId: {
      id = R.id.bill_recycler_view;
      RecyclerView billRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (billRecyclerView == null) {
        break missingId;
      }

      // This id comes from the com.zalravo.pluginreact module's R class, not from the app's R. If
      // that module renames the id, this lookup breaks even though this layout itself is
      // unchanged.
      id = com.zalravo.pluginreact.R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // This id is resolved through the com.example.liblease R class, as is tv_state in the
      // vehicle item binding, so the layout must reference that module's id.
      id = com.example.liblease.R.id.home_banner_view;
      Banner homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.iv_get_all;
      ImageView ivGetAll = ViewBindings.findChildViewById(rootView, id);
      if (ivGetAll == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_integral_record;
      ImageView ivIntegralRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralRecord == null) {
        break missingId;
      }

      id = R.id.iv_integral_record2;
      ImageView ivIntegralRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralRecord2 == null) {
        break missingId;
      }

      id = R.id.iv_recommend_title;
      ImageView ivRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendTitle == null) {
        break missingId;
      }

      id = R.id.iv_sign_check_detail;
      ImageView ivSignCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSignCheckDetail == null) {
        break missingId;
      }

      id = R.id.ll_bill_area;
      LinearLayout llBillArea = ViewBindings.findChildViewById(rootView, id);
      if (llBillArea == null) {
        break missingId;
      }

      id = R.id.ll_claimed;
      // The cast to FrameLayout is implied by the declared type. If a LinearLayout is placed at
      // ll_claimed, this throws ClassCastException instead of taking the missing-view path.
      FrameLayout llClaimed = ViewBindings.findChildViewById(rootView, id);
      if (llClaimed == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_exchange1;
      LinearLayout llExchange1 = ViewBindings.findChildViewById(rootView, id);
      if (llExchange1 == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_ticket_area;
      LinearLayout llTicketArea = ViewBindings.findChildViewById(rootView, id);
      if (llTicketArea == null) {
        break missingId;
      }

      id = R.id.ll_unclaimed;
      LinearLayout llUnclaimed = ViewBindings.findChildViewById(rootView, id);
      if (llUnclaimed == null) {
        break missingId;
      }

      id = R.id.ly_dh;
      LinearLayout lyDh = ViewBindings.findChildViewById(rootView, id);
      if (lyDh == null) {
        break missingId;
      }

      id = R.id.ly_dh2;
      LinearLayout lyDh2 = ViewBindings.findChildViewById(rootView, id);
      if (lyDh2 == null) {
        break missingId;
      }

      id = R.id.sign_in_recycler_view;
      RecyclerView signInRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signInRecyclerView == null) {
        break missingId;
      }

      id = R.id.ticket_recycler_view;
      RecyclerView ticketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bill_check_more;
      TextView tvBillCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_bill_tips;
      TextView tvBillTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTips == null) {
        break missingId;
      }

      id = R.id.tv_integra_task;
      ImageView tvIntegraTask = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegraTask == null) {
        break missingId;
      }

      // The resource is named tv_pointsLottery, with mixed case, and it maps to the field
      // tvPointsLottery. Renaming the id in the layout means changing this reference too.
      id = R.id.tv_pointsLottery;
      ImageView tvPointsLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsLottery == null) {
        break missingId;
      }

      id = R.id.tv_reward_time;
      TextView tvRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      ImageView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_value;
      TextView tvSignInValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInValue == null) {
        break missingId;
      }

      id = R.id.tv_sign_score1;
      TextView tvSignScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignScore1 == null) {
        break missingId;
      }

      id = R.id.tv_sign_score2;
      TextView tvSignScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignScore2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_score3;
      TextView tvSignScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignScore3 == null) {
        break missingId;
      }

      id = R.id.tv_sign_score4;
      TextView tvSignScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignScore4 == null) {
        break missingId;
      }

      id = R.id.tv_sing_in_des;
      TextView tvSingInDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSingInDes == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_ticket_check_more;
      TextView tvTicketCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_ticket_tips;
      TextView tvTicketTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTips == null) {
        break missingId;
      }

      // The lookup order above does not need to match the constructor's parameter order. Each
      // local is passed in the position of its field. The cast here fails only if the root is not
      // a LinearLayout.
      return new UsersIntegralHeaderViewBinding((LinearLayout) rootView, billRecyclerView, fl,
          homeBannerView, ivGetAll, ivHand, ivIntegralRecord, ivIntegralRecord2, ivRecommendTitle,
          ivSignCheckDetail, llBillArea, llClaimed, llExchange, llExchange1, llSign, llTicketArea,
          llUnclaimed, lyDh, lyDh2, signInRecyclerView, ticketRecyclerView, tvBillCheckMore,
          tvBillTips, tvIntegraTask, tvPointsLottery, tvRewardTime, tvScore, tvScoreTitle,
          tvSignInTitle, tvSignInValue, tvSignScore1, tvSignScore2, tvSignScore3, tvSignScore4,
          tvSingInDes, tvTerm, tvTicketCheckMore, tvTicketTips);
    }
    // getResourceName returns the full package:type/entry form. For example, if only iv_hand were
    // absent, the message would end in the app package followed by :id/iv_hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
