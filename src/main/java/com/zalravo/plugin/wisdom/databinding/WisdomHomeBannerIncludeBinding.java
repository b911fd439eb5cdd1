/*
 * Binds a layout that is inflated straight into a parent supplied by the caller, and exposes its
 * Banner and an indicator LinearLayout. Because the children are added directly to parent, the
 * binding's root is the parent itself rather than a view of its own.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zalravo.plugin.wisdom.R;

/**
 * banner - xml
 */
public final class WisdomHomeBannerIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout viewIndicator;

  private WisdomHomeBannerIncludeBinding(@NonNull View rootView, @NonNull Banner banner,
      @NonNull LinearLayout viewIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomHomeBannerIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because there is no standalone inflate overload: the parent is where
    // the children go, and it also becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent, which is why bind is given parent
    // rather than this call's return value.
    inflater.inflate(R.layout.wisdom_home_banner_include, parent);
    return bind(parent);
  }

  @NonNull
  public static WisdomHomeBannerIncludeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If banner is missing, the indicator is never looked up; the exception names whichever id
    // failed first.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      LinearLayout viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new WisdomHomeBannerIncludeBinding(rootView, banner, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
