/*
 * Gives typed access to the views of the enterprise certification details layout, so callers need
 * not look up ids themselves. Either inflate overload builds the layout tree and passes it to
 * bind. bind resolves thirteen child views by id and creates the instance through the private
 * constructor. bind can also wrap a tree that was inflated elsewhere. Every public field is final
 * and set once, so a binding object exists only when every view was found.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewImage;

public final class EnterpriseCertificationDetailsActivityBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the tree root to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage businessLicense;

  @NonNull
  public final InputViewImage legalPersonIdcard;

  @NonNull
  public final InputViewImage legalPersonIdcardBack;

  @NonNull
  public final InputViewImage letterAttorney;

  @NonNull
  public final InputViewImage registrantIdcard;

  @NonNull
  public final InputViewImage registrantIdcardBack;

  @NonNull
  public final InputViewImage roadTransportLicense;

  @NonNull
  public final InputViewClick tvContact;

  @NonNull
  public final InputViewEdit tvContactPhoneNumber;

  @NonNull
  public final InputViewClick tvEnterpriseName;

  @NonNull
  public final InputViewClick tvEnterpriseNameCode;

  @NonNull
  public final InputViewClick tvRodatransportNumber;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private EnterpriseCertificationDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage businessLicense,
      @NonNull InputViewImage legalPersonIdcard, @NonNull InputViewImage legalPersonIdcardBack,
      @NonNull InputViewImage letterAttorney, @NonNull InputViewImage registrantIdcard,
      @NonNull InputViewImage registrantIdcardBack, @NonNull InputViewImage roadTransportLicense,
      @NonNull InputViewClick tvContact, @NonNull InputViewEdit tvContactPhoneNumber,
      @NonNull InputViewClick tvEnterpriseName, @NonNull InputViewClick tvEnterpriseNameCode,
      @NonNull InputViewClick tvRodatransportNumber) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.businessLicense = businessLicense;
    this.legalPersonIdcard = legalPersonIdcard;
    this.legalPersonIdcardBack = legalPersonIdcardBack;
    this.letterAttorney = letterAttorney;
    this.registrantIdcard = registrantIdcard;
    this.registrantIdcardBack = registrantIdcardBack;
    this.roadTransportLicense = roadTransportLicense;
    this.tvContact = tvContact;
    this.tvContactPhoneNumber = tvContactPhoneNumber;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvEnterpriseNameCode = tvEnterpriseNameCode;
    this.tvRodatransportNumber = tvRodatransportNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so the inflater has no container from which to build the root's
   * layout parameters.
   */
  @NonNull
  public static EnterpriseCertificationDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseCertificationDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and addView below does the attaching. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.enterprise_certification_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order and stops at the first one
   * not found. For example, with business_license and tv_contact both absent, the error names
   * business_license, because tv_contact is never reached.
   */
  @NonNull
  public static EnterpriseCertificationDetailsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is overwritten before every lookup, so after a break it holds exactly the id whose view
    // was missing.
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

      id = R.id.legal_person_idcard;
      InputViewImage legalPersonIdcard = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonIdcard == null) {
        break missingId;
      }

      id = R.id.legal_person_idcard_back;
      InputViewImage legalPersonIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonIdcardBack == null) {
        break missingId;
      }

      id = R.id.letter_attorney;
      InputViewImage letterAttorney = ViewBindings.findChildViewById(rootView, id);
      if (letterAttorney == null) {
        break missingId;
      }

      id = R.id.registrant_idcard;
      InputViewImage registrantIdcard = ViewBindings.findChildViewById(rootView, id);
      if (registrantIdcard == null) {
        break missingId;
      }

      id = R.id.registrant_idcard_back;
      InputViewImage registrantIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (registrantIdcardBack == null) {
        break missingId;
      }

      id = R.id.road_transport_license;
      InputViewImage roadTransportLicense = ViewBindings.findChildViewById(rootView, id);
      if (roadTransportLicense == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      InputViewClick tvContact = ViewBindings.findChildViewById(rootView, id);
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
      InputViewClick tvEnterpriseNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNameCode == null) {
        break missingId;
      }

      id = R.id.tv_rodatransport_number;
      InputViewClick tvRodatransportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRodatransportNumber == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new EnterpriseCertificationDetailsActivityBinding((LinearLayout) rootView, appToolber,
          businessLicense, legalPersonIdcard, legalPersonIdcardBack, letterAttorney,
          registrantIdcard, registrantIdcardBack, roadTransportLicense, tvContact,
          tvContactPhoneNumber, tvEnterpriseName, tvEnterpriseNameCode, tvRodatransportNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
