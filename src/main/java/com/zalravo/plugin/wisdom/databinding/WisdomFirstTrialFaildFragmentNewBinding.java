/*
 * Binds five views of the wisdom_first_trial_faild_fragment_new layout, three ImageViews and two
 * RelativeLayouts, to typed fields under a LinearLayout root. inflate builds the tree from the
 * layout and passes its root to bind, and a fragment that already inflated the layout can call
 * bind on its view directly. bind finds each view by id in a fixed order and throws a
 * NullPointerException naming the first missing id, so a returned binding never holds a null view.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomFirstTrialFaildFragmentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgKefu;

  @NonNull
  public final ImageView imgRenzheng;

  @NonNull
  public final ImageView imgSetting;

  /**
   * Typed RelativeLayout, not ImageView, so only RelativeLayout and ViewGroup methods are
   * available on it whatever its prefix suggests.
   */
  @NonNull
  public final RelativeLayout ivImgWisdomBg;

  @NonNull
  public final RelativeLayout rlHeadView;

  private WisdomFirstTrialFaildFragmentNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgKefu, @NonNull ImageView imgRenzheng, @NonNull ImageView imgSetting,
      @NonNull RelativeLayout ivImgWisdomBg, @NonNull RelativeLayout rlHeadView) {
    this.rootView = rootView;
    this.imgKefu = imgKefu;
    this.imgRenzheng = imgRenzheng;
    this.imgSetting = imgSetting;
    this.ivImgWisdomBg = ivImgWisdomBg;
    this.rlHeadView = rlHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomFirstTrialFaildFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomFirstTrialFaildFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent while still giving it
    // layout parameters for parent; attaching, if requested, happens on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wisdom_first_trial_faild_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomFirstTrialFaildFragmentNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids in this layout use underscores, and each field is the id in camel case, for example
    // img_kefu becomes imgKefu; a new view needs its id added here in that form.
    missingId: {
      id = R.id.img_kefu;
      ImageView imgKefu = ViewBindings.findChildViewById(rootView, id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.img_renzheng;
      ImageView imgRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (imgRenzheng == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.iv_img_wisdom_bg;
      RelativeLayout ivImgWisdomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImgWisdomBg == null) {
        break missingId;
      }

      id = R.id.rl_head_view;
      RelativeLayout rlHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadView == null) {
        break missingId;
      }

      // Reached only once all five lookups succeeded; rootView must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new WisdomFirstTrialFaildFragmentNewBinding((LinearLayout) rootView, imgKefu,
          imgRenzheng, imgSetting, ivImgWisdomBg, rlHeadView);
    }
    // The message names the failing id in full, for example ending in id/img_setting when that
    // ImageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
