/*
 * Wraps the view tree of the wisdom_reconcile_batches_item layout and keeps references to six text
 * views: itemTv2 through itemTv6 and tvCopy. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds each child by id and builds the object only when all six
 * exist; otherwise it throws and names the first missing one. The constructor is private and used
 * only by bind, so each instance holds six non-null TextViews under a LinearLayout root.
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

import com.zalravo.plugin.wisdom.R;

public final class WisdomReconcileBatchesItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbering of the item fields starts at 2 because only these ids are looked up. No itemTv1
   * is bound here.
   */
  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final TextView itemTv3;

  @NonNull
  public final TextView itemTv4;

  @NonNull
  public final TextView itemTv5;

  @NonNull
  public final TextView itemTv6;

  @NonNull
  public final TextView tvCopy;

  private WisdomReconcileBatchesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTv2, @NonNull TextView itemTv3, @NonNull TextView itemTv4,
      @NonNull TextView itemTv5, @NonNull TextView itemTv6, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.itemTv2 = itemTv2;
    this.itemTv3 = itemTv3;
    this.itemTv4 = itemTv4;
    this.itemTv5 = itemTv5;
    this.itemTv6 = itemTv6;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReconcileBatchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconcileBatchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root and not the parent. Passing a
    // parent with attachToParent false gives the root the parent's layout params without adding
    // it, which leaves adding the view to the caller. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.wisdom_reconcile_batches_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconcileBatchesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // All six views share one type, and the first miss ends the search. For example, if itemTv5 is
    // absent, itemTv2 through itemTv4 are found and dropped, tvCopy is never searched, and id
    // names itemTv5.
    missingId: {
      id = R.id.itemTv2;
      TextView itemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv2 == null) {
        break missingId;
      }

      id = R.id.itemTv3;
      TextView itemTv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv3 == null) {
        break missingId;
      }

      id = R.id.itemTv4;
      TextView itemTv4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv4 == null) {
        break missingId;
      }

      id = R.id.itemTv5;
      TextView itemTv5 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv5 == null) {
        break missingId;
      }

      id = R.id.itemTv6;
      TextView itemTv6 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv6 == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. All six are TextViews, so a swap
      // here would compile but bind the wrong view to a field.
      return new WisdomReconcileBatchesItemBinding((LinearLayout) rootView, itemTv2, itemTv3,
          itemTv4, itemTv5, itemTv6, tvCopy);
    }
    // Resolves the recorded id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
