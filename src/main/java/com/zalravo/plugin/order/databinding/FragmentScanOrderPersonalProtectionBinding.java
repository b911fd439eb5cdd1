/*
 * Keeps typed references to a ConstraintLayout root and six of its child views, so callers reach
 * the check box, the instruction row and the four text views without their own id lookups. inflate
 * builds the tree from R.layout.fragment_scan_order_personal_protection and hands it to bind, or a
 * caller can pass an existing tree straight to bind. bind looks up every child in a fixed order,
 * and the private constructor runs only once all six are found, so no public field is ever null.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class FragmentScanOrderPersonalProtectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checked;

  @NonNull
  public final LinearLayout lyInstructionYh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvInstructionSize;

  @NonNull
  public final TextView tvPremium;

  private FragmentScanOrderPersonalProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checked, @NonNull LinearLayout lyInstructionYh, @NonNull TextView tv1,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvInstructionSize,
      @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.checked = checked;
    this.lyInstructionYh = lyInstructionYh;
    this.tv1 = tv1;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvInstructionSize = tvInstructionSize;
    this.tvPremium = tvPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanOrderPersonalProtectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root stays detached, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanOrderPersonalProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach stays
    // false. The addView below does any attaching, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_scan_order_personal_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanOrderPersonalProtectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id set to the first view
    // that is absent. For example, if checked and lyInstructionYh are found but tv1 is not, id
    // equals R.id.tv1 and the message names tv1.
    missingId: {
      id = R.id.checked;
      CheckBox checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.ly_instruction_yh;
      LinearLayout lyInstructionYh = ViewBindings.findChildViewById(rootView, id);
      if (lyInstructionYh == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_discounted_price;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_instruction_size;
      TextView tvInstructionSize = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionSize == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree given to bind does not have a
      // ConstraintLayout at its root.
      return new FragmentScanOrderPersonalProtectionBinding((ConstraintLayout) rootView, checked,
          lyInstructionYh, tv1, tvDiscountedPrice, tvInstructionSize, tvPremium);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
