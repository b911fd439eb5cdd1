/*
 * Binds the activity_tools_info layout to its LinearLayout root and the user_info_rc RecyclerView.
 * The inflate methods create the view tree and pass it to bind, which checks the single required
 * child.
 */
package com.zalravo.libtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.libtools.R;

public final class ActivityToolsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userInfoRc;

  private ActivityToolsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userInfoRc) {
    this.rootView = rootView;
    this.userInfoRc = userInfoRc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tools_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the RecyclerView is absent, the block is left and the error names its resource id.
    missingId: {
      id = R.id.user_info_rc;
      RecyclerView userInfoRc = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRc == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or the cast fails.
      return new ActivityToolsInfoBinding((LinearLayout) rootView, userInfoRc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
