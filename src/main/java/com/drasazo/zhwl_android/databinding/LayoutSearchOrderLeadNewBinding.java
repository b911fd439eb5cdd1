/*
 * Binds the layout_search_order_lead_new view: a ConstraintLayout root with a LinearLayout, a
 * TextView, a FrameLayout and an ImageView found by ID. Callers either inflate it through the
 * overloads or bind an existing view. bind performs four child lookups in a fixed order and either
 * returns the binding or throws with the name of the first missing ID. All four IDs come from this
 * app's R class.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class LayoutSearchOrderLeadNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOkButton;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final FrameLayout searchOrderFrameLayout;

  @NonNull
  public final ImageView topImg;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private LayoutSearchOrderLeadNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOkButton, @NonNull TextView nextText,
      @NonNull FrameLayout searchOrderFrameLayout, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.llOkButton = llOkButton;
    this.nextText = nextText;
    this.searchOrderFrameLayout = searchOrderFrameLayout;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchOrderLeadNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchOrderLeadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching keeps the parent's layout parameters on the root.
    // When attachToParent is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_search_order_lead_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchOrderLeadNewBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, breaks out with its ID for the error.
    int id;
    // Children are checked as OK button, text, frame, then top image. With both next_text and
    // top_img missing, only next_text is reported, because the lookups stop at the first failure.
    missingId: {
      id = R.id.ll_ok_button;
      LinearLayout llOkButton = ViewBindings.findChildViewById(rootView, id);
      if (llOkButton == null) {
        break missingId;
      }

      id = R.id.next_text;
      // Each assignment casts the generic result, so a view with this ID that is not a TextView
      // throws ClassCastException rather than the missing-view error.
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.search_order_frameLayout;
      FrameLayout searchOrderFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchOrderFrameLayout == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new LayoutSearchOrderLeadNewBinding((ConstraintLayout) rootView, llOkButton, nextText,
          searchOrderFrameLayout, topImg);
    }
    // Builds the message from the resource name of id, which at this point is the ID whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
