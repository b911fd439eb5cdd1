/*
 * Wraps the user_agreement_dialogs layout so callers reach its three TextViews through final
 * fields instead of repeated findViewById calls. Both inflate overloads end in bind. bind looks up
 * each required child once, in a fixed order, and builds the instance through the private
 * constructor. A missing child becomes a NullPointerException naming that view's resource, and a
 * root that is not a FrameLayout fails on the cast.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserAgreementDialogsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReject;

  private UserAgreementDialogsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvOk, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvOk = tvOk;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgreementDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgreementDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the false flag makes inflate return the
    // layout's own root rather than the parent. Attaching happens below, so a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.user_agreement_dialogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAgreementDialogsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      return new UserAgreementDialogsBinding((FrameLayout) rootView, tvDescription, tvOk,
          tvReject);
    }
    // For example, with tv_description present and tv_ok absent, id still holds R.id.tv_ok at the
    // break, so the message gives that entry's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
