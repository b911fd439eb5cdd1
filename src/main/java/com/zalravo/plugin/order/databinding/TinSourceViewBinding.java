/*
 * Binds the tin_source_view layout into an existing parent, which becomes the binding's root
 * because the layout is inflated straight into it. Only the two-argument inflate and bind exist,
 * and bind expects a view that already contains both text views.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class TinSourceViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because the root is whatever parent inflate was
   * given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStart;

  private TinSourceViewBinding(@NonNull View rootView, @NonNull TextView tvContent,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TinSourceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails early with the message "parent" when a caller passes null despite
    // the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and the default attach adds the layout's views into parent, so bind
    // runs on parent itself to find them.
    inflater.inflate(R.layout.tin_source_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TinSourceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Unlike the other bindings there is no cast here: rootView is stored as given.
      return new TinSourceViewBinding(rootView, tvContent, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
