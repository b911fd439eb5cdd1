/*
 * Wraps the view tree of the wisdom_reconcile_batches_detail_activity layout and keeps references
 * to a toolbar, a LinearLayout holding batch text, a RecyclerView and four numbered text views.
 * Either inflate overload inflates the layout and hands its root to bind. bind finds each child by
 * id and builds the object only when all seven are present. The private constructor is reached
 * only through bind, so every instance holds seven non-null views and a LinearLayout root.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class WisdomReconcileBatchesDetailActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named appToolbar and looked up under R.id.appToolbar, a different id from the R.id.appToolber
   * used by the other recharge screens. The view class is still AppToolber, so the layout must use
   * that id with that class.
   */
  @NonNull
  public final AppToolber appToolbar;

  /**
   * A LinearLayout found inside the root. It is a separate view from rootView even though both
   * share the same type.
   */
  @NonNull
  public final LinearLayout layoutBatches;

  /**
   * Only the RecyclerView itself is bound here. Its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBatches1;

  @NonNull
  public final TextView tvBatches2;

  @NonNull
  public final TextView tvBatches3;

  @NonNull
  public final TextView tvBatches4;

  private WisdomReconcileBatchesDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull LinearLayout layoutBatches,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBatches1, @NonNull TextView tvBatches2,
      @NonNull TextView tvBatches3, @NonNull TextView tvBatches4) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.layoutBatches = layoutBatches;
    this.recyclerView = recyclerView;
    this.tvBatches1 = tvBatches1;
    this.tvBatches2 = tvBatches2;
    this.tvBatches3 = tvBatches3;
    this.tvBatches4 = tvBatches4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReconcileBatchesDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconcileBatchesDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root and not the parent, as bind
    // requires. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.wisdom_reconcile_batches_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconcileBatchesDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The search stops at the first missing view. For example, if tvBatches3 is absent, the
    // toolbar, layoutBatches, recyclerView, tvBatches1 and tvBatches2 are found and dropped, and
    // id is left at R.id.tvBatches3 for the message.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.layoutBatches;
      LinearLayout layoutBatches = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatches == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBatches1;
      TextView tvBatches1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatches1 == null) {
        break missingId;
      }

      id = R.id.tvBatches2;
      TextView tvBatches2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatches2 == null) {
        break missingId;
      }

      id = R.id.tvBatches3;
      TextView tvBatches3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatches3 == null) {
        break missingId;
      }

      id = R.id.tvBatches4;
      TextView tvBatches4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatches4 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The four tvBatches views share a
      // type, so reordering them would compile but swap which text each field refers to.
      return new WisdomReconcileBatchesDetailActivityBinding((LinearLayout) rootView, appToolbar,
          layoutBatches, recyclerView, tvBatches1, tvBatches2, tvBatches3, tvBatches4);
    }
    // Resolves the recorded id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
