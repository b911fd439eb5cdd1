/*
 * Binds the four text views of the tender_detail_a_qualification_view layout. Unlike the other
 * bindings, inflate puts the layout inside a parent supplied by the caller and binds that parent,
 * so the binding's root is the container rather than a view created by inflation.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class TenderDetailAQualificationViewBinding implements ViewBinding {
  /**
   * Plain View rather than a layout type, because inflate passes the caller's parent here instead
   * of an inflated root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private TenderDetailAQualificationViewBinding(@NonNull View rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the layout is always attached to it, and it becomes the binding root.
   */
  @NonNull
  public static TenderDetailAQualificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the name "parent" instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.tender_detail_a_qualification_view, parent);
    // Binds parent, so the four lookups search every view inside parent, not just the views this
    // inflate call added.
    return bind(parent);
  }

  @NonNull
  public static TenderDetailAQualificationViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The four ids come from three different R classes; only their int values matter for the
      // lookup.
      id = com.example.liblease.R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new TenderDetailAQualificationViewBinding(rootView, tv1, tv2, tv3, tv4);
    }
    // id holds the first of tv_1 to tv_4 that was not found, for example tv_3 when tv_1 and tv_2
    // exist but tv_3 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
