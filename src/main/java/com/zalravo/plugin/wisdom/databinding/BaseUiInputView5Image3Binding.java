/*
 * Binds the base_ui_input_view_5_image3 layout, whose views are inflated straight into a caller's
 * parent, to typed fields for one FileImageView3 and two plain views. inflate adds the layout's
 * content to the parent and then runs bind on that parent, so the parent itself becomes the
 * binding's root. bind throws with the resource name of the first id it cannot resolve.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.widget.FileImageView3;

public final class BaseUiInputView5Image3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FileImageView3 imgRight;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private BaseUiInputView5Image3Binding(@NonNull View rootView,
      @NonNull FileImageView3 imgRight, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUiInputView5Image3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here because the inflated content has no root of its own; a null
    // parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.base_ui_input_view_5_image3, parent);
    // Binding the parent, not a separate inflated root, is what makes getRoot return the caller's
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static BaseUiInputView5Image3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_right;
      FileImageView3 imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new BaseUiInputView5Image3Binding(rootView, imgRight, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
