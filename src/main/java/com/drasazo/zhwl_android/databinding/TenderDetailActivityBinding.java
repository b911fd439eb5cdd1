/*
 * Gives typed access to the seventeen views of the tender_detail_activity layout and to its
 * LinearLayout root, so callers need no findViewById or casts. Both inflate methods build the
 * layout, optionally add it to a parent, and pass the new view tree to bind. bind looks up every
 * id in a fixed order and then either builds the object through the private constructor or throws
 * on the first id it cannot find. All fields are final and set once, so a binding stays tied to
 * the one view tree it was made from.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.tender.detail.widget.TenderDetailAQualificationView;
import com.zalravo.tender.detail.widget.TenderDetailBOverview;
import com.zalravo.tender.detail.widget.TenderDetailCRegistrationTime;
import com.zalravo.tender.detail.widget.TenderDetailChooseBidTime;
import com.zalravo.tender.detail.widget.TenderDetailDQuotesTime;
import com.zalravo.tender.detail.widget.TenderDetailEEvaluationTime;
import com.zalravo.tender.detail.widget.TenderDetailFIntroduction;
import com.zalravo.tender.detail.widget.TenderDetailFIntroductionContent;
import com.zalravo.tender.detail.widget.TenderDetailGCertificationMaterial;
import com.zalravo.tender.detail.widget.TenderDetailHVehicle;
import com.zalravo.tender.detail.widget.TenderDetailIBondMoney;
import com.zalravo.tender.detail.widget.TenderDetailJContact;

public final class TenderDetailActivityBinding implements ViewBinding {
  /**
   * Top of the view tree, obtained in bind by casting the view it is given; getRoot hands back
   * this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbarV1;

  @NonNull
  public final TenderDetailIBondMoney bondMoney;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnSelectionStatus;

  @NonNull
  public final TenderDetailGCertificationMaterial certificationMaterial;

  @NonNull
  public final TenderDetailChooseBidTime chooseBidTime;

  @NonNull
  public final TenderDetailJContact contact;

  @NonNull
  public final TenderDetailEEvaluationTime evaluationTime;

  @NonNull
  public final TenderDetailFIntroduction introduction;

  @NonNull
  public final TenderDetailFIntroductionContent introductionContent;

  @NonNull
  public final TenderDetailBOverview overviewView;

  @NonNull
  public final TenderDetailAQualificationView qualificationView;

  @NonNull
  public final TenderDetailDQuotesTime quotesTime;

  @NonNull
  public final TenderDetailCRegistrationTime registrantTime;

  @NonNull
  public final NestedScrollView rootDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TenderDetailHVehicle vehicle;

  /**
   * Private, so bind is the only way in, and every argument it gets has already passed a null
   * check.
   */
  private TenderDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbarV1, @NonNull TenderDetailIBondMoney bondMoney,
      @NonNull TextView btnCommit, @NonNull TextView btnSelectionStatus,
      @NonNull TenderDetailGCertificationMaterial certificationMaterial,
      @NonNull TenderDetailChooseBidTime chooseBidTime, @NonNull TenderDetailJContact contact,
      @NonNull TenderDetailEEvaluationTime evaluationTime,
      @NonNull TenderDetailFIntroduction introduction,
      @NonNull TenderDetailFIntroductionContent introductionContent,
      @NonNull TenderDetailBOverview overviewView,
      @NonNull TenderDetailAQualificationView qualificationView,
      @NonNull TenderDetailDQuotesTime quotesTime,
      @NonNull TenderDetailCRegistrationTime registrantTime,
      @NonNull NestedScrollView rootDetail, @NonNull TextView tvTitle,
      @NonNull TenderDetailHVehicle vehicle) {
    this.rootView = rootView;
    this.appToolbarV1 = appToolbarV1;
    this.bondMoney = bondMoney;
    this.btnCommit = btnCommit;
    this.btnSelectionStatus = btnSelectionStatus;
    this.certificationMaterial = certificationMaterial;
    this.chooseBidTime = chooseBidTime;
    this.contact = contact;
    this.evaluationTime = evaluationTime;
    this.introduction = introduction;
    this.introductionContent = introductionContent;
    this.overviewView = overviewView;
    this.qualificationView = qualificationView;
    this.quotesTime = quotesTime;
    this.registrantTime = registrantTime;
    this.rootDetail = rootDetail;
    this.tvTitle = tvTitle;
    this.vehicle = vehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the layout root's own layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent without adding the view yet, so attaching stays under the flag below.
    View root = inflater.inflate(R.layout.tender_detail_activity, parent, false);
    // With attachToParent true, the view is added after inflation and before bind, so bind
    // searches the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenderDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any lookup that finds nothing breaks out of this block to the error path below, and later
    // ids are not looked up at all. Only a full run of the block reaches the return.
    missingId: {
      id = R.id.app_toolbar_v1;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the assignment to the declared type is unchecked, so a view of another class with this id
      // fails with a cast error.
      AppToolber appToolbarV1 = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarV1 == null) {
        break missingId;
      }

      id = R.id.bond_money;
      TenderDetailIBondMoney bondMoney = ViewBindings.findChildViewById(rootView, id);
      if (bondMoney == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_selection_status;
      TextView btnSelectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectionStatus == null) {
        break missingId;
      }

      id = R.id.certificationMaterial;
      TenderDetailGCertificationMaterial certificationMaterial = ViewBindings.findChildViewById(rootView, id);
      if (certificationMaterial == null) {
        break missingId;
      }

      id = R.id.chooseBidTime;
      TenderDetailChooseBidTime chooseBidTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseBidTime == null) {
        break missingId;
      }

      id = R.id.contact;
      TenderDetailJContact contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.evaluationTime;
      TenderDetailEEvaluationTime evaluationTime = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTime == null) {
        break missingId;
      }

      id = R.id.introduction;
      TenderDetailFIntroduction introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.introduction_content;
      TenderDetailFIntroductionContent introductionContent = ViewBindings.findChildViewById(rootView, id);
      if (introductionContent == null) {
        break missingId;
      }

      id = R.id.overviewView;
      TenderDetailBOverview overviewView = ViewBindings.findChildViewById(rootView, id);
      if (overviewView == null) {
        break missingId;
      }

      id = R.id.qualificationView;
      TenderDetailAQualificationView qualificationView = ViewBindings.findChildViewById(rootView, id);
      if (qualificationView == null) {
        break missingId;
      }

      id = R.id.quotesTime;
      TenderDetailDQuotesTime quotesTime = ViewBindings.findChildViewById(rootView, id);
      if (quotesTime == null) {
        break missingId;
      }

      id = R.id.registrantTime;
      TenderDetailCRegistrationTime registrantTime = ViewBindings.findChildViewById(rootView, id);
      if (registrantTime == null) {
        break missingId;
      }

      id = R.id.root_detail;
      NestedScrollView rootDetail = ViewBindings.findChildViewById(rootView, id);
      if (rootDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vehicle;
      TenderDetailHVehicle vehicle = ViewBindings.findChildViewById(rootView, id);
      if (vehicle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new TenderDetailActivityBinding((LinearLayout) rootView, appToolbarV1, bondMoney,
          btnCommit, btnSelectionStatus, certificationMaterial, chooseBidTime, contact,
          evaluationTime, introduction, introductionContent, overviewView, qualificationView,
          quotesTime, registrantTime, rootDetail, tvTitle, vehicle);
    }
    // Example: if bond_money is absent, the toolbar check passes, id is left at R.id.bond_money,
    // and getResourceName turns it into a name of the form package:id/bond_money for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a null field, so a binding that exists always holds
    // all seventeen views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
