/*
 * Binds the layout_veteran_dy_dialog view, a LinearLayout root with four TextViews: llAll,
 * llAllNot, llDy and llVeteran. Callers inflate through the overloads or pass an existing view to
 * bind. bind checks the four IDs in that order and returns the binding only when every one is
 * found. Otherwise it throws with the resource name of the first ID that is missing.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class LayoutVeteranDyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llAll;

  @NonNull
  public final TextView llAllNot;

  @NonNull
  public final TextView llDy;

  @NonNull
  public final TextView llVeteran;

  /**
   * Private, so the only way to get an instance is through bind, after all four lookups have
   * returned views.
   */
  private LayoutVeteranDyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView llAll,
      @NonNull TextView llAllNot, @NonNull TextView llDy, @NonNull TextView llVeteran) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llAllNot = llAllNot;
    this.llDy = llDy;
    this.llVeteran = llVeteran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVeteranDyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVeteranDyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps its layout parameters on the root. The optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_veteran_dy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVeteranDyDialogBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, breaks out with its ID for the error.
    int id;
    // Lookups run ll_all, ll_all_not, ll_dy, ll_veteran. If both ll_dy and ll_veteran are missing,
    // ll_dy is the ID reported, since the block exits at the first null.
    missingId: {
      id = R.id.ll_all;
      // Each of these assignments casts the result, so a non-TextView under any of the four IDs
      // throws ClassCastException rather than the missing-view error.
      TextView llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_all_not;
      TextView llAllNot = ViewBindings.findChildViewById(rootView, id);
      if (llAllNot == null) {
        break missingId;
      }

      id = R.id.ll_dy;
      TextView llDy = ViewBindings.findChildViewById(rootView, id);
      if (llDy == null) {
        break missingId;
      }

      id = R.id.ll_veteran;
      TextView llVeteran = ViewBindings.findChildViewById(rootView, id);
      if (llVeteran == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws.
      return new LayoutVeteranDyDialogBinding((LinearLayout) rootView, llAll, llAllNot, llDy,
          llVeteran);
    }
    // id still holds the ID that failed its lookup, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
