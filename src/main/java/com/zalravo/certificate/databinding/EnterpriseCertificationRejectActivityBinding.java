/*
 * Gives typed access to the enterprise certification reject layout: twenty child views covering
 * the toolbar, document image inputs, editable and clickable text inputs, a check input, and the
 * reason, download and navigation views. inflate builds the tree and passes it to bind. bind looks
 * up each id in a fixed order and either constructs the binding or throws, naming the first id it
 * could not find. The fields are public and final, so callers read them directly after binding and
 * cannot replace them.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewImage;

public final class EnterpriseCertificationRejectActivityBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the tree root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage businessLicense;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final TextView downloadTxt;

  @NonNull
  public final InputViewCheckV2 icUserType;

  @NonNull
  public final ImageView ivAuditNopassTip;

  @NonNull
  public final InputViewImage legalPersonIdcard;

  @NonNull
  public final InputViewImage letterAttorney;

  /**
   * ll_content is bound as a TextView, so the view at that id in this layout must be a TextView or
   * the cast in the lookup fails.
   */
  @NonNull
  public final TextView llContent;

  @NonNull
  public final InputViewImage registrantIdcard;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final InputViewImage roadTransportLicense;

  @NonNull
  public final TextView tvChangeRole;

  /**
   * tv_contact is an InputViewEdit here, while the details binding types the same id as
   * InputViewClick. Each binding follows its own layout, so code written against one cannot assume
   * the other's field type.
   */
  @NonNull
  public final InputViewEdit tvContact;

  @NonNull
  public final InputViewEdit tvContactPhoneNumber;

  @NonNull
  public final InputViewClick tvEnterpriseName;

  /**
   * tv_enterprise_name_code and tv_rodatransport_number are InputViewEdit in this layout, whereas
   * tv_enterprise_name stays an InputViewClick.
   */
  @NonNull
  public final InputViewEdit tvEnterpriseNameCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final InputViewEdit tvRodatransportNumber;

  @NonNull
  public final TextView tvViewReasons;

  /**
   * Private, so the only way to get an instance is through bind, which checks all twenty views
   * first.
   */
  private EnterpriseCertificationRejectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage businessLicense,
      @NonNull LinearLayout downloadLl, @NonNull TextView downloadTxt,
      @NonNull InputViewCheckV2 icUserType, @NonNull ImageView ivAuditNopassTip,
      @NonNull InputViewImage legalPersonIdcard, @NonNull InputViewImage letterAttorney,
      @NonNull TextView llContent, @NonNull InputViewImage registrantIdcard,
      @NonNull RelativeLayout rlReason, @NonNull InputViewImage roadTransportLicense,
      @NonNull TextView tvChangeRole, @NonNull InputViewEdit tvContact,
      @NonNull InputViewEdit tvContactPhoneNumber, @NonNull InputViewClick tvEnterpriseName,
      @NonNull InputViewEdit tvEnterpriseNameCode, @NonNull TextView tvNext,
      @NonNull InputViewEdit tvRodatransportNumber, @NonNull TextView tvViewReasons) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.businessLicense = businessLicense;
    this.downloadLl = downloadLl;
    this.downloadTxt = downloadTxt;
    this.icUserType = icUserType;
    this.ivAuditNopassTip = ivAuditNopassTip;
    this.legalPersonIdcard = legalPersonIdcard;
    this.letterAttorney = letterAttorney;
    this.llContent = llContent;
    this.registrantIdcard = registrantIdcard;
    this.rlReason = rlReason;
    this.roadTransportLicense = roadTransportLicense;
    this.tvChangeRole = tvChangeRole;
    this.tvContact = tvContact;
    this.tvContactPhoneNumber = tvContactPhoneNumber;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvEnterpriseNameCode = tvEnterpriseNameCode;
    this.tvNext = tvNext;
    this.tvRodatransportNumber = tvRodatransportNumber;
    this.tvViewReasons = tvViewReasons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseCertificationRejectActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root's layout parameters are not built from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseCertificationRejectActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout parameters, and addView
    // below attaches when asked. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.enterprise_certification_reject_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all twenty children in declaration order. The first lookup that returns null ends the
   * search, so the exception names only that one view, even when several are missing.
   */
  @NonNull
  public static EnterpriseCertificationRejectActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // After a break, id still holds the value set just before the failed lookup, and that value
    // drives the error message.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.business_license;
      InputViewImage businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.download_ll;
      LinearLayout downloadLl = ViewBindings.findChildViewById(rootView, id);
      if (downloadLl == null) {
        break missingId;
      }

      id = R.id.download_txt;
      TextView downloadTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadTxt == null) {
        break missingId;
      }

      id = R.id.ic_user_type;
      InputViewCheckV2 icUserType = ViewBindings.findChildViewById(rootView, id);
      if (icUserType == null) {
        break missingId;
      }

      id = R.id.iv_audit_nopass_tip;
      ImageView ivAuditNopassTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditNopassTip == null) {
        break missingId;
      }

      id = R.id.legal_person_idcard;
      InputViewImage legalPersonIdcard = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonIdcard == null) {
        break missingId;
      }

      id = R.id.letter_attorney;
      InputViewImage letterAttorney = ViewBindings.findChildViewById(rootView, id);
      if (letterAttorney == null) {
        break missingId;
      }

      id = R.id.ll_content;
      TextView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.registrant_idcard;
      InputViewImage registrantIdcard = ViewBindings.findChildViewById(rootView, id);
      if (registrantIdcard == null) {
        break missingId;
      }

      // rl_reason must be a RelativeLayout in this layout; any other view type at that id fails
      // the cast inside the lookup.
      id = R.id.rl_reason;
      RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.road_transport_license;
      InputViewImage roadTransportLicense = ViewBindings.findChildViewById(rootView, id);
      if (roadTransportLicense == null) {
        break missingId;
      }

      id = R.id.tv_change_role;
      TextView tvChangeRole = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRole == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      InputViewEdit tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_phoneNumber;
      InputViewEdit tvContactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      InputViewClick tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name_code;
      InputViewEdit tvEnterpriseNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNameCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_rodatransport_number;
      InputViewEdit tvRodatransportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRodatransportNumber == null) {
        break missingId;
      }

      id = R.id.tv_view_reasons;
      TextView tvViewReasons = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReasons == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new EnterpriseCertificationRejectActivityBinding((LinearLayout) rootView, appToolber,
          businessLicense, downloadLl, downloadTxt, icUserType, ivAuditNopassTip, legalPersonIdcard,
          letterAttorney, llContent, registrantIdcard, rlReason, roadTransportLicense, tvChangeRole,
          tvContact, tvContactPhoneNumber, tvEnterpriseName, tvEnterpriseNameCode, tvNext,
          tvRodatransportNumber, tvViewReasons);
    }
    // getResourceName gives the package:type/entry name of the failing id, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
