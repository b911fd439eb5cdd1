/*
 * Binds the pending_matters_item_1 layout: a LinearLayout root with one ImageView and two
 * TextViews. inflate creates the views and passes the root to bind, which finds all three children
 * or throws naming the first one missing, checked in the order ivTitle, tv_count, tvTitle.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

/**
 * The Binding class for the {@link R.layout#pending_matters_item_1} layout file.
 */
public final class PendingMattersItem1Binding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final LinearLayout rootView;

  
  /**
   * The view {@link R#id#ivTitle}.
   */
  public final ImageView ivTitle;
  
  /**
   * The view {@link R#id#tv_count}.
   */
  public final TextView tvCount;
  
  /**
   * The view {@link R#id#tvTitle}.
   */
  public final TextView tvTitle;
  
  private PendingMattersItem1Binding(
       LinearLayout rootView,
        ImageView ivTitle,
         TextView tvCount,
         TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingMattersItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingMattersItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching happens by hand when requested. The
    // binding's root is therefore always the inflated item and never the parent.
    View root = inflater.inflate(R.layout.pending_matters_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingMattersItem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three ids come from three different R classes: ivTitle from com.zalravo.pluginreact,
      // tv_count from this module, and tvTitle from com.zalravo.com.
      id = com.zalravo.pluginreact.R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.zalravo.com.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the children are passed in constructor order: ivTitle,
      // tvCount, tvTitle.
      return new PendingMattersItem1Binding((LinearLayout) rootView, ivTitle, tvCount, tvTitle);
    }
    // Reached only after a break, with id holding the missing child's id, which is converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
