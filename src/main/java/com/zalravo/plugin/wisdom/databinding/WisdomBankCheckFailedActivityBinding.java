/*
 * Binds the wisdom_bank_check_failed_activity layout, whose root ConstraintLayout is exposed
 * twice: privately as rootView and publicly as rlBankItemBg. The inflate overloads create the tree
 * and pass its root to bind. bind finds six child ids in order, aliases the root instead of
 * searching for it, and builds the object only when every lookup succeeds; otherwise it throws
 * with the name of the first missing id.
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

public final class WisdomBankCheckFailedActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView iv1;

  /**
   * Not a child view: bind assigns the root itself here, so rlBankItemBg == getRoot() always
   * holds.
   */
  @NonNull
  public final ConstraintLayout rlBankItemBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddBank;

  @NonNull
  public final TextView tvKnow;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final WisdomHomeBottomLayoutV2 wisdomHomeBottomLayoutV2;

  /**
   * Called only from bind; rootView and rlBankItemBg arrive as the same reference.
   */
  private WisdomBankCheckFailedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView iv1,
      @NonNull ConstraintLayout rlBankItemBg, @NonNull TextView tv1, @NonNull TextView tvAddBank,
      @NonNull TextView tvKnow, @NonNull View view1,
      @NonNull WisdomHomeBottomLayoutV2 wisdomHomeBottomLayoutV2) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.iv1 = iv1;
    this.rlBankItemBg = rlBankItemBg;
    this.tv1 = tv1;
    this.tvAddBank = tvAddBank;
    this.tvKnow = tvKnow;
    this.view1 = view1;
    this.wisdomHomeBottomLayoutV2 = wisdomHomeBottomLayoutV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBankCheckFailedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBankCheckFailedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent;
    // the optional attach follows.
    View root = inflater.inflate(R.layout.wisdom_bank_check_failed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBankCheckFailedActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on a miss, the catch-up code after the
      // block knows which one failed.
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

      // The root is cast rather than looked up, since its id belongs to the root itself and the
      // lookups here only search below it; no id is set, so this step cannot trigger the
      // missing-view error.
      ConstraintLayout rlBankItemBg = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add_bank;
      TextView tvAddBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBank == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last check; if this id alone is absent, the error names wisdom_home_bottom_layout_v2 even
      // though every earlier view was found.
      id = R.id.wisdom_home_bottom_layout_v2;
      WisdomHomeBottomLayoutV2 wisdomHomeBottomLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (wisdomHomeBottomLayoutV2 == null) {
        break missingId;
      }

      // Passes rootView again as a second cast of the same root, so both cast to ConstraintLayout
      // succeed or fail together.
      return new WisdomBankCheckFailedActivityBinding((ConstraintLayout) rootView, appToolber, iv1,
          rlBankItemBg, tv1, tvAddBank, tvKnow, view1, wisdomHomeBottomLayoutV2);
    }
    // Translates the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
