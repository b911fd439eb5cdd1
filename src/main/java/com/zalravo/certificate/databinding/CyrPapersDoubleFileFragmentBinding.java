/*
 * Wraps the cyr_papers_double_file_fragment layout, whose root is a LinearLayout, and exposes a
 * FrameLayout and two TextViews found below it. inflate builds the tree and delegates to bind,
 * which requires all three children and throws if one is missing.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CyrPapersDoubleFileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lyContent;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvZz;

  /**
   * Only bind calls this, so every field is non-null once constructed.
   */
  private CyrPapersDoubleFileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lyContent, @NonNull TextView tvDz, @NonNull TextView tvZz) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.tvDz = tvDz;
    this.tvZz = tvZz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyrPapersDoubleFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyrPapersDoubleFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so that bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.cyr_papers_double_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyrPapersDoubleFileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ly_content, tv_dz, tv_zz in that order; the first one that returns null is the
    // id named in the exception.
    missingId: {
      id = R.id.ly_content;
      FrameLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tv_dz;
      TextView tvDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tv_zz;
      TextView tvZz = ViewBindings.findChildViewById(rootView, id);
      if (tvZz == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws ClassCastException.
      return new CyrPapersDoubleFileFragmentBinding((LinearLayout) rootView, lyContent, tvDz,
          tvZz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
