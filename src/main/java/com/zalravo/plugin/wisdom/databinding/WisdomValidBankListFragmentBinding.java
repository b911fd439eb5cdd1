/*
 * Binds the views of the wisdom_valid_bank_list_fragment layout to typed fields: a LinearLayout
 * root holding a header row, three text views and a SwipeRefreshMoreLayout. Callers either inflate
 * the layout or pass an already inflated root to bind. Both paths end in bind, which finds every
 * required child or throws.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;

public final class WisdomValidBankListFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBankHeader;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvAccountDesc;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAddBankTop;

  private WisdomValidBankListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBankHeader, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView tvAccountDesc, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvAddBankTop) {
    this.rootView = rootView;
    this.llBankHeader = llBankHeader;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvAccountDesc = tvAccountDesc;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAddBankTop = tvAddBankTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomValidBankListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomValidBankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the inflated root. The parent is still passed so its layout parameters
    // apply, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wisdom_valid_bank_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomValidBankListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing child. If tv_account_desc is absent, the first two lookups succeed and the message
    // reports tv_account_desc.
    missingId: {
      id = R.id.ll_bank_header;
      LinearLayout llBankHeader = ViewBindings.findChildViewById(rootView, id);
      if (llBankHeader == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_desc;
      TextView tvAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDesc == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_top;
      TextView tvAddBankTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankTop == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WisdomValidBankListFragmentBinding((LinearLayout) rootView, llBankHeader,
          swipeRefreshMoreLayout, tvAccountDesc, tvAccountTitle, tvAddBankTop);
    }
    // Reached only through a break; the resource name replaces the numeric ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
