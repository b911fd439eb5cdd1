// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (obfuscated package c): the SDK's call API. Without a SIP engine an account
// never registers and a service-number call is refused (callService returns false).
package c;

import java.util.Map;

public final class SipCallManager {

    private static final SipCallManager INSTANCE = new SipCallManager();

    public static SipCallManager getInstance() {
        return INSTANCE;
    }

    public ActiveCall getActiveCall() {
        return CallRegistry.getInstance().getActiveCall();
    }

    public void setActiveCall(ActiveCall activeCall) {
        CallRegistry.getInstance().setActiveCall(activeCall);
    }

    public ActiveCall createActiveCall(String sipNo, String sipPassword, String pbxIp) {
        return new ActiveCall();
    }

    public void releaseActiveCall(ActiveCall activeCall) {
        if (CallRegistry.getInstance().getActiveCall() == activeCall) {
            CallRegistry.getInstance().setActiveCall(null);
        }
    }

    public boolean callService(String serviceNumber, String phone, String serviceURL, Map<String, String> headers) {
        return false;
    }
}
