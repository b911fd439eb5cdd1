/*
 * Gives typed access to the activity_mileage_calculation layout, whose LinearLayout root holds a
 * MapView, three RadioButtons, five TextViews, two ImageViews, nested layouts and an AppToolber.
 * inflate builds the view tree and passes it to bind, which resolves sixteen child views by ID in
 * field order and throws on the first one absent, naming its resource. The lookups run once, at
 * bind time, and the object afterwards only holds the references with no other state.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class ActivityMileageCalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class carrying R.id.View in the layout.
   */
  @NonNull
  public final View View;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnMoney;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RadioButton fastest;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RadioButton least;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final MapView naviView;

  @NonNull
  public final RelativeLayout rlTip1;

  @NonNull
  public final RadioButton shortest;

  @NonNull
  public final TextView tvCarownerIdcardTip;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null.
   */
  private ActivityMileageCalculationBinding(@NonNull LinearLayout rootView, @NonNull View View,
      @NonNull AppToolber appToolber, @NonNull TextView btnMoney, @NonNull TextView distance,
      @NonNull RadioButton fastest, @NonNull ImageView ivEnd, @NonNull ImageView ivStart,
      @NonNull RadioButton least, @NonNull LinearLayout llMoney, @NonNull LinearLayout moneyLayout,
      @NonNull MapView naviView, @NonNull RelativeLayout rlTip1, @NonNull RadioButton shortest,
      @NonNull TextView tvCarownerIdcardTip, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.View = View;
    this.appToolber = appToolber;
    this.btnMoney = btnMoney;
    this.distance = distance;
    this.fastest = fastest;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.least = least;
    this.llMoney = llMoney;
    this.moneyLayout = moneyLayout;
    this.naviView = naviView;
    this.rlTip1 = rlTip1;
    this.shortest = shortest;
    this.tvCarownerIdcardTip = tvCarownerIdcardTip;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMileageCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout parameters because attach is false; addView
    // then attaches, so attachToParent true requires a non-null parent, or this throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mileage_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageCalculationBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so when a check fails id still names that view; for example,
      // with View and appToolber found but btnMoney absent, the block exits with id equal to
      // R.id.btnMoney.
      id = R.id.View;
      View View = ViewBindings.findChildViewById(rootView, id);
      if (View == null) {
        break missingId;
      }

      // This ID, and those for tv_end and tv_start, come from com.zalravo.libtools.R. The lookup
      // compares only the integer, so the layout must carry views with exactly these IDs.
      id = com.zalravo.libtools.R.id.appToolber;
      // The assignment casts the found view to AppToolber, so a view of another class under this
      // ID throws ClassCastException rather than reporting a missing view.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btnMoney;
      TextView btnMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fastest;
      RadioButton fastest = ViewBindings.findChildViewById(rootView, id);
      if (fastest == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.least;
      RadioButton least = ViewBindings.findChildViewById(rootView, id);
      if (least == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.navi_view;
      // A view under navi_view that is not a MapView fails the same way at this assignment.
      MapView naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.rl_tip1;
      RelativeLayout rlTip1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTip1 == null) {
        break missingId;
      }

      id = R.id.shortest;
      RadioButton shortest = ViewBindings.findChildViewById(rootView, id);
      if (shortest == null) {
        break missingId;
      }

      id = R.id.tv_carowner_idcard_tip;
      TextView tvCarownerIdcardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCarownerIdcardTip == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; a layout variant with another root type throws
      // ClassCastException here.
      return new ActivityMileageCalculationBinding((LinearLayout) rootView, View, appToolber,
          btnMoney, distance, fastest, ivEnd, ivStart, least, llMoney, moneyLayout, naviView,
          rlTip1, shortest, tvCarownerIdcardTip, tvEnd, tvStart);
    }
    // getResourceName maps the int back to a package:type/entry name for the message; an ID these
    // resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, the same type a null dereference would raise, with the
    // message as the only sign of a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
