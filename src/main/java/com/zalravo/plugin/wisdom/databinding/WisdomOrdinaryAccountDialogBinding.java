/*
 * Inflates or wraps the ordinary account dialog layout and exposes its title, content, notice
 * container, notice label and text, and confirm button as final fields. inflate produces the view
 * tree and bind resolves all six children by id from it, in a fixed order, before calling the
 * private constructor. A missing child makes bind throw with that child's id name, so a binding
 * never holds a partly filled set of views.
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

public final class WisdomOrdinaryAccountDialogBinding implements ViewBinding {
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

  private WisdomOrdinaryAccountDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static WisdomOrdinaryAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomOrdinaryAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true; the addView below attaches afterwards
    // and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.wisdom_ordinary_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomOrdinaryAccountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is btn_confirm, ll_notice, tv_content, tv_notice_content, tv_notice_label, tv_title;
      // with tv_content and tv_title both absent the message names tv_content.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      // ll_notice must be a LinearLayout in the layout for this typed result to hold.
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

      // The root must be a ConstraintLayout for this cast.
      return new WisdomOrdinaryAccountDialogBinding((ConstraintLayout) rootView, btnConfirm,
          llNotice, tvContent, tvNoticeContent, tvNoticeLabel, tvTitle);
    }
    // Turns the id left by the break into a name such as package:id/tv_notice_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
