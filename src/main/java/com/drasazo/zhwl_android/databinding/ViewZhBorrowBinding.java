/*
 * Binds a small borrowing panel whose root is a LinearLayout holding an image and three text
 * views. inflate creates the layout, optionally adds it to a parent, and passes the new root to
 * bind. bind finds each child by id and throws with the missing id's name if any is absent.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class ViewZhBorrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZhAdvantage;

  @NonNull
  public final TextView tvZhAmount;

  @NonNull
  public final TextView tvZhApply;

  @NonNull
  public final TextView tvZhRate;

  private ViewZhBorrowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZhAdvantage,
      @NonNull TextView tvZhAmount, @NonNull TextView tvZhApply, @NonNull TextView tvZhRate) {
    this.rootView = rootView;
    this.ivZhAdvantage = ivZhAdvantage;
    this.tvZhAmount = tvZhAmount;
    this.tvZhApply = tvZhApply;
    this.tvZhRate = tvZhRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZhBorrowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container. The
    // caller must supply them if the view is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZhBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout parameters without attaching the
    // view. Attaching is left to the next step so the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.view_zh_borrow, parent, false);
    if (attachToParent) {
      // attachToParent set to true together with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZhBorrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_zh_advantage;
      ImageView ivZhAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (ivZhAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_zh_amount;
      TextView tvZhAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvZhAmount == null) {
        break missingId;
      }

      id = R.id.tv_zh_apply;
      TextView tvZhApply = ViewBindings.findChildViewById(rootView, id);
      if (tvZhApply == null) {
        break missingId;
      }

      id = R.id.tv_zh_rate;
      TextView tvZhRate = ViewBindings.findChildViewById(rootView, id);
      if (tvZhRate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new ViewZhBorrowBinding((LinearLayout) rootView, ivZhAdvantage, tvZhAmount, tvZhApply,
          tvZhRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
