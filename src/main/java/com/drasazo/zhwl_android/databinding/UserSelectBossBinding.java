/*
 * Binds the user_select_boss layout: a LinearLayout root with four required children. inflate
 * creates the tree and passes it to bind. bind looks up each child in field order and builds the
 * object only when none is missing.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserSelectBossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ListView lvSelect;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvOK;

  /**
   * Private, so instances come only from bind, with every reference already checked for null.
   */
  private UserSelectBossBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColse,
      @NonNull ListView lvSelect, @NonNull TextView tvAdd, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.ivColse = ivColse;
    this.lvSelect = lvSelect;
    this.tvAdd = tvAdd;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelectBossBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSelectBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added to parent afterwards, and
    // only when requested. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.user_select_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSelectBossBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break leaves it on the view that was not found.
    missingId: {
      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.lvSelect;
      ListView lvSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UserSelectBossBinding((LinearLayout) rootView, ivColse, lvSelect, tvAdd, tvOK);
    }
    // Example: with ivColse and lvSelect present and tvAdd absent, id is R.id.tvAdd here. tvOK is
    // never checked, and the message carries the resource name of tvAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
