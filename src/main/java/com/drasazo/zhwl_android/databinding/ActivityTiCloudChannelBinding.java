/*
 * Gives typed access to the call screen's controls: the avatar image and its glow view, the
 * dialpad, hangup, mute and speaker icons, and the duration label. inflate loads the layout
 * without attaching, optionally adds it to a parent, and hands the root to bind. bind resolves all
 * seven children by id in order. It either returns a holder with a FrameLayout root or throws for
 * the first one missing.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class ActivityTiCloudChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDialpad;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final TextView tvCallDuration;

  /**
   * Typed as a plain View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewAvatarGlow;

  private ActivityTiCloudChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDialpad, @NonNull ImageView ivHangup, @NonNull ImageView ivMute,
      @NonNull ImageView ivSpeaker, @NonNull TextView tvCallDuration,
      @NonNull View viewAvatarGlow) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDialpad = ivDialpad;
    this.ivHangup = ivHangup;
    this.ivMute = ivMute;
    this.ivSpeaker = ivSpeaker;
    this.tvCallDuration = tvCallDuration;
    this.viewAvatarGlow = viewAvatarGlow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiCloudChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiCloudChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root gets the parent's layout params without being
    // added twice. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ti_cloud_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiCloudChannelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; the first missing one is reported below.
    int id;
    missingId: {
      // findChildViewById searches below the root, not the root itself, so each of these views
      // must sit somewhere inside the FrameLayout.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dialpad;
      ImageView ivDialpad = ViewBindings.findChildViewById(rootView, id);
      if (ivDialpad == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_call_duration;
      TextView tvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.view_avatar_glow;
      View viewAvatarGlow = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarGlow == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching getRoot's return type; a layout whose root is
      // another type fails here.
      return new ActivityTiCloudChannelBinding((FrameLayout) rootView, ivAvatar, ivDialpad,
          ivHangup, ivMute, ivSpeaker, tvCallDuration, viewAvatarGlow);
    }
    // If, say, iv_mute is absent, the four earlier lookups succeed and this builds the message
    // from iv_mute's full resource name. Later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
