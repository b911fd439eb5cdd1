/*
 * Binds the views of the wisdom_family_add_bank_apply_activity layout to typed final fields, so
 * screen code reaches them without its own lookups. Either inflate overload builds the view tree
 * from that layout and hands its root to bind, and a caller that already holds the inflated tree
 * can call bind directly. bind looks up twenty-three child views by id in a fixed order and builds
 * the object only when every one is found. The first id with no matching view stops the lookups
 * and is reported by its resource name in a NullPointerException, so a half-filled binding is
 * never returned.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.widget.IDCardEditText;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.BaseCheckProtocolView;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.widget.InputViewImage3;

public final class WisdomFamilyAddBankApplyActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it is given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null by construction: the only constructor is private, and bind
   * calls it only after all twenty-three lookups returned a view.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final EditText bankNo;

  @NonNull
  public final InputViewEdit bankType;

  @NonNull
  public final InputViewClick checkReason;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final InputViewClick materialType;

  @NonNull
  public final BaseCheckProtocolView protocolView;

  @NonNull
  public final IDCardEditText relationIdCardNumber;

  @NonNull
  public final InputViewEdit relationName;

  @NonNull
  public final InputViewImage3 relationShip1;

  @NonNull
  public final InputViewImage3 relationShip2;

  @NonNull
  public final InputViewImage3 relationShip3;

  @NonNull
  public final InputViewImage3 relationShipBank;

  @NonNull
  public final InputViewImage3 relationShipIdCard1;

  @NonNull
  public final InputViewImage3 relationShipIdCard2;

  @NonNull
  public final InputViewClick relationType;

  @NonNull
  public final InputViewImage3 selfIdCard;

  @NonNull
  public final InputViewImage3 selfIdCard1;

  @NonNull
  public final InputViewImage3 selfIdCard2;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameYhk;

  @NonNull
  public final TextView tvNoPass;

  /**
   * Private so that instances come only from bind; it stores each argument without checking it and
   * relies on bind to have found every view first.
   */
  private WisdomFamilyAddBankApplyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull EditText bankNo, @NonNull InputViewEdit bankType,
      @NonNull InputViewClick checkReason, @NonNull EditText etReason,
      @NonNull InputViewClick materialType, @NonNull BaseCheckProtocolView protocolView,
      @NonNull IDCardEditText relationIdCardNumber, @NonNull InputViewEdit relationName,
      @NonNull InputViewImage3 relationShip1, @NonNull InputViewImage3 relationShip2,
      @NonNull InputViewImage3 relationShip3, @NonNull InputViewImage3 relationShipBank,
      @NonNull InputViewImage3 relationShipIdCard1, @NonNull InputViewImage3 relationShipIdCard2,
      @NonNull InputViewClick relationType, @NonNull InputViewImage3 selfIdCard,
      @NonNull InputViewImage3 selfIdCard1, @NonNull InputViewImage3 selfIdCard2,
      @NonNull TextView tvCommit, @NonNull TextView tvName, @NonNull TextView tvNameYhk,
      @NonNull TextView tvNoPass) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bankNo = bankNo;
    this.bankType = bankType;
    this.checkReason = checkReason;
    this.etReason = etReason;
    this.materialType = materialType;
    this.protocolView = protocolView;
    this.relationIdCardNumber = relationIdCardNumber;
    this.relationName = relationName;
    this.relationShip1 = relationShip1;
    this.relationShip2 = relationShip2;
    this.relationShip3 = relationShip3;
    this.relationShipBank = relationShipBank;
    this.relationShipIdCard1 = relationShipIdCard1;
    this.relationShipIdCard2 = relationShipIdCard2;
    this.relationType = relationType;
    this.selfIdCard = selfIdCard;
    this.selfIdCard1 = selfIdCard1;
    this.selfIdCard2 = selfIdCard2;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
    this.tvNameYhk = tvNameYhk;
    this.tvNoPass = tvNoPass;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller must place
   * getRoot() into a hierarchy itself, for instance through setContentView.
   */
  @NonNull
  public static WisdomFamilyAddBankApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomFamilyAddBankApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout's own root rather than parent;
    // parent is still passed so that the root receives layout parameters that suit that parent.
    View root = inflater.inflate(R.layout.wisdom_family_add_bank_apply_activity, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, and only on request; parent must be non-null whenever
      // attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree came from this layout, whether produced by inflate or inflated
   * elsewhere by the caller; the lookups run in the same order as the fields are declared.
   */
  @NonNull
  public static WisdomFamilyAddBankApplyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so at a break it still holds the id that failed; for example,
    // if bankNo is absent the break follows right after assigning R.id.bankNo, and the twenty-one
    // lookups after it never run.
    missingId: {
      id = R.id.appToolber;
      // ViewBindings.findChildViewById returns null when no view under rootView has this id, and
      // that null is what sends control out of the block.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bankNo;
      EditText bankNo = ViewBindings.findChildViewById(rootView, id);
      if (bankNo == null) {
        break missingId;
      }

      id = R.id.bankType;
      InputViewEdit bankType = ViewBindings.findChildViewById(rootView, id);
      if (bankType == null) {
        break missingId;
      }

      id = R.id.checkReason;
      InputViewClick checkReason = ViewBindings.findChildViewById(rootView, id);
      if (checkReason == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.materialType;
      InputViewClick materialType = ViewBindings.findChildViewById(rootView, id);
      if (materialType == null) {
        break missingId;
      }

      id = R.id.protocolView;
      BaseCheckProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.relationIdCardNumber;
      IDCardEditText relationIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (relationIdCardNumber == null) {
        break missingId;
      }

      id = R.id.relationName;
      InputViewEdit relationName = ViewBindings.findChildViewById(rootView, id);
      if (relationName == null) {
        break missingId;
      }

      id = R.id.relationShip1;
      InputViewImage3 relationShip1 = ViewBindings.findChildViewById(rootView, id);
      if (relationShip1 == null) {
        break missingId;
      }

      id = R.id.relationShip2;
      InputViewImage3 relationShip2 = ViewBindings.findChildViewById(rootView, id);
      if (relationShip2 == null) {
        break missingId;
      }

      id = R.id.relationShip3;
      InputViewImage3 relationShip3 = ViewBindings.findChildViewById(rootView, id);
      if (relationShip3 == null) {
        break missingId;
      }

      id = R.id.relationShipBank;
      InputViewImage3 relationShipBank = ViewBindings.findChildViewById(rootView, id);
      if (relationShipBank == null) {
        break missingId;
      }

      id = R.id.relationShipIdCard1;
      InputViewImage3 relationShipIdCard1 = ViewBindings.findChildViewById(rootView, id);
      if (relationShipIdCard1 == null) {
        break missingId;
      }

      id = R.id.relationShipIdCard2;
      InputViewImage3 relationShipIdCard2 = ViewBindings.findChildViewById(rootView, id);
      if (relationShipIdCard2 == null) {
        break missingId;
      }

      id = R.id.relationType;
      InputViewClick relationType = ViewBindings.findChildViewById(rootView, id);
      if (relationType == null) {
        break missingId;
      }

      id = R.id.selfIdCard;
      InputViewImage3 selfIdCard = ViewBindings.findChildViewById(rootView, id);
      if (selfIdCard == null) {
        break missingId;
      }

      id = R.id.selfIdCard1;
      InputViewImage3 selfIdCard1 = ViewBindings.findChildViewById(rootView, id);
      if (selfIdCard1 == null) {
        break missingId;
      }

      id = R.id.selfIdCard2;
      InputViewImage3 selfIdCard2 = ViewBindings.findChildViewById(rootView, id);
      if (selfIdCard2 == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameYhk;
      TextView tvNameYhk = ViewBindings.findChildViewById(rootView, id);
      if (tvNameYhk == null) {
        break missingId;
      }

      id = R.id.tvNoPass;
      TextView tvNoPass = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPass == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout, such as a view from another layout.
      return new WisdomFamilyAddBankApplyActivityBinding((LinearLayout) rootView, appToolber,
          bankNo, bankType, checkReason, etReason, materialType, protocolView,
          relationIdCardNumber, relationName, relationShip1, relationShip2, relationShip3,
          relationShipBank, relationShipIdCard1, relationShipIdCard2, relationType, selfIdCard,
          selfIdCard1, selfIdCard2, tvCommit, tvName, tvNameYhk, tvNoPass);
    }
    // getResourceName turns the numeric id into its full name, so a missing bankNo yields a
    // message ending in id/bankNo instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception, never as a null return, so code that must cope with a
    // layout lacking a view has to catch NullPointerException around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
