/*
 * Binds the oil_zsy_sq_dialog layout, whose root is a LinearLayout, to four TextView references.
 * The inflate overloads create the view tree and then delegate to bind, which looks up each child
 * by id and builds the holder only when all four exist. A missing child ends the lookup at once
 * with a NullPointerException naming its id.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OilZsySqDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSelectCompany;

  private OilZsySqDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvOk, @NonNull TextView tvReject, @NonNull TextView tvSelectCompany) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvReject = tvReject;
    this.tvSelectCompany = tvSelectCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilZsySqDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilZsySqDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here; it is attached below, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.oil_zsy_sq_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilZsySqDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order tv_content, tv_ok, tv_reject, tv_select_company, and the first
    // null result jumps past the return to the throw with id still set to that lookup's id.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_select_company;
      TextView tvSelectCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCompany == null) {
        break missingId;
      }

      return new OilZsySqDialogBinding((LinearLayout) rootView, tvContent, tvOk, tvReject,
          tvSelectCompany);
    }
    // getResourceName turns the int id into a readable name, so the error names the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
