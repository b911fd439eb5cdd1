// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (obfuscated package call): the session that holds the current call.
package call;

public class SipSession {

    private final SipCall call;

    public SipSession(SipCall call) {
        this.call = call;
    }

    public SipCall getCall() {
        return call;
    }
}
