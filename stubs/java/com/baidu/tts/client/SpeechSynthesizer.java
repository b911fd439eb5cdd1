// Stand-in for Baidu TTS (com.baidu.tts.client): no synthesis engine here (it is a native library); initTts fails and
// speak reports an error to the listener.
package com.baidu.tts.client;

import android.content.Context;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    /** The engine is missing. */
    public static final int ERROR_ENGINE_MISSING = -1;

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();
    private SpeechSynthesizerListener listener;

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        return 0;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int initTts(TtsMode mode) {
        return ERROR_ENGINE_MISSING;
    }

    public int speak(String text) {
        if (listener != null) {
            listener.onError("0", new SpeechError(ERROR_ENGINE_MISSING, "speech engine not available"));
        }
        return ERROR_ENGINE_MISSING;
    }

    public int stop() {
        return 0;
    }

    public int release() {
        return 0;
    }
}
