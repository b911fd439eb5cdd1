/*
 * Exposes a header LinearLayout, a SwipeRefreshMoreLayout and two TextView children of a layout
 * rooted at a LinearLayout. inflate builds the root detached from any parent, attaches it only on
 * request, and hands it to bind. bind fetches the four children by id, in order. It either returns
 * a fully populated binding or throws with the resource name of the first id it could not find.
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

/**
 * 无效卡页面
 */
public final class WisdomInvalidBankListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInvalidHeader;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvInvalidDesc;

  @NonNull
  public final TextView tvInvalidTitle;

  private WisdomInvalidBankListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInvalidHeader,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvInvalidDesc,
      @NonNull TextView tvInvalidTitle) {
    this.rootView = rootView;
    this.llInvalidHeader = llInvalidHeader;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvInvalidDesc = tvInvalidDesc;
    this.tvInvalidTitle = tvInvalidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomInvalidBankListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomInvalidBankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attachToRoot is false lets the layout's own width and height
    // params be resolved against parent without adding the view to it.
    View root = inflater.inflate(R.layout.wisdom_invalid_bank_list_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomInvalidBankListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup jumps past the return to the throw below, carrying the
    // failing id in id.
    missingId: {
      id = R.id.ll_invalid_header;
      LinearLayout llInvalidHeader = ViewBindings.findChildViewById(rootView, id);
      if (llInvalidHeader == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      // Declared as SwipeRefreshMoreLayout, so a view with this id of another class throws a
      // ClassCastException at this assignment.
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_invalid_desc;
      TextView tvInvalidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidDesc == null) {
        break missingId;
      }

      id = R.id.tv_invalid_title;
      TextView tvInvalidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new WisdomInvalidBankListFragmentBinding((LinearLayout) rootView, llInvalidHeader,
          swipeRefreshMoreLayout, tvInvalidDesc, tvInvalidTitle);
    }
    // getResourceName turns the int id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
