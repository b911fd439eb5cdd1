/*
 * Binds lead_yunfeiduizhang, a LinearLayout root holding a LinearLayout with ID iv_next and an
 * ImageView with ID ivYunFeiDuiZhangGuide. inflate builds the tree and hands it to bind, which
 * finds both children and constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;

/**
 * A view binding class for the layout file R.layout.lead_yunfeiduizhang
 *
 * Involved IDs:
 * - iv_next
 * - ivYunFeiDuiZhangGuide
 */
@SuppressWarnings("unused")
public final class LeadYunfeiduizhangBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID iv_next.
   */
  @NonNull
  public final LinearLayout ivNext;

  /**
   * The view with ID ivYunFeiDuiZhangGuide.
   */
  @NonNull
  public final ImageView ivYunFeiDuiZhangGuide;

  /**
   * ivNext is typed LinearLayout here, matching the lookup in bind, so code using it gets layout
   * methods rather than ImageView ones.
   */
  private LeadYunfeiduizhangBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivNext,
      @NonNull ImageView ivYunFeiDuiZhangGuide) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivYunFeiDuiZhangGuide = ivYunFeiDuiZhangGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadYunfeiduizhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadYunfeiduizhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by addView only if attachToParent is true; that
    // branch needs a non-null parent.
    View root = inflater.inflate(R.layout.lead_yunfeiduizhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadYunfeiduizhangBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it names the view not found, e.g.
    // id/ivYunFeiDuiZhangGuide when iv_next exists but the guide image does not.
    int id;
    missingId: {
      id = R.id.iv_next;
      LinearLayout ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivYunFeiDuiZhangGuide;
      ImageView ivYunFeiDuiZhangGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivYunFeiDuiZhangGuide == null) {
        break missingId;
      }

      return new LeadYunfeiduizhangBinding((LinearLayout) rootView, ivNext, ivYunFeiDuiZhangGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
