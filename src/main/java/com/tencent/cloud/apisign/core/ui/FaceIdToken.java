package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.core.FaceIdTokenData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The face token answer the face engine is started with.
 */
public final class FaceIdToken implements FaceIdTokenData {
    /**
     * All fields are final and may be null, except faceIdToken when the object is built through
     * fromJson.
     */
    public final String faceIdToken;
    public final String bizUserId;
    public final String nonceStr;
    public final String orderNo;
    public final String verifyChannel;
    public final String appId;
    public final String sign;
    public final String appVersion;
    public final String requestId;

    public FaceIdToken(String faceIdToken, String bizUserId, String nonceStr, String orderNo,
            String verifyChannel, String appId, String sign, String appVersion, String requestId) {
        this.faceIdToken = faceIdToken;
        this.bizUserId = bizUserId;
        this.nonceStr = nonceStr;
        this.orderNo = orderNo;
        this.verifyChannel = verifyChannel;
        this.appId = appId;
        this.sign = sign;
        this.appVersion = appVersion;
        this.requestId = requestId;
    }

    /** Reads the token fields; a reply without FaceIdToken is malformed. */
    public static FaceIdToken fromJson(JSONObject json) throws JSONException {
        // A null token is the only thing that rejects the reply; the other fields accept null and
        // never fail the parse.
        String token = ProtocolItem.optNonEmptyString(json, "FaceIdToken");
        if (token == null) {
            throw new JSONException("missing FaceIdToken");
        }
        // The argument order must match the constructor's parameter order; all are Strings, so a
        // swap still compiles.
        return new FaceIdToken(token,
                ProtocolItem.optNonEmptyString(json, "BizUserId"),
                ProtocolItem.optNonEmptyString(json, "NonceStr"),
                ProtocolItem.optNonEmptyString(json, "OrderNo"),
                ProtocolItem.optNonEmptyString(json, "VerifyChannel"),
                ProtocolItem.optNonEmptyString(json, "AppId"),
                ProtocolItem.optNonEmptyString(json, "Sign"),
                ProtocolItem.optNonEmptyString(json, "AppVersion"),
                ProtocolItem.optNonEmptyString(json, "RequestId"));
    }

    /**
     * The accessors return the fields as stored, so callers of FaceIdTokenData see the same nulls.
     */
    @Override public String faceIdToken() { return faceIdToken; }
    @Override public String bizUserId() { return bizUserId; }
    @Override public String nonceStr() { return nonceStr; }
    @Override public String orderNo() { return orderNo; }
    @Override public String verifyChannel() { return verifyChannel; }
    @Override public String appId() { return appId; }
    @Override public String sign() { return sign; }
    @Override public String appVersion() { return appVersion; }
    @Override public String requestId() { return requestId; }
}
