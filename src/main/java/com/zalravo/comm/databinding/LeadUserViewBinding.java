/*
 * Binds lead_user_view, whose RelativeLayout root contains two ImageViews, to ivLead and ivNext.
 * inflate creates the tree from R.layout.lead_user_view and calls bind, which requires both IDs
 * under the root and builds the binding only after both lookups succeed. A failed lookup ends in a
 * NullPointerException carrying the resource name of that ID.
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
 * A view binding class for the layout file R.layout.lead_user_view
 *
 * Involved IDs:
 * - iv_lead
 * - iv_next
 */
@SuppressWarnings("unused")
public final class LeadUserViewBinding implements ViewBinding {
  /**
   * Stored after bind casts the given view to RelativeLayout; any other root type raises a
   * ClassCastException in bind.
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

  private LeadUserViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLead,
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
  public static LeadUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadUserViewBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the throw below can name it, for example id/iv_next when
    // iv_lead is found and iv_next is not.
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

      return new LeadUserViewBinding((RelativeLayout) rootView, ivLead, ivNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
