/*
 * Holds typed references to the seven views of the order_main_list_prefecture_header_2 layout,
 * whose root is a ConstraintLayout. The inflate overloads create the view tree from the layout
 * resource, and bind resolves every child by id in a fixed order. bind returns a binding only when
 * all children exist; otherwise it throws before a binding is built, naming the missing id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderMainListPrefectureHeader2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot returns that type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * tvTitle1 and tvTitle2 are separate TextViews found under the tv_title_1 and tv_title_2 ids.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * A LinearLayout container, distinct from the imgLogo ImageView, found under its own view_logo
   * id.
   */
  @NonNull
  public final LinearLayout viewLogo;

  /**
   * Private, so the only way to fill these fields is through bind after its null checks.
   */
  private OrderMainListPrefectureHeader2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgLogo, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull LinearLayout viewLogo) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgLogo = imgLogo;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewLogo = viewLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainListPrefectureHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListPrefectureHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_main_list_prefecture_header_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListPrefectureHeader2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a failed lookup is reported below.
    int id;
    // Seven lookups in declaration order, each setting id before it searches. If, say, tv_name is
    // absent, img_arrow, img_logo and tv_count have already been found, id stays at R.id.tv_name,
    // and the three title and logo lookups are skipped.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_logo;
      LinearLayout viewLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewLogo == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new OrderMainListPrefectureHeader2Binding((ConstraintLayout) rootView, imgArrow,
          imgLogo, tvCount, tvName, tvTitle1, tvTitle2, viewLogo);
    }
    // The failed id is turned into its resource name so the exception states which view the layout
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
