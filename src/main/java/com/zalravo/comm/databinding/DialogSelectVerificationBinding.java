/*
 * Wraps the dialog_select_verification layout: a LinearLayout root holding a face option and a
 * mobile option, each with a container, icon, label and checkmark. Both inflate overloads end in
 * bind, which looks up the eight child IDs in a fixed order and only then calls the private
 * constructor, so every instance holds non-null views. If any ID is absent, bind throws a
 * NullPointerException naming the first absent ID instead of returning a partial binding.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;

/**
 * A view binding class for the layout file R.layout.dialog_select_verification
 *
 * Involved IDs:
 * - faceCheckmark
 * - faceIcon
 * - faceOptionLayout
 * - faceText
 * - mobileCheckmark
 * - mobileIcon
 * - mobileOptionLayout
 * - mobileText
 */
@SuppressWarnings("unused")
public final class DialogSelectVerificationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID faceCheckmark.
   */
  @NonNull
  public final ImageView faceCheckmark;

  /**
   * The view with ID faceIcon.
   */
  @NonNull
  public final ImageView faceIcon;

  /**
   * The view with ID faceOptionLayout.
   */
  @NonNull
  public final ConstraintLayout faceOptionLayout;

  /**
   * The view with ID faceText.
   */
  @NonNull
  public final TextView faceText;

  /**
   * The view with ID mobileCheckmark.
   */
  @NonNull
  public final ImageView mobileCheckmark;

  /**
   * The view with ID mobileIcon.
   */
  @NonNull
  public final ImageView mobileIcon;

  /**
   * The view with ID mobileOptionLayout.
   */
  @NonNull
  public final ConstraintLayout mobileOptionLayout;

  /**
   * The view with ID mobileText.
   */
  @NonNull
  public final TextView mobileText;

  /**
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private DialogSelectVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faceCheckmark, @NonNull ImageView faceIcon,
      @NonNull ConstraintLayout faceOptionLayout, @NonNull TextView faceText,
      @NonNull ImageView mobileCheckmark, @NonNull ImageView mobileIcon,
      @NonNull ConstraintLayout mobileOptionLayout, @NonNull TextView mobileText) {
    this.rootView = rootView;
    this.faceCheckmark = faceCheckmark;
    this.faceIcon = faceIcon;
    this.faceOptionLayout = faceOptionLayout;
    this.faceText = faceText;
    this.mobileCheckmark = mobileCheckmark;
    this.mobileIcon = mobileIcon;
    this.mobileOptionLayout = mobileOptionLayout;
    this.mobileText = mobileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent still supplies LayoutParams
    // for the root while addView below does the attaching; a null parent with attachToParent true
    // fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVerificationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the throw, and
    // only the first absent ID is reported. Example: if faceCheckmark exists but faceIcon does
    // not, id equals R.id.faceIcon at the break and the later six IDs are never checked.
    missingId: {
      id = R.id.faceCheckmark;
      ImageView faceCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (faceCheckmark == null) {
        break missingId;
      }

      id = R.id.faceIcon;
      ImageView faceIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceIcon == null) {
        break missingId;
      }

      id = R.id.faceOptionLayout;
      ConstraintLayout faceOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceOptionLayout == null) {
        break missingId;
      }

      id = R.id.faceText;
      TextView faceText = ViewBindings.findChildViewById(rootView, id);
      if (faceText == null) {
        break missingId;
      }

      id = R.id.mobileCheckmark;
      ImageView mobileCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (mobileCheckmark == null) {
        break missingId;
      }

      id = R.id.mobileIcon;
      ImageView mobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.mobileOptionLayout;
      ConstraintLayout mobileOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileOptionLayout == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      return new DialogSelectVerificationBinding((LinearLayout) rootView, faceCheckmark, faceIcon,
          faceOptionLayout, faceText, mobileCheckmark, mobileIcon, mobileOptionLayout, mobileText);
    }
    // getResourceName gives the full resource name, such as one ending in id/faceIcon, so the
    // message names the view rather than showing its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
