/*
 * Wraps the wisdom_show_bank_chanle_item layout: a ConstraintLayout root with two ImageViews for
 * logo and select state, plus a detail TextView. inflate creates the view tree and hands it to
 * bind. bind finds the two images and the text by id and reuses the root as rlContent. It throws a
 * NullPointerException naming the first missing id.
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

public final class WisdomShowBankChanleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivSelectState;

  /**
   * Same object as the root returned by getRoot; bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvBankDetail;

  private WisdomShowBankChanleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankLogo, @NonNull ImageView ivSelectState,
      @NonNull ConstraintLayout rlContent, @NonNull TextView tvBankDetail) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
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
  public static WisdomShowBankChanleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomShowBankChanleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wisdom_show_bank_chanle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomShowBankChanleItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      // Taken from the root itself with no null check, so it can never trigger the missing-view
      // error. A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      id = R.id.tv_bank_detail;
      TextView tvBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetail == null) {
        break missingId;
      }

      return new WisdomShowBankChanleItemBinding((ConstraintLayout) rootView, ivBankLogo,
          ivSelectState, rlContent, tvBankDetail);
    }
    // Because rlContent is not looked up, id here is always one of the three searched ids:
    // iv_bank_logo, iv_select_state or tv_bank_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
