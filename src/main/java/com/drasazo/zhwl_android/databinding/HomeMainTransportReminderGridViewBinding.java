/*
 * Gives typed access to a count text, a type text and two plain Views of a layout whose views are
 * merged into a caller's container. inflate appends them to the parent and binds the parent as
 * root, and bind stops at the first child it cannot find, naming its id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeMainTransportReminderGridViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine;

  private HomeMainTransportReminderGridViewBinding(@NonNull View rootView,
      @NonNull TextView tvCount, @NonNull TextView tvType, @NonNull View view2,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvType = tvType;
    this.view2 = view2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static HomeMainTransportReminderGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly since @NonNull does not stop null at run time; the merged views need an
    // existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_main_transport_reminder_grid_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainTransportReminderGridViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one
    int id;
    missingId: {
      // Three of these four ids come from other modules' R classes; matching is by integer only,
      // so the layout's views must carry those same ids.
      id = com.zalravo.pluginreact.R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view2;
      // Typed as plain View, so any view class under this id binds without a cast failure.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new HomeMainTransportReminderGridViewBinding(rootView, tvCount, tvType, view2,
          viewLine);
    }
    // Only reached by a break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
