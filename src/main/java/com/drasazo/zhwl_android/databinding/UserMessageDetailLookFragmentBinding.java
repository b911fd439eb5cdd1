/*
 * Gives typed access to the user_message_detail_look_fragment layout, rooted in a LinearLayout,
 * which holds an image select view, an ImageView and three text views. inflate builds the tree,
 * and bind looks up the five children in a set order. bind constructs the binding only if none is
 * missing; the first absent id is reported in a NullPointerException.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;

public final class UserMessageDetailLookFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final ImageView imageViewMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so callers never obtain a binding with an unresolved view.
   */
  private UserMessageDetailLookFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull ImageView imageViewMessage,
      @NonNull TextView tvMessage, @NonNull TextView tvOption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.imageViewMessage = imageViewMessage;
    this.tvMessage = tvMessage;
    this.tvOption = tvOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageDetailLookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are dropped when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageDetailLookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_message_detail_look_fragment, parent, false);
    if (attachToParent) {
      // Attaches the root by hand because inflation was told not to; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageDetailLookFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imageSelectView;
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.imageViewMessage;
      // If imageSelectView was found but this view is absent, the break leaves id at
      // R.id.imageViewMessage and that name is reported.
      ImageView imageViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // Taken from com.zalravo.libtools.R instead of the app's R; the layout must use that
      // library's tv_title id for this lookup to match.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all five children are found; if the root is not a LinearLayout it
      // throws ClassCastException.
      return new UserMessageDetailLookFragmentBinding((LinearLayout) rootView, imageSelectView,
          imageViewMessage, tvMessage, tvOption, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
