/*
 * Wraps the image list's item layout, whose root is a single SquareImageView, so the rootView and
 * img fields point to the same view. inflate builds that view and passes it to bind, which casts
 * the root instead of searching for a child by id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.SquareImageView;

public final class UserTicklingDetailImgRecycleItemBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView img;

  private UserTicklingDetailImgRecycleItemBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTicklingDetailImgRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTicklingDetailImgRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the item itself, and addView follows
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_tickling_detail_img_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTicklingDetailImgRecycleItemBinding bind(@NonNull View rootView) {
    // With no id lookup to fail later, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a SquareImageView.
    SquareImageView img = (SquareImageView) rootView;

    return new UserTicklingDetailImgRecycleItemBinding((SquareImageView) rootView, img);
  }
}
