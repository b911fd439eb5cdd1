/*
 * Tracks a speech recognizer's lifecycle as one integer status that the callbacks overwrite. It
 * starts at 2 and moves to 3, 4 and 5 on ready, begin and end. It becomes 6 on an NLU result,
 * final result, finish or error, and 7 on long finish. Exit returns it to 2.
 */
package com.zalravo.comm.asr;

import android.util.Log;

public class StatusRecogListener implements IRecogListener, IStatus {

    private static final String TAG = "StatusRecogListener";

    protected int status = 2;

    @Override
    public void onAsrReady() {
        status = 3;
    }

    @Override
    public void onAsrBegin() {
        status = 4;
    }

    @Override
    public void onAsrEnd() {
        status = 5;
    }

    @Override
    public void onAsrOnlineNluResult(String nluResult) {
        status = 6;
    }

    @Override
    public void onOfflineLoaded() {
    }

    @Override
    public void onOfflineUnLoaded() {
    }

    @Override
    public void onAsrFinalResult(String[] results, RecogResult recogResult) {
        status = 6;
    }

    @Override
    public void onAsrFinish(RecogResult recogResult) {
        status = 6;
    }

    @Override
    public void onAsrFinishError(int errorCode, int subErrorCode, String errorMessage, RecogResult recogResult) {
        status = 6;
    }

    @Override
    public void onAsrLongFinish() {
        status = 7;
    }

    @Override
    public void onAsrVolume(int volumePercent, int volume) {
    }

    @Override
    public void onAsrAudio(byte[] data, int offset, int length) {
        // A new array of length bytes is built when offset is nonzero or length differs from the
        // array size; otherwise the caller's array is used as is, and only the resulting length is
        // logged.
        byte[] audioData = null;

        if (offset != 0 || data.length != length) {
            audioData = new byte[length];
            System.arraycopy(data, 0, audioData, 0, length);
        } else {
            audioData = data;
        }
        Log.i(TAG, "音频数据回调, length:" + audioData.length);
    }

    @Override
    public void onAsrExit() {
        status = 2;
    }

    @Override
    public void onAsrPartialResult(String[] results, RecogResult recogResult) {
    }
}
