/*
 * Holds typed references to the children of the layout R.layout.view_proof_material_item, with a
 * LinearLayout as the root. Either inflate overload inflates the layout and passes its root to
 * bind, which looks up ten required children in a fixed order. bind constructs the binding only
 * when every lookup succeeds; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class ViewProofMaterialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProofIllustrate;

  @NonNull
  public final LinearLayout llProofPictureReject;

  @NonNull
  public final LinearLayout llProofPictures;

  @NonNull
  public final LinearLayout llProofReject;

  @NonNull
  public final TextView tvExampleTemplate;

  @NonNull
  public final TextView tvProofAsterisk;

  @NonNull
  public final TextView tvProofAuditText;

  @NonNull
  public final TextView tvProofCount;

  @NonNull
  public final TextView tvProofIllustrate;

  @NonNull
  public final TextView tvProofTitle;

  private ViewProofMaterialItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProofIllustrate, @NonNull LinearLayout llProofPictureReject,
      @NonNull LinearLayout llProofPictures, @NonNull LinearLayout llProofReject,
      @NonNull TextView tvExampleTemplate, @NonNull TextView tvProofAsterisk,
      @NonNull TextView tvProofAuditText, @NonNull TextView tvProofCount,
      @NonNull TextView tvProofIllustrate, @NonNull TextView tvProofTitle) {
    this.rootView = rootView;
    this.llProofIllustrate = llProofIllustrate;
    this.llProofPictureReject = llProofPictureReject;
    this.llProofPictures = llProofPictures;
    this.llProofReject = llProofReject;
    this.tvExampleTemplate = tvExampleTemplate;
    this.tvProofAsterisk = tvProofAsterisk;
    this.tvProofAuditText = tvProofAuditText;
    this.tvProofCount = tvProofCount;
    this.tvProofIllustrate = tvProofIllustrate;
    this.tvProofTitle = tvProofTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, the narrowed type of the ViewBinding method.
    return rootView;
  }

  @NonNull
  public static ViewProofMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProofMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but attaching is left to addView below;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_proof_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProofMaterialItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out of this block with id still set, and the
    // lookups after it do not run; for example, if ll_proof_pictures is missing, the last two
    // TextView lookups are never tried.
    missingId: {
      id = R.id.ll_proof_illustrate;
      LinearLayout llProofIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (llProofIllustrate == null) {
        break missingId;
      }

      id = R.id.ll_proof_picture_reject;
      LinearLayout llProofPictureReject = ViewBindings.findChildViewById(rootView, id);
      if (llProofPictureReject == null) {
        break missingId;
      }

      id = R.id.ll_proof_pictures;
      LinearLayout llProofPictures = ViewBindings.findChildViewById(rootView, id);
      if (llProofPictures == null) {
        break missingId;
      }

      id = R.id.ll_proof_reject;
      LinearLayout llProofReject = ViewBindings.findChildViewById(rootView, id);
      if (llProofReject == null) {
        break missingId;
      }

      id = R.id.tv_example_template;
      TextView tvExampleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTemplate == null) {
        break missingId;
      }

      id = R.id.tv_proof_asterisk;
      TextView tvProofAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvProofAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_proof_audit_text;
      TextView tvProofAuditText = ViewBindings.findChildViewById(rootView, id);
      if (tvProofAuditText == null) {
        break missingId;
      }

      id = R.id.tv_proof_count;
      TextView tvProofCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProofCount == null) {
        break missingId;
      }

      id = R.id.tv_proof_illustrate;
      TextView tvProofIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvProofIllustrate == null) {
        break missingId;
      }

      id = R.id.tv_proof_title;
      TextView tvProofTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProofTitle == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; any other class throws ClassCastException
      // after all ten children have been found.
      return new ViewProofMaterialItemBinding((LinearLayout) rootView, llProofIllustrate,
          llProofPictureReject, llProofPictures, llProofReject, tvExampleTemplate, tvProofAsterisk,
          tvProofAuditText, tvProofCount, tvProofIllustrate, tvProofTitle);
    }
    // Reached only through a break, so id is always the lookup that failed; its resource name is
    // appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
