/*
 * Binds the views of the user_tickling_add_activity layout, whose root is a LinearLayout, to
 * typed, final fields. These include a toolbar, a commit button, a description text box, an image
 * selector, four input rows and three text labels. Both inflate methods end in bind, which looks
 * up the children one by one in a fixed order and gives them to the private constructor. The first
 * missing child ends the lookup with a NullPointerException that names its resource. The view ids
 * come from this module's R and from the com.zalravo.libtools and com.zalravo.pluginreact R
 * classes.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class UserTicklingAddActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final ImageSelectProgressView imageSelectView;

  /**
   * Typed InputViewClick, like inputOrder, while inputName and inputPhone are typed InputViewEdit;
   * the type fixes which widget class each row must be in the layout.
   */
  @NonNull
  public final InputViewClick inputIcon;

  @NonNull
  public final InputViewEdit inputName;

  @NonNull
  public final InputViewClick inputOrder;

  @NonNull
  public final InputViewEdit inputPhone;

  /**
   * Bound as a LinearLayout from the id noteLayout, which, unlike most ids here, is not written in
   * snake case.
   */
  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMoreSize;

  @NonNull
  public final TextView tvTitleNote;

  /**
   * Only bind calls this, after all twelve required children were found, so every argument is
   * non-null.
   */
  private UserTicklingAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btnCommit, @NonNull EditText edDescription,
      @NonNull ImageSelectProgressView imageSelectView, @NonNull InputViewClick inputIcon,
      @NonNull InputViewEdit inputName, @NonNull InputViewClick inputOrder,
      @NonNull InputViewEdit inputPhone, @NonNull LinearLayout noteLayout, @NonNull TextView tvCall,
      @NonNull TextView tvMoreSize, @NonNull TextView tvTitleNote) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCommit = btnCommit;
    this.edDescription = edDescription;
    this.imageSelectView = imageSelectView;
    this.inputIcon = inputIcon;
    this.inputName = inputName;
    this.inputOrder = inputOrder;
    this.inputPhone = inputPhone;
    this.noteLayout = noteLayout;
    this.tvCall = tvCall;
    this.tvMoreSize = tvMoreSize;
    this.tvTitleNote = tvTitleNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to bind.
    return rootView;
  }

  @NonNull
  public static UserTicklingAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTicklingAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_tickling_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTicklingAddActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The commit button id comes from com.zalravo.libtools. The image selector and name input ids
      // come from com.zalravo.pluginreact. Renaming those ids in their libraries breaks this lookup.
      id = com.zalravo.libtools.R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The ids from here on belong to this module's R unless a lookup names another library's R.
      id = R.id.ed_description;
      EditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.image_select_view;
      ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.input_icon;
      InputViewClick inputIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputIcon == null) {
        break missingId;
      }

      // Example: if input_name and tv_call are both absent, the break happens here first, so the
      // exception names input_name and tv_call is never looked up.
      id = com.zalravo.pluginreact.R.id.input_name;
      InputViewEdit inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_order;
      InputViewClick inputOrder = ViewBindings.findChildViewById(rootView, id);
      if (inputOrder == null) {
        break missingId;
      }

      id = R.id.input_phone;
      InputViewEdit inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      // The type is checked at compile time only through the declared variable; a view with this
      // id that is not a LinearLayout fails with a ClassCastException.
      id = R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_more_size;
      TextView tvMoreSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSize == null) {
        break missingId;
      }

      id = R.id.tv_title_note;
      TextView tvTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNote == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, so a different root type throws
      // here even after every child was found.
      return new UserTicklingAddActivityBinding((LinearLayout) rootView, appToolber, btnCommit,
          edDescription, imageSelectView, inputIcon, inputName, inputOrder, inputPhone, noteLayout,
          tvCall, tvMoreSize, tvTitleNote);
    }
    // Reached only by a break, so id is the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
