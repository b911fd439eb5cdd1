/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the root. The single inflate method attaches the layout's contents to parent and calls
 * bind on parent. bind finds two IDs and throws a NullPointerException naming the first one
 * missing.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserSourceViewNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerSource;

  @NonNull
  public final TextView tvGoMore;

  private UserSourceViewNewBinding(@NonNull View rootView, @NonNull RecyclerView recyclerSource,
      @NonNull TextView tvGoMore) {
    this.rootView = rootView;
    this.recyclerSource = recyclerSource;
    this.tvGoMore = tvGoMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSourceViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, and its return value is not
    // kept.
    inflater.inflate(R.layout.user_source_view_new, parent);
    // Because parent is what gets bound, the lookups search all of its children, including any
    // that were there before this inflation.
    return bind(parent);
  }

  @NonNull
  public static UserSourceViewNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.recycler_source;
      RecyclerView recyclerSource = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSource == null) {
        break missingId;
      }

      id = R.id.tv_go_more;
      TextView tvGoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMore == null) {
        break missingId;
      }

      return new UserSourceViewNewBinding(rootView, recyclerSource, tvGoMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
