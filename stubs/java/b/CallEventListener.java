// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (obfuscated package b): events of an active SIP account; event 2 means
// registered. The stand-in has no SIP engine, so no event is ever sent.
package b;

import c.SipCall;

public interface CallEventListener {

    void onCallEvent(int event, String phoneNumber);

    void onSessionChanged(SipCall sipCall);
}
