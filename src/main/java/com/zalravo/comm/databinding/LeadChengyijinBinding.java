/*
 * Binds the lead_chengyijin layout, a RelativeLayout root holding a FrameLayout, a TextView and an
 * ImageView, to final fields. inflate builds the tree and passes it to bind, which looks up the
 * three IDs in order and constructs the binding only if all are found, so the public fields are
 * never null. The first ID not found is reported in a thrown NullPointerException.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;

/**
 * A view binding class for the layout file R.layout.lead_chengyijin
 *
 * Involved IDs:
 * - fl_chengyijin_guide_tip
 * - guide_text
 * - iv_next
 */
@SuppressWarnings("unused")
public final class LeadChengyijinBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with ID fl_chengyijin_guide_tip.
   */
  @NonNull
  public final FrameLayout flChengyijinGuideTip;

  /**
   * The view with ID guide_text.
   */
  @NonNull
  public final TextView guideText;

  /**
   * The view with ID iv_next.
   */
  @NonNull
  public final ImageView ivNext;

  private LeadChengyijinBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flChengyijinGuideTip, @NonNull TextView guideText,
      @NonNull ImageView ivNext) {
    this.rootView = rootView;
    this.flChengyijinGuideTip = flChengyijinGuideTip;
    this.guideText = guideText;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadChengyijinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is detached and has no parent-derived LayoutParams
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadChengyijinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because addView below does the attaching, and only when
    // attachToParent is true; a null parent with true would throw there.
    View root = inflater.inflate(R.layout.lead_chengyijin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadChengyijinBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the break path reads the ID of the first view not found, e.g.
    // id/guide_text when only fl_chengyijin_guide_tip exists.
    int id;
    missingId: {
      id = R.id.fl_chengyijin_guide_tip;
      FrameLayout flChengyijinGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (flChengyijinGuideTip == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      return new LeadChengyijinBinding((RelativeLayout) rootView, flChengyijinGuideTip, guideText,
          ivNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
