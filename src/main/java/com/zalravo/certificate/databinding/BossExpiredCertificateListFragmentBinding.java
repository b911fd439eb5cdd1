/*
 * Binds the boss_expired_certificate_list_fragment layout, with a ConstraintLayout root, to typed
 * fields. These are a close icon, a LinearLayout, a RecyclerView, two TextViews, and the root
 * itself as rootLayout. inflate creates the layout and passes its root to bind. bind finds the
 * five children by ID in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class BossExpiredCertificateListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemindClose;

  @NonNull
  public final LinearLayout lyRemind;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, assigned in bind from the root rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvRemind;

  private BossExpiredCertificateListFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static BossExpiredCertificateListFragmentBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossExpiredCertificateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated layout; the attach below needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.boss_expired_certificate_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossExpiredCertificateListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the latest lookup, so a break leads to a message naming the view not
    // found. For example, if iv_remind_close is found but ly_remind is not, the message ends in
    // id/ly_remind.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById does not match the root itself. This
      // cast comes after three lookups, so a missing iv_remind_close, ly_remind or recyclerView is
      // reported before a wrong root type.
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

      // rootView and rootLayout are passed as the same object, so getRoot and rootLayout return
      // identical references.
      return new BossExpiredCertificateListFragmentBinding((ConstraintLayout) rootView,
          ivRemindClose, lyRemind, recyclerView, rootLayout, tvEmptyText, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
