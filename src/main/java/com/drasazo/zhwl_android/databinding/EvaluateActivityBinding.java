/*
 * Keeps typed references to the root LinearLayout and twelve child views of evaluate_activity:
 * three RatingBarView widgets, an EditText for a note, several TextViews including a save button,
 * and two plain views. inflate produces the root and hands it to bind. bind checks each ID in a
 * fixed order and stops at the first one that is missing. EvaluateDetailsActivityBinding mirrors
 * this class, but it binds noteTv as a TextView, binds tvTime in place of tvSave, and looks up the
 * rating view through a different ID.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.user.widget.RatingBarView;

public final class EvaluateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final RatingBarView apply;

  @NonNull
  public final TextView custom1;

  @NonNull
  public final TextView custom2;

  @NonNull
  public final TextView custom3;

  @NonNull
  public final EditText noteTv;

  @NonNull
  public final RatingBarView receipt;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final RatingBarView sourceGoods;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View views;

  @NonNull
  public final View viewsContent;

  /**
   * Private, so the fields can only be filled by bind after all twelve lookups succeed.
   */
  private EvaluateActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull RatingBarView apply, @NonNull TextView custom1, @NonNull TextView custom2,
      @NonNull TextView custom3, @NonNull EditText noteTv, @NonNull RatingBarView receipt,
      @NonNull TextView sizeTv, @NonNull RatingBarView sourceGoods, @NonNull TextView tvSave,
      @NonNull View views, @NonNull View viewsContent) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.apply = apply;
    this.custom1 = custom1;
    this.custom2 = custom2;
    this.custom3 = custom3;
    this.noteTv = noteTv;
    this.receipt = receipt;
    this.sizeTv = sizeTv;
    this.sourceGoods = sourceGoods;
    this.tvSave = tvSave;
    this.views = views;
    this.viewsContent = viewsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params and still returns
    // the root itself, which bind needs.
    View root = inflater.inflate(R.layout.evaluate_activity, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that failed. Lookups
    // that would have come after it are never run.
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.apply;
      RatingBarView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.custom1;
      TextView custom1 = ViewBindings.findChildViewById(rootView, id);
      if (custom1 == null) {
        break missingId;
      }

      id = R.id.custom2;
      TextView custom2 = ViewBindings.findChildViewById(rootView, id);
      if (custom2 == null) {
        break missingId;
      }

      id = R.id.custom3;
      TextView custom3 = ViewBindings.findChildViewById(rootView, id);
      if (custom3 == null) {
        break missingId;
      }

      // noteTv and sizeTv are referenced through the com.example.liblease R class. Here noteTv
      // must be an EditText: a plain TextView under this ID throws ClassCastException on
      // assignment, because findChildViewById casts to the declared type.
      id = com.example.liblease.R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.receipt;
      RatingBarView receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // This layout uses the source_goods ID, which is different from the sourceGoods ID looked up
      // by EvaluateDetailsActivityBinding.
      id = R.id.source_goods;
      RatingBarView sourceGoods = ViewBindings.findChildViewById(rootView, id);
      if (sourceGoods == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.views_content;
      View viewsContent = ViewBindings.findChildViewById(rootView, id);
      if (viewsContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root has
      // another type.
      return new EvaluateActivityBinding((LinearLayout) rootView, appToolber, apply, custom1,
          custom2, custom3, noteTv, receipt, sizeTv, sourceGoods, tvSave, views, viewsContent);
    }
    // Turns the int ID into its "package:id/name" name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
