/*
 * Gives typed access to the activity_network_help layout, a LinearLayout root with two TextViews,
 * btn_network_help_close and btn_open_network_settings. inflate builds the tree and passes it to
 * bind, which finds both below the root or throws naming the first ID that is absent.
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

public final class ActivityNetworkHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNetworkHelpClose;

  @NonNull
  public final TextView btnOpenNetworkSettings;

  private ActivityNetworkHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNetworkHelpClose, @NonNull TextView btnOpenNetworkSettings) {
    this.rootView = rootView;
    this.btnNetworkHelpClose = btnNetworkHelpClose;
    this.btnOpenNetworkSettings = btnOpenNetworkSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_network_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkHelpBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // Checked before btn_open_network_settings, so if both are missing the message names this
      // one.
      id = R.id.btn_network_help_close;
      TextView btnNetworkHelpClose = ViewBindings.findChildViewById(rootView, id);
      if (btnNetworkHelpClose == null) {
        break missingId;
      }

      id = R.id.btn_open_network_settings;
      TextView btnOpenNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNetworkSettings == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityNetworkHelpBinding((LinearLayout) rootView, btnNetworkHelpClose,
          btnOpenNetworkSettings);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
