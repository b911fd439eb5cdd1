// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (obfuscated package call): the current call session. Without a SIP engine no
// call is ever placed, so there is no session.
package call;

public final class SipCallManager {

    private static final SipCallManager INSTANCE = new SipCallManager();

    private SipSession currentSession;

    public static SipCallManager getInstance() {
        return INSTANCE;
    }

    public SipSession getCurrentSession() {
        return currentSession;
    }

    public void releaseSession(SipSession session) {
        if (currentSession == session) {
            currentSession = null;
        }
    }
}
