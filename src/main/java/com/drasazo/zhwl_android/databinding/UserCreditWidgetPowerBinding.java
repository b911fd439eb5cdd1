/*
 * Binds a widget layout whose views are inflated straight into a container the caller supplies, so
 * that container serves as the binding's root. inflate attaches the layout to parent and then
 * calls bind on parent. bind resolves twenty-four child views by id in a fixed order and either
 * returns an instance holding them all or throws, naming the first id it could not find. The
 * fields are final and public; callers read and update the views through them after binding.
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

public final class UserCreditWidgetPowerBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. When the instance is built through inflate, this is
   * the parent container, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgPowerIcon;

  @NonNull
  public final ImageView imgPowerIconRight;

  /**
   * Declared as ConstraintLayout, so the view found under ly_content_fsjd must be one, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lyContentFsjd;

  @NonNull
  public final TextView tvDriverBreach;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvSuccOrder;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle3Right;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitleCredit;

  /**
   * Typed as plain View, so any view class under the view4 id is accepted.
   */
  @NonNull
  public final View view4;

  /**
   * view5, view6 and view7 must each be a ConstraintLayout in the layout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout view5;

  @NonNull
  public final ConstraintLayout view6;

  @NonNull
  public final ConstraintLayout view7;

  @NonNull
  public final View viewTitleLeft;

  @NonNull
  public final View viewTitleLeftCredit;

  @NonNull
  public final View viewTitleRight;

  @NonNull
  public final View viewTitleRightCredit;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has already
   * been checked for null.
   */
  private UserCreditWidgetPowerBinding(@NonNull View rootView, @NonNull ImageView imgPowerIcon,
      @NonNull ImageView imgPowerIconRight, @NonNull ConstraintLayout lyContentFsjd,
      @NonNull TextView tvDriverBreach, @NonNull TextView tvLookDetail,
      @NonNull TextView tvSuccOrder, @NonNull TextView tvT1, @NonNull TextView tvT2,
      @NonNull TextView tvT3, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle3Right, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5, @NonNull TextView tvTitleCredit, @NonNull View view4,
      @NonNull ConstraintLayout view5, @NonNull ConstraintLayout view6,
      @NonNull ConstraintLayout view7, @NonNull View viewTitleLeft, @NonNull View viewTitleLeftCredit,
      @NonNull View viewTitleRight, @NonNull View viewTitleRightCredit) {
    this.rootView = rootView;
    this.imgPowerIcon = imgPowerIcon;
    this.imgPowerIconRight = imgPowerIconRight;
    this.lyContentFsjd = lyContentFsjd;
    this.tvDriverBreach = tvDriverBreach;
    this.tvLookDetail = tvLookDetail;
    this.tvSuccOrder = tvSuccOrder;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle3Right = tvTitle3Right;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitleCredit = tvTitleCredit;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.viewTitleLeft = viewTitleLeft;
    this.viewTitleLeftCredit = viewTitleLeftCredit;
    this.viewTitleRight = viewTitleRight;
    this.viewTitleRightCredit = viewTitleRightCredit;
  }

  /**
   * After inflate, this returns parent, so it includes any children parent already had before the
   * layout was added.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCreditWidgetPowerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before inflate would
    // try to attach to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent, so its return
    // value is ignored and parent is bound instead.
    inflater.inflate(R.layout.user_credit_widget_power, parent);
    return bind(parent);
  }

  @NonNull
  public static UserCreditWidgetPowerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_power_icon;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. The result type is inferred from the variable, so a view
      // of another class under this id throws ClassCastException here.
      ImageView imgPowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPowerIcon == null) {
        break missingId;
      }

      id = R.id.img_power_icon_right;
      ImageView imgPowerIconRight = ViewBindings.findChildViewById(rootView, id);
      if (imgPowerIconRight == null) {
        break missingId;
      }

      id = R.id.ly_content_fsjd;
      ConstraintLayout lyContentFsjd = ViewBindings.findChildViewById(rootView, id);
      if (lyContentFsjd == null) {
        break missingId;
      }

      id = R.id.tv_driver_breach;
      TextView tvDriverBreach = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverBreach == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_succ_order;
      TextView tvSuccOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccOrder == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_t3;
      TextView tvT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvT3 == null) {
        break missingId;
      }

      // tv_title is read from another module's R class while the other ids use this app's R; the
      // layout must declare that exact id for the lookup to succeed.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_3_right;
      TextView tvTitle3Right = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3Right == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title_5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title_credit;
      TextView tvTitleCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCredit == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      ConstraintLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      ConstraintLayout view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      ConstraintLayout view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_title_left;
      View viewTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLeft == null) {
        break missingId;
      }

      id = R.id.view_title_left_credit;
      View viewTitleLeftCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLeftCredit == null) {
        break missingId;
      }

      id = R.id.view_title_right;
      View viewTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleRight == null) {
        break missingId;
      }

      id = R.id.view_title_right_credit;
      View viewTitleRightCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleRightCredit == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The argument order must match the
      // constructor's parameter order: many neighbours share a type, so a swapped pair would still
      // compile.
      return new UserCreditWidgetPowerBinding(rootView, imgPowerIcon, imgPowerIconRight,
          lyContentFsjd, tvDriverBreach, tvLookDetail, tvSuccOrder, tvT1, tvT2, tvT3, tvTitle,
          tvTitle2, tvTitle3, tvTitle3Right, tvTitle4, tvTitle5, tvTitleCredit, view4, view5, view6,
          view7, viewTitleLeft, viewTitleLeftCredit, viewTitleRight, viewTitleRightCredit);
    }
    // Only the first missing id is reported. If both tv_t2 and view7 were absent, the block exits
    // at tv_t2 and never looks up view7, so the message names tv_t2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
