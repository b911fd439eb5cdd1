/*
 * Gives typed access to the home toolbar's views, a HomeMainCopyHeaderItemView, five icon images
 * and a tools LinearLayout, from a layout whose views are merged into a caller's container.
 * inflate appends the layout's views to the parent and binds that parent, so getRoot returns the
 * caller's container. bind can also be called on a container that already holds them. Each child
 * is found once, and the first missing one aborts with its resource name.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.home.main.view.HomeMainCopyHeaderItemView;

public final class HomeMainToolbarInclude2Binding implements ViewBinding {
  /**
   * Holds the container the views were merged into, not a view this layout creates.
   */
  @NonNull
  private final View rootView;

  /**
   * Its id must be on a view of this class or a subclass; findChildViewById casts to the declared
   * type, so another class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final HomeMainCopyHeaderItemView homeTopMainCopyHeaderItemView;

  @NonNull
  public final ImageView imgCustomScan;

  @NonNull
  public final ImageView imgCustomService;

  @NonNull
  public final ImageView imgGoodsOnoff;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgXszd;

  @NonNull
  public final LinearLayout lyHomeMainTools;

  private HomeMainToolbarInclude2Binding(@NonNull View rootView,
      @NonNull HomeMainCopyHeaderItemView homeTopMainCopyHeaderItemView,
      @NonNull ImageView imgCustomScan, @NonNull ImageView imgCustomService,
      @NonNull ImageView imgGoodsOnoff, @NonNull ImageView imgMessage, @NonNull ImageView imgXszd,
      @NonNull LinearLayout lyHomeMainTools) {
    this.rootView = rootView;
    this.homeTopMainCopyHeaderItemView = homeTopMainCopyHeaderItemView;
    this.imgCustomScan = imgCustomScan;
    this.imgCustomService = imgCustomService;
    this.imgGoodsOnoff = imgGoodsOnoff;
    this.imgMessage = imgMessage;
    this.imgXszd = imgXszd;
    this.lyHomeMainTools = lyHomeMainTools;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static HomeMainToolbarInclude2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because @NonNull does not block a null at run time, and merged views need an
    // existing parent to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored since it is the parent itself; bind then searches the parent
    // for the merged children.
    inflater.inflate(R.layout.home_main_toolbar_include2, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainToolbarInclude2Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the missing view; the first
      // absent view in this order is the one reported.
      id = R.id.home_top_main_copy_header_item_view;
      HomeMainCopyHeaderItemView homeTopMainCopyHeaderItemView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopMainCopyHeaderItemView == null) {
        break missingId;
      }

      id = R.id.img_custom_scan;
      ImageView imgCustomScan = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomScan == null) {
        break missingId;
      }

      id = R.id.img_custom_service;
      ImageView imgCustomService = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomService == null) {
        break missingId;
      }

      id = R.id.img_goods_onoff;
      ImageView imgGoodsOnoff = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsOnoff == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_xszd;
      ImageView imgXszd = ViewBindings.findChildViewById(rootView, id);
      if (imgXszd == null) {
        break missingId;
      }

      id = R.id.ly_home_main_tools;
      LinearLayout lyHomeMainTools = ViewBindings.findChildViewById(rootView, id);
      if (lyHomeMainTools == null) {
        break missingId;
      }

      return new HomeMainToolbarInclude2Binding(rootView, homeTopMainCopyHeaderItemView,
          imgCustomScan, imgCustomService, imgGoodsOnoff, imgMessage, imgXszd, lyHomeMainTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
