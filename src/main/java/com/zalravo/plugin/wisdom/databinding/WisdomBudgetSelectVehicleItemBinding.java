/*
 * Binds the wisdom_budget_select_vehicle_item layout, whose root RelativeLayout is exposed both as
 * the root and as rlContent, plus one TextView. Both inflate overloads finish in bind, which
 * requires tvContent and throws NullPointerException naming its id when it is missing.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomBudgetSelectVehicleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private WisdomBudgetSelectVehicleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBudgetSelectVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBudgetSelectVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item's own root; the optional attach happens
    // separately.
    View root = inflater.inflate(R.layout.wisdom_budget_select_vehicle_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBudgetSelectVehicleItemBinding bind(@NonNull View rootView) {
    // The root view itself is the rlContent layout.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    // Unlike the labeled-block bindings, the cast above runs before any lookup, so a root that is
    // not a RelativeLayout fails with ClassCastException before tvContent is checked.
    int id = R.id.tvContent;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and rlContent refer to one object, so getRoot and rlContent return the same view.
    return new WisdomBudgetSelectVehicleItemBinding((RelativeLayout) rootView, rlContent, tvContent);
  }
}
