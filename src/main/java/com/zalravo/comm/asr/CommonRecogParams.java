package com.zalravo.comm.asr;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recognition settings a user may have stored, listed by the type of their value (subclasses
 * add their keys). fetch reads those present in the preferences into the parameter map the
 * engine is started with; a setting that is not stored keeps the engine's default.
 */
public class CommonRecogParams {

    /**
     * Subclasses put each key in the list matching how it is stored. If a key is in more than one
     * list, the later loop overwrites it.
     */
    protected List<String> stringParams = new ArrayList<>();
    protected List<String> intParams = new ArrayList<>();
    protected List<String> boolParams = new ArrayList<>();

    public Map<String, Object> fetch(SharedPreferences sp) {
        Map<String, Object> map = new HashMap<>();
        for (String key : stringParams) {
            if (sp.contains(key)) {
                map.put(key, sp.getString(key, ""));
            }
        }
        for (String key : intParams) {
            if (sp.contains(key)) {
                try {
                    // Int settings are stored as text, so "16000" gives 16000. A stored int would
                    // make getString throw ClassCastException.
                    map.put(key, Integer.parseInt(sp.getString(key, "")));
                } catch (NumberFormatException ignored) {
                    // a stored value that is no number is left out
                }
            }
        }
        for (String key : boolParams) {
            if (sp.contains(key)) {
                // The default false is never used, because contains was checked first.
                map.put(key, sp.getBoolean(key, false));
            }
        }
        return map;
    }
}
