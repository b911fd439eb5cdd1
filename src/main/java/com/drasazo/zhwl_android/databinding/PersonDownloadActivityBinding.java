/*
 * Builds the person_download_activity layout and keeps direct references to its nine named child
 * views plus the root. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated view to bind, and both routes end in bind. bind looks up each required
 * child by id and throws as soon as one is absent, so every public field is set once, in the
 * private constructor, and is never null afterwards.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.RxTimeCountView;

public final class PersonDownloadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditTextCloseView etPwd;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RxTimeCountView tvTime;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument.
   */
  private PersonDownloadActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btLogin, @NonNull EditTextCloseView etPwd,
      @NonNull LinearLayout ly, @NonNull LinearLayout lyVoice, @NonNull TextView tvPhone,
      @NonNull RxTimeCountView tvTime, @NonNull RxTimeCountView tvVoiceTime, @NonNull View view) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btLogin = btLogin;
    this.etPwd = etPwd;
    this.ly = ly;
    this.lyVoice = lyVoice;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root and not the parent. A
    // given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.person_download_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDownloadActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break the variable holds the id that
    // was not found. For example, if btLogin is absent the checks stop there, the message names
    // btLogin, and the views after it are never looked up.
    missingId: {
      // This id, like lyVoice and tvVoiceTime, comes from a library resource class rather than the
      // app's R, so it must exist in that module's resources.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.lyVoice;
      LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, id);
      if (lyVoice == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RxTimeCountView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.tvVoiceTime;
      RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PersonDownloadActivityBinding((LinearLayout) rootView, appToolber, btLogin, etPwd,
          ly, lyVoice, tvPhone, tvTime, tvVoiceTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
