/*
 * Wraps an inflated filter pop-up layout, holding typed references to its root LinearLayout and
 * four required children: a commit text, a search field, a list and a clear text. Callers get an
 * instance only through inflate or bind. inflate builds the view tree from the layout resource and
 * hands it to bind, which looks up each child by id and fails fast if any is absent. The
 * references are final, so the holder keeps pointing at the views it was bound to.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.wisdom.R;

public final class EarnserFilterPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditTextCloseView etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClear;

  /**
   * Private, so every instance has passed the lookups in bind; the arguments are stored as given.
   */
  private EarnserFilterPopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
     @NonNull EditTextCloseView etSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnserFilterPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnserFilterPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params while attachment stays with the addView
    // below; a true flag with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.earnser_filter_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnserFilterPopViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new EarnserFilterPopViewBinding((LinearLayout) rootView, btnCommit, etSearch,
          recyclerView, tvClear);
    }
    // If btn_commit is found but et_search is not, id still holds R.id.et_search here, so the
    // message names that id and the lookups for recycler_view and tv_clear never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
