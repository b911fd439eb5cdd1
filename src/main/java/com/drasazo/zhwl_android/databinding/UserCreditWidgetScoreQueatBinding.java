/*
 * Binds a widget layout of five images and four text views, attached directly into a container the
 * caller supplies. inflate adds the layout to parent and passes parent to bind, which resolves the
 * nine children in a fixed order. An instance exists only if every lookup succeeded; otherwise
 * bind throws, naming the first missing id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserCreditWidgetScoreQueatBinding implements ViewBinding {
  /**
   * After inflate this is parent, not a view created from the layout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgScoreArrow;

  @NonNull
  public final ImageView imgScoreCircle1;

  @NonNull
  public final ImageView imgScoreCircle2;

  @NonNull
  public final ImageView imgScoreCircle3;

  @NonNull
  public final ImageView imgScoreQueat;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCircle1;

  @NonNull
  public final TextView tvCircle2;

  @NonNull
  public final TextView tvCircle3;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private UserCreditWidgetScoreQueatBinding(@NonNull View rootView,
      @NonNull ImageView imgScoreArrow, @NonNull ImageView imgScoreCircle1,
      @NonNull ImageView imgScoreCircle2, @NonNull ImageView imgScoreCircle3,
      @NonNull ImageView imgScoreQueat, @NonNull TextView tvArrow, @NonNull TextView tvCircle1,
      @NonNull TextView tvCircle2, @NonNull TextView tvCircle3) {
    this.rootView = rootView;
    this.imgScoreArrow = imgScoreArrow;
    this.imgScoreCircle1 = imgScoreCircle1;
    this.imgScoreCircle2 = imgScoreCircle2;
    this.imgScoreCircle3 = imgScoreCircle3;
    this.imgScoreQueat = imgScoreQueat;
    this.tvArrow = tvArrow;
    this.tvCircle1 = tvCircle1;
    this.tvCircle2 = tvCircle2;
    this.tvCircle3 = tvCircle3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCreditWidgetScoreQueatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent immediately. Calling inflate twice on the same parent adds the layout's
    // views twice, and bind would then return the first match for each id.
    inflater.inflate(R.layout.user_credit_widget_score_queat, parent);
    return bind(parent);
  }

  @NonNull
  public static UserCreditWidgetScoreQueatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_score_arrow;
      // If rootView is not a ViewGroup, the search finds nothing and bind reports img_score_arrow
      // as missing.
      ImageView imgScoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreArrow == null) {
        break missingId;
      }

      // The three circle lookups run in the order 1, 2, 3; a missing img_score_circle2 stops the
      // block there, so img_score_circle3 is never checked.
      id = R.id.img_score_circle1;
      ImageView imgScoreCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreCircle1 == null) {
        break missingId;
      }

      id = R.id.img_score_circle2;
      ImageView imgScoreCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreCircle2 == null) {
        break missingId;
      }

      id = R.id.img_score_circle3;
      ImageView imgScoreCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreCircle3 == null) {
        break missingId;
      }

      id = R.id.img_score_queat;
      ImageView imgScoreQueat = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreQueat == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_circle1;
      TextView tvCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle1 == null) {
        break missingId;
      }

      id = R.id.tv_circle2;
      TextView tvCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle2 == null) {
        break missingId;
      }

      id = R.id.tv_circle3;
      TextView tvCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle3 == null) {
        break missingId;
      }

      // All nine views are non-null here. The argument order must follow the constructor because
      // five are ImageView and four are TextView, so a swap within a type would still compile.
      return new UserCreditWidgetScoreQueatBinding(rootView, imgScoreArrow, imgScoreCircle1,
          imgScoreCircle2, imgScoreCircle3, imgScoreQueat, tvArrow, tvCircle1, tvCircle2,
          tvCircle3);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to rootView's
    // resources, in which case that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
