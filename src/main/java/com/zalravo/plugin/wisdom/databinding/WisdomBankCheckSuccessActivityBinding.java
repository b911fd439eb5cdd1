/*
 * Binds the wisdom_bank_check_success_activity layout: a toolbar, an image, a text, a confirm text
 * and a WisdomHomeBottomLayoutV2, plus the root exposed as rlBankItemBg. Both inflate overloads
 * end in bind, which finds five child ids in order and aliases the root instead of searching for
 * it. The object exists only when all five are found; otherwise bind throws, naming the first id
 * not found.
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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayoutV2;

public final class WisdomBankCheckSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView iv1;

  /**
   * Holds the root itself, not a child found by id, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rlBankItemBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final WisdomHomeBottomLayoutV2 wisdomHomeBottomLayoutV2;

  /**
   * Only bind invokes this, with the root supplied twice.
   */
  private WisdomBankCheckSuccessActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView iv1,
      @NonNull ConstraintLayout rlBankItemBg, @NonNull TextView tv1, @NonNull TextView tvKnow,
      @NonNull WisdomHomeBottomLayoutV2 wisdomHomeBottomLayoutV2) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.iv1 = iv1;
    this.rlBankItemBg = rlBankItemBg;
    this.tv1 = tv1;
    this.tvKnow = tvKnow;
    this.wisdomHomeBottomLayoutV2 = wisdomHomeBottomLayoutV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBankCheckSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBankCheckSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the layout root; a true flag would hand bind the parent
    // instead.
    View root = inflater.inflate(R.layout.wisdom_bank_check_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBankCheckSuccessActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked as appToolber, iv1, tv1, tv_know, wisdom_home_bottom_layout_v2; if iv1 and
      // tv_know are both absent, iv1 is reported.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // Aliases the root without a lookup, so this line never causes the missing-view error.
      ConstraintLayout rlBankItemBg = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.wisdom_home_bottom_layout_v2;
      WisdomHomeBottomLayoutV2 wisdomHomeBottomLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (wisdomHomeBottomLayoutV2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new WisdomBankCheckSuccessActivityBinding((ConstraintLayout) rootView, appToolber, iv1,
          rlBankItemBg, tv1, tvKnow, wisdomHomeBottomLayoutV2);
    }
    // Converts the id from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
