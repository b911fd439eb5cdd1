/*
 * Binds the custom_key_board_item layout, a ConstraintLayout root with one text view, to typed
 * fields. inflate inflates detached, optionally attaches the root, then calls bind. bind needs
 * only the tvName lookup to succeed, since rlContent is the root itself.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CustomKeyBoardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, so getRoot() and rlContent are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvName;

  private CustomKeyBoardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomKeyBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomKeyBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true; otherwise it only supplies layout params
    // to the root.
    View root = inflater.inflate(R.layout.custom_key_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomKeyBoardItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so its ID can be reported.
    int id;
    missingId: {
      // Taken by cast, not lookup, so only tvName can ever be reported missing; a root that is not
      // a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as rlContent, both pointing at the same
      // ConstraintLayout.
      return new CustomKeyBoardItemBinding((ConstraintLayout) rootView, rlContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
