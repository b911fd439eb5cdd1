/*
 * Gives typed access to the reject-content text view of enter_prise_reject_layout, whose content
 * is inflated straight into a caller-supplied parent rather than under a root of its own. Both
 * inflate and bind return a holder whose root is that parent. Bind throws a NullPointerException
 * naming the id if the text view is absent.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class EnterPriseRejectLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRejectContent;

  private EnterPriseRejectLayoutBinding(@NonNull View rootView,
      @NonNull TextView tvRejectContent) {
    this.rootView = rootView;
    this.tvRejectContent = tvRejectContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPriseRejectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent before any inflation, because the content
    // has nowhere to attach and parent becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated content to parent, so
    // bind is handed parent itself rather than the return value.
    inflater.inflate(R.layout.enter_prise_reject_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static EnterPriseRejectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_reject_content;
      TextView tvRejectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectContent == null) {
        break missingId;
      }

      return new EnterPriseRejectLayoutBinding(rootView, tvRejectContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
