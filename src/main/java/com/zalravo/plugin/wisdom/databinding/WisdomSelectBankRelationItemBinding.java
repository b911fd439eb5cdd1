/*
 * Binds the wisdom_select_bank_relation_item layout, whose ConstraintLayout root also serves as
 * rlContent, to a selection-state image and a name text. inflate creates the views and hands the
 * root to bind. bind looks up the two children, reuses the root for rlContent, and throws with the
 * id of the first child it cannot find.
 */
package com.zalravo.plugin.wisdom.databinding;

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

import com.zalravo.plugin.wisdom.R;

public final class WisdomSelectBankRelationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvName;

  private WisdomSelectBankRelationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectState, @NonNull ConstraintLayout rlContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.rlContent = rlContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomSelectBankRelationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSelectBankRelationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.wisdom_select_bank_relation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSelectBankRelationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      // rlContent is the root itself and is not searched for. findChildViewById only searches
      // beneath the root's children, so the root's own id would not be found. rlContent and
      // getRoot() therefore return the same object.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new WisdomSelectBankRelationItemBinding((ConstraintLayout) rootView, ivSelectState,
          rlContent, tvName);
    }
    // id names the lookup that failed: iv_select_state or tvName, never the root's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
