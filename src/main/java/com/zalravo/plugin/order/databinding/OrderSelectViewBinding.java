/*
 * Ties the views of the order_select_view layout to typed fields so callers can reach them without
 * repeated lookups. inflate adds the layout's views straight into the supplied parent and then
 * binds against that parent, so the parent itself becomes the root returned by getRoot. bind
 * checks ten child ids in a fixed order and builds the binding only when every one resolves. The
 * first missing id ends the search with an exception naming that id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * Each field is set once in the constructor and never reassigned, so it keeps pointing at the same
 * view for the binding's lifetime.
 */
public final class OrderSelectViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clLengthElse;

  @NonNull
  public final EditText etLengthElseBig;

  @NonNull
  public final EditText etLengthElseSmall;

  @NonNull
  public final ImageView ivOpenClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLengthElse;

  @NonNull
  public final TextView tvLengthElseMiddle;

  @NonNull
  public final TextView tvOpenClose;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private OrderSelectViewBinding(@NonNull View rootView, @NonNull ConstraintLayout clLengthElse,
      @NonNull EditText etLengthElseBig, @NonNull EditText etLengthElseSmall,
      @NonNull ImageView ivOpenClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLengthElse, @NonNull TextView tvLengthElseMiddle,
      @NonNull TextView tvOpenClose, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clLengthElse = clLengthElse;
    this.etLengthElseBig = etLengthElseBig;
    this.etLengthElseSmall = etLengthElseSmall;
    this.ivOpenClose = ivOpenClose;
    this.recyclerView = recyclerView;
    this.tvLengthElse = tvLengthElse;
    this.tvLengthElseMiddle = tvLengthElseMiddle;
    this.tvOpenClose = tvOpenClose;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a clear message, because the inflated views would otherwise
    // have no container and bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent itself, so no separate
    // addView step follows and the returned view is not needed.
    inflater.inflate(R.layout.order_select_view, parent);
    // Binding against parent means the lookups search the parent's children, which now include the
    // views just inflated.
    return bind(parent);
  }

  @NonNull
  public static OrderSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below while id
    // still holds the id that failed.
    missingId: {
      id = R.id.cl_length_else;
      ConstraintLayout clLengthElse = ViewBindings.findChildViewById(rootView, id);
      if (clLengthElse == null) {
        break missingId;
      }

      id = R.id.et_length_else_big;
      EditText etLengthElseBig = ViewBindings.findChildViewById(rootView, id);
      if (etLengthElseBig == null) {
        break missingId;
      }

      id = R.id.et_length_else_small;
      EditText etLengthElseSmall = ViewBindings.findChildViewById(rootView, id);
      if (etLengthElseSmall == null) {
        break missingId;
      }

      id = R.id.iv_open_close;
      ImageView ivOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_length_else;
      TextView tvLengthElse = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthElse == null) {
        break missingId;
      }

      id = R.id.tv_length_else_middle;
      TextView tvLengthElseMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthElseMiddle == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new OrderSelectViewBinding(rootView, clLengthElse, etLengthElseBig, etLengthElseSmall,
          ivOpenClose, recyclerView, tvLengthElse, tvLengthElseMiddle, tvOpenClose, tvTitle1,
          tvTitle2);
    }
    // For example, if every view up to tv_open_close is found but tv_title_1 is not, id still
    // holds R.id.tv_title_1 here and the message names that resource; tv_title_2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
