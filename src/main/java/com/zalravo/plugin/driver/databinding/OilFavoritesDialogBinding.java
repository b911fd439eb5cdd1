/*
 * Binds the oil_favorites_dialog layout into public final fields. Its LinearLayout root holds a
 * Button, two ImageViews, a ConstraintLayout and two TextViews. inflate creates the tree and calls
 * bind, which returns a holder only after all six ids resolve to views; otherwise it throws with
 * the name of the first id that did not.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OilFavoritesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed ConstraintLayout, and bind fills it from R.id.ivIcon, so ImageView methods such as
   * setImageResource are not available on it.
   */
  @NonNull
  public final ConstraintLayout ivIcon;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  private OilFavoritesDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull ConstraintLayout ivIcon,
      @NonNull TextView tv, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tv = tv;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilFavoritesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilFavoritesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oil_favorites_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilFavoritesDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The variable's type decides the cast of the lookup result, so if the view with this id is
      // not a ConstraintLayout this line throws a ClassCastException.
      ConstraintLayout ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point; only the cast of the root to LinearLayout
      // can still fail.
      return new OilFavoritesDialogBinding((LinearLayout) rootView, btOk, iv, ivClose, ivIcon, tv,
          tv2);
    }
    // The labeled block and this local variable share the name missingId, which Java allows
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
