/*
 * Binds the layout_veteran_dialog view, a LinearLayout root with two TextViews, llNo and llYes.
 * Both inflate paths end in bind, which finds llNo and then llYes by ID. bind either returns the
 * binding or throws with the resource name of the first ID not found.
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

public final class LayoutVeteranDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView despite the ll prefix, so the view under ll_no must be a TextView.
   */
  @NonNull
  public final TextView llNo;

  @NonNull
  public final TextView llYes;

  /**
   * Private, so every instance comes from bind with both views present.
   */
  private LayoutVeteranDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView llNo,
      @NonNull TextView llYes) {
    this.rootView = rootView;
    this.llNo = llNo;
    this.llYes = llYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVeteranDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVeteranDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below and fails if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_veteran_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVeteranDialogBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, breaks out with its ID for the error.
    int id;
    missingId: {
      id = R.id.ll_no;
      // The implicit cast on assignment throws ClassCastException if the view under this ID is not
      // a TextView.
      TextView llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_yes;
      TextView llYes = ViewBindings.findChildViewById(rootView, id);
      if (llYes == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new LayoutVeteranDialogBinding((LinearLayout) rootView, llNo, llYes);
    }
    // id is whichever lookup returned null, for example ll_yes when ll_no was found, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
