package com.zalravo.comm.asr;

/**
 * The stages of one speech recognition, as MyRecognizer reports them.
 */
public interface IRecogListener {

    /** The engine is ready and listening; the user may speak. */
    void onAsrReady();

    /** Speech was heard. */
    void onAsrBegin();

    /** Speech stopped. */
    void onAsrEnd();

    /** Text recognised so far; results[0] is the best guess. */
    void onAsrPartialResult(String[] results, RecogResult recogResult);

    /**
     * Online NLU text from the partial event's data bytes. MyRecognizer calls it only when data is
     * present.
     */
    void onAsrOnlineNluResult(String nluResult);

    /** The text of the whole utterance; results[0] is the best guess. */
    void onAsrFinalResult(String[] results, RecogResult recogResult);

    /** Recognition ended without error. */
    void onAsrFinish(RecogResult recogResult);

    /**
     * Called instead of onAsrFinish when the finish JSON has a non-zero error, or has no text
     * (error -1).
     */
    void onAsrFinishError(int errorCode, int subErrorCode, String errorMessage, RecogResult recogResult);

    /** A long speech session ended. */
    void onAsrLongFinish();

    /**
     * Taken from "volume-percent" and "volume" in the event JSON; a missing key gives 0.
     */
    void onAsrVolume(int volumePercent, int volume);

    /**
     * The audio is data[offset] up to data[offset + length - 1].
     */
    void onAsrAudio(byte[] data, int offset, int length);

    /** The engine went idle. */
    void onAsrExit();

    void onOfflineLoaded();

    void onOfflineUnLoaded();
}
