/*
 * Binds the views of the order_list_nearby_item layout to typed, final fields so callers can reach
 * each one without repeating id lookups. The two inflate methods build the view tree from that
 * layout and hand its root to bind, which finds every required child by id in a fixed order. If a
 * lookup fails, bind stops and throws with that view's resource name, so a binding object only
 * ever exists with all 57 child fields set. The root and the fields are all final, so one instance
 * stays tied to one view tree.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.plugin.order.R;

public final class OrderListNearbyItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and returned by getRoot; it is private, so
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnZx;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * The four Guideline fields are ConstraintLayout helper views that other children can be
   * constrained to; they are bound like the rest, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  /**
   * Declared as a TextView despite its img prefix; the field type follows the layout element, so
   * code using it must treat it as text, not as an image.
   */
  @NonNull
  public final TextView imgCold;

  @NonNull
  public final ImageView imgDoOrder;

  /**
   * Also a TextView, like imgGoodSource, imgLabel1, imgLabel2 and imgLabel3, while imgLabel and
   * imgDoOrder are ImageViews.
   */
  @NonNull
  public final TextView imgEqulity;

  @NonNull
  public final TextView imgGoodSource;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final TextView imgLabel1;

  @NonNull
  public final TextView imgLabel2;

  @NonNull
  public final TextView imgLabel3;

  @NonNull
  public final ImageView ivAddPrice;

  @NonNull
  public final ImageView ivBulkCargo;

  /**
   * A TextView, unlike the other iv-prefixed fields around it, which are ImageViews.
   */
  @NonNull
  public final TextView ivContainerCargoTag;

  /**
   * Typed only as View, so only View methods such as setVisibility can be called on it without a
   * cast.
   */
  @NonNull
  public final View ivDashLine;

  @NonNull
  public final ImageView ivJisu;

  @NonNull
  public final ImageView ivLingdan;

  @NonNull
  public final ImageView ivMultiLoadUnload;

  @NonNull
  public final ImageView ivOrderBao;

  @NonNull
  public final ImageView ivYouxuanSource;

  @NonNull
  public final ImageView ivZhiya;

  /**
   * A ConstraintLayout, not a LinearLayout as the ll prefix of the fields after it might suggest.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llCargoInfo;

  @NonNull
  public final LinearLayout llCargoRemark;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llIc;

  @NonNull
  public final LinearLayout llNearbyTips;

  @NonNull
  public final LinearLayout lyRight;

  /**
   * The only ProgressBar in the binding; tvProgressText is a separate TextView, and setting one
   * does not update the other.
   */
  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final TextView tvBatchCount;

  @NonNull
  public final TextView tvCargoRemark;

  @NonNull
  public final TextView tvColdTips;

  /**
   * A CountdownView from the countdownview library, not a TextView despite the tv prefix; TextView
   * methods such as setText are not available on it.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCountDownMsg;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDesc;

  @NonNull
  public final TextView tvIsQuote;

  @NonNull
  public final TextView tvJourney;

  @NonNull
  public final TextView tvOfferTimeText;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvOriginDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvVehicleWeight;

  @NonNull
  public final TextView tvYjState;

  /**
   * Typed only as View, like ivDashLine.
   */
  @NonNull
  public final View vLine;

  /**
   * The only camelCase id besides ivOrderBao; the field keeps the id name as it stands.
   */
  @NonNull
  public final LinearLayout viewOfferTime;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view. The argument order must match the call at the end of bind
   * exactly; many parameters share a type, so a swapped pair would still compile.
   */
  private OrderListNearbyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnZx,
      @NonNull ConstraintLayout cl, @NonNull Guideline guideBottom, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull Guideline guideTop, @NonNull TextView imgCold,
      @NonNull ImageView imgDoOrder, @NonNull TextView imgEqulity, @NonNull TextView imgGoodSource,
      @NonNull ImageView imgLabel, @NonNull TextView imgLabel1, @NonNull TextView imgLabel2,
      @NonNull TextView imgLabel3, @NonNull ImageView ivAddPrice, @NonNull ImageView ivBulkCargo,
      @NonNull TextView ivContainerCargoTag, @NonNull View ivDashLine, @NonNull ImageView ivJisu,
      @NonNull ImageView ivLingdan, @NonNull ImageView ivMultiLoadUnload,
      @NonNull ImageView ivOrderBao, @NonNull ImageView ivYouxuanSource, @NonNull ImageView ivZhiya,
      @NonNull ConstraintLayout ll, @NonNull LinearLayout llAddress, @NonNull LinearLayout llBatch,
      @NonNull LinearLayout llCargoInfo, @NonNull LinearLayout llCargoRemark,
      @NonNull LinearLayout llCountDown, @NonNull LinearLayout llIc,
      @NonNull LinearLayout llNearbyTips, @NonNull LinearLayout lyRight,
      @NonNull ProgressBar progressbar1, @NonNull TextView tvBatchCount,
      @NonNull TextView tvCargoRemark, @NonNull TextView tvColdTips,
      @NonNull CountdownView tvCountDown, @NonNull TextView tvCountDownMsg,
      @NonNull TextView tvDetail, @NonNull TextView tvEnd, @NonNull TextView tvEndDesc,
      @NonNull TextView tvIsQuote, @NonNull TextView tvJourney, @NonNull TextView tvOfferTimeText,
      @NonNull TextView tvOrigin, @NonNull TextView tvOriginDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceType, @NonNull TextView tvProgressText, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvVehicleInfo, @NonNull TextView tvVehicleWeight,
      @NonNull TextView tvYjState, @NonNull View vLine, @NonNull LinearLayout viewOfferTime) {
    // The assignments have no order dependence; each simply copies one argument into its final
    // field.
    this.rootView = rootView;
    this.btnZx = btnZx;
    this.cl = cl;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.imgCold = imgCold;
    this.imgDoOrder = imgDoOrder;
    this.imgEqulity = imgEqulity;
    this.imgGoodSource = imgGoodSource;
    this.imgLabel = imgLabel;
    this.imgLabel1 = imgLabel1;
    this.imgLabel2 = imgLabel2;
    this.imgLabel3 = imgLabel3;
    this.ivAddPrice = ivAddPrice;
    this.ivBulkCargo = ivBulkCargo;
    this.ivContainerCargoTag = ivContainerCargoTag;
    this.ivDashLine = ivDashLine;
    this.ivJisu = ivJisu;
    this.ivLingdan = ivLingdan;
    this.ivMultiLoadUnload = ivMultiLoadUnload;
    this.ivOrderBao = ivOrderBao;
    this.ivYouxuanSource = ivYouxuanSource;
    this.ivZhiya = ivZhiya;
    this.ll = ll;
    this.llAddress = llAddress;
    this.llBatch = llBatch;
    this.llCargoInfo = llCargoInfo;
    this.llCargoRemark = llCargoRemark;
    this.llCountDown = llCountDown;
    this.llIc = llIc;
    this.llNearbyTips = llNearbyTips;
    this.lyRight = lyRight;
    this.progressbar1 = progressbar1;
    this.tvBatchCount = tvBatchCount;
    this.tvCargoRemark = tvCargoRemark;
    this.tvColdTips = tvColdTips;
    this.tvCountDown = tvCountDown;
    this.tvCountDownMsg = tvCountDownMsg;
    this.tvDetail = tvDetail;
    this.tvEnd = tvEnd;
    this.tvEndDesc = tvEndDesc;
    this.tvIsQuote = tvIsQuote;
    this.tvJourney = tvJourney;
    this.tvOfferTimeText = tvOfferTimeText;
    this.tvOrigin = tvOrigin;
    this.tvOriginDesc = tvOriginDesc;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvProgressText = tvProgressText;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvVehicleWeight = tvVehicleWeight;
    this.tvYjState = tvYjState;
    this.vLine = vLine;
    this.viewOfferTime = viewOfferTime;
  }

  /**
   * Implements ViewBinding.getRoot by returning the same root every time, typed more narrowly as
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout width and height from the XML get no
   * parent to build LayoutParams for and are not applied; use the three-argument form when a
   * parent is known.
   */
  @NonNull
  public static OrderListNearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it shapes the root's LayoutParams even if attachToParent is false. A
   * true attachToParent requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static OrderListNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the call returns the inflated item itself
    // rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.order_list_nearby_item, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent with the LayoutParams built during inflation;
      // this happens before bind, so a failed bind still leaves the view attached.
      parent.addView(root);
    }
    // Hands the new root to bind, so a layout missing any required id fails here with the same
    // exception bind throws.
    return bind(root);
  }

  /**
   * Works on a view tree from any source, not only from inflate. It resolves every field before
   * constructing anything, so a partly filled binding is never returned. Each lookup result is
   * assigned to a typed local, which inserts a cast. A view whose id matches but whose class does
   * not fit the declared type, such as a plain View under R.id.tv_price, throws ClassCastException
   * rather than being reported as missing.
   */
  @NonNull
  public static OrderListNearbyItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported below.
    int id;
    // The labeled block lets any failed check jump to the error path below with id still set to
    // the lookup that failed; falling through to the return is the only success path.
    missingId: {
      // The id is stored before each lookup so the throw below can name it; lookups run in this
      // fixed order, and that order alone decides which id is reported when several are absent.
      id = R.id.btn_zx;
      // ViewBindings.findChildViewById looks among rootView's children, not at rootView itself,
      // and returns null when nothing with this id is found.
      ImageView btnZx = ViewBindings.findChildViewById(rootView, id);
      if (btnZx == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.guide_bottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.img_cold;
      TextView imgCold = ViewBindings.findChildViewById(rootView, id);
      if (imgCold == null) {
        break missingId;
      }

      id = R.id.img_do_order;
      ImageView imgDoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgDoOrder == null) {
        break missingId;
      }

      id = R.id.img_equlity;
      TextView imgEqulity = ViewBindings.findChildViewById(rootView, id);
      if (imgEqulity == null) {
        break missingId;
      }

      id = R.id.img_good_source;
      TextView imgGoodSource = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodSource == null) {
        break missingId;
      }

      id = R.id.img_label;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.img_label_1;
      TextView imgLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel1 == null) {
        break missingId;
      }

      id = R.id.img_label_2;
      TextView imgLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel2 == null) {
        break missingId;
      }

      id = R.id.img_label_3;
      TextView imgLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel3 == null) {
        break missingId;
      }

      id = R.id.iv_add_price;
      ImageView ivAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPrice == null) {
        break missingId;
      }

      id = R.id.iv_bulk_cargo;
      ImageView ivBulkCargo = ViewBindings.findChildViewById(rootView, id);
      if (ivBulkCargo == null) {
        break missingId;
      }

      id = R.id.iv_container_cargo_tag;
      TextView ivContainerCargoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivContainerCargoTag == null) {
        break missingId;
      }

      id = R.id.iv_dash_line;
      View ivDashLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDashLine == null) {
        break missingId;
      }

      id = R.id.iv_jisu;
      ImageView ivJisu = ViewBindings.findChildViewById(rootView, id);
      if (ivJisu == null) {
        break missingId;
      }

      id = R.id.iv_lingdan;
      ImageView ivLingdan = ViewBindings.findChildViewById(rootView, id);
      if (ivLingdan == null) {
        break missingId;
      }

      id = R.id.iv_multi_load_unload;
      ImageView ivMultiLoadUnload = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiLoadUnload == null) {
        break missingId;
      }

      // Same pattern with a camelCase resource id; the id name must match the layout exactly, or
      // this lookup fails and bind throws.
      id = R.id.ivOrderBao;
      ImageView ivOrderBao = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderBao == null) {
        break missingId;
      }

      id = R.id.iv_youxuan_source;
      ImageView ivYouxuanSource = ViewBindings.findChildViewById(rootView, id);
      if (ivYouxuanSource == null) {
        break missingId;
      }

      id = R.id.iv_zhiya;
      ImageView ivZhiya = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiya == null) {
        break missingId;
      }

      // A ConstraintLayout is expected here; a LinearLayout with this id in the layout would fail
      // the cast.
      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_cargo_info;
      LinearLayout llCargoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCargoInfo == null) {
        break missingId;
      }

      id = R.id.ll_cargo_remark;
      LinearLayout llCargoRemark = ViewBindings.findChildViewById(rootView, id);
      if (llCargoRemark == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ll_ic;
      LinearLayout llIc = ViewBindings.findChildViewById(rootView, id);
      if (llIc == null) {
        break missingId;
      }

      id = R.id.ll_nearby_tips;
      LinearLayout llNearbyTips = ViewBindings.findChildViewById(rootView, id);
      if (llNearbyTips == null) {
        break missingId;
      }

      id = R.id.ly_right;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.progressbar1;
      ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = R.id.tv_batch_count;
      TextView tvBatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCount == null) {
        break missingId;
      }

      id = R.id.tv_cargo_remark;
      TextView tvCargoRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoRemark == null) {
        break missingId;
      }

      id = R.id.tv_cold_tips;
      TextView tvColdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvColdTips == null) {
        break missingId;
      }

      // The assignment casts to CountdownView, so the layout element with this id must be that
      // class or a subclass.
      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_count_down_msg;
      TextView tvCountDownMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMsg == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_desc;
      TextView tvEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDesc == null) {
        break missingId;
      }

      id = R.id.tv_is_quote;
      TextView tvIsQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvIsQuote == null) {
        break missingId;
      }

      id = R.id.tv_journey;
      TextView tvJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      id = R.id.tv_offer_time_text;
      TextView tvOfferTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTimeText == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_origin_desc;
      TextView tvOriginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_weight;
      TextView tvVehicleWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleWeight == null) {
        break missingId;
      }

      id = R.id.tv_yj_state;
      TextView tvYjState = ViewBindings.findChildViewById(rootView, id);
      if (tvYjState == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 57 children were found non-null.
      id = R.id.viewOfferTime;
      LinearLayout viewOfferTime = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferTime == null) {
        break missingId;
      }

      // Casting rootView here means a root that is not a ConstraintLayout fails with
      // ClassCastException, and only after every child lookup has succeeded.
      return new OrderListNearbyItemBinding((ConstraintLayout) rootView, btnZx, cl, guideBottom,
          guideEnd, guideStart, guideTop, imgCold, imgDoOrder, imgEqulity, imgGoodSource, imgLabel,
          imgLabel1, imgLabel2, imgLabel3, ivAddPrice, ivBulkCargo, ivContainerCargoTag, ivDashLine,
          ivJisu, ivLingdan, ivMultiLoadUnload, ivOrderBao, ivYouxuanSource, ivZhiya, ll,
          llAddress, llBatch, llCargoInfo, llCargoRemark, llCountDown, llIc, llNearbyTips, lyRight,
          progressbar1, tvBatchCount, tvCargoRemark, tvColdTips, tvCountDown, tvCountDownMsg,
          tvDetail, tvEnd, tvEndDesc, tvIsQuote, tvJourney, tvOfferTimeText, tvOrigin, tvOriginDesc,
          tvPrice, tvPriceType, tvProgressText, tvTime, tvTips, tvVehicleInfo, tvVehicleWeight,
          tvYjState, vLine, viewOfferTime);
    }
    // Reached only through a break, so id is the first id in lookup order that was not found. For
    // example, if tv_price is the first absent view, id equals R.id.tv_price and getResourceName
    // returns its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with a null field; the
    // message joins the fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
