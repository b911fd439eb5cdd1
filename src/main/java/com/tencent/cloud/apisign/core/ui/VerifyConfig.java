package com.tencent.cloud.apisign.core.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Identity-verification page configuration parsed from a server JSON
 * response. Lists are held as read-only views.
 */
public final class VerifyConfig {

    /** Agreement documents (id, name, url). */
    public final List<StringTriple> agreements;

    /** SuccessSubtitleText; null when absent or empty. */
    public final String successSubtitleText;

    /** Text segments taken from VerifySuccessText. */
    public final List<String> dialogText;

    /** MaxFaceRetryCount; null when absent or negative. */
    public final Integer maxFaceRetryCount;

    /** IdentityNoticeText segments. */
    public final List<String> identityNoticeText;

    /** StartCheckButton label segments. */
    public final List<String> startCheckButtonText;

    /** DialogAgreeButton label segments. */
    public final List<String> dialogAgreeButtonText;

    /** VerifySuccessTitle segments. */
    public final List<String> verifySuccessTitle;

    /** VerifyNextStepButton label segments. */
    public final List<String> verifyNextStepButtonText;

    /** VerifyFailTitle segments. */
    public final List<String> verifyFailTitle;

    /** VerifyFailQuitButton label segments. */
    public final List<String> verifyFailQuitButtonText;

    /** VerifyAgreementsPageTitle segments. */
    public final List<String> verifyAgreementsPageTitle;

    /** VerifyNextStepButtonCountdown; null when absent, not an integer or negative. */
    public final Integer verifyNextStepCountdown;

    /** HideVerifyStartPage; false unless the server sends {@code true}. */
    public final boolean hideVerifyStartPage;

    /** NeedVerifyUserIdentityBlock; false unless the server sends {@code true}. */
    public final boolean needVerifyUserIdentityBlock;

    /** HideVerifyFinishPage; false unless the server sends {@code true}. */
    public final boolean hideVerifyFinishPage;

    /** HideVerifyFailPage; false unless the server sends {@code true}. */
    public final boolean hideVerifyFailPage;

    /**
     * Parsed "CaLogo" object; {@code null} when the field is missing or
     * is not a JSON object.
     */
    public final AgreementBundle caLogo;

    /**
     * Lists handed in are wrapped, not copied, so later changes to the caller's ArrayList show
     * through these views; a null list throws NullPointerException.
     */
    public VerifyConfig(ArrayList<StringTriple> agreements,
                 ArrayList<String> checkboxText,
                 ArrayList<String> dialogText,
                 String successSubtitleText,
                 ArrayList<String> dialogTextList,
                 Integer maxFaceRetryCount,
                 ArrayList<String> identityNoticeText,
                 ArrayList<String> startCheckButtonText,
                 ArrayList<String> dialogTitle,
                 ArrayList<String> dialogAgreeButtonText,
                 ArrayList<String> dialogCancelButton,
                 ArrayList<String> verifySuccessTitle,
                 ArrayList<String> verifyNextStepButtonText,
                 ArrayList<String> verifyFailTitle,
                 ArrayList<String> verifyFailQuitButtonText,
                 ArrayList<String> verifyAgreementsPageTitle,
                 Integer verifyNextStepCountdown,
                 boolean hideVerifyStartPage,
                 boolean needVerifyUserIdentityBlock,
                 boolean hideVerifyFinishPage,
                 boolean hideVerifyFailPage,
                 AgreementBundle caLogo) {
        this.agreements             = Collections.unmodifiableList(agreements);
        // checkboxText, dialogText, dialogTitle and dialogCancelButton are wrapped but not stored;
        // no field holds them.
        Collections.unmodifiableList(checkboxText);
        Collections.unmodifiableList(dialogText);
        this.successSubtitleText    = successSubtitleText;
        // The public dialogText field is filled from the dialogTextList parameter, which fromJson
        // passes the VerifySuccessText segments into.
        this.dialogText             = Collections.unmodifiableList(dialogTextList);
        this.maxFaceRetryCount      = maxFaceRetryCount;

        this.identityNoticeText     = Collections.unmodifiableList(identityNoticeText);
        this.startCheckButtonText   = Collections.unmodifiableList(startCheckButtonText);
        Collections.unmodifiableList(dialogTitle);
        this.dialogAgreeButtonText  = Collections.unmodifiableList(dialogAgreeButtonText);
        Collections.unmodifiableList(dialogCancelButton);
        this.verifySuccessTitle     = Collections.unmodifiableList(verifySuccessTitle);
        this.verifyNextStepButtonText = Collections.unmodifiableList(verifyNextStepButtonText);
        this.verifyFailTitle        = Collections.unmodifiableList(verifyFailTitle);
        this.verifyFailQuitButtonText = Collections.unmodifiableList(verifyFailQuitButtonText);
        this.verifyAgreementsPageTitle = Collections.unmodifiableList(verifyAgreementsPageTitle);
        this.verifyNextStepCountdown = verifyNextStepCountdown;
        this.hideVerifyStartPage    = hideVerifyStartPage;
        this.needVerifyUserIdentityBlock = needVerifyUserIdentityBlock;
        this.hideVerifyFinishPage   = hideVerifyFinishPage;
        this.hideVerifyFailPage     = hideVerifyFailPage;
        this.caLogo                 = caLogo;
    }

    /**
     * Parse a response body into a {@code VerifyConfig}.
     *
     * @throws JSONException if an "Agreements" entry is not a JSON object.
     */
    public static VerifyConfig fromJson(JSONObject body) throws JSONException {
        // Agreements keep server order; a missing or non-array "Agreements" gives an empty list.
        ArrayList<StringTriple> agreements = new ArrayList<>();
        JSONArray agreementsArr = body.optJSONArray("Agreements");
        if (agreementsArr != null) {
            for (int i = 0; i < agreementsArr.length(); i++) {
                // getJSONObject throws JSONException for a non-object entry, which aborts the
                // whole parse.
                JSONObject a = agreementsArr.getJSONObject(i);
                Boolean.FALSE.equals(a.opt("Required"));
                // Missing string fields become null inside the triple rather than being skipped.
                String id    = a.optString("AgreementId", null);
                String nm    = a.optString("Name",        null);
                a.optString("ContentFormat", null);
                String url   = a.optString("Url",         null);
                a.optString("Version",     null);
                a.optString("Hash",        null);
                agreements.add(new StringTriple(id, nm, url));
            }
        }

        // This list is passed in the dialogTextList position, so it ends up in the dialogText
        // field.
        ArrayList<String> verifySuccessTextList = TextSegment.fromJsonArray(body.optJSONArray("VerifySuccessText"));
        // SuccessSubtitleText — only a non-empty JSON string is accepted.
        String successSubtitleText = null;
        Object subRaw = body.opt("SuccessSubtitleText");
        if (subRaw instanceof String && !((String) subRaw).isEmpty()) {
            successSubtitleText = (String) subRaw;
        }

        Integer maxFaceRetryCount = null;
        // optInt falls back to -1 for missing or unparseable values, so those and negative numbers
        // all give null; 0 is kept.
        int maxFaceRetry = body.optInt("MaxFaceRetryCount", -1);
        if (maxFaceRetry >= 0) maxFaceRetryCount = Integer.valueOf(maxFaceRetry);

        // RequestId is read but not used.
        body.optString("RequestId", null);

        ArrayList<String> checkboxText = TextSegment.fromJsonArray(body.optJSONArray("CheckboxText"));

        ArrayList<String> dialogTextList = TextSegment.fromJsonArray(body.optJSONArray("DialogText"));
        ArrayList<String> identityNoticeText = TextSegment.fromJsonArray(body.optJSONArray("IdentityNoticeText"));
        ArrayList<String> startCheckButtonText = TextSegment.fromJsonArray(body.optJSONArray("StartCheckButton"));
        ArrayList<String> dialogTitle = TextSegment.fromJsonArray(body.optJSONArray("DialogTitle"));
        ArrayList<String> dialogAgreeButtonText = TextSegment.fromJsonArray(body.optJSONArray("DialogAgreeButton"));
        ArrayList<String> dialogCancelButton = TextSegment.fromJsonArray(body.optJSONArray("DialogCancelButton"));
        ArrayList<String> verifySuccessTitle = TextSegment.fromJsonArray(body.optJSONArray("VerifySuccessTitle"));
        ArrayList<String> verifyNextStepButtonText = TextSegment.fromJsonArray(body.optJSONArray("VerifyNextStepButton"));
        ArrayList<String> verifyFailTitle = TextSegment.fromJsonArray(body.optJSONArray("VerifyFailTitle"));
        ArrayList<String> verifyFailQuitButtonText = TextSegment.fromJsonArray(body.optJSONArray("VerifyFailQuitButton"));
        ArrayList<String> verifyAgreementsPageTitle = TextSegment.fromJsonArray(body.optJSONArray("VerifyAgreementsPageTitle"));
        // VerifyNextStepButtonCountdown is an Integer; null means "no countdown"
        Integer verifyNextStepCountdown = null;
        Object cntRaw = body.opt("VerifyNextStepButtonCountdown");
        // Only a value parsed as Integer counts, so 5 is kept while "5" or 5.0 give null; 0 means
        // a zero countdown, not absent.
        if (cntRaw instanceof Integer && (Integer) cntRaw >= 0) {
            verifyNextStepCountdown = (Integer) cntRaw;
        }
        // The instanceof check rejects the string "true", which optBoolean alone would accept.
        boolean hideVerifyStartPage     = body.opt("HideVerifyStartPage") instanceof Boolean && body.optBoolean("HideVerifyStartPage", false);
        // Optional flags below default to false unless a JSON boolean true is sent.
        boolean needVerifyUserIdentityBlock = body.opt("NeedVerifyUserIdentityBlock") instanceof Boolean
                && body.optBoolean("NeedVerifyUserIdentityBlock", false);
        boolean hideVerifyFinishPage    = body.opt("HideVerifyFinishPage") instanceof Boolean
                && body.optBoolean("HideVerifyFinishPage", false);
        boolean hideVerifyFailPage      = body.opt("HideVerifyFailPage") instanceof Boolean
                && body.optBoolean("HideVerifyFailPage", false);

        // CaLogo — CA footer payload; missing or non-object gives null.
        AgreementBundle caLogo = null;
        Object rawCaLogo = body.opt("CaLogo");
        if (rawCaLogo instanceof JSONObject) {
            JSONObject cl = (JSONObject) rawCaLogo;
            ArrayList<String> pages = new ArrayList<>();
            Object pagesRaw = cl.opt("Pages");
            if (pagesRaw instanceof JSONArray) {
                JSONArray pArr = (JSONArray) pagesRaw;
                for (int i = 0; i < pArr.length(); i++) {
                    Object p = pArr.opt(i);
                    // Non-string entries are skipped, so the page list may be shorter than the
                    // array.
                    if (!(p instanceof String)) continue;
                    String ps = (String) p;
                    // Only the four known page names are kept; others are dropped.
                    if ("protocol_start".equals(ps)
                            || "verify_result".equals(ps)
                            || "ca_cert".equals(ps)
                            || "protocol_reading".equals(ps)) {
                        pages.add(ps);
                    }
                }
            }
            // Absent or non-string values become empty strings.
            Object light = cl.opt("Light");
            // Empty strings, not null, stand in for missing colors and text, so AgreementBundle
            // fields are never null here.
            String lightStr = (light instanceof String) ? (String) light : "";
            Object dark  = cl.opt("Dark");
            String darkStr  = (dark  instanceof String) ? (String) dark  : "";
            Object text  = cl.opt("Text");
            String textStr  = (text  instanceof String) ? (String) text  : "";
            caLogo = new AgreementBundle(lightStr, darkStr, textStr, pages);
        }

        // Argument order must match the constructor exactly; several adjacent parameters share the
        // type ArrayList<String>, so a swap still compiles.
        return new VerifyConfig(
                agreements,
                checkboxText,
                dialogTextList,
                successSubtitleText,
                verifySuccessTextList,
                maxFaceRetryCount,
                identityNoticeText,
                startCheckButtonText,
                dialogTitle,
                dialogAgreeButtonText,
                dialogCancelButton,
                verifySuccessTitle,
                verifyNextStepButtonText,
                verifyFailTitle,
                verifyFailQuitButtonText,
                verifyAgreementsPageTitle,
                verifyNextStepCountdown,
                hideVerifyStartPage,
                needVerifyUserIdentityBlock,
                hideVerifyFinishPage,
                hideVerifyFailPage,
                caLogo);
    }
}
