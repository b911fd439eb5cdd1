package com.tencent.cloud.apisign.core.ui;

/**
 * One CA certificate shown on the certificate page; fields may be null as parsed.
 */
public final class CaCertItem {
    public final String subject;
    public final String issuer;
    public final String idNumber;
    public final String serial;
    /**
     * The validity bounds are kept as the parsed strings; nothing here checks or compares them,
     * and any may be null.
     */
    public final String validFrom;
    public final String validTo;

    public CaCertItem(String subject, String issuer, String idNumber, String serial,
            String validFrom, String validTo) {
        this.subject = subject;
        this.issuer = issuer;
        this.idNumber = idNumber;
        this.serial = serial;
        this.validFrom = validFrom;
        this.validTo = validTo;
    }
}
