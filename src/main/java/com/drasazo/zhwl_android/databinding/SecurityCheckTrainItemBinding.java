/*
 * Binds a ConstraintLayout-rooted item layout holding an ImageView and three TextViews, each kept
 * in a final field. bind draws ids from three R classes (this module's, liblease's and libtools')
 * and throws naming the first view it cannot find; both inflate overloads end in bind.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class SecurityCheckTrainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCaricon;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private SecurityCheckTrainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCaricon, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCaricon = ivCaricon;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCheckTrainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCheckTrainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout root, not parent.
    View root = inflater.inflate(R.layout.security_check_train_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCheckTrainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_caricon;
      ImageView ivCaricon = ViewBindings.findChildViewById(rootView, id);
      if (ivCaricon == null) {
        break missingId;
      }

      // tv_state comes from the liblease R class and tv_title from libtools, so the layout must
      // use those modules' ids for these two views.
      id = com.example.liblease.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // If only tv_title is absent, the first three lookups succeed and the exception names
      // R.id.tv_title, resolved through getResourceName.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found; the root must be a ConstraintLayout for this cast.
      return new SecurityCheckTrainItemBinding((ConstraintLayout) rootView, ivCaricon, tvState,
          tvTime, tvTitle);
    }
    // The message joins a fixed prefix and the resource name, so it identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
