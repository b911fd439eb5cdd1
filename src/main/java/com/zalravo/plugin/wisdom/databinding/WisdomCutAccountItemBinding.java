/*
 * Holds typed references to the views of the wisdom_cut_account_item layout: the root
 * ConstraintLayout, two TextViews and a plain View. The inflate overloads inflate the layout and
 * pass its root to bind, which fills every field or throws, so a returned instance never holds a
 * null view.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomCutAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvUseMoney;

  @NonNull
  public final View viewLine;

  private WisdomCutAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlContent, @NonNull TextView tvShortName,
      @NonNull TextView tvUseMoney, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvShortName = tvShortName;
    this.tvUseMoney = tvUseMoney;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomCutAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomCutAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the returned view is the layout root. attachToParent then
    // decides whether addView is called, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.wisdom_cut_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomCutAccountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taking the root as rlContent casts before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException ahead of any missing-view error.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      id = R.id.tvShortName;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tvUseMoney;
      TextView tvUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMoney == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // If tvShortName and tvUseMoney are found but viewLine is not, id still holds R.id.viewLine
      // when the break leaves the block, and the message names viewLine.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new WisdomCutAccountItemBinding((ConstraintLayout) rootView, rlContent, tvShortName,
          tvUseMoney, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
