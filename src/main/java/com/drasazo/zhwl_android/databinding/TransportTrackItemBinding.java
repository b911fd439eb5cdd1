/*
 * Binds the transport_track_item layout: a RelativeLayout root with seven children, namely two
 * line views, a location icon, a location LinearLayout and three TextViews. inflate creates the
 * layout and passes its root to bind, which finds the seven children once, in order, and stores
 * them in public final fields. The root is exposed twice, as getRoot and as rlRoot, which refer to
 * the same object. A missing child stops bind with a NullPointerException naming it.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class TransportTrackItemBinding implements ViewBinding {
  /**
   * Same object as rlRoot; both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout rlLocation;

  /**
   * Not a separate child: bind fills it with the root itself, so changes through rlRoot act on
   * getRoot's view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDetailsAdd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDay;

  private TransportTrackItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView ivLocation, @NonNull LinearLayout rlLocation,
      @NonNull RelativeLayout rlRoot, @NonNull View topLine, @NonNull TextView tvDetailsAdd,
      @NonNull TextView tvTime, @NonNull TextView tvTimeDay) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivLocation = ivLocation;
    this.rlLocation = rlLocation;
    this.rlRoot = rlRoot;
    this.topLine = topLine;
    this.tvDetailsAdd = tvDetailsAdd;
    this.tvTime = tvTime;
    this.tvTimeDay = tvTimeDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the item root is returned for bind; parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.transport_track_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportTrackItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // findChildViewById searches only the descendants of rootView and casts the result to the
      // declared type.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.rl_location;
      LinearLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which skips rootView itself, so it is
      // cast directly; id is not changed here, and a root that is not a RelativeLayout throws
      // ClassCastException before the remaining lookups.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_details_add;
      TextView tvDetailsAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsAdd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      TextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      // rootView and rlRoot are the same view, passed as both the root and a field.
      return new TransportTrackItemBinding((RelativeLayout) rootView, bottomLine, ivLocation,
          rlLocation, rlRoot, topLine, tvDetailsAdd, tvTime, tvTimeDay);
    }
    // Example: if tv_time is missing, id still holds R.id.tv_time, tv_time_day is never searched,
    // and the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
