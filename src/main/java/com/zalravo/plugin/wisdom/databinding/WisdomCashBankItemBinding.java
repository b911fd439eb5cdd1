/*
 * Binds the wisdom_cash_bank_item layout, a ConstraintLayout holding three ImageViews and a
 * TextView, to typed final fields for a caller to fill. inflate creates the tree and passes it to
 * bind, which checks the four looked-up children in order and builds an instance only when all are
 * found. rlContent is never looked up: it is the root view itself, so the rootView and rlContent
 * fields point at the same object.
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

public final class WisdomCashBankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivBankType;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvBankDetail;

  private WisdomCashBankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankLogo, @NonNull ImageView ivBankType,
      @NonNull ImageView ivSelectState, @NonNull ConstraintLayout rlContent,
      @NonNull TextView tvBankDetail) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.ivBankType = ivBankType;
    this.ivSelectState = ivSelectState;
    this.rlContent = rlContent;
    this.tvBankDetail = tvBankDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomCashBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomCashBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the returned view the layout root while still giving
    // it layout params from parent. With attachToParent true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.wisdom_cash_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomCashBankItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_bank_type;
      ImageView ivBankType = ViewBindings.findChildViewById(rootView, id);
      if (ivBankType == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is taken directly by cast.
      // This cast throws ClassCastException when the view passed to bind is not a
      // ConstraintLayout, and it runs before the tv_bank_detail lookup.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      id = R.id.tv_bank_detail;
      TextView tvBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetail == null) {
        break missingId;
      }

      return new WisdomCashBankItemBinding((ConstraintLayout) rootView, ivBankLogo, ivBankType,
          ivSelectState, rlContent, tvBankDetail);
    }
    // For example, with iv_bank_logo and iv_bank_type present but iv_select_state absent, id still
    // holds R.id.iv_select_state at the break, so the message ends with that name in the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
