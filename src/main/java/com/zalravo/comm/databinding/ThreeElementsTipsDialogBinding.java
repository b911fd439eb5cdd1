/*
 * Holds typed references into the three_elements_tips_dialog layout: title and content text, a
 * LinearLayout with id ll_change_phone, and two further TextViews with ids tv and tv_video_apply.
 * inflate builds the hierarchy from a LayoutInflater, attaches it only on request, and passes the
 * new root to bind. bind resolves the five children in declaration order and returns a holder
 * whose fields are all non-null, or throws with the name of the first id it could not find.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;

public final class ThreeElementsTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Typed as LinearLayout, so the element with this id must be a LinearLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llChangePhone;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvVideoApply;

  private ThreeElementsTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout llChangePhone, @NonNull TextView title, @NonNull TextView tv,
      @NonNull TextView tvVideoApply) {
    this.rootView = rootView;
    this.content = content;
    this.llChangePhone = llChangePhone;
    this.title = title;
    this.tv = tv;
    this.tvVideoApply = tvVideoApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeElementsTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeElementsTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.three_elements_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeElementsTipsDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    // content, ll_change_phone, title, tv and tv_video_apply are looked up in that order; any null
    // jumps past the constructor with id set to that entry.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_change_phone;
      LinearLayout llChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (llChangePhone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_video_apply;
      TextView tvVideoApply = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoApply == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ThreeElementsTipsDialogBinding((LinearLayout) rootView, content, llChangePhone,
          title, tv, tvVideoApply);
    }
    // For a missing tv, for example, the message ends with the full resource name ending in id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
