/*
 * Holds typed references to the forty-five views of the driver_oil_detail_activity layout under
 * its ConstraintLayout root: buttons, nested containers, a NestedScrollView, a RecyclerView and
 * many TextViews. The two inflate overloads produce the root View and pass it to bind. bind
 * resolves each required id in a fixed order and only then calls the private constructor, so a
 * built instance has every field non-null. bind also accepts a root inflated by other code, as
 * long as it is a ConstraintLayout containing all the ids. The binding keeps no state beyond these
 * final references and sets no listeners, adapters or text.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot; callers read the
 * public fields directly, with no getters.
 */
public final class DriverOilDetailActivityBinding implements ViewBinding {
  /**
   * Root ConstraintLayout; its type comes from the cast in bind, and getRoot hands back this same
   * object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  /**
   * btOne is a Button while btOneOwner just below is a LinearLayout, so the two are separate views
   * despite the shared prefix.
   */
  @NonNull
  public final Button btOne;

  @NonNull
  public final LinearLayout btOneOwner;

  @NonNull
  public final Button btScan;

  @NonNull
  public final Button btnZshQsl;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clDetailOil;

  @NonNull
  public final ConstraintLayout clZshQsl;

  @NonNull
  public final TextView gasStationHintTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivOverlying;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llDis;

  @NonNull
  public final LinearLayout llYouxuan;

  @NonNull
  public final LinearLayout lyKm;

  @NonNull
  public final LinearLayout lyNotice5;

  /**
   * Only the reference is kept here, so scroll position and scroll listeners are handled by the
   * code using the binding.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView oilStationPrice;

  @NonNull
  public final TextView oilStationPriceV1;

  @NonNull
  public final ConstraintLayout oilTypeCl;

  /**
   * No adapter is set on this RecyclerView here; the using code must attach one before any rows
   * can appear.
   */
  @NonNull
  public final RecyclerView oilTypeRlv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView4fou;

  @NonNull
  public final TextView tvActivityFlag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscountMsg;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFastType;

  @NonNull
  public final TextView tvFavoritesNew;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOilZsh;

  @NonNull
  public final TextView tvShare;

  /**
   * view1 and view2 are TextViews in this layout, whereas the dialog binding's view1 is a
   * LinearLayout, so code shared between the two bindings cannot treat the fields as one type.
   */
  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final LinearLayout viewSave;

  @NonNull
  public final LinearLayout viewShare;

  @NonNull
  public final LinearLayout viewToolBar;

  /**
   * Private, reached only from bind after every lookup has succeeded; arguments must stay in the
   * same order as bind's return call because many neighbours share a type, so swapping
   * tvDiscountMsg and tvDiscountPercent would compile yet bind each field to the other's view.
   */
  private DriverOilDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btOk,
      @NonNull Button btOne, @NonNull LinearLayout btOneOwner, @NonNull Button btScan,
      @NonNull Button btnZshQsl, @NonNull ConstraintLayout clDetail,
      @NonNull ConstraintLayout clDetailOil, @NonNull ConstraintLayout clZshQsl,
      @NonNull TextView gasStationHintTv, @NonNull ImageView imageView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivOverlying, @NonNull ImageView ivShare,
      @NonNull LinearLayout llDis, @NonNull LinearLayout llYouxuan, @NonNull LinearLayout lyKm,
      @NonNull LinearLayout lyNotice5, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView oilStationPrice, @NonNull TextView oilStationPriceV1,
      @NonNull ConstraintLayout oilTypeCl, @NonNull RecyclerView oilTypeRlv,
      @NonNull TextView textView4, @NonNull TextView textView4fou, @NonNull TextView tvActivityFlag,
      @NonNull TextView tvAddress, @NonNull TextView tvBar, @NonNull TextView tvContent5,
      @NonNull TextView tvDescription, @NonNull TextView tvDiscountMsg,
      @NonNull TextView tvDiscountPercent, @NonNull TextView tvDistance,
      @NonNull TextView tvFastType, @NonNull TextView tvFavoritesNew, @NonNull TextView tvLook,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOilZsh,
      @NonNull TextView tvShare, @NonNull TextView view1, @NonNull TextView view2,
      @NonNull LinearLayout viewSave, @NonNull LinearLayout viewShare,
      @NonNull LinearLayout viewToolBar) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btOne = btOne;
    this.btOneOwner = btOneOwner;
    this.btScan = btScan;
    this.btnZshQsl = btnZshQsl;
    this.clDetail = clDetail;
    this.clDetailOil = clDetailOil;
    this.clZshQsl = clZshQsl;
    this.gasStationHintTv = gasStationHintTv;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivIcon2 = ivIcon2;
    this.ivOverlying = ivOverlying;
    this.ivShare = ivShare;
    this.llDis = llDis;
    this.llYouxuan = llYouxuan;
    this.lyKm = lyKm;
    this.lyNotice5 = lyNotice5;
    this.nestedScrollView = nestedScrollView;
    this.oilStationPrice = oilStationPrice;
    this.oilStationPriceV1 = oilStationPriceV1;
    this.oilTypeCl = oilTypeCl;
    this.oilTypeRlv = oilTypeRlv;
    this.textView4 = textView4;
    this.textView4fou = textView4fou;
    this.tvActivityFlag = tvActivityFlag;
    this.tvAddress = tvAddress;
    this.tvBar = tvBar;
    this.tvContent5 = tvContent5;
    this.tvDescription = tvDescription;
    this.tvDiscountMsg = tvDiscountMsg;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvDistance = tvDistance;
    this.tvFastType = tvFastType;
    this.tvFavoritesNew = tvFavoritesNew;
    this.tvLook = tvLook;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOilZsh = tvOilZsh;
    this.tvShare = tvShare;
    this.view1 = view1;
    this.view2 = view2;
    this.viewSave = viewSave;
    this.viewShare = viewShare;
    this.viewToolBar = viewToolBar;
  }

  /**
   * Covariant override returning ConstraintLayout rather than View, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_ attributes on the XML root because
   * there is no parent to build LayoutParams from.
   */
  @NonNull
  public static DriverOilDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only builds LayoutParams for
    // the root; the explicit addView below does the attaching, and a true flag therefore requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.driver_oil_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Looks up the ids in field order and stops at the first absent one, reporting it by resource
   * name.
   */
  @NonNull
  public static DriverOilDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the block cannot be left
    // normally because it ends in a return.
    missingId: {
      // Setting id before each lookup keeps the last tried id in scope after a break, so the error
      // names exactly the missing view; a layout lacking only tv_bar passes the first twenty-seven
      // lookups and reports tv_bar.
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_one;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.bt_one_owner;
      LinearLayout btOneOwner = ViewBindings.findChildViewById(rootView, id);
      if (btOneOwner == null) {
        break missingId;
      }

      id = R.id.bt_scan;
      Button btScan = ViewBindings.findChildViewById(rootView, id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.btn_zsh_qsl;
      Button btnZshQsl = ViewBindings.findChildViewById(rootView, id);
      if (btnZshQsl == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_detail_oil;
      ConstraintLayout clDetailOil = ViewBindings.findChildViewById(rootView, id);
      if (clDetailOil == null) {
        break missingId;
      }

      id = R.id.cl_zsh_qsl;
      ConstraintLayout clZshQsl = ViewBindings.findChildViewById(rootView, id);
      if (clZshQsl == null) {
        break missingId;
      }

      id = R.id.gasStationHintTv;
      TextView gasStationHintTv = ViewBindings.findChildViewById(rootView, id);
      if (gasStationHintTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // When several ids are absent only the first in this sequence is named, so a layout lacking
      // both ivBack and tv_name reports ivBack, and the tv_name problem shows only once ivBack is
      // restored.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_overlying;
      ImageView ivOverlying = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlying == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_dis;
      LinearLayout llDis = ViewBindings.findChildViewById(rootView, id);
      if (llDis == null) {
        break missingId;
      }

      id = R.id.ll_youxuan;
      LinearLayout llYouxuan = ViewBindings.findChildViewById(rootView, id);
      if (llYouxuan == null) {
        break missingId;
      }

      id = R.id.ly_km;
      LinearLayout lyKm = ViewBindings.findChildViewById(rootView, id);
      if (lyKm == null) {
        break missingId;
      }

      id = R.id.ly_notice5;
      LinearLayout lyNotice5 = ViewBindings.findChildViewById(rootView, id);
      if (lyNotice5 == null) {
        break missingId;
      }

      // The result is cast to the declared local type, so an element with this id that is not a
      // NestedScrollView throws ClassCastException here instead of being reported as missing.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.oilStationPrice;
      TextView oilStationPrice = ViewBindings.findChildViewById(rootView, id);
      if (oilStationPrice == null) {
        break missingId;
      }

      id = R.id.oilStationPriceV1;
      TextView oilStationPriceV1 = ViewBindings.findChildViewById(rootView, id);
      if (oilStationPriceV1 == null) {
        break missingId;
      }

      id = R.id.oil_type_cl;
      ConstraintLayout oilTypeCl = ViewBindings.findChildViewById(rootView, id);
      if (oilTypeCl == null) {
        break missingId;
      }

      id = R.id.oil_type_rlv;
      RecyclerView oilTypeRlv = ViewBindings.findChildViewById(rootView, id);
      if (oilTypeRlv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView4fou;
      TextView textView4fou = ViewBindings.findChildViewById(rootView, id);
      if (textView4fou == null) {
        break missingId;
      }

      id = R.id.tv_activity_flag;
      TextView tvActivityFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityFlag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_discount_msg;
      TextView tvDiscountMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMsg == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fast_type;
      TextView tvFastType = ViewBindings.findChildViewById(rootView, id);
      if (tvFastType == null) {
        break missingId;
      }

      id = R.id.tv_favorites_new;
      TextView tvFavoritesNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesNew == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // Resource ids here mix camelCase such as tvMoney with snake_case such as tv_name, while the
      // fields are camelCase either way, so search the XML by the R.id spelling rather than the
      // field name.
      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oil_zsh;
      TextView tvOilZsh = ViewBindings.findChildViewById(rootView, id);
      if (tvOilZsh == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewSave;
      LinearLayout viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      id = R.id.viewShare;
      LinearLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // viewToolBar is the last lookup; getting past it means all forty-five views were found.
      id = R.id.viewToolBar;
      LinearLayout viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the final check and is not covered by the label, so a root
      // of another type surfaces as ClassCastException rather than the missing-view message.
      return new DriverOilDetailActivityBinding((ConstraintLayout) rootView, btOk, btOne,
          btOneOwner, btScan, btnZshQsl, clDetail, clDetailOil, clZshQsl, gasStationHintTv,
          imageView, ivBack, ivIcon2, ivOverlying, ivShare, llDis, llYouxuan, lyKm, lyNotice5,
          nestedScrollView, oilStationPrice, oilStationPriceV1, oilTypeCl, oilTypeRlv, textView4,
          textView4fou, tvActivityFlag, tvAddress, tvBar, tvContent5, tvDescription, tvDiscountMsg,
          tvDiscountPercent, tvDistance, tvFastType, tvFavoritesNew, tvLook, tvMoney, tvName,
          tvOilZsh, tvShare, view1, view2, viewSave, viewShare, viewToolBar);
    }
    // getResourceName yields the package:type/entry form, ending in id/tv_bar in the example
    // above; an id without a resource name would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the @NonNull contract of bind and of both inflate
    // overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
