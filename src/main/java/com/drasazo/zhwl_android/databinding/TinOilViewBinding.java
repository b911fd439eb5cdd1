/*
 * Binds the tin_oil_view layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate attaches the layout's views to parent and then
 * binds parent itself, so getRoot returns that parent. bind finds ly and tvStart beneath whatever
 * view it is given and throws, naming the first missing id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class TinOilViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView tvStart;

  private TinOilViewBinding(@NonNull View rootView, @NonNull LinearLayout ly,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ly = ly;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TinOilViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite @NonNull, so a null parent fails here with the message parent, before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which is why bind then searches parent rather
    // than a returned root.
    inflater.inflate(R.layout.tin_oil_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TinOilViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new TinOilViewBinding(rootView, ly, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
