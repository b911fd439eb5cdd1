/*
 * Binds the enterprise certification start layout to typed view references. inflate loads the
 * layout resource and passes the resulting root to bind, which looks up twenty required child
 * views by resource ID and hands them, with the root, to the private constructor. Every reference
 * is stored in a final field, so a binding never changes after construction and no field is null.
 * Callers that already hold an inflated root can call bind directly. The inflate overloads differ
 * only in whether a parent supplies layout parameters and receives the root.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.BaseCheckProtocolView;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class EnterprisesCertificationStartActivityBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot; bind casts whatever root it is given
   * to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this and the public fields below exactly once; callers read them directly, and they
   * can neither be reassigned nor be null once bind has returned.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final BaseCheckProtocolView bcv;

  /**
   * Seven fields share the ComCertificationUploadImgView type, but each comes from its own
   * resource ID, so each refers to a different view in the tree.
   */
  @NonNull
  public final ComCertificationUploadImgView businessLicense;

  @NonNull
  public final ComCertificationUploadImgView legalPersonIdcard;

  @NonNull
  public final ComCertificationUploadImgView legalPersonIdcardBack;

  @NonNull
  public final ComCertificationUploadImgView letterAttorney;

  /**
   * radioFalse and radioTrue are looked up independently; nothing in this class links the two
   * buttons or keeps their checked states apart.
   */
  @NonNull
  public final RadioButton radioFalse;

  @NonNull
  public final RadioButton radioTrue;

  @NonNull
  public final ComCertificationUploadImgView registrantIdcard;

  @NonNull
  public final ComCertificationUploadImgView registrantIdcardBack;

  @NonNull
  public final RelativeLayout rlVehicleType;

  @NonNull
  public final ComCertificationUploadImgView roadTransportLicense;

  @NonNull
  public final TextView tvChangeRole;

  @NonNull
  public final InputViewEdit tvContact;

  @NonNull
  public final InputViewEdit tvContactPhoneNumber;

  /**
   * This input is an InputViewClick while its neighbours are InputViewEdit, so code that reads or
   * fills these inputs has to use the matching type.
   */
  @NonNull
  public final InputViewClick tvEnterpriseName;

  @NonNull
  public final InputViewEdit tvEnterpriseNameCode;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final InputViewEdit tvRodatransportNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores the references and does no lookup or validation of its own.
   */
  private EnterprisesCertificationStartActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull BaseCheckProtocolView bcv,
      @NonNull ComCertificationUploadImgView businessLicense,
      @NonNull ComCertificationUploadImgView legalPersonIdcard,
      @NonNull ComCertificationUploadImgView legalPersonIdcardBack,
      @NonNull ComCertificationUploadImgView letterAttorney, @NonNull RadioButton radioFalse,
      @NonNull RadioButton radioTrue, @NonNull ComCertificationUploadImgView registrantIdcard,
      @NonNull ComCertificationUploadImgView registrantIdcardBack,
      @NonNull RelativeLayout rlVehicleType,
      @NonNull ComCertificationUploadImgView roadTransportLicense, @NonNull TextView tvChangeRole,
      @NonNull InputViewEdit tvContact, @NonNull InputViewEdit tvContactPhoneNumber,
      @NonNull InputViewClick tvEnterpriseName, @NonNull InputViewEdit tvEnterpriseNameCode,
      @NonNull TextView tvIcon, @NonNull InputViewEdit tvRodatransportNumber,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bcv = bcv;
    this.businessLicense = businessLicense;
    this.legalPersonIdcard = legalPersonIdcard;
    this.legalPersonIdcardBack = legalPersonIdcardBack;
    this.letterAttorney = letterAttorney;
    this.radioFalse = radioFalse;
    this.radioTrue = radioTrue;
    this.registrantIdcard = registrantIdcard;
    this.registrantIdcardBack = registrantIdcardBack;
    this.rlVehicleType = rlVehicleType;
    this.roadTransportLicense = roadTransportLicense;
    this.tvChangeRole = tvChangeRole;
    this.tvContact = tvContact;
    this.tvContactPhoneNumber = tvContactPhoneNumber;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvEnterpriseNameCode = tvEnterpriseNameCode;
    this.tvIcon = tvIcon;
    this.tvRodatransportNumber = tvRodatransportNumber;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows
   * for an override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the inflater has no parent from which to
   * build layout parameters for the root.
   */
  @NonNull
  public static EnterprisesCertificationStartActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot as false to the inflater even when attachment is wanted, so the parent
   * only supplies layout parameters, and then adds the root itself. A true attachToParent
   * therefore needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static EnterprisesCertificationStartActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enterprises_certification_start_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order inside the labelled block; the first lookup that
   * returns null breaks out, so only that view is named even when several are absent.
   * ViewBindings.findChildViewById searches the children of rootView and does not match rootView
   * itself.
   */
  @NonNull
  public static EnterprisesCertificationStartActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID whose lookup failed.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bcv;
      BaseCheckProtocolView bcv = ViewBindings.findChildViewById(rootView, id);
      if (bcv == null) {
        break missingId;
      }

      id = R.id.business_license;
      ComCertificationUploadImgView businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.legal_person_idcard;
      ComCertificationUploadImgView legalPersonIdcard = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonIdcard == null) {
        break missingId;
      }

      id = R.id.legal_person_idcard_back;
      ComCertificationUploadImgView legalPersonIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonIdcardBack == null) {
        break missingId;
      }

      id = R.id.letter_attorney;
      ComCertificationUploadImgView letterAttorney = ViewBindings.findChildViewById(rootView, id);
      if (letterAttorney == null) {
        break missingId;
      }

      id = R.id.radioFalse;
      RadioButton radioFalse = ViewBindings.findChildViewById(rootView, id);
      if (radioFalse == null) {
        break missingId;
      }

      id = R.id.radioTrue;
      RadioButton radioTrue = ViewBindings.findChildViewById(rootView, id);
      if (radioTrue == null) {
        break missingId;
      }

      id = R.id.registrant_idcard;
      ComCertificationUploadImgView registrantIdcard = ViewBindings.findChildViewById(rootView, id);
      if (registrantIdcard == null) {
        break missingId;
      }

      id = R.id.registrant_idcard_back;
      ComCertificationUploadImgView registrantIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (registrantIdcardBack == null) {
        break missingId;
      }

      id = R.id.rl_vehicle_type;
      RelativeLayout rlVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleType == null) {
        break missingId;
      }

      id = R.id.road_transport_license;
      ComCertificationUploadImgView roadTransportLicense = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_rodatransport_number;
      InputViewEdit tvRodatransportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRodatransportNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. If the root is not a LinearLayout, the
      // cast throws ClassCastException rather than the missing-view exception, for example when a
      // view from another layout with the same IDs is passed in.
      return new EnterprisesCertificationStartActivityBinding((LinearLayout) rootView, appToolber,
          bcv, businessLicense, legalPersonIdcard, legalPersonIdcardBack, letterAttorney,
          radioFalse, radioTrue, registrantIdcard, registrantIdcardBack, rlVehicleType,
          roadTransportLicense, tvChangeRole, tvContact, tvContactPhoneNumber, tvEnterpriseName,
          tvEnterpriseNameCode, tvIcon, tvRodatransportNumber, tvSubmit);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
