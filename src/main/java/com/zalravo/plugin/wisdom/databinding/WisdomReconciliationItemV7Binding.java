/*
 * Binds the children of an inflated item layout to typed final fields: a container, one editable
 * field, one error text, a title and three plain views. inflate builds the layout and passes the
 * root to bind. bind checks each ID in order and throws at the first one it cannot find, so a
 * binding is only returned when every field is set.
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

public final class WisdomReconciliationItemV7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final EditText etThisApplication;

  @NonNull
  public final TextView tvErrorMsgV1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Reached only from bind, after every view has been found.
   */
  private WisdomReconciliationItemV7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull EditText etThisApplication,
      @NonNull TextView tvErrorMsgV1, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.etThisApplication = etThisApplication;
    this.tvErrorMsgV1 = tvErrorMsgV1;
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
  public static WisdomReconciliationItemV7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until it is
    // added to a container with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconciliationItemV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root; attaching, when asked
    // for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wisdom_reconciliation_item_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconciliationItemV7Binding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.cl1;
      // The found view is assigned to a typed variable, so a view with this ID of another class
      // throws ClassCastException and not a null result.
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

      // The checks run in a fixed order, so if both tvTitle and view1 are absent, only tvTitle
      // appears in the exception.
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

      // Casting rootView requires the layout's root element to be a ConstraintLayout.
      return new WisdomReconciliationItemV7Binding((ConstraintLayout) rootView, cl1, etThisApplication,
          tvErrorMsgV1, tvTitle, view1, view2, view3);
    }
    // Turns the numeric ID that failed into a readable name such as "<package>:id/view3" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
