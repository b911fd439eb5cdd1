/*
 * Binds more_child_button_view, a FrameLayout root holding one ListView, exposing it as lv.
 * inflate creates the tree and passes it to bind, which returns a binding only if the lv ID is
 * found under the root and otherwise throws a NullPointerException naming it.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;

/**
 * A view binding class for the layout file R.layout.more_child_button_view
 *
 * Involved IDs:
 * - lv
 */
@SuppressWarnings("unused")
public final class MoreChildButtonViewBinding implements ViewBinding {
  /**
   * bind casts the supplied root to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with ID lv.
   */
  @NonNull
  public final ListView lv;

  private MoreChildButtonViewBinding(@NonNull FrameLayout rootView, @NonNull ListView lv) {
    this.rootView = rootView;
    this.lv = lv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreChildButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreChildButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies LayoutParams; addView attaches the root only
    // when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.more_child_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreChildButtonViewBinding bind(@NonNull View rootView) {
    // With a single lookup, a break always leaves id equal to R.id.lv, so the message can only
    // name that ID.
    int id;
    missingId: {
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new MoreChildButtonViewBinding((FrameLayout) rootView, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
