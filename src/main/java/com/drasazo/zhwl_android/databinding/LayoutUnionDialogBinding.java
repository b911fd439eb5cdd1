/*
 * Binds the layout_union_dialog view, a LinearLayout root with two TextViews, btnUnionJoin and
 * tvUnionDecline. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * both children up by ID, builds the binding when both exist, and otherwise throws with the
 * missing ID's resource name.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class LayoutUnionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view under btn_union_join must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnUnionJoin;

  @NonNull
  public final TextView tvUnionDecline;

  /**
   * Private, so only bind can call it, after both lookups have returned views.
   */
  private LayoutUnionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUnionJoin, @NonNull TextView tvUnionDecline) {
    this.rootView = rootView;
    this.btnUnionJoin = btnUnionJoin;
    this.tvUnionDecline = tvUnionDecline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters without attaching it. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_union_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnionDialogBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, breaks out with its ID for the error.
    int id;
    missingId: {
      id = R.id.btn_union_join;
      // Assigning the generic result casts it, so a view of another type under this ID throws
      // ClassCastException.
      TextView btnUnionJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnUnionJoin == null) {
        break missingId;
      }

      id = R.id.tv_union_decline;
      TextView tvUnionDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionDecline == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutUnionDialogBinding((LinearLayout) rootView, btnUnionJoin, tvUnionDecline);
    }
    // If btn_union_join is missing, id still holds its value, and tv_union_decline is never looked
    // up or named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
