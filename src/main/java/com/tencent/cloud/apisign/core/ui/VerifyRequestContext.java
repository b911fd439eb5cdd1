package com.tencent.cloud.apisign.core.ui;

import java.util.ArrayList;

/** Event log context with its collected entries. */
public final class VerifyRequestContext {

    public String verifyToken;
    public String action;
    /**
     * Defaults to "FACEIDSDK"; events start as an empty list.
     */
    public String sdkName = "FACEIDSDK";
    public final ArrayList<VerifyAgreement> events = new ArrayList<>();
}
