/*
 * Binds the home_bottom_tab_view layout, which is inflated straight into a parent the caller
 * supplies rather than into a root of its own. inflate adds the layout's views to parent and then
 * binds against parent itself. As a result, getRoot returns that parent, and the five ImageView
 * tabs are looked up among its children. A tab that cannot be found makes bind throw a
 * NullPointerException naming its ID.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeBottomTabViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed in, so bind does
   * no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView rb1Main;

  @NonNull
  public final ImageView rb2Waybill;

  @NonNull
  public final ImageView rb3FindGoods;

  @NonNull
  public final ImageView rb4Wisdom;

  @NonNull
  public final ImageView rb5User;

  private HomeBottomTabViewBinding(@NonNull View rootView, @NonNull ImageView rb1Main,
      @NonNull ImageView rb2Waybill, @NonNull ImageView rb3FindGoods, @NonNull ImageView rb4Wisdom,
      @NonNull ImageView rb5User) {
    this.rootView = rootView;
    this.rb1Main = rb1Main;
    this.rb2Waybill = rb2Waybill;
    this.rb3FindGoods = rb3FindGoods;
    this.rb4Wisdom = rb4Wisdom;
    this.rb5User = rb5User;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the binding is built on it. This check fails fast with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, which
    // is why bind is called on parent instead of on the returned view.
    inflater.inflate(R.layout.home_bottom_tab_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeBottomTabViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rb_1_main;
      ImageView rb1Main = ViewBindings.findChildViewById(rootView, id);
      if (rb1Main == null) {
        break missingId;
      }

      id = R.id.rb_2_waybill;
      ImageView rb2Waybill = ViewBindings.findChildViewById(rootView, id);
      if (rb2Waybill == null) {
        break missingId;
      }

      id = R.id.rb_3_find_goods;
      ImageView rb3FindGoods = ViewBindings.findChildViewById(rootView, id);
      if (rb3FindGoods == null) {
        break missingId;
      }

      id = R.id.rb_4_wisdom;
      ImageView rb4Wisdom = ViewBindings.findChildViewById(rootView, id);
      if (rb4Wisdom == null) {
        break missingId;
      }

      id = R.id.rb_5_user;
      ImageView rb5User = ViewBindings.findChildViewById(rootView, id);
      if (rb5User == null) {
        break missingId;
      }

      return new HomeBottomTabViewBinding(rootView, rb1Main, rb2Waybill, rb3FindGoods, rb4Wisdom,
          rb5User);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
