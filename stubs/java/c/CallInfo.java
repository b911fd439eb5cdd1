// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (obfuscated package c): what a call shows on the call screen.
package c;

public class CallInfo {

    private boolean hidePhone;

    public void setHidePhone(boolean hidePhone) {
        this.hidePhone = hidePhone;
    }

    public boolean isHidePhone() {
        return hidePhone;
    }
}
