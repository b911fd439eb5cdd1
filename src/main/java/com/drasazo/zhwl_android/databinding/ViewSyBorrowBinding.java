/*
 * Binds a borrowing screen's views that are inflated straight into a caller-supplied parent, so
 * the parent itself becomes the binding's root. inflate adds the layout's children to the parent
 * and then hands that parent to bind. bind looks up every view by id under the root, one id at a
 * time, and builds the binding only if every lookup succeeds. The first id that cannot be found
 * stops the search, and its resource name is reported in a NullPointerException. The binding keeps
 * separate view groups for apply, approved, auditing and rejected states, and bind requires all of
 * them to be present together.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class ViewSyBorrowBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because, when built through inflate, this is the
   * parent ViewGroup the caller passed in, not a view this layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView ivAuditingIcon;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBannerApproved;

  @NonNull
  public final ImageView ivRejectedIcon;

  /**
   * The four layoutState containers are separate views for the apply, approved, auditing and
   * rejected states. bind demands all four, so each state's container must stay in the layout even
   * while it is hidden.
   */
  @NonNull
  public final ConstraintLayout layoutStateApply;

  @NonNull
  public final ConstraintLayout layoutStateApproved;

  @NonNull
  public final ConstraintLayout layoutStateAuditing;

  @NonNull
  public final ConstraintLayout layoutStateRejected;

  @NonNull
  public final LinearLayout lyAgreement;

  @NonNull
  public final LinearLayout lyAmount;

  @NonNull
  public final LinearLayout lyAmountApproved;

  @NonNull
  public final ConstraintLayout lyAuditingContent;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final LinearLayout lyHeaderApproved;

  @NonNull
  public final LinearLayout lyHeaderAuditing;

  @NonNull
  public final LinearLayout lyHeaderRejected;

  @NonNull
  public final LinearLayout lyRate;

  @NonNull
  public final LinearLayout lyRateApproved;

  @NonNull
  public final ConstraintLayout lyRejectedContent;

  @NonNull
  public final LinearLayout lyTip;

  @NonNull
  public final LinearLayout lyTipApproved;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Approved;

  @NonNull
  public final TextView tvAuditingTitle;

  @NonNull
  public final TextView tvCreditTitle;

  @NonNull
  public final TextView tvCreditTitleApproved;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOkApproved;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateApproved;

  @NonNull
  public final TextView tvRejectedTitle;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleApproved;

  @NonNull
  public final TextView tvSubtitleAuditing;

  @NonNull
  public final TextView tvSubtitleRejected;

  @NonNull
  public final TextView tvXiey;

  private ViewSyBorrowBinding(@NonNull View rootView, @NonNull CheckBox check,
      @NonNull ImageView ivAuditingIcon, @NonNull ImageView ivBanner,
      @NonNull ImageView ivBannerApproved, @NonNull ImageView ivRejectedIcon,
      @NonNull ConstraintLayout layoutStateApply, @NonNull ConstraintLayout layoutStateApproved,
      @NonNull ConstraintLayout layoutStateAuditing, @NonNull ConstraintLayout layoutStateRejected,
      @NonNull LinearLayout lyAgreement, @NonNull LinearLayout lyAmount,
      @NonNull LinearLayout lyAmountApproved, @NonNull ConstraintLayout lyAuditingContent,
      @NonNull LinearLayout lyHeader, @NonNull LinearLayout lyHeaderApproved,
      @NonNull LinearLayout lyHeaderAuditing, @NonNull LinearLayout lyHeaderRejected,
      @NonNull LinearLayout lyRate, @NonNull LinearLayout lyRateApproved,
      @NonNull ConstraintLayout lyRejectedContent, @NonNull LinearLayout lyTip,
      @NonNull LinearLayout lyTipApproved, @NonNull TextView tv2, @NonNull TextView tv2Approved,
      @NonNull TextView tvAuditingTitle, @NonNull TextView tvCreditTitle,
      @NonNull TextView tvCreditTitleApproved, @NonNull TextView tvOk,
      @NonNull TextView tvOkApproved, @NonNull TextView tvRate, @NonNull TextView tvRateApproved,
      @NonNull TextView tvRejectedTitle, @NonNull TextView tvRetry, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitleApproved, @NonNull TextView tvSubtitleAuditing,
      @NonNull TextView tvSubtitleRejected, @NonNull TextView tvXiey) {
    this.rootView = rootView;
    this.check = check;
    this.ivAuditingIcon = ivAuditingIcon;
    this.ivBanner = ivBanner;
    this.ivBannerApproved = ivBannerApproved;
    this.ivRejectedIcon = ivRejectedIcon;
    this.layoutStateApply = layoutStateApply;
    this.layoutStateApproved = layoutStateApproved;
    this.layoutStateAuditing = layoutStateAuditing;
    this.layoutStateRejected = layoutStateRejected;
    this.lyAgreement = lyAgreement;
    this.lyAmount = lyAmount;
    this.lyAmountApproved = lyAmountApproved;
    this.lyAuditingContent = lyAuditingContent;
    this.lyHeader = lyHeader;
    this.lyHeaderApproved = lyHeaderApproved;
    this.lyHeaderAuditing = lyHeaderAuditing;
    this.lyHeaderRejected = lyHeaderRejected;
    this.lyRate = lyRate;
    this.lyRateApproved = lyRateApproved;
    this.lyRejectedContent = lyRejectedContent;
    this.lyTip = lyTip;
    this.lyTipApproved = lyTipApproved;
    this.tv2 = tv2;
    this.tv2Approved = tv2Approved;
    this.tvAuditingTitle = tvAuditingTitle;
    this.tvCreditTitle = tvCreditTitle;
    this.tvCreditTitleApproved = tvCreditTitleApproved;
    this.tvOk = tvOk;
    this.tvOkApproved = tvOkApproved;
    this.tvRate = tvRate;
    this.tvRateApproved = tvRateApproved;
    this.tvRejectedTitle = tvRejectedTitle;
    this.tvRetry = tvRetry;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleApproved = tvSubtitleApproved;
    this.tvSubtitleAuditing = tvSubtitleAuditing;
    this.tvSubtitleRejected = tvSubtitleRejected;
    this.tvXiey = tvXiey;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding came from inflate, this returns the parent passed in there, which can also
    // hold views that this layout does not own.
    return rootView;
  }

  @NonNull
  public static ViewSyBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is mandatory here because the layout's views have nowhere else to go and the parent
    // doubles as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to that root, so
    // after this call they are children of parent.
    inflater.inflate(R.layout.view_sy_borrow, parent);
    // Binding the parent rather than a returned child is what makes the lookups search the views
    // that were just added. Other children already in parent are searched as well.
    return bind(parent);
  }

  @NonNull
  public static ViewSyBorrowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was
    // missing, so the error can report it.
    int id;
    // The labeled block gives every failed lookup a single exit. Falling out of it by break skips
    // the return and lands on the error path below.
    missingId: {
      id = R.id.check;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches.
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        // Lookups stop at the first missing view. For example, if check and iv_auditing_icon are
        // found but iv_banner is not, id stays R.id.iv_banner and the exception names that id.
        break missingId;
      }

      id = R.id.iv_auditing_icon;
      ImageView ivAuditingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditingIcon == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_approved;
      ImageView ivBannerApproved = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerApproved == null) {
        break missingId;
      }

      id = R.id.iv_rejected_icon;
      ImageView ivRejectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRejectedIcon == null) {
        break missingId;
      }

      id = R.id.layout_state_apply;
      ConstraintLayout layoutStateApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateApply == null) {
        break missingId;
      }

      id = R.id.layout_state_approved;
      ConstraintLayout layoutStateApproved = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateApproved == null) {
        break missingId;
      }

      id = R.id.layout_state_auditing;
      ConstraintLayout layoutStateAuditing = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateAuditing == null) {
        break missingId;
      }

      id = R.id.layout_state_rejected;
      ConstraintLayout layoutStateRejected = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateRejected == null) {
        break missingId;
      }

      id = R.id.ly_agreement;
      LinearLayout lyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (lyAgreement == null) {
        break missingId;
      }

      id = R.id.ly_amount;
      LinearLayout lyAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyAmount == null) {
        break missingId;
      }

      id = R.id.ly_amount_approved;
      LinearLayout lyAmountApproved = ViewBindings.findChildViewById(rootView, id);
      if (lyAmountApproved == null) {
        break missingId;
      }

      id = R.id.ly_auditing_content;
      ConstraintLayout lyAuditingContent = ViewBindings.findChildViewById(rootView, id);
      if (lyAuditingContent == null) {
        break missingId;
      }

      id = R.id.ly_header;
      LinearLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.ly_header_approved;
      LinearLayout lyHeaderApproved = ViewBindings.findChildViewById(rootView, id);
      if (lyHeaderApproved == null) {
        break missingId;
      }

      id = R.id.ly_header_auditing;
      LinearLayout lyHeaderAuditing = ViewBindings.findChildViewById(rootView, id);
      if (lyHeaderAuditing == null) {
        break missingId;
      }

      id = R.id.ly_header_rejected;
      LinearLayout lyHeaderRejected = ViewBindings.findChildViewById(rootView, id);
      if (lyHeaderRejected == null) {
        break missingId;
      }

      id = R.id.ly_rate;
      LinearLayout lyRate = ViewBindings.findChildViewById(rootView, id);
      if (lyRate == null) {
        break missingId;
      }

      id = R.id.ly_rate_approved;
      LinearLayout lyRateApproved = ViewBindings.findChildViewById(rootView, id);
      if (lyRateApproved == null) {
        break missingId;
      }

      id = R.id.ly_rejected_content;
      ConstraintLayout lyRejectedContent = ViewBindings.findChildViewById(rootView, id);
      if (lyRejectedContent == null) {
        break missingId;
      }

      id = R.id.ly_tip;
      LinearLayout lyTip = ViewBindings.findChildViewById(rootView, id);
      if (lyTip == null) {
        break missingId;
      }

      id = R.id.ly_tip_approved;
      LinearLayout lyTipApproved = ViewBindings.findChildViewById(rootView, id);
      if (lyTipApproved == null) {
        break missingId;
      }

      // This id is taken from the com.example.liblease R class, not from the app's own R like the
      // ids around it. The search still runs under the same rootView.
      id = com.example.liblease.R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_approved;
      TextView tv2Approved = ViewBindings.findChildViewById(rootView, id);
      if (tv2Approved == null) {
        break missingId;
      }

      id = R.id.tv_auditing_title;
      TextView tvAuditingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditingTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_title;
      TextView tvCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_title_approved;
      TextView tvCreditTitleApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTitleApproved == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ok_approved;
      TextView tvOkApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvOkApproved == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_approved;
      TextView tvRateApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApproved == null) {
        break missingId;
      }

      id = R.id.tv_rejected_title;
      TextView tvRejectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedTitle == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_approved;
      TextView tvSubtitleApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleApproved == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_auditing;
      TextView tvSubtitleAuditing = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleAuditing == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_rejected;
      TextView tvSubtitleRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleRejected == null) {
        break missingId;
      }

      id = R.id.tv_xiey;
      TextView tvXiey = ViewBindings.findChildViewById(rootView, id);
      if (tvXiey == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many of them share a
      // type, for example TextView, so swapping two of them still compiles but wires a field to
      // the wrong view.
      return new ViewSyBorrowBinding(rootView, check, ivAuditingIcon, ivBanner, ivBannerApproved,
          ivRejectedIcon, layoutStateApply, layoutStateApproved, layoutStateAuditing,
          layoutStateRejected, lyAgreement, lyAmount, lyAmountApproved, lyAuditingContent, lyHeader,
          lyHeaderApproved, lyHeaderAuditing, lyHeaderRejected, lyRate, lyRateApproved,
          lyRejectedContent, lyTip, lyTipApproved, tv2, tv2Approved, tvAuditingTitle, tvCreditTitle,
          tvCreditTitleApproved, tvOk, tvOkApproved, tvRate, tvRateApproved, tvRejectedTitle,
          tvRetry, tvSubtitle, tvSubtitleApproved, tvSubtitleAuditing, tvSubtitleRejected, tvXiey);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
