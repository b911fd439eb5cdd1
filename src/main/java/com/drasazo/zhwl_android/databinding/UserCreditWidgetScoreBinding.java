/*
 * Binds a small widget layout of two images, a text view and a LinearLayout, attached directly
 * into a container the caller supplies. inflate adds the layout to parent and binds parent. bind
 * looks up the four children by id and either returns an instance or throws for the first one
 * missing.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserCreditWidgetScoreBinding implements ViewBinding {
  /**
   * After inflate this is parent, so getRoot hands back the container rather than a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgScoreBtn;

  @NonNull
  public final ImageView imgScoreLog;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final LinearLayout viewTitle;

  private UserCreditWidgetScoreBinding(@NonNull View rootView, @NonNull ImageView imgScoreBtn,
      @NonNull ImageView imgScoreLog, @NonNull TextView tvTitle2,
      @NonNull LinearLayout viewTitle) {
    this.rootView = rootView;
    this.imgScoreBtn = imgScoreBtn;
    this.imgScoreLog = imgScoreLog;
    this.tvTitle2 = tvTitle2;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCreditWidgetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A run-time check is needed because the annotation alone does not stop a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.user_credit_widget_score, parent);
    return bind(parent);
  }

  @NonNull
  public static UserCreditWidgetScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_score_btn;
      ImageView imgScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreBtn == null) {
        break missingId;
      }

      id = R.id.img_score_log;
      ImageView imgScoreLog = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreLog == null) {
        break missingId;
      }

      // tv_title_2 is also used by the power widget. The search covers all views under rootView,
      // so a root holding both layouts would return whichever match comes first in child order.
      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // view_title comes from another module's R class and must be a LinearLayout; a different
      // view class under that id throws ClassCastException on assignment.
      id = com.zalravo.comm.R.id.view_title;
      LinearLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new UserCreditWidgetScoreBinding(rootView, imgScoreBtn, imgScoreLog, tvTitle2,
          viewTitle);
    }
    // Example: if img_score_btn is missing, the block exits at the first lookup and the message
    // names img_score_btn, whatever else is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
