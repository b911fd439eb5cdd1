/*
 * Wraps the views of the car_owner_affiliation_view layout as typed fields. inflate adds the
 * layout's content straight into a caller-supplied parent and then hands that parent to bind, so
 * the parent itself becomes the root that getRoot returns. bind looks up seven child views in a
 * fixed order. It either builds the binding with all of them or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CarOwnerAffiliationViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was given to bind; the fields below are
   * views found beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgSelects;

  @NonNull
  public final TextView tvOwnerRedStar;

  @NonNull
  public final TextView tvOwnerRelation;

  private CarOwnerAffiliationViewBinding(@NonNull View rootView, @NonNull ConstraintLayout cl,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioGroup rgSelects, @NonNull TextView tvOwnerRedStar,
      @NonNull TextView tvOwnerRelation) {
    this.rootView = rootView;
    this.cl = cl;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgSelects = rgSelects;
    this.tvOwnerRedStar = tvOwnerRedStar;
    this.tvOwnerRelation = tvOwnerRelation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant: the two-argument inflate call attaches the inflated content to
   * parent, so parent must be non-null and is checked first.
   */
  @NonNull
  public static CarOwnerAffiliationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.car_owner_affiliation_view, parent);
    // Binding against parent rather than a separate inflated root means the lookups search
    // everything under parent, including any views it already held.
    return bind(parent);
  }

  @NonNull
  public static CarOwnerAffiliationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break skips the constructor and falls through to the throw with id still set to the failed
    // lookup. For example, if cl and rb_1 are found but rb_2 is not, the message names rb_2 and
    // rb_3 onward are never searched.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg_selects;
      RadioGroup rgSelects = ViewBindings.findChildViewById(rootView, id);
      if (rgSelects == null) {
        break missingId;
      }

      id = R.id.tvOwnerRedStar;
      TextView tvOwnerRedStar = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerRedStar == null) {
        break missingId;
      }

      id = R.id.tvOwnerRelation;
      TextView tvOwnerRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerRelation == null) {
        break missingId;
      }

      return new CarOwnerAffiliationViewBinding(rootView, cl, rb1, rb2, rb3, rgSelects,
          tvOwnerRedStar, tvOwnerRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
