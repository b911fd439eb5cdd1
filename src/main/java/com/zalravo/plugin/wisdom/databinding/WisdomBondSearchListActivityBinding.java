package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.plugin.wisdom.R;

/**
 * Binding for wisdom_bond_search_list_activity: holds the views its screen reads.
 */
public final class WisdomBondSearchListActivityBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so only this layout's root view can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDoSearch;

  @NonNull
  public final ViewPager viwepager;

  private WisdomBondSearchListActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch, @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvCancel, @NonNull TextView tvDoSearch, @NonNull ViewPager viwepager) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvDoSearch = tvDoSearch;
    this.viwepager = viwepager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBondSearchListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so layout params come from parent, then adds the view by hand.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static WisdomBondSearchListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wisdom_bond_search_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBondSearchListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. id then still holds that view's id, which the error below
    // turns into its resource name.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_do_search;
      TextView tvDoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvDoSearch == null) {
        break missingId;
      }

      id = R.id.viwepager;
      ViewPager viwepager = ViewBindings.findChildViewById(rootView, id);
      if (viwepager == null) {
        break missingId;
      }

      // The cast throws if rootView is not a LinearLayout, so callers must pass the layout's own
      // root.
      return new WisdomBondSearchListActivityBinding((LinearLayout) rootView, edtSearch, tabLayout, tvCancel, tvDoSearch, viwepager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
