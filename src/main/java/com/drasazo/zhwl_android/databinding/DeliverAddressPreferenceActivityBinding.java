/*
 * Gives typed access to the views of the deliver_address_preference_activity layout, whose root
 * must be a LinearLayout. Callers either call inflate, which builds the view tree and hands its
 * root straight to bind, or call bind on a tree they already have. bind looks up each of the
 * twenty required child views by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. On success every public field is final and non-null, so
 * the object can be kept for the life of the view tree and read without further lookups.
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

import com.amap.api.maps.MapView;
import com.drasazo.zhwl_android.R;

/**
 * Instances come only from bind, because the constructor is private, and each field points into
 * the tree that was passed to bind.
 */
public final class DeliverAddressPreferenceActivityBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to LinearLayout, and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llPreferenceOptions;

  /**
   * For each N from 1 to 3 there is a LinearLayout llRouteN and three TextViews tvRouteNTitle,
   * tvRouteNTime and tvRouteNInfo, all separate fields with no array over them, so code that
   * updates every route must name each field.
   */
  @NonNull
  public final LinearLayout llRoute1;

  @NonNull
  public final LinearLayout llRoute2;

  @NonNull
  public final LinearLayout llRoute3;

  @NonNull
  public final LinearLayout llRouteCards;

  /**
   * The map widget from the com.amap.api.maps library; the binding makes no calls on it, so any
   * lifecycle forwarding the map needs stays with the screen that owns this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCommit;

  /**
   * tvOption1 to tvOption3 are three independent TextViews, held, like the route fields, without
   * any collection over them.
   */
  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvRoute1Info;

  @NonNull
  public final TextView tvRoute1Time;

  @NonNull
  public final TextView tvRoute1Title;

  @NonNull
  public final TextView tvRoute2Info;

  @NonNull
  public final TextView tvRoute2Time;

  @NonNull
  public final TextView tvRoute2Title;

  @NonNull
  public final TextView tvRoute3Info;

  @NonNull
  public final TextView tvRoute3Time;

  @NonNull
  public final TextView tvRoute3Title;

  /**
   * Parameters arrive in the order bind passes them, and that order must stay in step with the
   * call in bind: most of them share the type TextView or LinearLayout, so swapping two would
   * still compile and bind the wrong views.
   */
  private DeliverAddressPreferenceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llPreferenceOptions,
      @NonNull LinearLayout llRoute1, @NonNull LinearLayout llRoute2,
      @NonNull LinearLayout llRoute3, @NonNull LinearLayout llRouteCards, @NonNull MapView mapView,
      @NonNull TextView tvCommit, @NonNull TextView tvOption1, @NonNull TextView tvOption2,
      @NonNull TextView tvOption3, @NonNull TextView tvRoute1Info, @NonNull TextView tvRoute1Time,
      @NonNull TextView tvRoute1Title, @NonNull TextView tvRoute2Info,
      @NonNull TextView tvRoute2Time, @NonNull TextView tvRoute2Title,
      @NonNull TextView tvRoute3Info, @NonNull TextView tvRoute3Time,
      @NonNull TextView tvRoute3Title) {
    this.rootView = rootView;
    this.llBottomContainer = llBottomContainer;
    this.llPreferenceOptions = llPreferenceOptions;
    this.llRoute1 = llRoute1;
    this.llRoute2 = llRoute2;
    this.llRoute3 = llRoute3;
    this.llRouteCards = llRouteCards;
    this.mapView = mapView;
    this.tvCommit = tvCommit;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvRoute1Info = tvRoute1Info;
    this.tvRoute1Time = tvRoute1Time;
    this.tvRoute1Title = tvRoute1Title;
    this.tvRoute2Info = tvRoute2Info;
    this.tvRoute2Time = tvRoute2Time;
    this.tvRoute2Title = tvRoute2Title;
    this.tvRoute3Info = tvRoute3Info;
    this.tvRoute3Time = tvRoute3Time;
    this.tvRoute3Title = tvRoute3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout parameters are not resolved against any
   * container until the caller adds the view somewhere.
   */
  @NonNull
  public static DeliverAddressPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and the view is added by hand afterwards, so bind
    // receives the layout's own root rather than the parent; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.deliver_address_preference_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressPreferenceActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves the block,
    // id still holds the view that was missing and the remaining lookups are skipped.
    missingId: {
      id = R.id.llBottomContainer;
      // findChildViewById searches among the views below rootView and takes its return type from
      // the variable, so an element with this id but of another view class fails with
      // ClassCastException here instead of taking the missing-view path.
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.llPreferenceOptions;
      LinearLayout llPreferenceOptions = ViewBindings.findChildViewById(rootView, id);
      if (llPreferenceOptions == null) {
        break missingId;
      }

      id = R.id.llRoute1;
      LinearLayout llRoute1 = ViewBindings.findChildViewById(rootView, id);
      if (llRoute1 == null) {
        break missingId;
      }

      id = R.id.llRoute2;
      LinearLayout llRoute2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoute2 == null) {
        break missingId;
      }

      id = R.id.llRoute3;
      LinearLayout llRoute3 = ViewBindings.findChildViewById(rootView, id);
      if (llRoute3 == null) {
        break missingId;
      }

      id = R.id.llRouteCards;
      LinearLayout llRouteCards = ViewBindings.findChildViewById(rootView, id);
      if (llRouteCards == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The id for tvCommit is read from com.example.liblease.R instead of this package's R, so
      // the layout's element must carry the id declared in that resource class.
      id = com.example.liblease.R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvOption1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tvOption2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tvOption3;
      TextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tvRoute1Info;
      TextView tvRoute1Info = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute1Info == null) {
        break missingId;
      }

      id = R.id.tvRoute1Time;
      TextView tvRoute1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute1Time == null) {
        break missingId;
      }

      id = R.id.tvRoute1Title;
      TextView tvRoute1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute1Title == null) {
        break missingId;
      }

      id = R.id.tvRoute2Info;
      TextView tvRoute2Info = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute2Info == null) {
        break missingId;
      }

      id = R.id.tvRoute2Time;
      TextView tvRoute2Time = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute2Time == null) {
        break missingId;
      }

      id = R.id.tvRoute2Title;
      TextView tvRoute2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute2Title == null) {
        break missingId;
      }

      id = R.id.tvRoute3Info;
      TextView tvRoute3Info = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute3Info == null) {
        break missingId;
      }

      id = R.id.tvRoute3Time;
      TextView tvRoute3Time = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute3Time == null) {
        break missingId;
      }

      id = R.id.tvRoute3Title;
      TextView tvRoute3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute3Title == null) {
        break missingId;
      }

      // The cast of rootView comes after all twenty lookups have passed, so a tree with a root of
      // another type throws ClassCastException only at this point.
      return new DeliverAddressPreferenceActivityBinding((LinearLayout) rootView, llBottomContainer,
          llPreferenceOptions, llRoute1, llRoute2, llRoute3, llRouteCards, mapView, tvCommit,
          tvOption1, tvOption2, tvOption3, tvRoute1Info, tvRoute1Time, tvRoute1Title, tvRoute2Info,
          tvRoute2Time, tvRoute2Title, tvRoute3Info, tvRoute3Time, tvRoute3Title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, and callers must catch NullPointerException even
    // though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
