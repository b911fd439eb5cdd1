/*
 * Binds a list row whose whole layout is a single TextView, so the root and the name field are the
 * same view. inflate creates the row, optionally adds it to a parent, and hands it to bind, which
 * only casts the root and needs no child lookups.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasazo.zhwl_android.R;

public final class VolunteerAreaListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private VolunteerAreaListItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerAreaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerAreaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.volunteer_area_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerAreaListItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is the only case rejected by
    // an explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the row layout's root is not a TextView. tvName and
    // rootView then hold the same object.
    TextView tvName = (TextView) rootView;

    return new VolunteerAreaListItemBinding((TextView) rootView, tvName);
  }
}
