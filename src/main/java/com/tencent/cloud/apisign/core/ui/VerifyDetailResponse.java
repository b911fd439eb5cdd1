/*
 * Turns a verification-detail JSON object into a request id, certificate items, label/value
 * display pairs and success text segments. fromJson reads leniently: a missing array becomes an
 * empty list, array entries that are not objects are skipped, and a field of the wrong JSON type
 * becomes null instead of throwing. Lists built by fromJson are wrapped read-only, but the
 * constructor stores whatever list references it is given.
 */
package com.tencent.cloud.apisign.core.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VerifyDetailResponse {
    public final String requestId;
    public final List certDetails;
    public final List customShowItems;
    public final List verifySuccessTexts;

    public VerifyDetailResponse(String requestId, List certDetails, List customShowItems, List verifySuccessTexts) {
        this.requestId = requestId;
        this.certDetails = certDetails;
        this.customShowItems = customShowItems;
        this.verifySuccessTexts = verifySuccessTexts;
    }


    public static VerifyDetailResponse fromJson(JSONObject json) throws JSONException {
        Object v;
        // A RequestId that is not a string, such as a number, yields null and is not converted.
        String requestId = (v = json.opt("RequestId")) instanceof String ? (String) v : null;
        JSONArray certArr = json.optJSONArray("CaCertItem");
        List certDetails;
        if (certArr == null) {
            certDetails = Collections.emptyList();
        } else {
            // The capacity is only a hint, because skipped entries make the list shorter than the
            // array; for example, [obj, 5, obj] gives two items.
            ArrayList list = new ArrayList(certArr.length());
            for (int i = 0; i < certArr.length(); i++) {
                JSONObject o = certArr.optJSONObject(i);
                if (o == null) {
                    continue;
                }
                Object v1;
                Object v2;
                Object v3;
                Object v4;
                Object v5;
                Object v6;
                // The validity dates accept either a number or a string, and a number becomes its
                // decimal text (an integer 1700000000 becomes "1700000000"); the other fields
                // accept only strings.
                CaCertItem item = new CaCertItem(
                        (v1 = o.opt("CertDn")) instanceof String ? (String) v1 : null,
                        (v2 = o.opt("IssuerDn")) instanceof String ? (String) v2 : null,
                        (v3 = o.opt("IdCardNumber")) instanceof String ? (String) v3 : null,
                        (v4 = o.opt("CertSerialNumber")) instanceof String ? (String) v4 : null,
                        (v5 = o.opt("CertNotBefore")) instanceof Number
                                ? String.valueOf(v5)
                                : (v5 instanceof String ? (String) v5 : null),
                        (v6 = o.opt("CertNotAfter")) instanceof Number
                                ? String.valueOf(v6)
                                : (v6 instanceof String ? (String) v6 : null)
                );
                list.add(item);
            }
            // Wrapped so callers cannot change the parsed list.
            certDetails = Collections.unmodifiableList(list);
        }
        JSONArray customArr = json.optJSONArray("CustomShowMap");
        List customShowItems;
        if (customArr == null) {
            customShowItems = Collections.emptyList();
        } else {
            ArrayList list = new ArrayList(customArr.length());
            for (int i = 0; i < customArr.length(); i++) {
                JSONObject o = customArr.optJSONObject(i);
                if (o == null) {
                    continue;
                }
                Object v1;
                Object v2;
                // An entry missing Label or Value still produces a pair, with null in the missing
                // slot.
                HttpHeaderPair pair = new HttpHeaderPair(
                        (v1 = o.opt("Label")) instanceof String ? (String) v1 : null,
                        (v2 = o.opt("Value")) instanceof String ? (String) v2 : null
                );
                list.add(pair);
            }
            customShowItems = Collections.unmodifiableList(list);
        }
        JSONArray arr = json.optJSONArray("VerifySuccessText");
        // Segment parsing is delegated; only the case of an absent array is handled here.
        List verifySuccessTexts = arr == null
                ? Collections.emptyList()
                : Collections.unmodifiableList(TextSegment.fromJsonArray(arr));
        return new VerifyDetailResponse(requestId, certDetails, customShowItems, verifySuccessTexts);
    }
}
