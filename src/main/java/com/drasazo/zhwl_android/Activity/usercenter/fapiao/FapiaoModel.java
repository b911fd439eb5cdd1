/*
 * Invoice record for the invoice screens: company, bank, tax and recipient fields, plus a
 * selection flag. Except for the selection pair, the class offers only getters, so those fields
 * are set only by means outside its methods, such as deserialization. The class is Serializable,
 * so instances can be passed or stored as a whole.
 */
package com.drasazo.zhwl_android.Activity.usercenter.fapiao;

import java.io.Serializable;

public class FapiaoModel implements Serializable {
    private String companyAddress;
    private String companyBank;
    private String companyBankNumber;
    private String companyMobile;
    private String companyName;
    private String invoiceTax;
    private String invoicesManageId;
    private String invoicesName;
    private String recipientAddressDetails;
    private String recipientMobile;
    private String recipientName;
    private String recipientPlace;
    private String recipientPlaceStr;
    private String taxpayerIdentificationNumber;
    private String zipCode;
    /**
     * Read back by isSelected(); setIsSelected writes this and the next field to the same value.
     */
    private boolean selected;
    /**
     * Has no getter of its own; it only mirrors selected.
     */
    private boolean isSelected;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyBank() {
        return companyBank;
    }

    public String getCompanyBankNumber() {
        return companyBankNumber;
    }

    public String getCompanyMobile() {
        return companyMobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public String getInvoicesManageId() {
        return invoicesManageId;
    }

    public String getInvoicesName() {
        return invoicesName;
    }

    public String getRecipientAddressDetails() {
        return recipientAddressDetails;
    }

    public String getRecipientMobile() {
        return recipientMobile;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientPlace() {
        return recipientPlace;
    }

    public String getRecipientPlaceStr() {
        return recipientPlaceStr;
    }

    public String getTaxpayerIdentificationNumber() {
        return taxpayerIdentificationNumber;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean isSelected) {
        // Assigns both flags at once, so they can only differ if something other than this method
        // changes them.
        this.selected = this.isSelected = isSelected;
    }
}
