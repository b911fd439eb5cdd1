package com.zalravo.comm.asr;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes every recognition event on to all the listeners added, in the order they were added.
 */
public class ChainRecogListener implements IRecogListener {

    /**
     * Not synchronized: add listeners only while no event is being passed on, or the for-each
     * loops can throw ConcurrentModificationException.
     */
    private final List<IRecogListener> listeners = new ArrayList<>();

    /**
     * Nothing is removed and duplicates are kept: the same listener added twice gets each event
     * twice. A null listener fails on the next event.
     */
    public void addListener(IRecogListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onAsrReady() {
        // If a listener throws, the listeners after it get nothing and the exception goes back to
        // the caller.
        for (IRecogListener l : listeners) {
            l.onAsrReady();
        }
    }

    @Override
    public void onAsrBegin() {
        for (IRecogListener l : listeners) {
            l.onAsrBegin();
        }
    }

    @Override
    public void onAsrEnd() {
        for (IRecogListener l : listeners) {
            l.onAsrEnd();
        }
    }

    @Override
    public void onAsrPartialResult(String[] results, RecogResult recogResult) {
        for (IRecogListener l : listeners) {
            l.onAsrPartialResult(results, recogResult);
        }
    }

    @Override
    public void onAsrOnlineNluResult(String nluResult) {
        for (IRecogListener l : listeners) {
            l.onAsrOnlineNluResult(nluResult);
        }
    }

    @Override
    public void onAsrFinalResult(String[] results, RecogResult recogResult) {
        for (IRecogListener l : listeners) {
            l.onAsrFinalResult(results, recogResult);
        }
    }

    @Override
    public void onAsrFinish(RecogResult recogResult) {
        for (IRecogListener l : listeners) {
            l.onAsrFinish(recogResult);
        }
    }

    @Override
    public void onAsrFinishError(int errorCode, int subErrorCode, String errorMessage, RecogResult recogResult) {
        for (IRecogListener l : listeners) {
            l.onAsrFinishError(errorCode, subErrorCode, errorMessage, recogResult);
        }
    }

    @Override
    public void onAsrLongFinish() {
        for (IRecogListener l : listeners) {
            l.onAsrLongFinish();
        }
    }

    @Override
    public void onAsrVolume(int volumePercent, int volume) {
        for (IRecogListener l : listeners) {
            l.onAsrVolume(volumePercent, volume);
        }
    }

    @Override
    public void onAsrAudio(byte[] data, int offset, int length) {
        // Every listener gets the same array, so a change one listener makes is seen by the
        // listeners after it.
        for (IRecogListener l : listeners) {
            l.onAsrAudio(data, offset, length);
        }
    }

    @Override
    public void onAsrExit() {
        for (IRecogListener l : listeners) {
            l.onAsrExit();
        }
    }

    @Override
    public void onOfflineLoaded() {
        for (IRecogListener l : listeners) {
            l.onOfflineLoaded();
        }
    }

    @Override
    public void onOfflineUnLoaded() {
        for (IRecogListener l : listeners) {
            l.onOfflineUnLoaded();
        }
    }
}
