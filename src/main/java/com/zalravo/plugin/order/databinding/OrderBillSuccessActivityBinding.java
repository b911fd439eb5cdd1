/*
 * Binds the order_bill_success_activity layout, rooted at a ConstraintLayout, to a holder of
 * fifteen direct view references plus a nested OrderBillSuccessTopIncludeBinding for the section
 * under R.id.cl. The inflate methods inflate the layout and pass the tree to bind. bind resolves
 * every id in a fixed order and hands the section under R.id.cl to
 * OrderBillSuccessTopIncludeBinding.bind. A holder is returned only when all lookups succeed;
 * otherwise a NullPointerException names the missing id.
 */
package com.zalravo.plugin.order.databinding;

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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class OrderBillSuccessActivityBinding implements ViewBinding {
  /**
   * The activity layout's root, returned by getRoot with its ConstraintLayout type kept.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addfiftyIm;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Holds the nested binding rather than the raw view. Its getRoot returns the view found under
   * R.id.cl, and its own fields reach the images and texts inside that section.
   */
  @NonNull
  public final OrderBillSuccessTopIncludeBinding cl;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView ivSuccessImage;

  @NonNull
  public final TextView jumptosavedate;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvExpressOffLine;

  @NonNull
  public final TextView tvInputExpress;

  @NonNull
  public final TextView tvSuccessOk;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvSuccessToast;

  @NonNull
  public final TextView tvSuccessToast2;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewConfig;

  /**
   * Private, so a holder can only come from bind, after every argument has passed its null check.
   */
  private OrderBillSuccessActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addfiftyIm, @NonNull AppToolber appToolber,
      @NonNull OrderBillSuccessTopIncludeBinding cl, @NonNull ConstraintLayout cl2,
      @NonNull ImageView ivSuccessImage, @NonNull TextView jumptosavedate, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvEvaluation, @NonNull TextView tvExpressOffLine,
      @NonNull TextView tvInputExpress, @NonNull TextView tvSuccessOk,
      @NonNull TextView tvSuccessTitle, @NonNull TextView tvSuccessToast,
      @NonNull TextView tvSuccessToast2, @NonNull View viewConfig) {
    this.rootView = rootView;
    this.addfiftyIm = addfiftyIm;
    this.appToolber = appToolber;
    this.cl = cl;
    this.cl2 = cl2;
    this.ivSuccessImage = ivSuccessImage;
    this.jumptosavedate = jumptosavedate;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvEvaluation = tvEvaluation;
    this.tvExpressOffLine = tvExpressOffLine;
    this.tvInputExpress = tvInputExpress;
    this.tvSuccessOk = tvSuccessOk;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvSuccessToast = tvSuccessToast;
    this.tvSuccessToast2 = tvSuccessToast2;
    this.viewConfig = viewConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A given parent only supplies layout params, and
    // addView below does the attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.order_bill_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillSuccessActivityBinding bind(@NonNull View rootView) {
    // Stays in scope after the labeled block, so the error path knows which lookup broke out.
    int id;
    missingId: {
      id = R.id.addfifty_im;
      ImageView addfiftyIm = ViewBindings.findChildViewById(rootView, id);
      if (addfiftyIm == null) {
        break missingId;
      }

      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.cl;
      // Looked up as a plain View because only its presence is checked here. Its type and children
      // are checked by the nested bind call below.
      View cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }
      // If the included section lacks one of its own views, the nested bind throws with that inner
      // id. The error then names the inner view, not R.id.cl. The nested bind also casts this view
      // to ConstraintLayout.
      OrderBillSuccessTopIncludeBinding binding_cl = OrderBillSuccessTopIncludeBinding.bind(cl);

      // This layout uses R.id.cl_2 for the cl2 field, which is a different id from the R.id.cl2
      // that the shipments control fragment binding looks up.
      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.iv_success_image;
      ImageView ivSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessImage == null) {
        break missingId;
      }

      id = R.id.jumptosavedate;
      TextView jumptosavedate = ViewBindings.findChildViewById(rootView, id);
      if (jumptosavedate == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvEvaluation;
      TextView tvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tvExpressOffLine;
      TextView tvExpressOffLine = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressOffLine == null) {
        break missingId;
      }

      id = R.id.tvInputExpress;
      TextView tvInputExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvInputExpress == null) {
        break missingId;
      }

      id = R.id.tv_success_ok;
      TextView tvSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessOk == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_success_toast;
      TextView tvSuccessToast = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessToast == null) {
        break missingId;
      }

      id = R.id.tv_success_toast2;
      TextView tvSuccessToast2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessToast2 == null) {
        break missingId;
      }

      id = R.id.view_config;
      View viewConfig = ViewBindings.findChildViewById(rootView, id);
      if (viewConfig == null) {
        break missingId;
      }

      // Passes binding_cl rather than the raw view, and the cast needs the layout root to be a
      // ConstraintLayout.
      return new OrderBillSuccessActivityBinding((ConstraintLayout) rootView, addfiftyIm,
          appToolber, binding_cl, cl2, ivSuccessImage, jumptosavedate, tv2, tv3, tvEvaluation,
          tvExpressOffLine, tvInputExpress, tvSuccessOk, tvSuccessTitle, tvSuccessToast,
          tvSuccessToast2, viewConfig);
    }
    // Reached only through a break, with id holding the first failed lookup. Example: if only tv3
    // is missing, the message carries the resource name of R.id.tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
