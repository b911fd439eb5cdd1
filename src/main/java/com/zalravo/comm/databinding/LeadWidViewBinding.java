/*
 * Binds lead_wid_view, a RelativeLayout root with two ImageViews, to ivLead and ivNext. bind,
 * reached directly or through either inflate overload, searches for iv_lead and iv_next under the
 * root and builds the binding only after both are found. If one is absent it throws a
 * NullPointerException whose message carries that ID's resource name.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;

/**
 * A view binding class for the layout file R.layout.lead_wid_view
 *
 * Involved IDs:
 * - iv_lead
 * - iv_next
 */
@SuppressWarnings("unused")
public final class LeadWidViewBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with ID iv_lead.
   */
  @NonNull
  public final ImageView ivLead;

  /**
   * The view with ID iv_next.
   */
  @NonNull
  public final ImageView ivNext;

  private LeadWidViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLead,
      @NonNull ImageView ivNext) {
    this.rootView = rootView;
    this.ivLead = ivLead;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadWidViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadWidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the parent, if any, only shapes the root's LayoutParams, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lead_wid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadWidViewBinding bind(@NonNull View rootView) {
    // Records the ID being searched so the throw can name it; iv_lead is checked first, so it is
    // reported even when iv_next is also absent.
    int id;
    missingId: {
      id = R.id.iv_lead;
      ImageView ivLead = ViewBindings.findChildViewById(rootView, id);
      if (ivLead == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      return new LeadWidViewBinding((RelativeLayout) rootView, ivLead, ivNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
