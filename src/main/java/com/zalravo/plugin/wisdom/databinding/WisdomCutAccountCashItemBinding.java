/*
 * Holds typed references to the views of one wisdom_cut_account_cash_item layout: two ImageViews,
 * four TextViews, a plain View and the root ConstraintLayout, which is exposed twice. Either
 * inflate overload inflates the layout and calls bind, or bind can wrap a view already inflated.
 * bind returns an instance only when every descendant is found.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomCutAccountCashItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountLogo;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvBondMoney;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvUseMoney;

  @NonNull
  public final View viewLine;

  /**
   * Arguments are stored as received; rootView and rlContent receive the same object from bind.
   */
  private WisdomCutAccountCashItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountLogo, @NonNull ImageView checkView,
      @NonNull ConstraintLayout rlContent, @NonNull TextView tvBondMoney,
      @NonNull TextView tvCompanyName, @NonNull TextView tvShortName, @NonNull TextView tvUseMoney,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.accountLogo = accountLogo;
    this.checkView = checkView;
    this.rlContent = rlContent;
    this.tvBondMoney = tvBondMoney;
    this.tvCompanyName = tvCompanyName;
    this.tvShortName = tvShortName;
    this.tvUseMoney = tvUseMoney;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomCutAccountCashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomCutAccountCashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that root is the layout's own root view. addView then
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wisdom_cut_account_cash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomCutAccountCashItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. Since id holds the last id tried, a
    // layout lacking both accountLogo and tvUseMoney reports only accountLogo.
    missingId: {
      id = R.id.accountLogo;
      ImageView accountLogo = ViewBindings.findChildViewById(rootView, id);
      if (accountLogo == null) {
        break missingId;
      }

      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      // rlContent is not searched for: it is the root itself, so it needs no null check, and
      // getRoot and rlContent return the same view.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      id = R.id.tvBondMoney;
      TextView tvBondMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBondMoney == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tvUseMoney;
      TextView tvUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMoney == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed as View, so any view class with this id satisfies it.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new WisdomCutAccountCashItemBinding((ConstraintLayout) rootView, accountLogo,
          checkView, rlContent, tvBondMoney, tvCompanyName, tvShortName, tvUseMoney, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
