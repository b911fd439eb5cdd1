/*
 * Binds the emptytruck_empty_view layout: a button, an icon image and two text views on a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which resolves
 * each child in turn. The first child not found ends the lookups and a NullPointerException is
 * thrown naming that id, so callers get either a fully populated binding or an exception.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class EmptytruckEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only Button among the bound views; like the other fields it is found once in bind and
   * never reassigned.
   */
  @NonNull
  public final Button btnGoPublish;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMessage;

  private EmptytruckEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoPublish, @NonNull ImageView imgIcon, @NonNull TextView tvLook,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnGoPublish = btnGoPublish;
    this.imgIcon = imgIcon;
    this.tvLook = tvLook;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptytruckEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptytruckEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root instead of the parent; the parent is
    // used for layout params and attached to by hand if requested.
    View root = inflater.inflate(R.layout.emptytruck_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptytruckEmptyViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    // Checked in the order btn_go_publish, img_icon, tv_look, tv_message; when, say, both the
    // button and tv_look are missing, only btn_go_publish is reported.
    missingId: {
      id = R.id.btn_go_publish;
      Button btnGoPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPublish == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the root is then cast to
      // ConstraintLayout.
      return new EmptytruckEmptyViewBinding((ConstraintLayout) rootView, btnGoPublish, imgIcon,
          tvLook, tvMessage);
    }
    // Resolves the failed id to its resource name so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
