/*
 * Wraps the wisdom_special_offer_account_dialog layout: a ConstraintLayout root holding a confirm
 * TextView, a title TextView, a content TextView, a notice LinearLayout, and notice label and
 * notice content texts. inflate builds the tree from the layout resource and passes it to bind.
 * bind searches for all six children by id in the order btn_confirm, ll_notice, tv_content,
 * tv_notice_content, tv_notice_label, tv_title. The first one not found ends the search with a
 * NullPointerException naming that resource; when all exist, the private constructor stores them
 * in final fields.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomSpecialOfferAccountDialogBinding implements ViewBinding {
  /**
   * Kept private but exposed through getRoot with its ConstraintLayout type, so callers can use
   * the dialog content without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeLabel;

  @NonNull
  public final TextView tvTitle;

  private WisdomSpecialOfferAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout llNotice, @NonNull TextView tvContent,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llNotice = llNotice;
    this.tvContent = tvContent;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeLabel = tvNoticeLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomSpecialOfferAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSpecialOfferAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attachment is the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wisdom_special_offer_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSpecialOfferAccountDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_label;
      TextView tvNoticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded at this point; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new WisdomSpecialOfferAccountDialogBinding((ConstraintLayout) rootView, btnConfirm,
          llNotice, tvContent, tvNoticeContent, tvNoticeLabel, tvTitle);
    }
    // For example, if ll_notice is missing, btn_confirm passes, the break leaves id as ll_notice's
    // id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
