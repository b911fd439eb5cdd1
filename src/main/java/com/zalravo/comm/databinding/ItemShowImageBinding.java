/*
 * Binds the item_show_image layout, a ConstraintLayout root holding an image, a delete icon and a
 * play icon, to three final ImageView fields. inflate creates the view tree and hands it to bind,
 * which finds each child by ID and builds the binding only when all three are present. Otherwise
 * it throws a NullPointerException naming the first absent ID.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;

/**
 * A view binding class for the layout file R.layout.item_show_image
 *
 * Involved IDs:
 * - iv_delete
 * - iv_image
 * - ivPlay
 */
@SuppressWarnings("unused")
public final class ItemShowImageBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; a different root type makes that cast
   * throw.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID iv_delete.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * The view with ID iv_image.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * The view with ID ivPlay.
   */
  @NonNull
  public final ImageView ivPlay;

  private ItemShowImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivImage, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot stays false and addView below does
    // the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowImageBinding bind(@NonNull View rootView) {
    // Carries the ID currently being searched; when a lookup returns null, the break leaves it set
    // to that ID for the error message. Example: with iv_image absent, the message ends in
    // id/iv_image, and ivPlay is never looked up.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ItemShowImageBinding((ConstraintLayout) rootView, ivDelete, ivImage, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
