/*
 * Wraps the inflated detail layout in an object that holds typed references to its toolbar, three
 * dividers, image group, guideline, image list and text views. Callers either use inflate, which
 * builds the view tree and passes it to bind, or call bind directly on a tree that already exists.
 * bind looks up every view by id in a fixed order and hands them to the private constructor, so a
 * constructed instance never has a null field. If any view is missing, bind throws an exception
 * that names that view's resource instead of returning a binding.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserTicklingDetailActivityBinding implements ViewBinding {
  /**
   * The top LinearLayout of the layout, kept private and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * A ConstraintLayout Group, so setting its visibility also sets the visibility of every view it
   * references.
   */
  @NonNull
  public final Group groupImg;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescribeTitle;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIconTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvState;

  private UserTicklingDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull Group groupImg, @NonNull Guideline guide,
      @NonNull RecyclerView recyclerViewImg, @NonNull TextView tvCode, @NonNull TextView tvDescribe,
      @NonNull TextView tvDescribeTitle, @NonNull TextView tvIcon, @NonNull TextView tvIconTitle,
      @NonNull TextView tvName, @NonNull TextView tvNameTitle, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.groupImg = groupImg;
    this.guide = guide;
    this.recyclerViewImg = recyclerViewImg;
    this.tvCode = tvCode;
    this.tvDescribe = tvDescribe;
    this.tvDescribeTitle = tvDescribeTitle;
    this.tvIcon = tvIcon;
    this.tvIconTitle = tvIconTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvOrder = tvOrder;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTicklingDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTicklingDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the call returns
    // the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.user_tickling_detail_activity, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTicklingDetailActivityBinding bind(@NonNull View rootView) {
    // Leaving the labeled block keeps the id of the first missing view for the error.
    int id;
    missingId: {
      // This id comes from another module's R class, as do tv_icon, tv_name, tv_phone and tv_state
      // below, so the layout must use those same ids for the lookups to succeed.
      id = com.zalravo.libtools.R.id.appToolber;
      // findChildViewById searches the root's children and their subtrees, and a null result means
      // no view in the tree carries this id.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // The lookups run in order, so if divider_2 is absent, id still holds R.id.divider_2 when
      // the block is left and no later view is looked up.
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

      id = R.id.group_img;
      Group groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // The image list and tv_state are the views this screen shares in kind with the list item
      // bindings: a RecyclerView for images and text views for the record fields.
      id = R.id.recyclerView_img;
      RecyclerView recyclerViewImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_describe_title;
      TextView tvDescribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTitle == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_title;
      TextView tvIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTitle == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout,
      // even when every child was found.
      return new UserTicklingDetailActivityBinding((LinearLayout) rootView, appToolber, divider1,
          divider2, divider3, groupImg, guide, recyclerViewImg, tvCode, tvDescribe, tvDescribeTitle,
          tvIcon, tvIconTitle, tvName, tvNameTitle, tvOrder, tvOrderTitle, tvPhone, tvPhoneTitle,
          tvState);
    }
    // Execution reaches this point only through a break, and getResourceName turns the numeric id
    // left in id into a readable "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
