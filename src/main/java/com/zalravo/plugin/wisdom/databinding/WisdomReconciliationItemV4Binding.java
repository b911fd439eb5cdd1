/*
 * Binds wisdom_reconciliation_item_v4 to final fields; its ConstraintLayout root holds an inner
 * ConstraintLayout, an EditText, four TextViews and three plain Views. inflate builds the tree and
 * passes it to bind, which finds each of the nine children by ID in order. bind throws on the
 * first missing child before the private constructor runs, and getRoot returns the outer
 * ConstraintLayout.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomReconciliationItemV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * The only editable view in this binding; it is exposed as is, with no listener or input
   * handling attached by this class.
   */
  @NonNull
  public final EditText etThisApplication;

  @NonNull
  public final TextView tvErrorMsgV1;

  @NonNull
  public final TextView tvErrorMsgV2;

  @NonNull
  public final TextView tvErrorMsgV3;

  @NonNull
  public final TextView tvTitle;

  /**
   * view1 to view3 are typed as plain View, so any view class carrying these IDs satisfies the
   * lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private WisdomReconciliationItemV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull EditText etThisApplication,
      @NonNull TextView tvErrorMsgV1, @NonNull TextView tvErrorMsgV2,
      @NonNull TextView tvErrorMsgV3, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.etThisApplication = etThisApplication;
    this.tvErrorMsgV1 = tvErrorMsgV1;
    this.tvErrorMsgV2 = tvErrorMsgV2;
    this.tvErrorMsgV3 = tvErrorMsgV3;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReconciliationItemV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconciliationItemV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the root, not parent; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.wisdom_reconciliation_item_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconciliationItemV4Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set to that view's ID, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.etThisApplication;
      EditText etThisApplication = ViewBindings.findChildViewById(rootView, id);
      if (etThisApplication == null) {
        break missingId;
      }

      id = R.id.tvErrorMsgV1;
      TextView tvErrorMsgV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsgV1 == null) {
        break missingId;
      }

      id = R.id.tvErrorMsgV2;
      TextView tvErrorMsgV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsgV2 == null) {
        break missingId;
      }

      id = R.id.tvErrorMsgV3;
      TextView tvErrorMsgV3 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsgV3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other class throws ClassCastException
      // even though all nine children were found.
      return new WisdomReconciliationItemV4Binding((ConstraintLayout) rootView, cl1, etThisApplication,
          tvErrorMsgV1, tvErrorMsgV2, tvErrorMsgV3, tvTitle, view1, view2, view3);
    }
    // Only reached by a break; getResourceName gives the failing ID's full name, for example the
    // name for R.id.tvErrorMsgV2 if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
