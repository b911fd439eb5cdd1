// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (obfuscated package c): a SIP account being registered. Without a SIP engine
// it never registers, so it sends no events and makeCall places no call (null).
package c;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import b.CallEventListener;

public class ActiveCall {

    private final List<CallEventListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(CallEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CallEventListener listener) {
        listeners.remove(listener);
    }

    /** The call in progress, or null. */
    public SipCall getCurrentCall() {
        return null;
    }

    public SipCall makeCall(String phone, Map<String, String> headers) {
        return null;
    }
}
