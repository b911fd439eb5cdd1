/*
 * Holds typed references to the order_select_boss_top_item layout: two images, a nested
 * ConstraintLayout, a radio button, two text views and a plain View, all under a ConstraintLayout
 * root. inflate creates the tree and hands it to bind. bind resolves the seven children one by one
 * and builds the binding only once all of them exist. Otherwise it throws with the resource name
 * of the first id that was missing.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * A view binding for the `order_select_boss_top_item` layout resource.
 */
public final class OrderSelectBossTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExamineType;

  @NonNull
  public final ImageView ivExamineType2;

  /**
   * Unlike the root, this ConstraintLayout is found by id below the root, so it is a nested
   * container distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout lyBossView;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed only as View, so the binding gives access to View methods and nothing more specific
   * without a cast.
   */
  @NonNull
  public final View vLine;

  private OrderSelectBossTopItemBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivExamineType,
                                        @NonNull ImageView ivExamineType2,
                                        @NonNull ConstraintLayout lyBossView,
                                        @NonNull RadioButton rbSelect, @NonNull TextView tvName,
                                        @NonNull TextView tvPhone, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivExamineType = ivExamineType;
    this.ivExamineType2 = ivExamineType2;
    this.lyBossView = lyBossView;
    this.rbSelect = rbSelect;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectBossTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectBossTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the layout's own root back with
    // parent-matched layout params; the manual addView then attaches it only on request.
    View view = inflater.inflate(R.layout.order_select_boss_top_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OrderSelectBossTopItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each sets id first; if ivExamineType2 and vLine are
    // both absent, the exception reports ivExamineType2 because it is reached first.
    missingId: {
      id = R.id.ivExamineType;
      ImageView ivExamineType = ViewBindings.findChildViewById(rootView, id);
      if (ivExamineType == null) {
        break missingId;
      }

      id = R.id.ivExamineType2;
      ImageView ivExamineType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExamineType2 == null) {
        break missingId;
      }

      id = R.id.lyBossView;
      ConstraintLayout lyBossView = ViewBindings.findChildViewById(rootView, id);
      if (lyBossView == null) {
        break missingId;
      }

      id = R.id.rbSelect;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a missing child is reported
      // before a wrong root type could raise a ClassCastException.
      return new OrderSelectBossTopItemBinding((ConstraintLayout) rootView, ivExamineType,
          ivExamineType2, lyBossView, rbSelect, tvName, tvPhone, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
