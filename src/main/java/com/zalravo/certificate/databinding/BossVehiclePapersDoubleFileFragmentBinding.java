/*
 * Binds the boss_vehicle_papers_double_file_fragment layout, whose LinearLayout root holds a
 * FrameLayout and two TextViews, to typed fields. inflate builds the tree and bind finds the three
 * children by id in order. The private constructor is called only when all three are found;
 * otherwise bind throws, naming the first absent id.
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

public final class BossVehiclePapersDoubleFileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lyContent;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvZz;

  private BossVehiclePapersDoubleFileFragmentBinding(@NonNull LinearLayout rootView,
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

  /**
   * With no parent, the root gets no container layout params and is left detached.
   */
  @NonNull
  public static BossVehiclePapersDoubleFileFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossVehiclePapersDoubleFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.boss_vehicle_papers_double_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossVehiclePapersDoubleFileFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // In this layout ly_content must be a FrameLayout. Because the lookup is generic, a view of
      // another class under this id fails with ClassCastException on this assignment rather than
      // returning null.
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

      // bind must be given this layout's own LinearLayout root; a root of another type throws
      // ClassCastException on this cast.
      return new BossVehiclePapersDoubleFileFragmentBinding((LinearLayout) rootView, lyContent,
          tvDz, tvZz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
