/*
 * Holds only the parent the header layout was inflated into and exposes no child views. inflate
 * attaches the layout's content to the required parent and returns a binding whose root is that
 * parent.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drasazo.zhwl_android.R;

public final class HomeMainCopyHeaderNewViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HomeMainCopyHeaderNewViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainCopyHeaderNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_main_copy_header_new_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainCopyHeaderNewViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeMainCopyHeaderNewViewBinding(rootView);
  }
}
