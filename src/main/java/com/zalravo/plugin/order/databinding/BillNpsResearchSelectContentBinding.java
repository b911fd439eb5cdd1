/*
 * Binds the views of bill_nps_research_select_content after they are inflated straight into a
 * caller-supplied parent. inflate adds the layout's content to that parent and then binds the
 * parent itself as the root. That is why the root is typed as a plain View and why no inflate
 * overload without a parent exists. bind then finds the five children by id, in a fixed order, and
 * throws a NullPointerException naming the first one missing.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.library.AutoFlowLayout;
import com.zalravo.plugin.order.R;

public final class BillNpsResearchSelectContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout fyEdit;

  @NonNull
  public final AutoFlowLayout historyFlexboxLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentSize;

  /**
   * Stores the root uncast. When the binding comes from inflate, that root is the caller's parent
   * rather than a view created by the layout.
   */
  private BillNpsResearchSelectContentBinding(@NonNull View rootView, @NonNull EditText etContent,
      @NonNull FrameLayout fyEdit, @NonNull AutoFlowLayout historyFlexboxLayout,
      @NonNull TextView tvContent, @NonNull TextView tvContentSize) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.fyEdit = fyEdit;
    this.historyFlexboxLayout = historyFlexboxLayout;
    this.tvContent = tvContent;
    this.tvContentSize = tvContentSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BillNpsResearchSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is annotated @NonNull, but this explicit check still makes a null argument fail here
    // with the message "parent" instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent, and its return value is
    // ignored. bind then searches below parent, so the binding's root is the container the caller
    // passed in.
    inflater.inflate(R.layout.bill_nps_research_select_content, parent);
    return bind(parent);
  }

  @NonNull
  public static BillNpsResearchSelectContentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // The lookups run from et_content to tv_content_size, assigning id before each one. If
    // history_flexboxLayout is missing, for example, the first two views were found and the
    // message names history_flexboxLayout.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fy_edit;
      FrameLayout fyEdit = ViewBindings.findChildViewById(rootView, id);
      if (fyEdit == null) {
        break missingId;
      }

      id = R.id.history_flexboxLayout;
      // AutoFlowLayout comes from com.example.library. If the view with this id has another type,
      // the assignment throws ClassCastException.
      AutoFlowLayout historyFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_size;
      TextView tvContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSize == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View that contains the five children can be bound.
      return new BillNpsResearchSelectContentBinding(rootView, etContent, fyEdit,
          historyFlexboxLayout, tvContent, tvContentSize);
    }
    // Reached only through a break; it reports the resource name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
