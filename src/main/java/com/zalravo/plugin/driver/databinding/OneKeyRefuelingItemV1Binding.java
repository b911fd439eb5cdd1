/*
 * Binds the one_key_refueling_item_v1 layout, whose ConstraintLayout root is also exposed as clV1,
 * to three TextView children. inflate builds the tree and hands the root to bind, which resolves
 * oilName, tvMoney and tvNationalStandard in that order. If any of them is missing, bind throws
 * with the id of the first absent view and does not build the holder.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OneKeyRefuelingItemV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clV1;

  @NonNull
  public final TextView oilName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNationalStandard;

  private OneKeyRefuelingItemV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clV1, @NonNull TextView oilName, @NonNull TextView tvMoney,
      @NonNull TextView tvNationalStandard) {
    this.rootView = rootView;
    this.clV1 = clV1;
    this.oilName = oilName;
    this.tvMoney = tvMoney;
    this.tvNationalStandard = tvNationalStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyRefuelingItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyRefuelingItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; a caller passing true must also pass a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.one_key_refueling_item_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyRefuelingItemV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for clV1: the root is cast directly, because findChildViewById searches
      // only below the root and would not return the root.
      ConstraintLayout clV1 = (ConstraintLayout) rootView;

      // id is set before each search so that a break leaves it naming the view that was not found.
      id = R.id.oilName;
      TextView oilName = ViewBindings.findChildViewById(rootView, id);
      if (oilName == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNationalStandard;
      TextView tvNationalStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalStandard == null) {
        break missingId;
      }

      return new OneKeyRefuelingItemV1Binding((ConstraintLayout) rootView, clV1, oilName, tvMoney,
          tvNationalStandard);
    }
    // The error message is built only on the failure path, after the labeled block has been left
    // by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
