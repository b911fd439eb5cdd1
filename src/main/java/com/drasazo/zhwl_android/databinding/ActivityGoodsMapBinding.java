/*
 * Binds the activity_goods_map layout, a LinearLayout root carrying a toolbar, three map views,
 * three groups of one LinearLayout plus three text views each (dis, fast and money prefixes),
 * start, end and navigation text views, an image and five plain views. inflate inflates the layout
 * and calls bind. bind resolves twenty-five children by id in field order and either returns a
 * binding with all twenty-six public fields set or throws a NullPointerException naming the first
 * absent id. The root is held twice, as rootView for getRoot and as activityGoodsMap.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class ActivityGoodsMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout activityGoodsMap;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView disDisTv;

  @NonNull
  public final LinearLayout disLayout;

  @NonNull
  public final TextView disTimeTv;

  @NonNull
  public final TextView disTv;

  @NonNull
  public final TextView fastDisTv;

  @NonNull
  public final LinearLayout fastLayout;

  @NonNull
  public final TextView fastTimeTv;

  @NonNull
  public final TextView fastTv;

  @NonNull
  public final ImageView iv1;

  /**
   * bind only finds these three MapView fields and calls none of their methods, so any lifecycle
   * calls the map views need are left to the code using the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapView mapView1;

  @NonNull
  public final MapView mapView2;

  @NonNull
  public final TextView moneyDisTv;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyTimeTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvStart;

  /**
   * Declared as plain View, so these five lookups accept any view type and can only fail when the
   * id is absent.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCutOver;

  @NonNull
  public final View viewTop;

  /**
   * Private. The argument order here must match the call at the end of bind: many arguments share
   * a type, so a swap would still compile but wire the wrong views.
   */
  private ActivityGoodsMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityGoodsMap, @NonNull AppToolber appToolber,
      @NonNull TextView disDisTv, @NonNull LinearLayout disLayout, @NonNull TextView disTimeTv,
      @NonNull TextView disTv, @NonNull TextView fastDisTv, @NonNull LinearLayout fastLayout,
      @NonNull TextView fastTimeTv, @NonNull TextView fastTv, @NonNull ImageView iv1,
      @NonNull MapView mapView, @NonNull MapView mapView1, @NonNull MapView mapView2,
      @NonNull TextView moneyDisTv, @NonNull LinearLayout moneyLayout, @NonNull TextView moneyTimeTv,
      @NonNull TextView moneyTv, @NonNull TextView tvEnd, @NonNull TextView tvNavigation,
      @NonNull TextView tvStart, @NonNull View view1, @NonNull View view2,
      @NonNull View viewBottom, @NonNull View viewCutOver, @NonNull View viewTop) {
    this.rootView = rootView;
    this.activityGoodsMap = activityGoodsMap;
    this.appToolber = appToolber;
    this.disDisTv = disDisTv;
    this.disLayout = disLayout;
    this.disTimeTv = disTimeTv;
    this.disTv = disTv;
    this.fastDisTv = fastDisTv;
    this.fastLayout = fastLayout;
    this.fastTimeTv = fastTimeTv;
    this.fastTv = fastTv;
    this.iv1 = iv1;
    this.mapView = mapView;
    this.mapView1 = mapView1;
    this.mapView2 = mapView2;
    this.moneyDisTv = moneyDisTv;
    this.moneyLayout = moneyLayout;
    this.moneyTimeTv = moneyTimeTv;
    this.moneyTv = moneyTv;
    this.tvEnd = tvEnd;
    this.tvNavigation = tvNavigation;
    this.tvStart = tvStart;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBottom = viewBottom;
    this.viewCutOver = viewCutOver;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same object as activityGoodsMap.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form with no parent, so the root gets no layout params from a parent and is not
   * attached to one.
   */
  @NonNull
  public static ActivityGoodsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root itself, which bind needs to
    // cast. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_goods_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsMapBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before id is first set, so a root that is not a LinearLayout fails with
    // ClassCastException there rather than reaching the missing-view message.
    missingId: {
      // The root layout itself is exposed as activityGoodsMap.
      LinearLayout activityGoodsMap = (LinearLayout) rootView;

      // The toolbar, tv_end and tv_start ids come from com.zalravo.libtools's R class; every other
      // id here belongs to this package.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Each lookup searches the root's descendants, not the root itself. A view found with a type
      // other than the declared one fails with ClassCastException at the assignment.
      id = R.id.disDisTv;
      TextView disDisTv = ViewBindings.findChildViewById(rootView, id);
      if (disDisTv == null) {
        break missingId;
      }

      id = R.id.disLayout;
      LinearLayout disLayout = ViewBindings.findChildViewById(rootView, id);
      if (disLayout == null) {
        break missingId;
      }

      id = R.id.disTimeTv;
      TextView disTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (disTimeTv == null) {
        break missingId;
      }

      id = R.id.disTv;
      TextView disTv = ViewBindings.findChildViewById(rootView, id);
      if (disTv == null) {
        break missingId;
      }

      id = R.id.fastDisTv;
      TextView fastDisTv = ViewBindings.findChildViewById(rootView, id);
      if (fastDisTv == null) {
        break missingId;
      }

      id = R.id.fastLayout;
      LinearLayout fastLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastLayout == null) {
        break missingId;
      }

      id = R.id.fastTimeTv;
      TextView fastTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTimeTv == null) {
        break missingId;
      }

      id = R.id.fastTv;
      TextView fastTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTv == null) {
        break missingId;
      }

      // The field is iv1 but the id is iv_1; lookups are driven by the layout's id names, not by
      // field names.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      // mapView, mapView1 and mapView2 are three distinct required ids, and if any one is absent
      // the bind stops with the missing-view exception.
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapView1;
      MapView mapView1 = ViewBindings.findChildViewById(rootView, id);
      if (mapView1 == null) {
        break missingId;
      }

      id = R.id.mapView2;
      MapView mapView2 = ViewBindings.findChildViewById(rootView, id);
      if (mapView2 == null) {
        break missingId;
      }

      id = R.id.moneyDisTv;
      TextView moneyDisTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyDisTv == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.moneyTimeTv;
      TextView moneyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTimeTv == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_cut_over;
      View viewCutOver = ViewBindings.findChildViewById(rootView, id);
      if (viewCutOver == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as activityGoodsMap, followed by every
      // found view in declaration order.
      return new ActivityGoodsMapBinding((LinearLayout) rootView, activityGoodsMap, appToolber,
          disDisTv, disLayout, disTimeTv, disTv, fastDisTv, fastLayout, fastTimeTv, fastTv, iv1,
          mapView, mapView1, mapView2, moneyDisTv, moneyLayout, moneyTimeTv, moneyTv, tvEnd,
          tvNavigation, tvStart, view1, view2, viewBottom, viewCutOver, viewTop);
    }
    // id still holds the lookup that returned null, because each id is assigned just before its
    // lookup and every break follows one. getResourceName turns it into package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
