/*
 * Binds the pending_matters_activity_v3 layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, to ten required children: two ConstraintLayouts, two ImageViews, four TextViews
 * and two plain Views. Both inflate methods create the tree and pass it to bind. bind checks each
 * id in turn and throws naming the first absent one, so every field of a returned binding is
 * non-null.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

/**
 * The Binding class for the {@link R.layout#pending_matters_activity_v3} layout file.
 */
public final class PendingMattersActivityV3Binding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final ConstraintLayout rootView;

  
  /**
   * The view {@link R#id#cl_cldj}.
   */
  public final ConstraintLayout clCldj;
  
  /**
   * The view {@link R#id#cl_zhdj}.
   */
  public final ConstraintLayout clZhdj;
  
  /**
   * The view {@link R#id#iv_cldj}.
   */
  public final ImageView ivCldj;
  
  /**
   * The view {@link R#id#iv_zhdj}.
   */
  public final ImageView ivZhdj;
  
  /**
   * The view {@link R#id#tv_cldj}.
   */
  public final TextView tvCldj;
  
  /**
   * The view {@link R#id#tv_cldj_count}.
   */
  public final TextView tvCldjCount;
  
  /**
   * The view {@link R#id#tv_zhdj}.
   */
  public final TextView tvZhdj;
  
  /**
   * The view {@link R#id#tv_zhdj_count}.
   */
  public final TextView tvZhdjCount;
  
  /**
   * The view {@link R#id#view1}.
   */
  public final View view1;
  
  /**
   * The view {@link R#id#view2}.
   */
  public final View view2;
  
  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private PendingMattersActivityV3Binding(
       ConstraintLayout rootView,
        ConstraintLayout clCldj,
         ConstraintLayout clZhdj,
         ImageView ivCldj,
         ImageView ivZhdj,
         TextView tvCldj,
         TextView tvCldjCount,
         TextView tvZhdj,
         TextView tvZhdjCount,
         View view1,
         View view2) {
    this.rootView = rootView;
    this.clCldj = clCldj;
    this.clZhdj = clZhdj;
    this.ivCldj = ivCldj;
    this.ivZhdj = ivZhdj;
    this.tvCldj = tvCldj;
    this.tvCldjCount = tvCldjCount;
    this.tvZhdj = tvZhdj;
    this.tvZhdjCount = tvZhdjCount;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingMattersActivityV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and receives no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingMattersActivityV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attaching happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pending_matters_activity_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingMattersActivityV3Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the code after it. Because id is assigned before
    // each search, it names the view that was missing, and no later ids are checked.
    missingId: {
      id = R.id.cl_cldj;
      ConstraintLayout clCldj = ViewBindings.findChildViewById(rootView, id);
      if (clCldj == null) {
        break missingId;
      }

      id = R.id.cl_zhdj;
      ConstraintLayout clZhdj = ViewBindings.findChildViewById(rootView, id);
      if (clZhdj == null) {
        break missingId;
      }

      id = R.id.iv_cldj;
      ImageView ivCldj = ViewBindings.findChildViewById(rootView, id);
      if (ivCldj == null) {
        break missingId;
      }

      id = R.id.iv_zhdj;
      ImageView ivZhdj = ViewBindings.findChildViewById(rootView, id);
      if (ivZhdj == null) {
        break missingId;
      }

      id = R.id.tv_cldj;
      TextView tvCldj = ViewBindings.findChildViewById(rootView, id);
      if (tvCldj == null) {
        break missingId;
      }

      id = R.id.tv_cldj_count;
      TextView tvCldjCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCldjCount == null) {
        break missingId;
      }

      id = R.id.tv_zhdj;
      TextView tvZhdj = ViewBindings.findChildViewById(rootView, id);
      if (tvZhdj == null) {
        break missingId;
      }

      id = R.id.tv_zhdj_count;
      TextView tvZhdjCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZhdjCount == null) {
        break missingId;
      }

      // view1 and view2 are typed as plain View, so a view of any class with these ids satisfies
      // the lookup; only a missing view fails.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout. For example, a
      // view tree with a LinearLayout root passes all ten child lookups and then fails here.
      return new PendingMattersActivityV3Binding((ConstraintLayout) rootView, clCldj, clZhdj, ivCldj,
          ivZhdj, tvCldj, tvCldjCount, tvZhdj, tvZhdjCount, view1, view2);
    }
    // Runs only after a break. The id is converted to its full resource name, so a missing
    // tv_zhdj_count appears by name in the message rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
