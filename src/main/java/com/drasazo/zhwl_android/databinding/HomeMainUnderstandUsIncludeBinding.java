/*
 * Wraps the home_main_understand_us_include layout, a ConstraintLayout holding money and weight
 * label and value text views, in a binding object. Both inflate forms build the layout detached,
 * optionally add it to a parent afterwards, and pass the new root to bind. bind resolves the four
 * child ids in order and throws on the first one missing. A successful bind casts the root to
 * ConstraintLayout.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeMainUnderstandUsIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView moneyValue;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView weightValue;

  private HomeMainUnderstandUsIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moneyText, @NonNull TextView moneyValue, @NonNull TextView weightText,
      @NonNull TextView weightValue) {
    this.rootView = rootView;
    this.moneyText = moneyText;
    this.moneyValue = moneyValue;
    this.weightText = weightText;
    this.weightValue = weightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainUnderstandUsIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainUnderstandUsIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout's own root, so bind
    // gets that root and not the parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.home_main_understand_us_include, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainUnderstandUsIncludeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.money_value;
      TextView moneyValue = ViewBindings.findChildViewById(rootView, id);
      if (moneyValue == null) {
        break missingId;
      }

      id = R.id.weight_text;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.weight_value;
      TextView weightValue = ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups have already succeeded.
      return new HomeMainUnderstandUsIncludeBinding((ConstraintLayout) rootView, moneyText,
          moneyValue, weightText, weightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
