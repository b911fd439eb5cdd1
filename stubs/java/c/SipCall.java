// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (obfuscated package c): one call of an active SIP account.
package c;

public class SipCall {

    private final CallInfo callInfo = new CallInfo();

    public CallInfo getCallInfo() {
        return callInfo;
    }
}
