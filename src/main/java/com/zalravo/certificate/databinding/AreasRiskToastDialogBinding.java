/*
 * Binds the seven child views of the areas_risk_toast_dialog layout, whose root is a LinearLayout,
 * to typed final fields. inflate creates the layout and passes its root to bind; bind can also be
 * called directly on an existing tree. Each child is found by ID in declaration order, and the
 * first ID that cannot be found is reported in a NullPointerException.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class AreasRiskToastDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fyContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftClick;

  @NonNull
  public final TextView tvRightClick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the vLine ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Reached only from bind, once all seven views were found.
   */
  private AreasRiskToastDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fyContent, @NonNull ImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvLeftClick, @NonNull TextView tvRightClick, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.fyContent = fyContent;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvLeftClick = tvLeftClick;
    this.tvRightClick = tvRightClick;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreasRiskToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params; with attachToParent true it must not be null.
   */
  @NonNull
  public static AreasRiskToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that root is always the inflated layout, never the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.areas_risk_toast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreasRiskToastDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return, and id then holds the ID of the missing view. For example, if
    // the first three views exist but tvLeftClick does not, id is R.id.tvLeftClick.
    missingId: {
      id = R.id.fyContent;
      FrameLayout fyContent = ViewBindings.findChildViewById(rootView, id);
      if (fyContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeftClick;
      TextView tvLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftClick == null) {
        break missingId;
      }

      id = R.id.tvRightClick;
      TextView tvRightClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRightClick == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; this cast happens only after all seven lookups.
      return new AreasRiskToastDialogBinding((LinearLayout) rootView, fyContent, ivClose, tvContent,
          tvLeftClick, tvRightClick, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
