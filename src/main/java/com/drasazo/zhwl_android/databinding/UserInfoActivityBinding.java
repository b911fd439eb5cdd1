/*
 * Collects typed references to the eighteen children of the user_info_activity layout, from the
 * toolbar and head image to the volunteer views. An inflate overload builds the tree and passes
 * the root to bind. bind looks up each child in the constructor's parameter order, casts it to its
 * declared type and hands all of them to the private constructor. The first child not found stops
 * binding with a NullPointerException whose message names that id, so a returned instance never
 * holds a null field.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivHead;

  /**
   * Declared as FrameLayout while lyCode and lyVolunteer are LinearLayout, so changing a
   * container's tag in the layout also requires changing the field type here, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout lyCity;

  @NonNull
  public final LinearLayout lyCode;

  @NonNull
  public final FrameLayout lyFaceAuto;

  @NonNull
  public final FrameLayout lyIdentityAuto;

  @NonNull
  public final FrameLayout lyRoleAuto;

  @NonNull
  public final LinearLayout lyVolunteer;

  @NonNull
  public final TextView tvCarrierAuto;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFaceAuto;

  @NonNull
  public final TextView tvIdentityAuto;

  /**
   * Looked up through the app's own R.id.tvName; the search result item's tv_name is a separate id
   * from com.zalravo.comm.R.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  /**
   * The volunteer fields use snake_case ids (volunteer_count, volunteer_day, volunteer_ll), as
   * does ly_code, while most other children use camelCase ids such as tvRole, so each field's id
   * must be checked in bind rather than inferred from its name.
   */
  @NonNull
  public final TextView volunteerCount;

  @NonNull
  public final TextView volunteerDay;

  @NonNull
  public final LinearLayout volunteerLl;

  /**
   * Private and only reached from bind, which supplies the arguments in this order; adding a child
   * needs a field, a parameter here and a lookup in bind.
   */
  private UserInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivHead, @NonNull FrameLayout lyCity,
      @NonNull LinearLayout lyCode, @NonNull FrameLayout lyFaceAuto,
      @NonNull FrameLayout lyIdentityAuto, @NonNull FrameLayout lyRoleAuto,
      @NonNull LinearLayout lyVolunteer, @NonNull TextView tvCarrierAuto, @NonNull TextView tvCity,
      @NonNull TextView tvFaceAuto, @NonNull TextView tvIdentityAuto, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRole, @NonNull TextView volunteerCount,
      @NonNull TextView volunteerDay, @NonNull LinearLayout volunteerLl) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivHead = ivHead;
    this.lyCity = lyCity;
    this.lyCode = lyCode;
    this.lyFaceAuto = lyFaceAuto;
    this.lyIdentityAuto = lyIdentityAuto;
    this.lyRoleAuto = lyRoleAuto;
    this.lyVolunteer = lyVolunteer;
    this.tvCarrierAuto = tvCarrierAuto;
    this.tvCity = tvCity;
    this.tvFaceAuto = tvFaceAuto;
    this.tvIdentityAuto = tvIdentityAuto;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
    this.volunteerCount = volunteerCount;
    this.volunteerDay = volunteerDay;
    this.volunteerLl = volunteerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root, not the parent; with
    // attachToParent true, the addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: a layout missing only volunteer_day passes the first sixteen lookups, breaks with
    // id equal to R.id.volunteer_day and throws a message ending in that resource's name;
    // volunteer_ll is never checked in that case.
    missingId: {
      // The toolbar id comes from com.zalravo.libtools rather than the app's R, unlike the other
      // children of this layout.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lyCity;
      FrameLayout lyCity = ViewBindings.findChildViewById(rootView, id);
      if (lyCity == null) {
        break missingId;
      }

      id = R.id.ly_code;
      LinearLayout lyCode = ViewBindings.findChildViewById(rootView, id);
      if (lyCode == null) {
        break missingId;
      }

      id = R.id.lyFaceAuto;
      FrameLayout lyFaceAuto = ViewBindings.findChildViewById(rootView, id);
      if (lyFaceAuto == null) {
        break missingId;
      }

      id = R.id.lyIdentityAuto;
      FrameLayout lyIdentityAuto = ViewBindings.findChildViewById(rootView, id);
      if (lyIdentityAuto == null) {
        break missingId;
      }

      id = R.id.lyRoleAuto;
      FrameLayout lyRoleAuto = ViewBindings.findChildViewById(rootView, id);
      if (lyRoleAuto == null) {
        break missingId;
      }

      id = R.id.lyVolunteer;
      LinearLayout lyVolunteer = ViewBindings.findChildViewById(rootView, id);
      if (lyVolunteer == null) {
        break missingId;
      }

      id = R.id.tvCarrierAuto;
      TextView tvCarrierAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierAuto == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvFaceAuto;
      TextView tvFaceAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceAuto == null) {
        break missingId;
      }

      id = R.id.tvIdentityAuto;
      TextView tvIdentityAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityAuto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.volunteer_count;
      TextView volunteerCount = ViewBindings.findChildViewById(rootView, id);
      if (volunteerCount == null) {
        break missingId;
      }

      id = R.id.volunteer_day;
      TextView volunteerDay = ViewBindings.findChildViewById(rootView, id);
      if (volunteerDay == null) {
        break missingId;
      }

      id = R.id.volunteer_ll;
      LinearLayout volunteerLl = ViewBindings.findChildViewById(rootView, id);
      if (volunteerLl == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded at this point; the root itself must be a LinearLayout
      // for the cast to pass.
      return new UserInfoActivityBinding((LinearLayout) rootView, appToolber, ivHead, lyCity,
          lyCode, lyFaceAuto, lyIdentityAuto, lyRoleAuto, lyVolunteer, tvCarrierAuto, tvCity,
          tvFaceAuto, tvIdentityAuto, tvName, tvPhone, tvRole, volunteerCount, volunteerDay,
          volunteerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
