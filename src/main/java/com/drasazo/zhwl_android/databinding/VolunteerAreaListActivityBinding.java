/*
 * Binds the volunteer area list screen, where a LinearLayout root holds a toolbar, a save button
 * and a RecyclerView of areas. inflate either creates the layout alone or also adds it to a
 * parent, then calls bind on the new root. bind takes the root itself as one of the fields and
 * looks up the other three by id, failing with the name of the first id it cannot find.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class VolunteerAreaListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it with the root itself.
   */
  @NonNull
  public final LinearLayout activityGoodsMap;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView recyclerArea;

  private VolunteerAreaListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityGoodsMap, @NonNull AppToolber appToolber,
      @NonNull TextView btnSave, @NonNull RecyclerView recyclerArea) {
    this.rootView = rootView;
    this.activityGoodsMap = activityGoodsMap;
    this.appToolber = appToolber;
    this.btnSave = btnSave;
    this.recyclerArea = recyclerArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerAreaListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerAreaListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.volunteer_area_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerAreaListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all child ids are present.
      LinearLayout activityGoodsMap = (LinearLayout) rootView;

      // The toolbar's id comes from the com.zalravo.libtools R class, the module that owns
      // AppToolber. The layout must use that id for the lookup to succeed.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.recycler_area;
      RecyclerView recyclerArea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArea == null) {
        break missingId;
      }

      // rootView and activityGoodsMap are the same view passed twice, so changing either field's
      // view changes the other.
      return new VolunteerAreaListActivityBinding((LinearLayout) rootView, activityGoodsMap,
          appToolber, btnSave, recyclerArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
