/*
 * Binds the payment dialog layout: a LinearLayout root with two button texts, a question icon, two
 * inner LinearLayouts and six text views. inflate builds the tree from the layout resource and
 * delegates to bind. bind resolves all eleven children by id in declaration order and constructs
 * the holder only if every lookup succeeds. A missing child aborts with a NullPointerException
 * naming that id, so a layout edit that drops or renames any of these ids fails at bind time
 * rather than when a field is first used. Fields are final and set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class EarnserPaymentDialogBinding implements ViewBinding {
  /**
   * The same view returned by getRoot, cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnQueryResult;

  @NonNull
  public final TextView btnUnderstand;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * llButtons and llHelp are found by id like the other children, so each must be a LinearLayout
   * in the layout or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final TextView tvHelpLink;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, passing the children in the same order the lookups run.
   */
  private EarnserPaymentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnQueryResult, @NonNull TextView btnUnderstand,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llButtons, @NonNull LinearLayout llHelp,
      @NonNull TextView tvHelpLink, @NonNull TextView tvOperation, @NonNull TextView tvQuestion,
      @NonNull TextView tvReason, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnQueryResult = btnQueryResult;
    this.btnUnderstand = btnUnderstand;
    this.ivQuestion = ivQuestion;
    this.llButtons = llButtons;
    this.llHelp = llHelp;
    this.tvHelpLink = tvHelpLink;
    this.tvOperation = tvOperation;
    this.tvQuestion = tvQuestion;
    this.tvReason = tvReason;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnserPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent, so the root has no parent layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnserPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that attaching happens through addView below; with
    // attachToParent true and a null parent that call throws.
    View root = inflater.inflate(R.layout.earnser_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnserPaymentDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup overwrites id before it runs, so leaving the block through the label leaves id
    // equal to the first id that was not found.
    missingId: {
      id = R.id.btn_query_result;
      TextView btnQueryResult = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryResult == null) {
        break missingId;
      }

      id = R.id.btn_understand;
      TextView btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.tv_help_link;
      TextView tvHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpLink == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; casting rootView to LinearLayout
      // throws ClassCastException for any other root type.
      return new EarnserPaymentDialogBinding((LinearLayout) rootView, btnQueryResult, btnUnderstand,
          ivQuestion, llButtons, llHelp, tvHelpLink, tvOperation, tvQuestion, tvReason, tvSubtitle,
          tvTitle);
    }
    // For example, if every child through ll_help is found but tv_help_link is missing, the
    // message names tv_help_link, and the five text views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
