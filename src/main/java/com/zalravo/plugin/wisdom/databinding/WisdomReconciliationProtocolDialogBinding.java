/*
 * Binds the child views of a dialog layout to typed final fields: a text view, two plain views, a
 * protocol check widget from a shared widget package, and left, right and title texts. inflate
 * builds the layout and passes its root to bind. bind looks up each ID in a fixed order and throws
 * a NullPointerException naming the first one it cannot find, so a returned binding has every
 * field set.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.BaseCheckProtocolView;
import com.zalravo.plugin.wisdom.R;

public final class WisdomReconciliationProtocolDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inputView1;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Typed as the shared BaseCheckProtocolView; the view with this ID in the layout has to be of
   * that class, or the lookup in bind fails on the cast.
   */
  @NonNull
  public final BaseCheckProtocolView protocolView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Filled from R.id.tv_title, not an ID spelled like the field.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, which passes views it has already checked.
   */
  private WisdomReconciliationProtocolDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inputView1, @NonNull View line1, @NonNull View line2,
      @NonNull BaseCheckProtocolView protocolView, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputView1 = inputView1;
    this.line1 = line1;
    this.line2 = line2;
    this.protocolView = protocolView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReconciliationProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until it is added
    // with explicit parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconciliationProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToRoot stays false so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.wisdom_reconciliation_protocol_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconciliationProtocolDialogBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.inputView1;
      TextView inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.protocolView;
      // Assigning the result to BaseCheckProtocolView casts it, so a view of another class with
      // this ID throws ClassCastException.
      BaseCheckProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Looked up by tv_title, so renaming this ID in the layout requires changing both this line
      // and the field mapping.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, or the cast throws.
      return new WisdomReconciliationProtocolDialogBinding((ConstraintLayout) rootView, inputView1,
          line1, line2, protocolView, tvLeft, tvRight, tvTitle);
    }
    // id holds the ID whose lookup returned null. Its resource name, such as
    // "<package>:id/tvLeft", is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
