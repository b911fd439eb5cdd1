/*
 * Binds the one_key_refueling_item_v2 layout, exposing its ConstraintLayout root twice (as
 * rootView and as clV1) plus the single oilName TextView. inflate creates the tree and passes the
 * root to bind. bind throws naming the oilName id if that child is absent.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OneKeyRefuelingItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, since bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout clV1;

  @NonNull
  public final TextView oilName;

  private OneKeyRefuelingItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clV1, @NonNull TextView oilName) {
    this.rootView = rootView;
    this.clV1 = clV1;
    this.oilName = oilName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyRefuelingItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyRefuelingItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so any attaching is done by the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.one_key_refueling_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyRefuelingItemV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails at this cast before any lookup runs.
      ConstraintLayout clV1 = (ConstraintLayout) rootView;

      id = R.id.oilName;
      TextView oilName = ViewBindings.findChildViewById(rootView, id);
      if (oilName == null) {
        break missingId;
      }

      return new OneKeyRefuelingItemV2Binding((ConstraintLayout) rootView, clV1, oilName);
    }
    // With only one lookup, this point is reached only when oilName is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
