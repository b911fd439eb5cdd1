/*
 * Binds the enterprise_carleghttype_item layout, whose root is a single TextView, so the root and
 * tvName are the same view object and no child lookup is needed.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.certificate.R;

public final class EnterpriseCarleghttypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private EnterpriseCarleghttypeItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseCarleghttypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseCarleghttypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enterprise_carleghttype_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseCarleghttypeItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root fails here with the message rootView
    // instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast, so the layout's root must be a TextView or this throws
    // ClassCastException.
    TextView tvName = (TextView) rootView;

    return new EnterpriseCarleghttypeItemBinding((TextView) rootView, tvName);
  }
}
