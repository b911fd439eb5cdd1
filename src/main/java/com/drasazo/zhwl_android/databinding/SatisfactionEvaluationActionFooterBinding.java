/*
 * Wraps the footer layout's view tree in an object holding final, typed references to six child
 * views plus the LinearLayout root, so callers reach them without repeated lookups. Either inflate
 * overload creates the tree and passes it to bind, and bind may also be given a tree inflated
 * elsewhere. bind looks up children in a fixed order, stops at the first absent one and throws
 * with that id's resource name, so an instance exists only when every view was found.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class SatisfactionEvaluationActionFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final EditText noteTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final View vBottomEmpty;

  @NonNull
  public final View vLine;

  private SatisfactionEvaluationActionFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl3, @NonNull EditText noteTv,
      @NonNull TextView sizeTv, @NonNull View vBottomEmpty, @NonNull View vLine) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl3 = cl3;
    this.noteTv = noteTv;
    this.sizeTv = sizeTv;
    this.vBottomEmpty = vBottomEmpty;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatisfactionEvaluationActionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatisfactionEvaluationActionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is the layout root itself,
    // while parent still supplies layout params for that root. Attaching, if asked for, is done
    // below.
    View root = inflater.inflate(R.layout.satisfaction_evaluation_action_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatisfactionEvaluationActionFooterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the id just tried, which the
    // code after the block reports.
    missingId: {
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      // noteTv and sizeTv use ids from the com.example.liblease R class, so the layout must tag
      // those views with that module's ids.
      id = com.example.liblease.R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.v_bottom_empty;
      View vBottomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vBottomEmpty == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new SatisfactionEvaluationActionFooterBinding((LinearLayout) rootView, cl1, cl3,
          noteTv, sizeTv, vBottomEmpty, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
