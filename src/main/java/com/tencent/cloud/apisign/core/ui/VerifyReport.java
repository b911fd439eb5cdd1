/*
 * Takes a snapshot of a VerifyRequestContext and turns it into the JSON body used for verification
 * reporting.
 */
package com.tencent.cloud.apisign.core.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 核验上报对象，包含协议阅读行为事件和核身会话标识信息。
 */
public final class VerifyReport {
    public final String verifyToken;
    public final String verifyChannel;
    public final String verifyResult;
    public final ArrayList agreements;

    /**
     * The names shift: the context's action becomes verifyToken, sdkName becomes verifyChannel,
     * and its verifyToken becomes verifyResult; the events list is shared, not copied.
     */
    public VerifyReport(VerifyRequestContext builder) {
        this.verifyToken = builder.action;
        this.verifyChannel = builder.sdkName;
        this.verifyResult = builder.verifyToken;
        this.agreements = builder.events;
    }

    /**
     * verifyToken is not written; only the channel, the result and the agreements appear in the
     * JSON.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("VerifyChannel", verifyChannel);
        json.put("VerifyResult", verifyResult);
        JSONArray agreementsArr = new JSONArray();
        for (VerifyAgreement agreement : (ArrayList<VerifyAgreement>) agreements) {
            JSONObject item = new JSONObject();
            item.put("Type", agreement.type);
            item.put("AgreementAgreeTime", agreement.agreeTime);
            Long startTime = agreement.startTime;
            // Optional timings are left out when null; Type and AgreementAgreeTime are always put,
            // but JSONObject.put drops the key if the value is null.
            if (startTime != null) {
                item.put("AgreementStartTime", startTime.longValue());
            }
            Long commitTime = agreement.commitTime;
            if (commitTime != null) {
                item.put("AgreementCommitTime", commitTime.longValue());
            }
            Integer readTime = agreement.readTime;
            if (readTime != null) {
                item.put("AgreementReadTime", readTime.intValue());
            }
            agreementsArr.put(item);
        }
        json.put("Agreements", agreementsArr);
        return json;
    }

}
