/*
 * Gives typed access to the dialog_transport_costs layout, a LinearLayout root holding an
 * ImageView ivClose and the TextViews tvDistanceMileage, tvMileageMoney and tvTrue. inflate builds
 * the tree and hands its root to bind, or bind works on a tree that exists already. bind resolves
 * the four views in order and throws a NullPointerException carrying the resource name of the
 * first id it cannot find, so a returned binding has every field set.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

public final class DialogTransportCostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDistanceMileage;

  @NonNull
  public final TextView tvMileageMoney;

  @NonNull
  public final TextView tvTrue;

  private DialogTransportCostsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDistanceMileage, @NonNull TextView tvMileageMoney,
      @NonNull TextView tvTrue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDistanceMileage = tvDistanceMileage;
    this.tvMileageMoney = tvMileageMoney;
    this.tvTrue = tvTrue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransportCostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransportCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so bind always receives the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_transport_costs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransportCostsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was missing,
    // and the lookups after it are skipped.
    missingId: {
      // iv_close is taken from com.zalravo.com.R rather than this module's R, so the layout must use
      // that id.
      id = com.zalravo.com.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_distance_mileage;
      TextView tvDistanceMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceMileage == null) {
        break missingId;
      }

      id = R.id.tv_mileage_money;
      TextView tvMileageMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageMoney == null) {
        break missingId;
      }

      id = R.id.tv_true;
      TextView tvTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrue == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups pass, so another root type
      // surfaces as ClassCastException here.
      return new DialogTransportCostsBinding((LinearLayout) rootView, ivClose, tvDistanceMileage,
          tvMileageMoney, tvTrue);
    }
    // getResourceName turns whichever id was last tried into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
