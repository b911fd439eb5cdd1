package com.zalravo.comm.asr;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the speech input screen. The screen that opens it hands over the recognizer through
 * setInput before starting it; this class joins the recognizer's listener chain and turns the
 * recognition stages into the on... calls the subclass shows.
 */
public abstract class BaiduASRDialog extends Activity {

    /**
     * Static: it outlives this screen, and each setInput replaces it for every instance. Each
     * onCreate adds one more listener to the same chain.
     */
    protected static DigitalDialogInput input;

    public static void setInput(DigitalDialogInput digitalDialogInput) {
        input = digitalDialogInput;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without input or a chain this screen gets no recognition callbacks.
        if (input != null && input.getListener() != null) {
            input.getListener().addListener(new DialogRecogListener());
        }
    }

    /** Starts listening with the parameters handed over. */
    protected void startRecognition() {
        // Without a recognizer nothing starts and onRecognitionStart is not called.
        if (input == null || input.getMyRecognizer() == null) {
            return;
        }
        // The subclass shows its starting state before the engine is asked to start.
        onRecognitionStart();
        input.getMyRecognizer().start(input.getStartParams());
    }

    /** The user is done speaking: what was said is recognised. */
    protected void speakFinish() {
        if (input != null && input.getMyRecognizer() != null) {
            input.getMyRecognizer().stop();
        }
    }

    /**
     * Unlike speakFinish, what was said is dropped and no result follows.
     */
    protected void cancleRecognition() {
        if (input != null && input.getMyRecognizer() != null) {
            input.getMyRecognizer().cancel();
        }
    }

    protected abstract void onRecognitionStart();

    /** The engine listens; the user may speak. */
    protected abstract void onPrepared();

    protected abstract void onBeginningOfSpeech();

    protected abstract void onEndOfSpeech();

    /** volume from 0 to 100. */
    protected abstract void onVolumeChanged(float volume);

    /** The text recognised so far (or in the end); results[0] is the best guess. */
    protected abstract void onPartialResults(String[] results);

    /** Recognition ended; errorType and errorCode are 0 when it ended without error. */
    protected abstract void onFinish(int errorType, int errorCode);

    /**
     * Each event first goes to StatusRecogListener through super, then the screen's on... call is
     * posted to the UI thread with runOnUiThread.
     */
    private class DialogRecogListener extends StatusRecogListener {

        @Override
        public void onAsrReady() {
            super.onAsrReady();
            runOnUiThread(BaiduASRDialog.this::onPrepared);
        }

        @Override
        public void onAsrBegin() {
            super.onAsrBegin();
            runOnUiThread(BaiduASRDialog.this::onBeginningOfSpeech);
        }

        @Override
        public void onAsrEnd() {
            super.onAsrEnd();
            runOnUiThread(BaiduASRDialog.this::onEndOfSpeech);
        }

        @Override
        public void onAsrPartialResult(String[] results, RecogResult recogResult) {
            super.onAsrPartialResult(results, recogResult);
            runOnUiThread(() -> onPartialResults(results));
        }

        @Override
        public void onAsrFinalResult(String[] results, RecogResult recogResult) {
            super.onAsrFinalResult(results, recogResult);
            // Final results reach the subclass through onPartialResults too, so it shows final
            // text the same way as partial text.
            runOnUiThread(() -> onPartialResults(results));
        }

        @Override
        public void onAsrFinish(RecogResult recogResult) {
            super.onAsrFinish(recogResult);
            // 0 and 0 mean the recognition ended without error.
            runOnUiThread(() -> onFinish(0, 0));
        }

        @Override
        public void onAsrFinishError(int errorCode, int subErrorCode, String errorMessage, RecogResult recogResult) {
            super.onAsrFinishError(errorCode, subErrorCode, errorMessage, recogResult);
            // The engine's error becomes errorType and its sub error becomes errorCode;
            // errorMessage is not passed on.
            runOnUiThread(() -> onFinish(errorCode, subErrorCode));
        }

        @Override
        public void onAsrVolume(int volumePercent, int volume) {
            super.onAsrVolume(volumePercent, volume);
            // Only the percentage, 0 to 100, is passed on as a float; the raw volume is dropped.
            runOnUiThread(() -> onVolumeChanged(volumePercent));
        }
    }
}
