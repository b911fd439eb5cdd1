/*
 * Binds the boss_signto_cyr_dialog layout's three TextViews to fields under a LinearLayout root.
 * The inflate overloads build the view tree without attaching it, optionally add it to a parent,
 * and pass its root to bind. bind looks up the ids in a fixed order and either returns the binding
 * or throws a NullPointerException naming the first absent id.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class BossSigntoCyrDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvtop;

  private BossSigntoCyrDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKnow,
      @NonNull TextView tvText, @NonNull TextView tvtop) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
    this.tvText = tvText;
    this.tvtop = tvtop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BossSigntoCyrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout params are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossSigntoCyrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boss_signto_cyr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossSigntoCyrDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path; id
    // then still holds the value that failed, so if tvText is absent the message names tvText's
    // resource, not tvKnow's.
    missingId: {
      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvtop;
      TextView tvtop = ViewBindings.findChildViewById(rootView, id);
      if (tvtop == null) {
        break missingId;
      }

      return new BossSigntoCyrDialogBinding((LinearLayout) rootView, tvKnow, tvText, tvtop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
