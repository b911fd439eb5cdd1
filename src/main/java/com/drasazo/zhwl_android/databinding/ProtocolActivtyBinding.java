/*
 * Binds the protocol_activty layout, whose LinearLayout root contains seven text views numbered
 * one to seven. The inflate overloads create the tree and delegate to bind, which finds each
 * numbered view in turn. bind throws on the first missing view, so a returned binding always has
 * all seven references non-null.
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

public final class ProtocolActivtyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProtocol1;

  @NonNull
  public final TextView tvProtocol2;

  @NonNull
  public final TextView tvProtocol3;

  @NonNull
  public final TextView tvProtocol4;

  @NonNull
  public final TextView tvProtocol5;

  @NonNull
  public final TextView tvProtocol6;

  @NonNull
  public final TextView tvProtocol7;

  private ProtocolActivtyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProtocol1,
      @NonNull TextView tvProtocol2, @NonNull TextView tvProtocol3, @NonNull TextView tvProtocol4,
      @NonNull TextView tvProtocol5, @NonNull TextView tvProtocol6, @NonNull TextView tvProtocol7) {
    this.rootView = rootView;
    this.tvProtocol1 = tvProtocol1;
    this.tvProtocol2 = tvProtocol2;
    this.tvProtocol3 = tvProtocol3;
    this.tvProtocol4 = tvProtocol4;
    this.tvProtocol5 = tvProtocol5;
    this.tvProtocol6 = tvProtocol6;
    this.tvProtocol7 = tvProtocol7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the layout root rather than the parent.
    // Attaching, when wanted, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.protocol_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolActivtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from tvProtocol1 to tvProtocol7. A missing tvProtocol4, for instance, breaks out
    // with id set to tvProtocol4, so only that first gap is reported even if later views are also
    // absent.
    missingId: {
      id = R.id.tvProtocol1;
      TextView tvProtocol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol1 == null) {
        break missingId;
      }

      id = R.id.tvProtocol2;
      TextView tvProtocol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol2 == null) {
        break missingId;
      }

      id = R.id.tvProtocol3;
      TextView tvProtocol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol3 == null) {
        break missingId;
      }

      id = R.id.tvProtocol4;
      TextView tvProtocol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol4 == null) {
        break missingId;
      }

      id = R.id.tvProtocol5;
      TextView tvProtocol5 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol5 == null) {
        break missingId;
      }

      id = R.id.tvProtocol6;
      TextView tvProtocol6 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol6 == null) {
        break missingId;
      }

      id = R.id.tvProtocol7;
      TextView tvProtocol7 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol7 == null) {
        break missingId;
      }

      // The seven views are passed in numeric order, matching the constructor; all share the
      // TextView type, so the compiler would not catch a reordering.
      return new ProtocolActivtyBinding((LinearLayout) rootView, tvProtocol1, tvProtocol2,
          tvProtocol3, tvProtocol4, tvProtocol5, tvProtocol6, tvProtocol7);
    }
    // The resource name, not the raw integer, goes into the exception so the missing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
