/*
 * Binds the layout_search_order_lead_no_cyc view: a ConstraintLayout root holding a LinearLayout,
 * a TextView, a FrameLayout and an ImageView. Both inflate overloads hand the inflated root to
 * bind. bind checks the four children in a fixed order and returns a binding only when all are
 * present, and otherwise throws with the resource name of the first one missing. Every ID it
 * resolves comes from this app's R class.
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

public final class LayoutSearchOrderLeadNoCycBinding implements ViewBinding {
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
   * Private, so callers get instances only from bind, after every field has been checked non-null.
   */
  private LayoutSearchOrderLeadNoCycBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSearchOrderLeadNoCycBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout parameters
    // and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchOrderLeadNoCycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. The optional attach happens below and
    // throws if attachToParent is true while the parent is null.
    View root = inflater.inflate(R.layout.layout_search_order_lead_no_cyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchOrderLeadNoCycBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, breaks out with its ID for the error.
    int id;
    // Order of checks: ll_ok_button, next_text, search_order_frameLayout, top_img. If ll_ok_button
    // is absent, none of the later lookups run and its ID is the one reported.
    missingId: {
      id = R.id.ll_ok_button;
      LinearLayout llOkButton = ViewBindings.findChildViewById(rootView, id);
      if (llOkButton == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.search_order_frameLayout;
      // The result is cast to FrameLayout on assignment, so a different view type under this ID
      // throws ClassCastException instead of the missing-view error.
      FrameLayout searchOrderFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchOrderFrameLayout == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new LayoutSearchOrderLeadNoCycBinding((ConstraintLayout) rootView, llOkButton, nextText,
          searchOrderFrameLayout, topImg);
    }
    // id is left at the ID that failed, and its resource name becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
