/*
 * Maps layout cargo_guarantee_servicedialog onto typed fields: three ImageViews and three
 * TextViews under a LinearLayout root. The inflate overloads create the tree detached, add it to a
 * parent only when asked, and pass the root to bind. bind resolves the ids in a fixed order and,
 * on the first null, throws a NullPointerException naming that id. Only when all six views are
 * found does it cast the root and build the binding.
 */
package com.zalravo.plugin.order.databinding;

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

import com.zalravo.plugin.order.R;

public final class CargoGuaranteeServicedialogBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPreferential;

  /**
   * Private, so every instance comes from bind with all views present.
   */
  private CargoGuaranteeServicedialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ImageView ivTitle,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvPreferential) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTitle = ivTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPreferential = tvPreferential;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CargoGuaranteeServicedialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CargoGuaranteeServicedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the return is the layout root, not parent.
    View root = inflater.inflate(R.layout.cargo_guarantee_servicedialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CargoGuaranteeServicedialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that was
    // absent.
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      // All lookups passed; the cast throws ClassCastException if the root is not a LinearLayout.
      return new CargoGuaranteeServicedialogBinding((LinearLayout) rootView, ivLeft, ivRight,
          ivTitle, tv1, tv2, tvPreferential);
    }
    // Example: if ivLeft and ivRight are found but ivTitle is missing, id is R.id.ivTitle, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
