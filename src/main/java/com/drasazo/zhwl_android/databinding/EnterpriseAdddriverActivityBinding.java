/*
 * Keeps typed references to the root LinearLayout and nine child views of
 * enterprise_adddriver_activity: a toolbar widget, two EditTexts for driver name and phone, a
 * LinearLayout and five TextViews. Callers get an instance from one of the inflate methods or from
 * bind, and bind is the only place that calls the private constructor. The lookups run in a fixed
 * order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException. The views are looked up once, so later layout changes are not reflected.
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

public final class EnterpriseAdddriverActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final EditText etDriverName;

  @NonNull
  public final EditText etDriverPhone;

  @NonNull
  public final LinearLayout llContacter;

  @NonNull
  public final TextView tvDriverAdd;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNameStar;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvDriverPhoneStar;

  /**
   * Private, so every instance comes from bind, and bind passes only views it has checked to be
   * non-null.
   */
  private EnterpriseAdddriverActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull EditText etDriverName,
      @NonNull EditText etDriverPhone, @NonNull LinearLayout llContacter,
      @NonNull TextView tvDriverAdd, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverNameStar, @NonNull TextView tvDriverPhone,
      @NonNull TextView tvDriverPhoneStar) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.etDriverName = etDriverName;
    this.etDriverPhone = etDriverPhone;
    this.llContacter = llContacter;
    this.tvDriverAdd = tvDriverAdd;
    this.tvDriverName = tvDriverName;
    this.tvDriverNameStar = tvDriverNameStar;
    this.tvDriverPhone = tvDriverPhone;
    this.tvDriverPhoneStar = tvDriverPhoneStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which callers pass to setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static EnterpriseAdddriverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; use the three-argument form to get layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseAdddriverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself; attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.enterprise_adddriver_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseAdddriverActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is referenced through the com.zalravo.libtools R class, so the layout must use
      // that ID. It is looked up first, so if it is missing, no other missing view is reported.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.et_driver_name;
      EditText etDriverName = ViewBindings.findChildViewById(rootView, id);
      if (etDriverName == null) {
        break missingId;
      }

      id = R.id.et_driver_phone;
      EditText etDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (etDriverPhone == null) {
        break missingId;
      }

      id = R.id.ll_contacter;
      LinearLayout llContacter = ViewBindings.findChildViewById(rootView, id);
      if (llContacter == null) {
        break missingId;
      }

      id = R.id.tv_driver_add;
      TextView tvDriverAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAdd == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_name_star;
      TextView tvDriverNameStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNameStar == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone_star;
      TextView tvDriverPhoneStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhoneStar == null) {
        break missingId;
      }

      // The arguments must stay in parameter order. Several of them are TextViews, so swapping two
      // of those still compiles but binds each field to the wrong view.
      return new EnterpriseAdddriverActivityBinding((LinearLayout) rootView, appToolber,
          etDriverName, etDriverPhone, llContacter, tvDriverAdd, tvDriverName, tvDriverNameStar,
          tvDriverPhone, tvDriverPhoneStar);
    }
    // Control reaches this line only through a break, and id then holds the ID whose lookup
    // returned null. getResourceName turns it into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
