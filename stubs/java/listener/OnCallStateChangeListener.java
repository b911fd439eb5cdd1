// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (obfuscated package listener): told when a call's state changes.
package listener;

public interface OnCallStateChangeListener {

    void onCallStateChange(int callId);
}
