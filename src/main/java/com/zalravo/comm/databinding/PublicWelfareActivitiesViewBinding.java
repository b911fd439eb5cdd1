/*
 * Holds typed references to three TextViews and an ImageView that the
 * public_welfare_activities_view layout adds under a caller-supplied parent. inflate adds the
 * layout's views straight into parent and then hands parent to bind, so getRoot returns that
 * parent rather than a view created here. bind resolves each child id in turn and either builds
 * the holder or throws, naming the first id it could not find.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;

public final class PublicWelfareActivitiesViewBinding implements ViewBinding {
  /**
   * The view bind searched; when reached through inflate this is the caller's parent, not a new
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView welfareView1;

  @NonNull
  public final TextView welfareView2;

  @NonNull
  public final TextView welfareView3;

  @NonNull
  public final ImageView welfareView4;

  private PublicWelfareActivitiesViewBinding(@NonNull View rootView,
      @NonNull TextView welfareView1, @NonNull TextView welfareView2,
      @NonNull TextView welfareView3, @NonNull ImageView welfareView4) {
    this.rootView = rootView;
    this.welfareView1 = welfareView1;
    this.welfareView2 = welfareView2;
    this.welfareView3 = welfareView3;
    this.welfareView4 = welfareView4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicWelfareActivitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforced at runtime as well as by the annotation, because parent is both where the layout's
    // views are attached and the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the new views to parent; its return value is not used because
    // parent itself is what gets bound.
    inflater.inflate(R.layout.public_welfare_activities_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PublicWelfareActivitiesViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view, so the
    // constructor is skipped.
    missingId: {
      id = R.id.welfareView1;
      TextView welfareView1 = ViewBindings.findChildViewById(rootView, id);
      if (welfareView1 == null) {
        break missingId;
      }

      id = R.id.welfareView2;
      TextView welfareView2 = ViewBindings.findChildViewById(rootView, id);
      if (welfareView2 == null) {
        break missingId;
      }

      id = R.id.welfareView3;
      TextView welfareView3 = ViewBindings.findChildViewById(rootView, id);
      if (welfareView3 == null) {
        break missingId;
      }

      id = R.id.welfareView4;
      ImageView welfareView4 = ViewBindings.findChildViewById(rootView, id);
      if (welfareView4 == null) {
        break missingId;
      }

      return new PublicWelfareActivitiesViewBinding(rootView, welfareView1, welfareView2,
          welfareView3, welfareView4);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
