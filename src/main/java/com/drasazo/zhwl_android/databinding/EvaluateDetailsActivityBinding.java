/*
 * Keeps typed references to the root LinearLayout and twelve child views of
 * evaluate_details_activity: three RatingBarView widgets, six TextViews and two plain views
 * besides the toolbar widget. The flow matches the other bindings: inflate gives a root, bind
 * finds each child by ID in order, and then the private constructor stores them. Unlike
 * EvaluateActivityBinding, noteTv is a TextView, tvTime stands where tvSave was, and the rating
 * view is found through the sourceGoods ID.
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
import com.zalravo.user.widget.RatingBarView;

public final class EvaluateDetailsActivityBinding implements ViewBinding {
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

  /**
   * Declared as TextView, so the view under this ID can be a TextView or any subclass of it, such
   * as an EditText.
   */
  @NonNull
  public final TextView noteTv;

  @NonNull
  public final RatingBarView receipt;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final RatingBarView sourceGoods;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View fields accept whatever widget class the layout puts under these IDs.
   */
  @NonNull
  public final View views;

  @NonNull
  public final View viewsContent;

  /**
   * Only bind calls this, and bind calls it only after every lookup has returned non-null.
   */
  private EvaluateDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull RatingBarView apply, @NonNull TextView custom1,
      @NonNull TextView custom2, @NonNull TextView custom3, @NonNull TextView noteTv,
      @NonNull RatingBarView receipt, @NonNull TextView sizeTv, @NonNull RatingBarView sourceGoods,
      @NonNull TextView tvTime, @NonNull View views, @NonNull View viewsContent) {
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
    this.tvTime = tvTime;
    this.views = views;
    this.viewsContent = viewsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.evaluate_details_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id naming the
    // view that was not found.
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

      // Looked up through the com.example.liblease R class, the same ID EvaluateActivityBinding
      // uses for its EditText.
      id = com.example.liblease.R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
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

      // Uses the sourceGoods ID, not source_goods, so the two evaluate layouts need differently
      // named IDs for this view.
      id = R.id.sourceGoods;
      RatingBarView sourceGoods = ViewBindings.findChildViewById(rootView, id);
      if (sourceGoods == null) {
        break missingId;
      }

      // tvTime is looked up in the order where EvaluateActivityBinding looks up tv_save.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // Argument order must match the parameters. noteTv, sizeTv and tvTime are all TextViews, so
      // swapping them would still compile.
      return new EvaluateDetailsActivityBinding((LinearLayout) rootView, appToolber, apply, custom1,
          custom2, custom3, noteTv, receipt, sizeTv, sourceGoods, tvTime, views, viewsContent);
    }
    // This line is reached only through a break. It reports just the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
