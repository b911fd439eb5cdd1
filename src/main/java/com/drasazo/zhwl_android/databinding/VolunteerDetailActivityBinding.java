/*
 * Gives typed, final references to the views of the volunteer_detail_activity layout, so callers
 * avoid repeated id lookups. Either inflate overload loads the layout and passes its root to bind.
 * bind finds each required child by id and casts it, then hands all of them to the private
 * constructor. If any child is missing, binding stops with an exception that names that id. The
 * root must be a LinearLayout, and it is exposed twice: through getRoot and as activityGoodsMap.
 * Every field is final, so an instance never changes after bind builds it.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class VolunteerDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final LinearLayout activityGoodsMap;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final InputViewClick inputArealist;

  @NonNull
  public final InputViewClick inputIdcard;

  @NonNull
  public final InputViewClick inputMobilephone;

  @NonNull
  public final InputViewCheckV2 inputPoliticalface;

  @NonNull
  public final InputViewClick inputUsername;

  @NonNull
  public final InputViewCheckV2 inputVeteran;

  @NonNull
  public final LinearLayout viewModify;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument is non-null.
   */
  private VolunteerDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityGoodsMap, @NonNull AppToolber appToolber,
      @NonNull TextView btnCancel, @NonNull TextView btnModify, @NonNull TextView btnSave,
      @NonNull InputViewClick inputArealist, @NonNull InputViewClick inputIdcard,
      @NonNull InputViewClick inputMobilephone, @NonNull InputViewCheckV2 inputPoliticalface,
      @NonNull InputViewClick inputUsername, @NonNull InputViewCheckV2 inputVeteran,
      @NonNull LinearLayout viewModify) {
    this.rootView = rootView;
    this.activityGoodsMap = activityGoodsMap;
    this.appToolber = appToolber;
    this.btnCancel = btnCancel;
    this.btnModify = btnModify;
    this.btnSave = btnSave;
    this.inputArealist = inputArealist;
    this.inputIdcard = inputIdcard;
    this.inputMobilephone = inputMobilephone;
    this.inputPoliticalface = inputPoliticalface;
    this.inputUsername = inputUsername;
    this.inputVeteran = inputVeteran;
    this.viewModify = viewModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This sets no parent, so the root is built without a parent's layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here
    // and the explicit addView below does the attaching. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.volunteer_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores its id before searching, so after a break id holds the first missing view
    // in the order below. For example, if btn_cancel and btn_save are both absent, only btn_cancel
    // is reported.
    missingId: {
      // This cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here before any child is checked. The child search does not match the root itself, which
      // is why the root is taken this way.
      LinearLayout activityGoodsMap = (LinearLayout) rootView;

      // The id constant comes from the libtools module's R class, not the app's; the lookup only
      // needs the integer to match the id on a view in the inflated layout.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      TextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.input_arealist;
      InputViewClick inputArealist = ViewBindings.findChildViewById(rootView, id);
      if (inputArealist == null) {
        break missingId;
      }

      id = R.id.input_idcard;
      InputViewClick inputIdcard = ViewBindings.findChildViewById(rootView, id);
      if (inputIdcard == null) {
        break missingId;
      }

      id = R.id.input_mobilephone;
      InputViewClick inputMobilephone = ViewBindings.findChildViewById(rootView, id);
      if (inputMobilephone == null) {
        break missingId;
      }

      id = R.id.input_politicalface;
      InputViewCheckV2 inputPoliticalface = ViewBindings.findChildViewById(rootView, id);
      if (inputPoliticalface == null) {
        break missingId;
      }

      id = R.id.input_username;
      InputViewClick inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.input_veteran;
      InputViewCheckV2 inputVeteran = ViewBindings.findChildViewById(rootView, id);
      if (inputVeteran == null) {
        break missingId;
      }

      id = R.id.view_modify;
      LinearLayout viewModify = ViewBindings.findChildViewById(rootView, id);
      if (viewModify == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups have returned a view.
      return new VolunteerDetailActivityBinding((LinearLayout) rootView, activityGoodsMap,
          appToolber, btnCancel, btnModify, btnSave, inputArealist, inputIdcard, inputMobilephone,
          inputPoliticalface, inputUsername, inputVeteran, viewModify);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException means the layout lacks a view that bind requires, not that an
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
