// Stand-in for iFlytek MSC (com.iflytek.cloud): no speech engine here; speaking ends at once with an error.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    /** The engine is missing. */
    public static final int ERROR_ENGINE_NOT_INSTALLED = 21001;

    private final Map<String, String> parameters = new HashMap<>();

    /**
     * initListener is never called here; iFlytek reports the init result through it.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, Object initListener) {
        return new SpeechSynthesizer();
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        if (listener != null) {
            listener.onCompleted(new SpeechError(ERROR_ENGINE_NOT_INSTALLED, "speech engine not available"));
        }
        return ERROR_ENGINE_NOT_INSTALLED;
    }

    public void stopSpeaking() {
    }

    public boolean isSpeaking() {
        return false;
    }
}
