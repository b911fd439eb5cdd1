/*
 * Binds the views of layout bill_nps_research_title to fields, but it uses the supplied parent as
 * its root instead of a view from the layout. inflate adds the layout's views straight into parent
 * and then runs bind over parent, so getRoot returns that parent. bind checks six ids in order and
 * throws a NullPointerException naming the first one it cannot find. No overload without a parent
 * exists, so this layout cannot be built detached.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class BillNpsResearchTitleBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, because bind receives whatever container was given,
   * including the parent from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final TextView tvLeftTxt;

  @NonNull
  public final TextView tvRightTxt;

  @NonNull
  public final TextView tvTitle;

  private BillNpsResearchTitleBinding(@NonNull View rootView, @NonNull TextView ivIcon,
      @NonNull LinearLayout ly, @NonNull LinearLayout lyTitle, @NonNull TextView tvLeftTxt,
      @NonNull TextView tvRightTxt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ly = ly;
    this.lyTitle = lyTitle;
    this.tvLeftTxt = tvLeftTxt;
    this.tvRightTxt = tvRightTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BillNpsResearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with the message "parent"
    // instead of failing later inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.bill_nps_research_title, parent);
    // Binds against parent, so the lookups cover every view under parent, including any it already
    // held before this call.
    return bind(parent);
  }

  @NonNull
  public static BillNpsResearchTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it holds the id that came back null.
    missingId: {
      id = R.id.iv_icon;
      TextView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_txt;
      TextView tvLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTxt == null) {
        break missingId;
      }

      id = R.id.tv_right_txt;
      TextView tvRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, unlike the detached bindings.
      return new BillNpsResearchTitleBinding(rootView, ivIcon, ly, lyTitle, tvLeftTxt, tvRightTxt,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
