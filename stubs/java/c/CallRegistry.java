// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (obfuscated package c): where the current active SIP account is kept.
package c;

public final class CallRegistry {

    private static final CallRegistry INSTANCE = new CallRegistry();

    private ActiveCall activeCall;

    public static CallRegistry getInstance() {
        return INSTANCE;
    }

    public ActiveCall getActiveCall() {
        return activeCall;
    }

    void setActiveCall(ActiveCall activeCall) {
        this.activeCall = activeCall;
    }
}
