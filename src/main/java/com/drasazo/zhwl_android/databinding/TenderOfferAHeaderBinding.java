/*
 * Holds typed references to the tender offer header layout, rooted in a ConstraintLayout. The
 * bound views are the ivLook image, the tvQuotationState and tvTitle texts, and the view1
 * LinearLayout. inflate builds the tree and defers to bind, which checks each view by id in that
 * order. bind returns a holder only when all four are present and otherwise throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class TenderOfferAHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final TextView tvQuotationState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout view1;

  private TenderOfferAHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLook, @NonNull TextView tvQuotationState, @NonNull TextView tvTitle,
      @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.ivLook = ivLook;
    this.tvQuotationState = tvQuotationState;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderOfferAHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenderOfferAHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the root pick up layout parameters from a non-null parent.
    // addView then attaches it only when requested, and throws if requested with a null parent.
    View root = inflater.inflate(R.layout.tender_offer_a_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenderOfferAHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the first view not found is the one named in the
    // exception.
    missingId: {
      id = R.id.ivLook;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.tvQuotationState;
      TextView tvQuotationState = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotationState == null) {
        break missingId;
      }

      // tv_title is resolved through another module's R class. The header layout has to use that
      // exact resource id for the lookup to succeed.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new TenderOfferAHeaderBinding((ConstraintLayout) rootView, ivLook, tvQuotationState,
          tvTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
