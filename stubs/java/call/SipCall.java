// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (obfuscated package call): a call as the floating window shows it. State 1 and
// 2 are ringing, 3 talking, 4 ended.
package call;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.OnCallStateChangeListener;

public class SipCall {

    private final List<OnCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private int state = 4;
    private long durationSeconds;

    public int getState() {
        return state;
    }

    public long getDurationSeconds() {
        return durationSeconds;
    }

    public void addListener(OnCallStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnCallStateChangeListener listener) {
        listeners.remove(listener);
    }
}
