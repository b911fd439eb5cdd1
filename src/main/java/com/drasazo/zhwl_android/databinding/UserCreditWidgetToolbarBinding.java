/*
 * Binds a toolbar widget layout, attached directly into a container the caller supplies. The
 * layout holds two images, two text views, a UserCreditRingView and an inner ConstraintLayout.
 * inflate adds the layout to parent and binds parent. bind resolves the six children by id in a
 * fixed order and fails on the first one that is absent.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.user.credit.widget.UserCreditRingView;

public final class UserCreditWidgetToolbarBinding implements ViewBinding {
  /**
   * After inflate this is the parent container, since the layout's views were added straight into
   * it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView ownerTodo;

  @NonNull
  public final TextView tvScoreRecord;

  /**
   * A custom view type; bind requires the view found under user_credit_ring_view to be this class
   * or a subclass, otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final UserCreditRingView userCreditRingView;

  @NonNull
  public final ConstraintLayout viewToolbar;

  /**
   * Private, so instances come only from bind, with all six views already checked for null.
   */
  private UserCreditWidgetToolbarBinding(@NonNull View rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgMenu, @NonNull TextView ownerTodo, @NonNull TextView tvScoreRecord,
      @NonNull UserCreditRingView userCreditRingView,
      @NonNull ConstraintLayout viewToolbar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgMenu = imgMenu;
    this.ownerTodo = ownerTodo;
    this.tvScoreRecord = tvScoreRecord;
    this.userCreditRingView = userCreditRingView;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCreditWidgetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is used both as the inflate target and as the binding root, so a null value is
    // rejected before either step.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.user_credit_widget_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static UserCreditWidgetToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // img_back is taken from another module's R class; the other five ids come from this app's
      // R.
      id = com.example.liblease.R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.owner_todo;
      TextView ownerTodo = ViewBindings.findChildViewById(rootView, id);
      if (ownerTodo == null) {
        break missingId;
      }

      id = R.id.tv_score_record;
      TextView tvScoreRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRecord == null) {
        break missingId;
      }

      id = R.id.user_credit_ring_view;
      UserCreditRingView userCreditRingView = ViewBindings.findChildViewById(rootView, id);
      if (userCreditRingView == null) {
        break missingId;
      }

      // view_toolbar is checked last, so the message names it only when every earlier view was
      // found.
      id = R.id.view_toolbar;
      ConstraintLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new UserCreditWidgetToolbarBinding(rootView, imgBack, imgMenu, ownerTodo,
          tvScoreRecord, userCreditRingView, viewToolbar);
    }
    // When this throws through inflate, the layout's views have already been attached to parent,
    // so they stay in parent even though no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
