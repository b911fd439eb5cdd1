/*
 * Binds the qian_activity_webview layout, whose root is a LinearLayout, to typed fields for its
 * back and close buttons, progress bar, title, top bar and web view container. Either inflate
 * overload creates the layout and passes the inflated root to bind, and bind can also be called on
 * a view inflated elsewhere. bind looks up all six children in a fixed order and returns a holder
 * only when every one is present; otherwise it throws, naming the first missing id.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;

public final class QianActivityWebviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton qianBtnBack;

  @NonNull
  public final ImageButton qianBtnClose;

  @NonNull
  public final ProgressBar qianProgress;

  @NonNull
  public final TextView qianTitle;

  @NonNull
  public final FrameLayout qianTopBar;

  @NonNull
  public final FrameLayout qianWebviewContainer;

  private QianActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton qianBtnBack, @NonNull ImageButton qianBtnClose,
      @NonNull ProgressBar qianProgress, @NonNull TextView qianTitle,
      @NonNull FrameLayout qianTopBar, @NonNull FrameLayout qianWebviewContainer) {
    this.rootView = rootView;
    this.qianBtnBack = qianBtnBack;
    this.qianBtnClose = qianBtnClose;
    this.qianProgress = qianProgress;
    this.qianTitle = qianTitle;
    this.qianTopBar = qianTopBar;
    this.qianWebviewContainer = qianWebviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QianActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QianActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is wanted, so the returned view is the layout
    // root itself; passing parent still lets its layout params be generated for that root.
    View root = inflater.inflate(R.layout.qian_activity_webview, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QianActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    // Lookups run back, close, progress, title, top bar, container; if both the title and the
    // container were absent, only the title would be reported.
    missingId: {
      id = R.id.qian_btn_back;
      ImageButton qianBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (qianBtnBack == null) {
        break missingId;
      }

      id = R.id.qian_btn_close;
      ImageButton qianBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (qianBtnClose == null) {
        break missingId;
      }

      id = R.id.qian_progress;
      ProgressBar qianProgress = ViewBindings.findChildViewById(rootView, id);
      if (qianProgress == null) {
        break missingId;
      }

      id = R.id.qian_title;
      TextView qianTitle = ViewBindings.findChildViewById(rootView, id);
      if (qianTitle == null) {
        break missingId;
      }

      id = R.id.qian_top_bar;
      FrameLayout qianTopBar = ViewBindings.findChildViewById(rootView, id);
      if (qianTopBar == null) {
        break missingId;
      }

      id = R.id.qian_webview_container;
      FrameLayout qianWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (qianWebviewContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException even though every
      // child was found.
      return new QianActivityWebviewBinding((LinearLayout) rootView, qianBtnBack, qianBtnClose,
          qianProgress, qianTitle, qianTopBar, qianWebviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
