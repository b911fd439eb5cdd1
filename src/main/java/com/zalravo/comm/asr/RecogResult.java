package com.zalravo.comm.asr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON the speech engine sends with a partial or final result, or with the end of
 * recognition (error, sub_error, desc).
 */
public class RecogResult {

    private static final int ERROR_NONE = 0;

    private String origalJson;
    private String[] resultsRecognition;
    private String origalResult;
    private String resultType;
    private String desc;
    /**
     * Error and subError stay -1 for null or empty text, so hasError is true for such an event.
     */
    private int error = -1;
    private int subError = -1;

    public static RecogResult parseJson(String jsonStr) {
        RecogResult result = new RecogResult();
        result.origalJson = jsonStr;
        if (jsonStr == null || jsonStr.isEmpty()) {
            return result;
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // A JSON without "error" counts as no error, 0.
            result.error = json.optInt("error", ERROR_NONE);
            result.subError = json.optInt("sub_error", ERROR_NONE);
            result.desc = json.optString("desc");
            result.resultType = json.optString("result_type");
            result.origalResult = json.optString("origin_result");
            JSONArray array = json.optJSONArray("results_recognition");
            if (array != null) {
                result.resultsRecognition = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    // If this throws, the catch runs and the array keeps only the entries read so
                    // far, followed by nulls.
                    result.resultsRecognition[i] = array.getString(i);
                }
            }
        } catch (JSONException e) {
            // On a parse failure error is -1 and desc is the exception message; fields read before
            // the failure keep their values.
            result.error = -1;
            result.desc = e.getMessage();
        }
        return result;
    }

    public boolean hasError() {
        return error != ERROR_NONE;
    }

    /**
     * A missing result_type is read as "", so none of the three type checks is true.
     */
    public boolean isFinalResult() {
        return "final_result".equals(resultType);
    }

    public boolean isPartialResult() {
        return "partial_result".equals(resultType);
    }

    public boolean isNluResult() {
        return "nlu_result".equals(resultType);
    }

    public String getOrigalJson() {
        return origalJson;
    }

    /**
     * Null when the JSON had no results_recognition. The array is not copied.
     */
    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    public String getOrigalResult() {
        return origalResult;
    }

    public String getDesc() {
        return desc;
    }

    public int getError() {
        return error;
    }

    public int getSubError() {
        return subError;
    }
}
