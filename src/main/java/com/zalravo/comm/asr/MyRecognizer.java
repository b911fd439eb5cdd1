package com.zalravo.comm.asr;

import android.content.Context;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Runs speech recognition on the Baidu speech engine and turns the engine's events into
 * IRecogListener calls. One instance per screen; release it when done.
 */
public class MyRecognizer {

    private final EventManager asr;
    private EventListener eventListener;

    public MyRecognizer(Context context, IRecogListener recogListener) {
        // The application context keeps the engine from holding on to the calling screen.
        asr = EventManagerFactory.create(context.getApplicationContext(), "asr");
        setEventListener(recogListener);
    }

    /** Reports the engine's events to recogListener from now on, instead of the listener before. */
    public void setEventListener(IRecogListener recogListener) {
        // The old adapter is taken off first so events are not reported to both listeners.
        if (eventListener != null) {
            asr.unregisterListener(eventListener);
        }
        eventListener = new RecogEventAdapter(recogListener);
        asr.registerListener(eventListener);
    }

    /** Starts listening with the given engine parameters. */
    public void start(Map<String, Object> params) {
        // Null params send "{}", which starts the engine with its defaults.
        String json = params == null ? "{}" : new JSONObject(params).toString();
        asr.send("asr.start", json, null, 0, 0);
    }

    /** Stops listening; what was said so far is recognised and reported. */
    public void stop() {
        asr.send("asr.stop", "{}", null, 0, 0);
    }

    /** Stops listening and drops what was said. */
    public void cancel() {
        asr.send("asr.cancel", "{}", null, 0, 0);
    }

    /**
     * Cancels before unregistering, so the cancel's own events may still be reported; after this
     * nothing is reported.
     */
    public void release() {
        cancel();
        if (eventListener != null) {
            asr.unregisterListener(eventListener);
            eventListener = null;
        }
    }

    /** The engine's events ("asr.*", with a JSON text) as IRecogListener calls. */
    private static class RecogEventAdapter implements EventListener {

        private final IRecogListener listener;

        RecogEventAdapter(IRecogListener listener) {
            this.listener = listener;
        }

        @Override
        public void onEvent(String name, String params, byte[] data, int offset, int length) {
            switch (name) {
                case "asr.loaded":
                    listener.onOfflineLoaded();
                    break;
                case "asr.unloaded":
                    listener.onOfflineUnLoaded();
                    break;
                case "asr.ready":
                    listener.onAsrReady();
                    break;
                case "asr.begin":
                    listener.onAsrBegin();
                    break;
                case "asr.end":
                    listener.onAsrEnd();
                    break;
                // One "asr.partial" event carries a partial, final or NLU result, told apart by
                // result_type; any other type is ignored. The results array may be null.
                case "asr.partial": {
                    RecogResult result = RecogResult.parseJson(params);
                    if (result.isPartialResult()) {
                        listener.onAsrPartialResult(result.getResultsRecognition(), result);
                    } else if (result.isFinalResult()) {
                        listener.onAsrFinalResult(result.getResultsRecognition(), result);
                    } else if (result.isNluResult() && data != null) {
                        // NLU text comes in the data bytes, not in params; new String decodes it
                        // with the platform default charset.
                        listener.onAsrOnlineNluResult(new String(data, offset, length));
                    }
                    break;
                }
                case "asr.finish": {
                    RecogResult result = RecogResult.parseJson(params);
                    // An event without params text parses with error -1, so it arrives as
                    // onAsrFinishError(-1, -1, null, result).
                    if (result.hasError()) {
                        listener.onAsrFinishError(result.getError(), result.getSubError(), result.getDesc(), result);
                    } else {
                        listener.onAsrFinish(result);
                    }
                    break;
                }
                case "asr.long-speech.finish":
                    listener.onAsrLongFinish();
                    break;
                case "asr.exit":
                    listener.onAsrExit();
                    break;
                case "asr.volume":
                    try {
                        JSONObject json = new JSONObject(params);
                        // Text that is not JSON skips the event. Missing numbers are reported as
                        // 0.
                        listener.onAsrVolume(json.optInt("volume-percent"), json.optInt("volume"));
                    } catch (JSONException ignored) {
                        // a volume event without its numbers carries nothing to report
                    }
                    break;
                case "asr.audio":
                    listener.onAsrAudio(data, offset, length);
                    break;
                // Events not named above are ignored.
                default:
                    break;
            }
        }
    }
}
