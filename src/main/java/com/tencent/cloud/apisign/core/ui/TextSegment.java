/*
 * Immutable styled text run read from JSON. fromJsonArray turns each object of an array into a
 * segment, using defaults for missing or mistyped fields, and concatText joins the segments' plain
 * text.
 */
package com.tencent.cloud.apisign.core.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TextSegment {

    public final String text;

    public final String type;

    public final String action;

    public final boolean bold;

    public final boolean italic;

    public final boolean underline;

    public final String color;

    public TextSegment(String text, String type, String action,
                boolean bold, boolean italic, boolean underline, String color) {
        this.text = text;
        this.type = type;
        this.action = action;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.color = color;
    }

    /** 从 JSON 数组中解析出文本段落列表 */
    public static ArrayList fromJsonArray(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        // A null array yields an empty list rather than an error.
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws JSONException when an element is not an object, which aborts
            // the whole parse.
            JSONObject obj = array.getJSONObject(i);
            Object textValue = obj.opt("Text");
            // Each key is read with opt plus an instanceof check, so a missing or non-string value
            // falls back: Text to empty, Type to plain, and Action and Color to null.
            String text = textValue instanceof String ? (String) textValue : "";
            Object typeValue = obj.opt("Type");
            String type = typeValue instanceof String ? (String) typeValue : "plain";
            boolean isAgreement = obj.opt("AgreementId") instanceof String;
            Object actionValue = obj.opt("Action");
            String action = actionValue instanceof String ? (String) actionValue : null;
            // optBoolean gives false when the key is missing; org.json also accepts the strings
            // true and false.
            boolean bold = obj.optBoolean("Bold", false);
            boolean italic = obj.optBoolean("Italic", false);
            boolean underline = obj.optBoolean("Underline", false);
            Object colorValue = obj.opt("Color");
            String color = colorValue instanceof String ? (String) colorValue : null;
            list.add(new TextSegment(text, type, action, bold, italic, underline, color));
        }
        return list;
    }

    /** 拼接所有文本段落为完整字符串 */
    public static String concatText(List segments) {
        StringBuilder sb = new StringBuilder();
        // A null list gives an empty string. Texts are joined with no separator, so segments "Read
        // " and "terms" give "Read terms".
        if (segments == null) return sb.toString();
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            TextSegment seg = (TextSegment) it.next();
            sb.append(seg.text);
        }
        return sb.toString();
    }
}
