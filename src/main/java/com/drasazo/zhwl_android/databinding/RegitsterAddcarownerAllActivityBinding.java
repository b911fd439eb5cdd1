/*
 * Binds the views of the regitster_addcarowner_all_activity layout, a LinearLayout root holding a
 * toolbar, a ChooseCarGirdView and a TextView, to typed final fields. Callers can use one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * The private constructor is reached only from bind, after all three views have been found, so
 * every instance holds all three.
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
import com.zalravo.comm.widget.gird.ChooseCarGirdView;

public final class RegitsterAddcarownerAllActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ChooseCarGirdView registerChooseCarView;

  @NonNull
  public final TextView tvCertain;

  private RegitsterAddcarownerAllActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ChooseCarGirdView registerChooseCarView,
      @NonNull TextView tvCertain) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.registerChooseCarView = registerChooseCarView;
    this.tvCertain = tvCertain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegitsterAddcarownerAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegitsterAddcarownerAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so the parent only supplies layout
    // parameters and attaching is done by hand below. A true flag with a null parent therefore
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.regitster_addcarowner_all_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegitsterAddcarownerAllActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id set to the first view not found, and the code after the block reports it. Views
    // are searched in the fixed order shown.
    missingId: {
      // The toolbar id is declared in the com.zalravo.libtools R class, not the app's, so the layout
      // must use that shared id name.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.register_choose_car_view;
      ChooseCarGirdView registerChooseCarView = ViewBindings.findChildViewById(rootView, id);
      if (registerChooseCarView == null) {
        break missingId;
      }

      id = R.id.tv_certain;
      TextView tvCertain = ViewBindings.findChildViewById(rootView, id);
      if (tvCertain == null) {
        break missingId;
      }

      return new RegitsterAddcarownerAllActivityBinding((LinearLayout) rootView, appToolber,
          registerChooseCarView, tvCertain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
