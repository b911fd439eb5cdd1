/*
 * Gives typed access to the views of layout bill_receipt_reservation_activity, which mixes plain
 * TextViews with ImageSelectViewV1 and AppToolber widgets from other packages. inflate builds the
 * tree, attaches it to a parent only on request, and calls bind on the new root. bind looks up six
 * ids in turn and exits through a labeled block on the first null, so id always names the missing
 * view. When all are found, the root is cast to ConstraintLayout and the private constructor
 * stores the views.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class BillReceiptReservationActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Reached only from bind, with all six views already confirmed non-null.
   */
  private BillReceiptReservationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull AppToolber toolbar,
      @NonNull TextView tvCommit, @NonNull TextView tvIcon, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvIcon = tvIcon;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillReceiptReservationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillReceiptReservationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater returns the layout root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.bill_receipt_reservation_activity, parent, false);
    // parent is dereferenced here with no null check, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillReceiptReservationActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, each one first assigning id, so a null result breaks out with id
    // naming the view that was not found.
    missingId: {
      id = R.id.imageSelectView;
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // All six lookups succeeded; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new BillReceiptReservationActivityBinding((ConstraintLayout) rootView, imageSelectView,
          toolbar, tvCommit, tvIcon, tvTitle1, tvTitle2);
    }
    // Example: if imageSelectView and toolbar are present but tv_commit is not, id is
    // R.id.tv_commit, and its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
