/*
 * Gives typed access to the item_count_freeze_list layout: a ConstraintLayout root and six
 * required TextViews. inflate builds the tree and calls bind, which finds the six views in a fixed
 * order and throws on the first missing one, naming its resource. Otherwise bind returns an
 * instance whose fields are all non-null, with getRoot() giving the ConstraintLayout that holds
 * them.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class ItemCountFreezeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentFreeze;

  @NonNull
  public final TextView contentFreezeV1;

  @NonNull
  public final TextView expotFreeze;

  @NonNull
  public final TextView expotFreezeV1;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView toDeal;

  private ItemCountFreezeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentFreeze, @NonNull TextView contentFreezeV1,
      @NonNull TextView expotFreeze, @NonNull TextView expotFreezeV1, @NonNull TextView titleName,
      @NonNull TextView toDeal) {
    this.rootView = rootView;
    this.contentFreeze = contentFreeze;
    this.contentFreezeV1 = contentFreezeV1;
    this.expotFreeze = expotFreeze;
    this.expotFreezeV1 = expotFreezeV1;
    this.titleName = titleName;
    this.toDeal = toDeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ItemCountFreezeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountFreezeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps LayoutInflater from attaching; the attach below is explicit, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_count_freeze_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountFreezeListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Ids are checked in this order; if content_freeze and to_deal are both missing, the message
      // names content_freeze.
      id = R.id.content_freeze;
      TextView contentFreeze = ViewBindings.findChildViewById(rootView, id);
      if (contentFreeze == null) {
        break missingId;
      }

      id = R.id.content_freeze_v1;
      TextView contentFreezeV1 = ViewBindings.findChildViewById(rootView, id);
      if (contentFreezeV1 == null) {
        break missingId;
      }

      id = R.id.expot_freeze;
      TextView expotFreeze = ViewBindings.findChildViewById(rootView, id);
      if (expotFreeze == null) {
        break missingId;
      }

      id = R.id.expot_freeze_v1;
      TextView expotFreezeV1 = ViewBindings.findChildViewById(rootView, id);
      if (expotFreezeV1 == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.to_deal;
      TextView toDeal = ViewBindings.findChildViewById(rootView, id);
      if (toDeal == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // even after all six lookups pass.
      return new ItemCountFreezeListBinding((ConstraintLayout) rootView, contentFreeze,
          contentFreezeV1, expotFreeze, expotFreezeV1, titleName, toDeal);
    }
    // Only the break statements lead here; the failed id is turned into its resource name, and the
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
