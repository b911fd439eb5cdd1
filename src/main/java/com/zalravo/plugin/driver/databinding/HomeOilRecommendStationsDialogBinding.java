/*
 * Binds the six required views of the home_oil_recommend_stations_dialog layout, whose root is a
 * LinearLayout, to typed fields. inflate creates the layout unattached and hands its root to bind,
 * and bind can also take a root inflated elsewhere. bind looks up the ids in a fixed order and
 * either builds the binding or throws, naming the first id it did not find.
 */
package com.zalravo.plugin.driver.databinding;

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

import com.zalravo.plugin.driver.R;

public final class HomeOilRecommendStationsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColse;

  /**
   * Typed as a ConstraintLayout because that is the class of the view with this id in this layout.
   * The lookup in bind assigns to that type, so a different class there throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivIcon;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUserMoney;

  /**
   * Called only by bind, after all six lookups succeeded, so no field is null.
   */
  private HomeOilRecommendStationsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivColse, @NonNull ConstraintLayout ivIcon, @NonNull ImageView ivOk,
      @NonNull LinearLayout lyTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvUserMoney) {
    this.rootView = rootView;
    this.ivColse = ivColse;
    this.ivIcon = ivIcon;
    this.ivOk = ivOk;
    this.lyTitle = lyTitle;
    this.recyclerView = recyclerView;
    this.tvUserMoney = tvUserMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOilRecommendStationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is added after inflation, so
   * bind always receives the layout's own root and not parent.
   */
  @NonNull
  public static HomeOilRecommendStationsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_oil_recommend_stations_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOilRecommendStationsDialogBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    // A missing view breaks out with id still set to that view's id. Only the first absent id in
    // this order is reported.
    missingId: {
      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ConstraintLayout ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.ly_title;
      // The same ly_title id is bound as a ConstraintLayout in the stations view binding; each
      // binding uses the class that id has in its own layout.
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HomeOilRecommendStationsDialogBinding((LinearLayout) rootView, ivColse, ivIcon,
          ivOk, lyTitle, recyclerView, tvUserMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
