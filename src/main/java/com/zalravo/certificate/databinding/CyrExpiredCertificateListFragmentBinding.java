/*
 * Binds a ConstraintLayout screen holding a RecyclerView, two TextViews, an ImageView and a
 * LinearLayout. inflate loads the layout and passes its root to bind. bind looks up the five
 * children in a fixed order and builds an instance only if all are present, otherwise throwing
 * with the name of the first missing id.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CyrExpiredCertificateListFragmentBinding implements ViewBinding {
  /**
   * Same object as rootLayout; bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemindClose;

  @NonNull
  public final LinearLayout lyRemind;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id: bind assigns the cast root view here, so it always refers to the same view as
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvRemind;

  private CyrExpiredCertificateListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRemindClose, @NonNull LinearLayout lyRemind,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvEmptyText, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.ivRemindClose = ivRemindClose;
    this.lyRemind = lyRemind;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvEmptyText = tvEmptyText;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyrExpiredCertificateListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyrExpiredCertificateListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.cyr_expired_certificate_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyrExpiredCertificateListFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_remind_close;
      ImageView ivRemindClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindClose == null) {
        break missingId;
      }

      id = R.id.ly_remind;
      LinearLayout lyRemind = ViewBindings.findChildViewById(rootView, id);
      if (lyRemind == null) {
        break missingId;
      }

      // Must be a RecyclerView or subclass in the layout; an incompatible class under this id
      // throws ClassCastException at this assignment instead of a missing-id error.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No break follows because a cast cannot produce null; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the first three lookups succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new CyrExpiredCertificateListFragmentBinding((ConstraintLayout) rootView, ivRemindClose,
          lyRemind, recyclerView, rootLayout, tvEmptyText, tvRemind);
    }
    // id still holds the last id assigned before the failed lookup; a missing tvEmptyText leaves
    // id at R.id.tvEmptyText and names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
