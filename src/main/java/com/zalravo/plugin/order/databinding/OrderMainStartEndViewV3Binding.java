/*
 * Binds the views of the order_main_start_end_view_v3 layout to typed fields. The layout's
 * children are added directly to a caller-supplied parent. inflate attaches those views to the
 * parent and then calls bind on that same parent. bind finds ten required child views by id, in a
 * fixed order. The first one missing aborts with an exception that carries its resource name, so
 * any instance that exists is fully populated. getRoot gives back the parent that was passed to
 * inflate or bind.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * Every field is final and set only through the private constructor. bind reaches that constructor
 * only after all lookups succeed.
 */
public final class OrderMainStartEndViewV3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnYuyin;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgDownCarType;

  @NonNull
  public final ImageView imgDownEnd;

  @NonNull
  public final ImageView imgDownStart;

  @NonNull
  public final ImageView ivConvertLocation;

  @NonNull
  public final RelativeLayout rlConvertLocation;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Stores views that bind has already found to be non-null. No further validation happens here.
   */
  private OrderMainStartEndViewV3Binding(@NonNull View rootView, @NonNull ImageView btnYuyin,
      @NonNull View divider2, @NonNull ImageView imgDownCarType, @NonNull ImageView imgDownEnd,
      @NonNull ImageView imgDownStart, @NonNull ImageView ivConvertLocation,
      @NonNull RelativeLayout rlConvertLocation, @NonNull TextView tvCarType,
      @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnYuyin = btnYuyin;
    this.divider2 = divider2;
    this.imgDownCarType = imgDownCarType;
    this.imgDownEnd = imgDownEnd;
    this.imgDownStart = imgDownStart;
    this.ivConvertLocation = ivConvertLocation;
    this.rlConvertLocation = rlConvertLocation;
    this.tvCarType = tvCarType;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainStartEndViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is needed because the inflated views become its children. A null parent throws
    // here, with the message "parent", before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the inflater adds the layout's views to parent. The return value is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.order_main_start_end_view_v3, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderMainStartEndViewV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if tv_car_type is missing, the lookups before it succeed, the block exits with
    // id equal to R.id.tv_car_type, and tv_end and tv_start are never searched.
    missingId: {
      id = R.id.btn_yuyin;
      // null means no view with this id exists under rootView.
      ImageView btnYuyin = ViewBindings.findChildViewById(rootView, id);
      if (btnYuyin == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.img_down_car_type;
      ImageView imgDownCarType = ViewBindings.findChildViewById(rootView, id);
      if (imgDownCarType == null) {
        break missingId;
      }

      id = R.id.img_down_end;
      ImageView imgDownEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgDownEnd == null) {
        break missingId;
      }

      id = R.id.img_down_start;
      ImageView imgDownStart = ViewBindings.findChildViewById(rootView, id);
      if (imgDownStart == null) {
        break missingId;
      }

      id = R.id.iv_convert_location;
      ImageView ivConvertLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivConvertLocation == null) {
        break missingId;
      }

      id = R.id.rl_convert_location;
      RelativeLayout rlConvertLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlConvertLocation == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views.
      return new OrderMainStartEndViewV3Binding(rootView, btnYuyin, divider2, imgDownCarType,
          imgDownEnd, imgDownStart, ivConvertLocation, rlConvertLocation, tvCarType, tvEnd,
          tvStart);
    }
    // Converts the failing id into its package:type/entry resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
