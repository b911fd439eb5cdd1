// Stand-in for the Baidu speech SDK (com.baidu.speech): there is no recognition engine here (it is a native library and
// a cloud service), so "asr.start" answers at once with an "asr.finish" carrying an engine error and then "asr.exit";
// "asr.stop" and "asr.cancel" answer "asr.exit".
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventManagerFactory {

    private EventManagerFactory() {
    }

    public static EventManager create(Context context, String name) {
        return new NoEngine();
    }

    private static final class NoEngine implements EventManager {

        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("asr.start".equals(name)) {
                post("asr.finish", "{\"error\":2,\"sub_error\":2100,\"desc\":\"speech engine not available\"}");
                post("asr.exit", "{}");
            } else if ("asr.stop".equals(name) || "asr.cancel".equals(name)) {
                post("asr.exit", "{}");
            }
        }

        private void post(String event, String params) {
            handler.post(() -> {
                for (EventListener l : listeners) {
                    l.onEvent(event, params, null, 0, 0);
                }
            });
        }
    }
}
