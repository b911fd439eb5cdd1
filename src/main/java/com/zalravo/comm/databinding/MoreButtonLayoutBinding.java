/*
 * Binds the five TextViews of more_button_layout inside a parent that the layout is inflated
 * straight into, so the root is that parent rather than a view of its own. inflate requires a
 * parent, adds the layout's contents to it and then calls bind on it. bind builds the binding only
 * when all five IDs are found and otherwise throws a NullPointerException naming the first absent
 * one.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;

/**
 * A view binding class for the layout file R.layout.more_button_layout
 *
 * Involved IDs:
 * - tv_four
 * - tv_more
 * - tv_one
 * - tv_three
 * - tv_twon
 */
@SuppressWarnings("unused")
public final class MoreButtonLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever it is given without a cast; after inflate
   * this is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  /**
   * The view with ID tv_four.
   */
  @NonNull
  public final TextView tvFour;

  /**
   * The view with ID tv_more.
   */
  @NonNull
  public final TextView tvMore;

  /**
   * The view with ID tv_one.
   */
  @NonNull
  public final TextView tvOne;

  /**
   * The view with ID tv_three.
   */
  @NonNull
  public final TextView tvThree;

  /**
   * The view with ID tv_twon.
   */
  @NonNull
  public final TextView tvTwon;

  private MoreButtonLayoutBinding(@NonNull View rootView, @NonNull TextView tvFour,
      @NonNull TextView tvMore, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwon) {
    this.rootView = rootView;
    this.tvFour = tvFour;
    this.tvMore = tvMore;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwon = tvTwon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since without one the layout has nowhere to be inflated into
    // and bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the TextViews become
    // descendants of parent itself.
    inflater.inflate(R.layout.more_button_layout, parent);
    // bind receives parent, so getRoot later returns the caller's own ViewGroup, and the lookups
    // search all of parent's children, including any it already had.
    return bind(parent);
  }

  @NonNull
  public static MoreButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_twon;
      TextView tvTwon = ViewBindings.findChildViewById(rootView, id);
      if (tvTwon == null) {
        break missingId;
      }

      return new MoreButtonLayoutBinding(rootView, tvFour, tvMore, tvOne, tvThree, tvTwon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
