/*
 * Holds typed references to the views of the order_change_carrier_detail_activity layout, so
 * callers reach the toolbar, the agree and reject buttons, the car and driver label/value pairs,
 * the note input and the dividers without looking them up by id. Either inflate overload loads the
 * layout and passes the resulting root to bind. bind looks up each required child in a fixed order
 * and builds an instance only when every one is found. The private constructor stores what bind
 * found, so getRoot and the public fields all point into the same inflated tree, and a layout
 * lacking any listed id makes bind throw instead of returning a partial binding.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.textview.JustifyTextView;
import com.zalravo.plugin.order.R;

/**
 * Every field is final and set once by the constructor, so a binding never changes which views it
 * refers to after bind returns it.
 */
public final class OrderChangeCarrierDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final TextView carAcceptTitle;

  /**
   * Declared as JustifyTextView, so the layout's car_accept_value view must be that class or a
   * subclass; bind assigns the lookup result to a local of this type, and any other class fails
   * with ClassCastException at that assignment.
   */
  @NonNull
  public final JustifyTextView carAcceptValue;

  @NonNull
  public final TextView carMessageTitle;

  @NonNull
  public final JustifyTextView carMessageValue;

  @NonNull
  public final TextView carNameTitle;

  @NonNull
  public final TextView carNameValue;

  @NonNull
  public final TextView carNewMessageTitle;

  @NonNull
  public final TextView carNewMessageTitleInput;

  @NonNull
  public final JustifyTextView carNewMessageValue;

  @NonNull
  public final TextView carNumTitle;

  @NonNull
  public final TextView carNumValue;

  @NonNull
  public final TextView carPhoneTitle;

  @NonNull
  public final TextView carPhoneValue;

  @NonNull
  public final TextView carResultTitle;

  @NonNull
  public final JustifyTextView carResultValue;

  @NonNull
  public final TextView carType2Title;

  @NonNull
  public final TextView carType2Value;

  @NonNull
  public final TextView carTypeTitle;

  @NonNull
  public final TextView carTypeValue;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView driverCarNumTitle;

  @NonNull
  public final TextView driverCarNumValue;

  @NonNull
  public final TextView driverNameTitle;

  @NonNull
  public final TextView driverNameValue;

  @NonNull
  public final TextView driverPhoneTitle;

  @NonNull
  public final TextView driverPhoneValue;

  /**
   * A ConstraintLayout Guideline; bind still requires it like any visible view, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLine;

  /**
   * The only field typed as EditText; the other text fields are TextView or JustifyTextView.
   */
  @NonNull
  public final EditText noteTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final View viewCarHeader;

  @NonNull
  public final LinearLayout viewCarNewMessageTitleInput;

  @NonNull
  public final View viewDriverHeader;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null. Many parameters share the type TextView, so the argument order in
   * bind's new call must match this list; a swap would still compile but wire the wrong views to
   * the fields.
   */
  private OrderChangeCarrierDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnAgree, @NonNull TextView btnReject,
      @NonNull TextView carAcceptTitle, @NonNull JustifyTextView carAcceptValue,
      @NonNull TextView carMessageTitle, @NonNull JustifyTextView carMessageValue,
      @NonNull TextView carNameTitle, @NonNull TextView carNameValue,
      @NonNull TextView carNewMessageTitle, @NonNull TextView carNewMessageTitleInput,
      @NonNull JustifyTextView carNewMessageValue, @NonNull TextView carNumTitle,
      @NonNull TextView carNumValue, @NonNull TextView carPhoneTitle,
      @NonNull TextView carPhoneValue, @NonNull TextView carResultTitle,
      @NonNull JustifyTextView carResultValue, @NonNull TextView carType2Title,
      @NonNull TextView carType2Value, @NonNull TextView carTypeTitle,
      @NonNull TextView carTypeValue, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull TextView driverCarNumTitle,
      @NonNull TextView driverCarNumValue, @NonNull TextView driverNameTitle,
      @NonNull TextView driverNameValue, @NonNull TextView driverPhoneTitle,
      @NonNull TextView driverPhoneValue, @NonNull Guideline guideLine,
      @NonNull EditText noteTv, @NonNull TextView sizeTv, @NonNull TextView tvOrderNo,
      @NonNull LinearLayout viewBtn, @NonNull View viewCarHeader,
      @NonNull LinearLayout viewCarNewMessageTitleInput, @NonNull View viewDriverHeader) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.carAcceptTitle = carAcceptTitle;
    this.carAcceptValue = carAcceptValue;
    this.carMessageTitle = carMessageTitle;
    this.carMessageValue = carMessageValue;
    this.carNameTitle = carNameTitle;
    this.carNameValue = carNameValue;
    this.carNewMessageTitle = carNewMessageTitle;
    this.carNewMessageTitleInput = carNewMessageTitleInput;
    this.carNewMessageValue = carNewMessageValue;
    this.carNumTitle = carNumTitle;
    this.carNumValue = carNumValue;
    this.carPhoneTitle = carPhoneTitle;
    this.carPhoneValue = carPhoneValue;
    this.carResultTitle = carResultTitle;
    this.carResultValue = carResultValue;
    this.carType2Title = carType2Title;
    this.carType2Value = carType2Value;
    this.carTypeTitle = carTypeTitle;
    this.carTypeValue = carTypeValue;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.driverCarNumTitle = driverCarNumTitle;
    this.driverCarNumValue = driverCarNumValue;
    this.driverNameTitle = driverNameTitle;
    this.driverNameValue = driverNameValue;
    this.driverPhoneTitle = driverPhoneTitle;
    this.driverPhoneValue = driverPhoneValue;
    this.guideLine = guideLine;
    this.noteTv = noteTv;
    this.sizeTv = sizeTv;
    this.tvOrderNo = tvOrderNo;
    this.viewBtn = viewBtn;
    this.viewCarHeader = viewCarHeader;
    this.viewCarNewMessageTitleInput = viewCarNewMessageTitleInput;
    this.viewDriverHeader = viewDriverHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflate with attach true returns the
    // parent rather than the inflated root, and bind would then search the wrong view. Passing
    // parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.order_change_carrier_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached here when requested, so bind sees the same tree the parent now
    // holds.
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so on a null result the break leaves id holding
    // exactly that view's id. The normal path returns from inside the block, so the code after it
    // runs only when a view is missing.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById searches the children of rootView and not rootView itself, so none of
      // these ids can refer to the root.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // Example: if the layout lacks btn_reject, appToolber and btn_agree are found, id becomes
      // R.id.btn_reject, this check breaks, and the exception message ends with that id's resource
      // name in package:id/btn_reject form.
      id = R.id.btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.car_accept_title;
      TextView carAcceptTitle = ViewBindings.findChildViewById(rootView, id);
      if (carAcceptTitle == null) {
        break missingId;
      }

      id = R.id.car_accept_value;
      // Assigning to a JustifyTextView local is where a wrong view class surfaces as
      // ClassCastException, before any null check.
      JustifyTextView carAcceptValue = ViewBindings.findChildViewById(rootView, id);
      if (carAcceptValue == null) {
        break missingId;
      }

      id = R.id.car_message_title;
      TextView carMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (carMessageTitle == null) {
        break missingId;
      }

      id = R.id.car_message_value;
      JustifyTextView carMessageValue = ViewBindings.findChildViewById(rootView, id);
      if (carMessageValue == null) {
        break missingId;
      }

      id = R.id.car_name_title;
      TextView carNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (carNameTitle == null) {
        break missingId;
      }

      id = R.id.car_name_value;
      TextView carNameValue = ViewBindings.findChildViewById(rootView, id);
      if (carNameValue == null) {
        break missingId;
      }

      id = R.id.car_new_message_title;
      TextView carNewMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (carNewMessageTitle == null) {
        break missingId;
      }

      id = R.id.car_new_message_title_input;
      TextView carNewMessageTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (carNewMessageTitleInput == null) {
        break missingId;
      }

      id = R.id.car_new_message_value;
      JustifyTextView carNewMessageValue = ViewBindings.findChildViewById(rootView, id);
      if (carNewMessageValue == null) {
        break missingId;
      }

      id = R.id.car_num_title;
      TextView carNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (carNumTitle == null) {
        break missingId;
      }

      id = R.id.car_num_value;
      TextView carNumValue = ViewBindings.findChildViewById(rootView, id);
      if (carNumValue == null) {
        break missingId;
      }

      id = R.id.car_phone_title;
      TextView carPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (carPhoneTitle == null) {
        break missingId;
      }

      id = R.id.car_phone_value;
      TextView carPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (carPhoneValue == null) {
        break missingId;
      }

      id = R.id.car_result_title;
      TextView carResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (carResultTitle == null) {
        break missingId;
      }

      id = R.id.car_result_value;
      JustifyTextView carResultValue = ViewBindings.findChildViewById(rootView, id);
      if (carResultValue == null) {
        break missingId;
      }

      id = R.id.car_type_2_title;
      TextView carType2Title = ViewBindings.findChildViewById(rootView, id);
      if (carType2Title == null) {
        break missingId;
      }

      id = R.id.car_type_2_value;
      TextView carType2Value = ViewBindings.findChildViewById(rootView, id);
      if (carType2Value == null) {
        break missingId;
      }

      id = R.id.car_type_title;
      TextView carTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTitle == null) {
        break missingId;
      }

      id = R.id.car_type_value;
      TextView carTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (carTypeValue == null) {
        break missingId;
      }

      id = R.id.divider_0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.driver_car_num_title;
      TextView driverCarNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverCarNumTitle == null) {
        break missingId;
      }

      id = R.id.driver_car_num_value;
      TextView driverCarNumValue = ViewBindings.findChildViewById(rootView, id);
      if (driverCarNumValue == null) {
        break missingId;
      }

      id = R.id.driver_name_title;
      TextView driverNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTitle == null) {
        break missingId;
      }

      id = R.id.driver_name_value;
      TextView driverNameValue = ViewBindings.findChildViewById(rootView, id);
      if (driverNameValue == null) {
        break missingId;
      }

      id = R.id.driver_phone_title;
      TextView driverPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneTitle == null) {
        break missingId;
      }

      id = R.id.driver_phone_value;
      TextView driverPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneValue == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.noteTv;
      // A view with this id that is not an EditText fails with ClassCastException here rather than
      // with the missing-view exception.
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_car_header;
      View viewCarHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewCarHeader == null) {
        break missingId;
      }

      id = R.id.view_car_new_message_title_input;
      LinearLayout viewCarNewMessageTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (viewCarNewMessageTitleInput == null) {
        break missingId;
      }

      id = R.id.view_driver_header;
      View viewDriverHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverHeader == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeed. The cast of rootView to LinearLayout happens
      // only here, so a root of another class passes every lookup and then fails with
      // ClassCastException.
      return new OrderChangeCarrierDetailActivityBinding((LinearLayout) rootView, appToolber,
          btnAgree, btnReject, carAcceptTitle, carAcceptValue, carMessageTitle, carMessageValue,
          carNameTitle, carNameValue, carNewMessageTitle, carNewMessageTitleInput,
          carNewMessageValue, carNumTitle, carNumValue, carPhoneTitle, carPhoneValue,
          carResultTitle, carResultValue, carType2Title, carType2Value, carTypeTitle,
          carTypeValue, divider0, divider1, divider2, divider3, driverCarNumTitle,
          driverCarNumValue, driverNameTitle, driverNameValue, driverPhoneTitle, driverPhoneValue,
          guideLine, noteTv, sizeTv, tvOrderNo, viewBtn, viewCarHeader, viewCarNewMessageTitleInput,
          viewDriverHeader);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // identifies the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of storing null in a @NonNull field, so callers either get a complete binding
    // or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
