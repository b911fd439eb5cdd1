/*
 * Binds the view_search layout to final typed fields: one EditText, three ImageViews, four nested
 * LinearLayouts and four TextViews under a LinearLayout root. Both inflate methods create the tree
 * and delegate to bind. bind resolves the twelve children in field order and builds the object
 * only once every one is found. No other state is kept, so each field stays non-null for the life
 * of the binding.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class ViewSearchBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with its LinearLayout type rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivChooseArrow;

  @NonNull
  public final ImageView ivOrderNumberCheck;

  @NonNull
  public final ImageView ivPlateNumberCheck;

  @NonNull
  public final LinearLayout llChoosePanel;

  @NonNull
  public final LinearLayout llChooseType;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llPlateNumber;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so an instance only comes from bind, directly or through inflate, which ensures every
   * argument was found under the same root.
   */
  private ViewSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivChooseArrow, @NonNull ImageView ivOrderNumberCheck,
      @NonNull ImageView ivPlateNumberCheck, @NonNull LinearLayout llChoosePanel,
      @NonNull LinearLayout llChooseType, @NonNull LinearLayout llOrderNumber,
      @NonNull LinearLayout llPlateNumber, @NonNull TextView tvChooseType,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPlateNumber, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivChooseArrow = ivChooseArrow;
    this.ivOrderNumberCheck = ivOrderNumberCheck;
    this.ivPlateNumberCheck = ivPlateNumberCheck;
    this.llChoosePanel = llChoosePanel;
    this.llChooseType = llChooseType;
    this.llOrderNumber = llOrderNumber;
    this.llPlateNumber = llPlateNumber;
    this.tvChooseType = tvChooseType;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPlateNumber = tvPlateNumber;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root keeps no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so root is the inflated layout root; when attachToParent is true,
    // addView adds it and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.etContent;
      // findChildViewById is generic, so this assignment casts the found view; a view with this id
      // but another class throws ClassCastException instead of reaching the break.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivChooseArrow;
      ImageView ivChooseArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseArrow == null) {
        break missingId;
      }

      id = R.id.ivOrderNumberCheck;
      ImageView ivOrderNumberCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderNumberCheck == null) {
        break missingId;
      }

      id = R.id.ivPlateNumberCheck;
      ImageView ivPlateNumberCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateNumberCheck == null) {
        break missingId;
      }

      // The nested LinearLayouts are looked up like the leaf views, so each needs its own id
      // reachable under rootView.
      id = R.id.llChoosePanel;
      LinearLayout llChoosePanel = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePanel == null) {
        break missingId;
      }

      id = R.id.llChooseType;
      LinearLayout llChooseType = ViewBindings.findChildViewById(rootView, id);
      if (llChooseType == null) {
        break missingId;
      }

      id = R.id.llOrderNumber;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.llPlateNumber;
      LinearLayout llPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPlateNumber == null) {
        break missingId;
      }

      id = R.id.tvChooseType;
      TextView tvChooseType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPlateNumber;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ViewSearchBinding((LinearLayout) rootView, etContent, ivChooseArrow,
          ivOrderNumberCheck, ivPlateNumberCheck, llChoosePanel, llChooseType, llOrderNumber,
          llPlateNumber, tvChooseType, tvOrderNumber, tvPlateNumber, tvSearch);
    }
    // Only the first absent id is reported. If both tvOrderNumber and tvSearch are missing, the
    // message names tvOrderNumber, because the checks run in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
