/*
 * Unwraps the APISign JSON envelope. It parses the body, requires a top-level "Response" object,
 * and turns an "Error" object inside it into a CaServiceException; otherwise it returns the inner
 * Response object to the caller.
 */
package com.tencent.cloud.apisign.core.ui;

import org.json.JSONException;
import org.json.JSONObject;

/** Static-only JSON helper for the common APISign response envelope. */
public abstract class ApiResponseParser {

    public static JSONObject parse(String body) throws CaServiceException {
        JSONObject root;
        try {
            root = new JSONObject(body);
        } catch (JSONException e) {
            throw new CaServiceException("MalformedResponse", "invalid json body", null);
        }
        JSONObject response = root.optJSONObject("Response");
        if (response == null) {
            throw new CaServiceException("MalformedResponse", "missing Response object", null);
        }
        // RequestId is read before the error check so it can be attached to the thrown exception;
        // it is null when the field is absent.
        String requestId = response.optString("RequestId", null);
        JSONObject error = response.optJSONObject("Error");
        if (error != null) {
            throw new CaServiceException(
                    error.optString("Code", null), error.optString("Message", null), requestId);
        }
        return response;
    }
}
