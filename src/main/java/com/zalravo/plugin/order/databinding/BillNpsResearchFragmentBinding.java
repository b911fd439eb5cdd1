/*
 * Binds the bill_nps_research_fragment layout, a ConstraintLayout root holding an
 * NPSSelectContentView, an NPSTitleView and two TextViews. The inflate overloads produce the view
 * tree and pass its root to bind. bind resolves each of the four children by id, in a fixed order,
 * before calling the private constructor. A missing child produces a NullPointerException naming
 * its id instead of a binding.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.view.NPSSelectContentView;
import com.zalravo.plugin.order.bill.view.NPSTitleView;

public final class BillNpsResearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NPSSelectContentView lyNpsSelectContent;

  @NonNull
  public final NPSTitleView npsTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Only bind reaches this constructor, after every child has been found, so the four fields are
   * never null.
   */
  private BillNpsResearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NPSSelectContentView lyNpsSelectContent, @NonNull NPSTitleView npsTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.lyNpsSelectContent = lyNpsSelectContent;
    this.npsTitle = npsTitle;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillNpsResearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillNpsResearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; attaching is done by hand below when attachToParent is true,
    // and a null parent then throws in addView.
    View root = inflater.inflate(R.layout.bill_nps_research_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillNpsResearchFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view. For example,
    // if tv_cancel is absent, the two custom views were found and the error names tv_cancel.
    missingId: {
      id = R.id.ly_nps_select_content;
      // The result is assigned to NPSSelectContentView, so a view with this id of another type
      // throws ClassCastException rather than counting as missing.
      NPSSelectContentView lyNpsSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (lyNpsSelectContent == null) {
        break missingId;
      }

      id = R.id.nps_title;
      NPSTitleView npsTitle = ViewBindings.findChildViewById(rootView, id);
      if (npsTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root of the inflated layout is a ConstraintLayout.
      return new BillNpsResearchFragmentBinding((ConstraintLayout) rootView, lyNpsSelectContent,
          npsTitle, tvCancel, tvOk);
    }
    // Only a break reaches this point. It turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
