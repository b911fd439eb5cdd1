/*
 * Binds the user_message_detail_look_file_fragment layout, whose root is a LinearLayout, to three
 * text view fields. inflate produces the tree, and bind resolves tv_down_file, tv_message and
 * tv_title in that order. bind returns a binding only if all three are present and otherwise
 * throws with the name of the first one missing.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserMessageDetailLookFileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDownFile;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private UserMessageDetailLookFileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDownFile, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDownFile = tvDownFile;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageDetailLookFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageDetailLookFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent, so bind sees
    // the right view.
    View root = inflater.inflate(R.layout.user_message_detail_look_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageDetailLookFileFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_down_file;
      // A view with this id of a class other than TextView throws ClassCastException here instead
      // of being treated as missing.
      TextView tvDownFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDownFile == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The only id here taken from com.zalravo.libtools.R; the others come from the app R.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserMessageDetailLookFileFragmentBinding((LinearLayout) rootView, tvDownFile,
          tvMessage, tvTitle);
    }
    // id holds the lookup that broke out; for example, a layout without tv_message yields a
    // message ending in the full resource name of R.id.tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
