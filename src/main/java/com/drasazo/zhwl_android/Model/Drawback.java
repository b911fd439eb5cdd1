package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

/**
 * Serializable, so a whole record can be handed on in one piece.
 */
public class Drawback implements Serializable {
    private String companyAddress;
    private String companyBank;
    private String companyBankNumber;
    private String companyMobile;
    private String companyName;
    private String courierNumber;
    private String drawerDate;
    private String drawerName;
    private String invoiceCode;
    /**
     * Int fields read 0 when never assigned; a zero state and a missing state look the same here.
     */
    private int invoiceExtraction;
    private String invoiceNumber;
    private String invoiceTax;
    private int invoicesState;
    private String mailDate;
    private String mailIdName;
    /**
     * orderId is a long here, while other list models keep their order ids as text.
     */
    private long orderId;
    private String orderNum;
    private String recipientMobile;
    private String recipientName;
    private String recipientPlaceName;
    /**
     * Dates, tax and bank details are kept as received text; nothing here parses or checks them.
     */
    private String taxpayerIdentificationNumber;
    private String zipCode;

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

    public String getCourierNumber() {
        return courierNumber;
    }

    public String getDrawerDate() {
        return drawerDate;
    }

    public String getDrawerName() {
        return drawerName;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public int getInvoiceExtraction() {
        return invoiceExtraction;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public int getInvoicesState() {
        return invoicesState;
    }

    public String getMailDate() {
        return mailDate;
    }

    public String getMailIdName() {
        return mailIdName;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getRecipientMobile() {
        return recipientMobile;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientPlaceName() {
        return recipientPlaceName;
    }

    public String getTaxpayerIdentificationNumber() {
        return taxpayerIdentificationNumber;
    }

    public String getZipCode() {
        return zipCode;
    }
}
