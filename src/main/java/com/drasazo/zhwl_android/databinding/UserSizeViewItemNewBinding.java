/*
 * Gives typed references to the views of the user_size_view_item_new layout, whose root must be a
 * LinearLayout. Both inflate overloads pass the inflated root to bind. bind looks up five children
 * by ID, four from this app's R and one from com.zalravo.com.R, and throws a NullPointerException
 * naming the first one not found.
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

public final class UserSizeViewItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as an ImageView, so the element with R.id.tvtocustomer must be an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvtocustomer;

  private UserSizeViewItemNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvScore, @NonNull TextView tvSize, @NonNull TextView tvTitle,
      @NonNull ImageView tvtocustomer) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvScore = tvScore;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvtocustomer = tvtocustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes yield no LayoutParams at inflation.
   */
  @NonNull
  public static UserSizeViewItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is attached with addView after
   * inflating.
   */
  @NonNull
  public static UserSizeViewItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_size_view_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSizeViewItemNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Any failed check leaves the block by break with id set to that view's ID. Only after all
    // five pass is the root cast and the object built.
    missingId: {
      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // tvTitle uses the ID from com.zalravo.com.R, not this app's R.
      id = com.zalravo.com.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvtocustomer;
      ImageView tvtocustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvtocustomer == null) {
        break missingId;
      }

      return new UserSizeViewItemNewBinding((LinearLayout) rootView, tvDes, tvScore, tvSize,
          tvTitle, tvtocustomer);
    }
    // getResourceName gives the ID's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
